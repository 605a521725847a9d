/*
 * Opens the round summary with the extras of a finished round and checks each field it shows and
 * the verdict on both sides of its threshold. It also checks that the menu button starts
 * ChooseMode and closes the summary.
 */
package com.soldemex.trivia.car.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    @Test
    public void showsTheRoundAndGoesBackToChooseMode() {
        Result result = open(10, 20);
        assertEquals("Six Brands", text(result, R.id.resultLeague));
        assertEquals("10 / 20", text(result, R.id.resultScore));
        // 65,432 ms is 65.432 seconds; the milliseconds are dropped, and 65 seconds shows as
        // 01:05.
        assertEquals("01:05", text(result, R.id.resultTime));
        assertEquals("2", text(result, R.id.resultHints));
        assertEquals("Well done!", text(result, R.id.resultVerdict));
        // 10 of 20 earns the praise and 9 of 20 does not, so the verdict changes between these two
        // scores.
        assertEquals("Keep practising!", text(open(9, 20), R.id.resultVerdict));

        result.findViewById(R.id.resultMenu).performClick();
        assertEquals(ChooseMode.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    /** The Intent as QuizRoundTimer builds it. */
    private static Result open(int correct, int total) {
        Intent stats = new Intent(RuntimeEnvironment.getApplication(), Result.class);
        // The score shown as 10 / 20 depends on this key exactly as spelled, "corect answers".
        stats.putExtra("corect answers", correct);
        stats.putExtra("total answers", total);
        stats.putExtra("league", "Six Brands");
        stats.putExtra("time", 65_432L);
        stats.putExtra("hints", 2);
        return Robolectric.buildActivity(Result.class, stats).setup().get();
    }

    private static String text(Result result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }
}
