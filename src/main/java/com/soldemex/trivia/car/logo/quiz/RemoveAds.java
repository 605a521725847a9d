/*
 * Runs the remove-ads screen. onCreate opens the shared preferences, gives the button a j_2
 * listener with code 5, and builds a PurchaseClient by setting fields on an f instance and calling
 * its a(). It then connects the client and shows the status from the static
 * MainActivity.adsRemoved flag. disableAds sets that flag, writes showAds as false, which
 * PlayImageOfCar checks before loading banner and interstitial ads, and hides the button.
 */
package com.soldemex.trivia.car.logo.quiz;

import billing.ProductParams;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.emoji2.text.f;

import callbacks.PurchaseListener;

import com.google.android.material.datepicker.j_2;

import support.PurchaseClient;

import helpers.BillingHelper;

public class RemoveAds extends AppCompatActivity {
    public RelativeLayout removeAdsButton;
    public TextView statusView;
    public TextView priceView;
    public SharedPreferences prefs;

    //Billing Client...
    public PurchaseClient billingClient;
    public final PurchaseListener purchaseListener = new PurchaseListener(this);
    public String pendingMessage = "";
    public boolean isPurchased = false;

    public final BillingHelper billingHelper = new BillingHelper(21);

    /**
     * Turns ads off in two places: the static flag this screen reads on load and the stored
     * showAds key. prefs and removeAdsButton must already be set by onCreate.
     */
    public final void disableAds()
    {
        Log.e("test", "removeAds 1");
        MainActivity.adsRemoved = true;
        Log.e("test", "removeAds 2");
        // apply stores the change in memory at once and writes it to disk in the background, so
        // other screens reading these preferences see false right away.
        prefs.edit().putBoolean("showAds", false).apply();
        Log.e("test", "removeAds 3");
        removeAdsButton.setVisibility(View.GONE);
        Log.e("test", "removeAds 4");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.shop);

        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);

        removeAdsButton = findViewById(R.id.removeAdsButton);
        statusView = findViewById(R.id.purchaseStatusView);
        priceView = findViewById(R.id.priceView);

        removeAdsButton.setOnClickListener(new j_2(this, 5));

        //  billing ...
        Log.e("test", "setUpBilling 1");
        // The purchaseListener field goes into the builder's c, while connect below receives a
        // separate new PurchaseListener; both are bound to this activity.
        f builder = new f(this);
        builder.c = purchaseListener;
        builder.a = new ProductParams(14);
        billingClient = builder.a();
        Log.e("test", "setUpBilling 2");
        Log.e("test", "getPrice");
        billingClient.connect(new PurchaseListener(this));

        //Check if already purchased or not on load
        if(MainActivity.adsRemoved)
        {
            // Status comes from the static MainActivity.adsRemoved flag, not from the showAds key;
            // when the flag is set, the button is hidden at once.
            statusView.setText(getResources().getString(R.string.adsRemoved));
            removeAdsButton.setVisibility(View.GONE);
        }
        else
            statusView.setText(getResources().getString(R.string.adsNotRemoved));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes the client built in onCreate; the null check covers a screen destroyed before the
        // client was built.
        if (billingClient != null) {
            billingClient.close();
        }
    }
}
