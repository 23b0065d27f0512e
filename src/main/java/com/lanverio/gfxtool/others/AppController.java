package com.lanverio.gfxtool.others;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Reads the promo feed (assets/promo_feed.json, the stand-in for the ad server's reply) at start:
 * the CF and CURL flags, and the items that the promo grids show.
 */
public class AppController extends Application {
    private static AppController instance;
    public ArrayList<JSONObject> startactivitysdkdatashowing = new ArrayList<>();
    public ArrayList<JSONObject> skip_exitsdkdatashowing = new ArrayList<>();

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // A feed that can't be read leaves both lists empty and the flags unset.
        try (InputStream in = getAssets().open("promo_feed.json")) {
            JSONObject feed = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            Common.CF = feed.optString("CF");
            Common.CURL = feed.optString("CURL");
            fill(startactivitysdkdatashowing, feed.optJSONArray("startactivitysdkdatashowing"));
            fill(skip_exitsdkdatashowing, feed.optJSONArray("skip_exitsdkdatashowing"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void fill(ArrayList<JSONObject> list, JSONArray items) {
        for (int i = 0; items != null && i < items.length(); i++) {
            list.add(items.optJSONObject(i));
        }
    }
}
