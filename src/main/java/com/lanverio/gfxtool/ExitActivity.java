/*
 * Shows AppController's exit promo items in a three-column grid. Yes leads to the thank-you
 * screen, and no shares the back path. Back never returns through the activity stack: it starts
 * home with my_boolean_key set to false and then finishes this screen.
 */
package com.lanverio.gfxtool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.gfxtool.AllActivity.GfxStartActivity;
import com.lanverio.gfxtool.AllActivity.GfxThankYou;
import com.lanverio.gfxtool.others.AppController;
import com.lanverio.gfxtool.others.SdkDataAdapter;

/**
 * Opened by home's back when there are exit items: shows them in a three-column grid. "yes" opens
 * GfxThankYou; "no" and back return to home.
 */
public class ExitActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        RecyclerView recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter keeps AppController's own list object, so whatever skip_exitsdkdatashowing
        // holds when this screen opens decides its items.
        recycler_view.setAdapter(new SdkDataAdapter(this, AppController.getInstance().skip_exitsdkdatashowing));
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ExitActivity.this, GfxThankYou.class));
            }
        });
        findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No goes through the overridden back, so both buttons end the same way.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // finish after the start keeps this exit screen from staying beneath the newly opened
        // home.
        startActivity(new Intent(ExitActivity.this, GfxStartActivity.class).putExtra("my_boolean_key", false));
        finish();
    }
}
