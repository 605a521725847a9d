/*
 * Plays the fun-facts screen. The arrows step through a 20-fact deck and stop at both ends.
 * Tapping the hint label plays a video that adds ten hints. Read-more opens the shown fact's
 * article. Leaving by back, after confirming, adds the session's time to a stored total and
 * returns to ChooseMode, with ads on or off.
 */
package com.soldemex.trivia.car.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayFunFactsTest {

    /**
     * The same preferences file the screen reads, so values written here reach it.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", 0);
    }

    private static PlayFunFacts start() {
        return Robolectric.buildActivity(PlayFunFacts.class, new Intent().putExtra("league", "Fun Facts")).setup().get();
    }

    /**
     * n counts from 1: the counter reads "n / 20" and the text is facts.get(n - 1).
     */
    private static void assertShows(PlayFunFacts facts, int n) {
        assertEquals(n + " / 20", facts.counterText.getText().toString());
        assertEquals(facts.facts.get(n - 1), facts.factText.getText().toString());
    }

    @Test
    public void arrowsTurnFactsWithinTheDeck() {
        PlayFunFacts facts = start();
        // Left on the first fact stays on fact 1.
        facts.findViewById(R.id.buttonLeft).performClick();
        assertShows(facts, 1);
        facts.findViewById(R.id.buttonRight).performClick();
        facts.findViewById(R.id.buttonRight).performClick();
        assertShows(facts, 3);
        facts.findViewById(R.id.buttonLeft).performClick();
        assertShows(facts, 2);
        // Twenty more steps from fact 2 would run past the end; the deck stops at 20.
        for (int i = 0; i < 20; i++) facts.findViewById(R.id.buttonRight).performClick();
        assertShows(facts, 20);
    }

    @Test
    public void videoAddsTenHints() {
        PlayFunFacts facts = start();
        // No count is stored, so the balance is 20; idling delivers the reward and 20 + 10 = 30.
        facts.hintText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("30", facts.hintText.getText().toString());
        assertEquals(30, prefs().getInt("hints", 0));
    }

    @Test
    public void readMoreOpensTheShownFactsArticle() {
        PlayFunFacts facts = start();
        // The fact's place is looked up rather than assumed, so the loop steps right exactly to
        // fact7 whatever the deck order.
        int place = facts.facts.indexOf(facts.getString(R.string.fact7));
        for (int i = 0; i < place; i++) facts.findViewById(R.id.buttonRight).performClick();
        facts.button.performClick();
        Intent article = shadowOf(facts).getNextStartedActivity();
        assertEquals(OpenWikipedia.class.getName(), article.getComponent().getClassName());
        assertEquals("Porsche 911", article.getStringExtra("title"));
        assertEquals("https://en.wikipedia.org/wiki/Porsche_911", article.getStringExtra("link"));
    }

    @Test
    public void exitStoresTheTimeAndGoesToTheMenu() {
        for (boolean ads : new boolean[]{true, false}) {
            // commit writes at once, before the screen reads the stored total and the ads flag.
            prefs().edit().putLong("playFunFactsTime", 1000).putBoolean("showAds", ads).commit();
            PlayFunFacts facts = start();
            // Moving the start 5 s back gives about 5000 ms of play; added to the stored 1000 that
            // is 6000, and below 7000 leaves room for run time.
            facts.startTime -= 5000;
            facts.onKeyDown(KeyEvent.KEYCODE_BACK, null);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            long time = prefs().getLong("playFunFactsTime", 0);
            assertTrue(time >= 6000 && time < 7000);
            assertEquals(ChooseMode.class.getName(), shadowOf(facts).getNextStartedActivity().getComponent().getClassName());
            assertTrue(facts.isFinishing());
        }
    }
}
