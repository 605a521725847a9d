package com.soldemex.trivia.car.logo.quiz;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.emoji2.text.f;

import refs.ActivityRef;
import support.PurchaseClient;
import tasks.AdLoadRetryTask;

/**
 * The home screen: one button per menu. On create it asks billing whether ads are removed, and
 * "showAds" is stored from that answer three seconds later.
 */
public class MainActivity extends AppCompatActivity {
    public static boolean adsRemoved;
    public SharedPreferences preferences;
    public PurchaseClient billingClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        billingClient = new f(this).a();
        new AdLoadRetryTask(new ActivityRef(this), 26).run();

        open(R.id.chooseMode, ChooseMode.class);
        open(R.id.records, Records.class);
        open(R.id.getHints, GetHints.class);
        open(R.id.removeAds, RemoveAds.class);
        open(R.id.settings, Settings.class);
        open(R.id.moreApps, MoreApps.class);
    }

    /** A click on the button starts the screen. */
    public final void open(int buttonId, Class<?> screen) {
        findViewById(buttonId).setOnClickListener(view -> startActivity(new Intent(this, screen)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (billingClient != null) {
            billingClient.close();
        }
    }
}
