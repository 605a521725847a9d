/*
 * Checks the main menu: six buttons each start their screen. The ads setting follows whether
 * PurchaseListener.PRODUCT_ID is paid. It is kept in the static MainActivity.adsRemoved and,
 * inverted, in the "showAds" preference.
 */
package com.soldemex.trivia.car.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import callbacks.PurchaseListener;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.PurchaseClient;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * adsRemoved is static and outlives an activity, so it is cleared along with PurchaseClient
     * after each test.
     */
    @After
    public void tearDown() {
        PurchaseClient.reset();
        MainActivity.adsRemoved = false;
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Buttons and screens pair by index, so the two arrays must stay the same length and
        // order.
        int[] buttons = {R.id.chooseMode, R.id.records, R.id.getHints, R.id.removeAds,
                R.id.settings, R.id.moreApps};
        Class<?>[] screens = {ChooseMode.class, Records.class, GetHints.class, RemoveAds.class,
                Settings.class, MoreApps.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void showAdsIsStoredAsNotAdsRemoved() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(MainActivity.adsRemoved);
        // Defaulting to false means the check passes only if true was actually written.
        assertTrue(main.preferences.getBoolean("showAds", false));

        PurchaseClient.setPaid(PurchaseListener.PRODUCT_ID);
        // A fresh activity runs the purchase check again, now with the product paid.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(MainActivity.adsRemoved);
        // Defaulting to true means the check passes only if false was actually written.
        assertFalse(main.preferences.getBoolean("showAds", true));
    }
}
