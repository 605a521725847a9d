/*
 * Drives the remove-ads screen against PurchaseClient, whose answers arrive as tasks posted to the
 * main looper, so each test idles the looper after building the screen and again after a tap. A
 * product has a price or is paid for only once a test calls setPrice or setPaid. With no price,
 * the screen must refuse to sell; with both set, it must turn ads off and hide its button.
 */
package com.soldemex.trivia.car.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import callbacks.PurchaseListener;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.PurchaseClient;

@RunWith(RobolectricTestRunner.class)
public class RemoveAdsTest {

    @After
    public void tearDown() {
        PurchaseClient.reset();
        MainActivity.adsRemoved = false;
    }

    @Test
    public void unpaidShowsUnavailableAndATapBuysNothing() {
        RemoveAds shop = Robolectric.buildActivity(RemoveAds.class).setup().get();
        // Runs the main-looper tasks due within three seconds, so the posted connection answer
        // arrives; queryPrice posts nothing for an unlisted product, so the price view keeps its
        // unavailable text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Unavailable", shop.priceView.getText().toString());

        // No price came, so even an account that would pay is not charged.
        PurchaseClient.setPaid(PurchaseListener.PRODUCT_ID);
        shop.removeAdsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MainActivity.adsRemoved);
        assertEquals("Ads are on.", shop.statusView.getText().toString());
        assertEquals(View.VISIBLE, shop.removeAdsButton.getVisibility());
    }

    @Test
    public void buyingRemoveAdsTurnsAdsOff() {
        // Set before the screen is built, so that both its first price query and the later
        // purchase find the product.
        PurchaseClient.setPrice(PurchaseListener.PRODUCT_ID, "$2.99");
        PurchaseClient.setPaid(PurchaseListener.PRODUCT_ID);
        RemoveAds shop = Robolectric.buildActivity(RemoveAds.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("$2.99", shop.priceView.getText().toString());

        shop.removeAdsButton.performClick();
        // launchPurchase only posts onPurchased, so the looper must run before the flag, the
        // preference and the views change.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainActivity.adsRemoved);
        assertFalse(shop.prefs.getBoolean("showAds", true));
        assertEquals("Ads are removed.", shop.statusView.getText().toString());
        assertEquals(View.GONE, shop.removeAdsButton.getVisibility());
    }
}
