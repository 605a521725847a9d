package com.google.android.material.datepicker;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.HintsPurchaseListener;
import callbacks.PurchaseListener;

import com.soldemex.trivia.car.logo.quiz.GetHints;
import com.soldemex.trivia.car.logo.quiz.RemoveAds;

/**
 * Click listener of the shop screens and OpenWikipedia (project code, despite the package).
 * Indexes 0 to 3 buy GetHints' packs of 50, 120, 300 and 800 hints, 4 closes the screen, 5 buys
 * remove-ads on RemoveAds. A pack or remove-ads is bought only once its price has come.
 */
public final class j_2 implements View.OnClickListener {
    public final int index;
    public final AppCompatActivity activity;

    public j_2(AppCompatActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0: case 1: case 2: case 3:
                GetHints getHints = (GetHints) this.activity;
                boolean[] buyable = {getHints.hundredPurchased, getHints.fifthPurchased,
                        getHints.fiftyHundredShtyFivePurchased, getHints.eightHundredPurchased};
                if (buyable[this.index]) {
                    getHints.billingClient.launchPurchase(getHints, HintsPurchaseListener.PRODUCT_IDS[this.index]);
                }
                return;
            case 4:
                this.activity.finish();
                return;
            case 5:
                RemoveAds removeAds = (RemoveAds) this.activity;
                if (removeAds.isPurchased) {
                    removeAds.billingClient.launchPurchase(removeAds, PurchaseListener.PRODUCT_ID);
                }
                return;
        }
    }
}
