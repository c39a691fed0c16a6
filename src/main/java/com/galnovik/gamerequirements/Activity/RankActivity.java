/*
 * Shows the static ranking layout; no views are bound and no data is loaded.
 */
package com.galnovik.gamerequirements.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.galnovik.gamerequirements.R;

public class RankActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ranking);
    }
}
