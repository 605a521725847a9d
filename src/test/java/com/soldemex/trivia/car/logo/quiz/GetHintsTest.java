/*
 * Tests the hint shop against PurchaseClient. Price labels show the prices set before the activity
 * starts, and a pack with no price reads "Unavailable" and charges nothing even when its product
 * is set paid. A priced, paid pack adds its hints, updates the balance label and opens a thank-you
 * dialog whose positive button shows a toast. Each test waits three simulated seconds after setup
 * so the price query can answer before anything is checked.
 */
package com.soldemex.trivia.car.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import support.PurchaseClient;

@RunWith(RobolectricTestRunner.class)
public class GetHintsTest {

    @After
    public void tearDown() {
        // PurchaseClient and adsRemoved are both static, so resetting them keeps one test's
        // purchases out of the next.
        PurchaseClient.reset();
        MainActivity.adsRemoved = false;
    }

    @Test
    public void unpaidPacksShowUnavailableAndATapBuysNothing() {
        GetHints shop = Robolectric.buildActivity(GetHints.class).setup().get();
        // Three simulated seconds give the price lookup time to answer and fill the labels.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (TextView price : new TextView[] {shop.hundredaTxt, shop.fiftyphive, shop.fiftyHundredShtyFive, shop.eightHundred}) {
            assertEquals("Unavailable", price.getText().toString());
        }

        // No price came, so even an account that would pay is not charged.
        PurchaseClient.setPaid("hints_50");
        shop.findViewById(R.id.pack50).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 20 is the balance when no count is stored, and it is unchanged because nothing was
        // bought.
        assertEquals("Your hints: 20", shop.hintsView.getText().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void buyingAPackAddsItsHintsAndThanks() {
        PurchaseClient.setPrice("hints_120", "$1.99");
        PurchaseClient.setPaid("hints_120");
        GetHints shop = Robolectric.buildActivity(GetHints.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The hints_120 price shows in fiftyphive. hundredaTxt has no price set and keeps
        // "Unavailable".
        assertEquals("$1.99", shop.fiftyphive.getText().toString());
        assertEquals("Unavailable", shop.hundredaTxt.getText().toString());

        shop.findViewById(R.id.pack120).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 20 starting hints plus the 120 pack gives 140, both stored and shown.
        assertEquals(140, shop.getSharedPreferences("gfrghtd", 0).getInt("hints", 0));
        assertEquals("Your hints: 140", shop.hintsView.getText().toString());
        AlertDialog thanks = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(thanks.isShowing());
        thanks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Enjoy the game!", ShadowToast.getTextOfLatestToast());
    }
}
