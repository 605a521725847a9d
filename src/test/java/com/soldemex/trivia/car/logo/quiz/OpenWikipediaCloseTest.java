/*
 * Opens the article screen with "link" and "title" extras and checks that its back button finishes
 * it.
 */
package com.soldemex.trivia.car.logo.quiz;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenWikipediaCloseTest {

    @Test
    public void backButtonClosesTheScreen() {
        Intent intent = new Intent().putExtra("link", "about:blank").putExtra("title", "Fact");
        OpenWikipedia page = Robolectric.buildActivity(OpenWikipedia.class, intent).setup().get();
        page.findViewById(R.id.button_back).performClick();
        assertTrue(page.isFinishing());
    }
}
