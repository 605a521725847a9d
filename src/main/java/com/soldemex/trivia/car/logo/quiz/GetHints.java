package com.soldemex.trivia.car.logo.quiz;

import billing.ProductParams;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.emoji2.text.f;

import app.ads.HintDialogListener;

import callbacks.HintsPurchaseListener;

import com.google.android.material.datepicker.j_2;

import dialog.DialogBuilder;

import support.PurchaseClient;

/**
 * The hint shop: shows the hint balance and four packs of 50, 120, 300 and 800 hints. A pack shows
 * its price from billing and can be bought once the price has come; a bought pack's hints are added
 * to the stored balance.
 */
public class GetHints extends AppCompatActivity {
    public SharedPreferences preferences;
    public int hintsLeft;
    public TextView hintsView;

    //Billing Client...
    public PurchaseClient billingClient;
    public final HintsPurchaseListener purchaseListener = new HintsPurchaseListener(this);

    // Price of each pack as billing gave it; "" until then.
    public String total50 = "";
    public String total120 = "";
    public String total300 = "";
    public String total800 = "";
    // Price labels of the packs of 50, 120, 300 and 800 hints.
    public TextView hundredaTxt, fiftyphive, fiftyHundredShtyFive, eightHundred;
    // Whether each pack can be bought: set when its price comes.
    public boolean hundredPurchased = false;
    public boolean fifthPurchased = false;
    public boolean fiftyHundredShtyFivePurchased = false;
    public boolean eightHundredPurchased = false;

    /**
     * Adds a bought pack to the balance, stores it and thanks the player.
     */
    public final void addHints(int hints) {
        hintsLeft += hints;
        preferences.edit().putInt("hints", hintsLeft).apply();
        hintsView.setText(getResources().getString(R.string.hints_balance, hintsLeft));

        DialogBuilder builder = new DialogBuilder(this);
        builder.setTitle(R.string.thanks_title);
        builder.params.message = getResources().getString(R.string.thanks_message, hints);
        builder.setPositiveButton(R.string.thanks_ok, new HintDialogListener(this, 2));
        builder.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.get_hints);

        preferences = getSharedPreferences("gfrghtd", MODE_PRIVATE);
        hintsLeft = preferences.getInt("hints", 20);

        hintsView = findViewById(R.id.hintsBalance);
        hintsView.setText(getResources().getString(R.string.hints_balance, hintsLeft));
        hundredaTxt = findViewById(R.id.price50);
        fiftyphive = findViewById(R.id.price120);
        fiftyHundredShtyFive = findViewById(R.id.price300);
        eightHundred = findViewById(R.id.price800);

        findViewById(R.id.pack50).setOnClickListener(new j_2(this, 0));
        findViewById(R.id.pack120).setOnClickListener(new j_2(this, 1));
        findViewById(R.id.pack300).setOnClickListener(new j_2(this, 2));
        findViewById(R.id.pack800).setOnClickListener(new j_2(this, 3));

        //  billing ...
        f builder = new f(this);
        builder.c = purchaseListener;
        builder.a = new ProductParams(14);
        billingClient = builder.a();
        billingClient.connect(purchaseListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        billingClient.close();
    }
}
