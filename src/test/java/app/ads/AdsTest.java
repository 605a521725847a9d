/*
 * Drives AdFlowListener and RewardedAdRouter callbacks against every game screen and checks the
 * screen's public fields afterwards. A failed load raises retryCount or rewardedRetryAttempt, and
 * the delayed reload puts it back to 0. The wait doubles up to a cap. A rewarded show adds hints,
 * and an interstitial close starts the Intent held in the screen and finishes it. Fields are read
 * and written by reflection through SCREENS, so one loop covers all ten screens. Delayed work runs
 * only when idle advances the main looper's clock.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.trivia.car.logo.quiz.ChooseMode;
import com.soldemex.trivia.car.logo.quiz.FreePlay;
import com.soldemex.trivia.car.logo.quiz.GuessTheBrandCountry;
import com.soldemex.trivia.car.logo.quiz.PlayFunFacts;
import com.soldemex.trivia.car.logo.quiz.PlayImageOfCar;
import com.soldemex.trivia.car.logo.quiz.PlayLevels;
import com.soldemex.trivia.car.logo.quiz.PlayNoMistakes;
import com.soldemex.trivia.car.logo.quiz.PlayQuestions;
import com.soldemex.trivia.car.logo.quiz.PlaySixBrands;
import com.soldemex.trivia.car.logo.quiz.PlayTime;
import com.soldemex.trivia.car.logo.quiz.Unlimited;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Ads reach the screen they belong to: load retries, the reward and the close. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Each game screen, its kind for AdFlowListener and RewardedAdRouter, and its next-screen Intent field. */
    private static final Object[][] SCREENS = {
            {FreePlay.class, 0, "stats"}, {GuessTheBrandCountry.class, 1, "stats"},
            {PlayFunFacts.class, 2, "intent"}, {PlayImageOfCar.class, 3, "launchIntent"},
            {PlayLevels.class, 4, "stats"}, {PlayNoMistakes.class, 5, "stats"},
            {PlayQuestions.class, 6, "stats"}, {PlaySixBrands.class, 7, "stats"},
            {PlayTime.class, 8, "stats"}, {Unlimited.class, 9, "stats"},
    };

    /**
     * Moves the main looper's clock forward by millis and runs each task that falls due, so a
     * posted retry fires only inside a call like this; idle(0) runs just what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @SuppressWarnings("unchecked")
    private static AppCompatActivity start(Object screen) {
        // Each screen is given a "league" extra, as the mode menu passes one. setup() takes it
        // through create, start and resume.
        AppCompatActivity activity = Robolectric.buildActivity((Class<? extends AppCompatActivity>) screen,
                new Intent().putExtra("league", "league")).setup().get();
        // Runs work posted during setup, so the test begins from a settled screen.
        idle(0);
        return activity;
    }

    /**
     * getField reaches only public fields, inherited ones included; a wrong name throws
     * NoSuchFieldException and fails the test.
     */
    private static Object get(Object screen, String field) throws Exception {
        return screen.getClass().getField(field).get(screen);
    }

    private static void set(Object screen, String field, Object value) throws Exception {
        screen.getClass().getField(field).set(screen, value);
    }

    @Test
    public void failedLoadsRetryTheScreensOwnAdAfterTheBackoff() throws Exception {
        for (Object[] row : SCREENS) {
            AppCompatActivity screen = start(row[0]);
            // One failure on each listener raises each counter from 0 to 1, so both backoffs start
            // at the same moment.
            new AdFlowListener(screen, (int) row[1]).onAdLoadFailed("unit", null);
            new RewardedAdRouter(screen, (int) row[1]).onAdLoadFailed("unit", null);
            assertEquals(1, get(screen, "retryCount"));
            assertEquals(1, get(screen, "rewardedRetryAttempt"));
            // With one failure the wait is 2000 ms, so at 1900 ms nothing has reloaded yet.
            idle(1900);
            assertEquals(row[0].toString(), 1, get(screen, "retryCount"));
            // The extra 200 ms, 2100 ms in all, passes the 2000 ms wait.
            idle(200);   // the screen's own ads load again, and their onAdLoaded resets its counters
            assertEquals(row[0].toString(), 0, get(screen, "retryCount"));
            assertEquals(row[0].toString(), 0, get(screen, "rewardedRetryAttempt"));

            set(screen, "retryCount", 3);   // a failed display moves on and loads again at once
            // The Intent goes into whichever field the screen keeps its next screen in (row[2]),
            // so assertSame below proves the screen starts that exact object and does not build
            // its own.
            Intent next = new Intent(screen, ChooseMode.class);
            set(screen, (String) row[2], next);
            new AdFlowListener(screen, (int) row[1]).onAdDisplayFailed(null, null);
            idle(0);
            // The counter was 3, and the failed display brings it to 0.
            assertEquals(0, get(screen, "retryCount"));
            assertSame(row[0].toString(), next, shadowOf(screen).getNextStartedActivity());
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void backoffDoublesUpTo64Seconds() throws Exception {
        // PlayImageOfCar with kind 3 matches its SCREENS row and stands for the shared backoff
        // rule.
        PlayImageOfCar screen = (PlayImageOfCar) start(PlayImageOfCar.class);
        AdFlowListener listener = new AdFlowListener(screen, 3);
        // {failures before, wait in ms}: 2^failures seconds, at most 2^6
        for (int[] step : new int[][]{{0, 2000}, {2, 8000}, {5, 64000}, {9, 64000}}) {
            // Writing the count directly stands in for the failures that came before.
            screen.retryCount = step[0];
            listener.onAdLoadFailed("unit", null);
            // Stops 100 ms short of the wait, so the reload must not have run yet.
            idle(step[1] - 100);
            screen.showNextQuestion();   // questions leave the count alone
            assertEquals(step[0] + 1, screen.retryCount);
            // Passes the wait by 100 ms, so the reload has run and its onAdLoaded reset the count.
            idle(200);
            assertEquals(0, screen.retryCount);
        }
    }

    @Test
    public void rewardAddsTenHintsAndCloseStartsTheNextScreen() throws Exception {
        for (Object[] row : SCREENS) {
            // The balance is written before the screen starts, so every row begins at 20 whatever
            // the last row left.
            RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", Context.MODE_PRIVATE).edit().putInt("hints", 20).apply();
            AppCompatActivity screen = start(row[0]);
            ((MaxRewardedAd) get(screen, "rewardedAd")).showAd();
            idle(0);
            assertEquals(row[0].toString(), 20 + 10,
                    screen.getSharedPreferences("gfrghtd", Context.MODE_PRIVATE).getInt("hints", 0));

            Intent next = new Intent(screen, ChooseMode.class);
            set(screen, (String) row[2], next);
            ((MaxInterstitialAd) get(screen, "interstitialAd")).showAd();
            idle(0);
            assertSame(next, shadowOf(screen).getNextStartedActivity());
            assertTrue(((Activity) screen).isFinishing());
        }
    }
}
