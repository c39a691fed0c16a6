/*
 * Starts loading a banner ad as soon as an instance is constructed, so the activity must already
 * have set its content view; before that, findViewById finds no AdView.
 */
package com.galnovik.gamerequirements.Ultity;

import android.app.Activity;

import com.galnovik.gamerequirements.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Loads the banner ad of the given activity, whose layout holds an AdView with the id adView.
 */
public class AdMod {

    public AdMod(Activity activity) {
        AdView adView = (AdView) activity.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
