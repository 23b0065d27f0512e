package com.lanverio.gfxtool.others;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Home's promo grid: the same items as SdkDataAdapter.
 */
public class SdkDataAdapternew extends SdkDataAdapter {
    public SdkDataAdapternew(Context context, ArrayList<JSONObject> list) {
        super(context, list);
    }
}
