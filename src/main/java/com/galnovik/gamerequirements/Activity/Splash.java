/*
 * Launch screen that prepares the app and then hands off to MainActivity. onCreate calls
 * DatabaseHelper.xuLiSaoChepCSDL before building a DatabaseHelper and querying its CPU list,
 * initialises Mobile Ads, subscribes to the "update" messaging topic and sets up Analytics. A
 * one-second timer then starts MainActivity and finishes this activity.
 */
package com.galnovik.gamerequirements.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galnovik.gamerequirements.Database.DatabaseHelper;
import com.galnovik.gamerequirements.R;

public class Splash extends AppCompatActivity {

    DatabaseHelper databaseHelper;
    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // This static call runs before the helper is constructed and queried.
        DatabaseHelper.xuLiSaoChepCSDL(this);
        databaseHelper = new DatabaseHelper(getApplicationContext());
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        // The CPU list is queried on the main thread at launch, and only its size is printed.
        System.out.println("cpu " + databaseHelper.getListCpu().size());
        FirebaseMessaging.getInstance().subscribeToTopic("update");
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        getSupportActionBar().hide();
        // Runs for 1000 ms with 500 ms ticks; the ticks do nothing, so only onFinish matters.
        new CountDownTimer(1000, 500) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                startActivity(new Intent(Splash.this, MainActivity.class));
                // Finishing the splash means Back from MainActivity does not return to this
                // screen.
                Splash.this.finish();
            }
        }.start();
    }

    private static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }
}
