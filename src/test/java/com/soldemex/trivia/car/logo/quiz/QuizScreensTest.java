/*
 * Plays the brand quiz screens through the QuizScreen fields options, correctSlot, brandsQuestion,
 * hintsView, hintsLeft and correctAnswer. It covers full rounds ending in Result with their
 * records and bonus hints, one answer a question, hint spending and the short-balance video path.
 * It also covers FreePlay's menu, early end and the shop round trip, PlayQuestions' frames and
 * back dialog, and how NoMistakes, PlayTime and Unlimited end. With no stored count, balances
 * start at 20.
 */
package com.soldemex.trivia.car.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import support.PurchaseClient;

/** The eight brand quiz screens, played as a user would. */
@RunWith(RobolectricTestRunner.class)
public class QuizScreensTest {

    /**
     * Both the test and the screens reach this file through the application, so a write here is
     * seen by the next screen started.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("gfrghtd", Context.MODE_PRIVATE);

    @After
    public void tearDown() {
        // PurchaseClient is static, so prices and purchases set by one test are cleared before the
        // next.
        PurchaseClient.reset();
    }

    static <T extends QuizScreen> T start(Class<T> screen, String league) {
        // The Intent names the screen and carries the "league" extra the screens read; idle(0)
        // then runs work posted during setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("league", league);
        T play = Robolectric.buildActivity(screen, intent).setup().get();
        idle(0);
        return play;
    }

    static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Answers every question right (through the option buttons) and returns the Intent it ends with. */
    static Intent playRound(QuizScreen play) {
        // 100 is far above the longest round here (24), so a screen that never finishes still ends
        // the loop; it stops as soon as the screen finishes.
        for (int i = 0; i < 100 && !play.isFinishing(); i++) {
            play.options[play.correctSlot].performClick();
            // One second lets the next question appear before the next click.
            idle(1);
        }
        return shadowOf(play).getNextStartedActivity();
    }

    static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle(0);
    }

    @Test
    public void eachRoundModePlaysToResultWithItsRecords() {
        // Columns are the screen, its record key, its best-time key, its question count and the
        // bonus hints it grants for a full round. PlayLevels has no record keys to check.
        Object[][] modes = {
                {GuessTheBrandCountry.class, "countryBrandRecordAnswer", "countryBrandBestTime", 24, 6},
                {PlayLevels.class, null, null, 8, 2},
                {PlayNoMistakes.class, "noMistakesRecordAnswer", "noMistakesBestTime", 24, 1},
                {PlaySixBrands.class, "sixBrandsRecordAnswer", "sixBrandsBestTime", 24, 1},
                {PlayQuestions.class, "questionsRecordAnswer", "questionsBestTime", 6, 0},
                {FreePlay.class, "freePlayRecordAnswer", "freePlayBestTime", 24, 1},
        };
        for (Object[] mode : modes) {
            // clear wipes the hint count too, so each mode starts at 20. For PlayLevels,
            // String.valueOf(null) writes a key named "null", which no check reads.
            prefs.edit().clear().putLong(String.valueOf(mode[2]), 0).apply();
            @SuppressWarnings("unchecked")
            QuizScreen play = start((Class<? extends QuizScreen>) mode[0], "league");
            int total = (int) mode[3];
            // The question list's size is the round length, which Result later reports as the
            // total.
            assertEquals(total, play.brandsQuestion.size());
            Intent result = playRound(play);
            assertEquals(Result.class.getName(), result.getComponent().getClassName());
            assertEquals(total, result.getIntExtra("corect answers", -1));
            assertEquals(total, result.getIntExtra("total answers", -1));
            // Worked case: GuessTheBrandCountry ends at 20 + 6 = 26 hints, PlayQuestions stays at
            // 20.
            assertEquals(20 + (int) mode[4], prefs.getInt("hints", 0));
            if (mode[1] != null) {
                assertEquals(total, prefs.getInt((String) mode[1], 0));
                // a best time stored as 0 by Settings' reset counts as none
                assertTrue(prefs.getLong((String) mode[2], 0) > 0);
            }
        }
    }

    @Test
    public void answersMarkAndCount() {
        FreePlay play = start(FreePlay.class, "Free Play");
        // question() indexes brands, so the right name must be the label on correctSlot.
        String rightName = play.brands[play.question()];
        assertEquals(rightName, play.options[play.correctSlot].getText().toString());
        int wrong = (play.correctSlot + 1) % 4;
        play.options[wrong].performClick();
        assertEquals(0, play.correctAnswer);
        assertEquals(R.drawable.button_rectround_red, shadowOf(play.options[wrong].getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.button_rectround, shadowOf(play.options[play.correctSlot].getBackground()).getCreatedFromResId());
        play.options[play.correctSlot].performClick();   // one answer a question
        assertEquals(0, play.correctAnswer);
        // After one second the next question is laid out, and the counter moves to "2 / 24".
        idle(1);
        assertEquals(2131231114, shadowOf(play.options[wrong].getBackground()).getCreatedFromResId());
        assertEquals("2 / 24", play.count.getText().toString());
        play.options[play.correctSlot].performClick();
        assertEquals(1, play.correctAnswer);
    }

    @Test
    public void hintSpendsHideWrongOptionsThenAnswer() {
        PlaySixBrands play = start(PlaySixBrands.class, "Six Brands");
        // Slots are hidden in this order, one per spend.
        int[] slots = {play.firstHintSlot, play.secondHintSlot, play.thirdHintSlot, play.fourthHintSlot};
        // Four hides cost 8 hints in all, taking the balance from 20 to 12, and none hides the
        // answer.
        for (int spend = 0; spend < 4; spend++) {
            play.hintsView.performClick();
            click(DialogInterface.BUTTON_POSITIVE);
            assertEquals(View.INVISIBLE, play.options[slots[spend]].getVisibility());
            assertTrue(slots[spend] != play.correctSlot);
        }
        assertEquals(12, play.hintsLeft);
        play.hintsView.performClick();
        click(DialogInterface.BUTTON_NEGATIVE);          // 5 hints answer
        assertEquals(1, play.correctAnswer);
        // 12 - 5 = 7 left. hintsUsed is 8 for the hides plus 5 for the answer, 13.
        assertEquals(7, prefs.getInt("hints", 0));
        assertEquals(13, play.hintsUsed);
        assertEquals("7", play.hintsView.getText().toString());
    }

    @Test
    public void shortBalanceOffersTheVideoOrNothing() {
        // A balance of 1 is below any spend, so a tap goes straight to the video.
        prefs.edit().putInt("hints", 1).apply();
        GuessTheBrandCountry play = start(GuessTheBrandCountry.class, "Guess The Brand Country");
        play.hintsView.performClick();                   // no spend offered: the video plays
        assertNull(ShadowDialog.getLatestDialog());
        idle(0);
        // The reward gives 1 + 10 = 11, both in the screen and in storage.
        assertEquals(11, play.hintsLeft);
        assertEquals(11, prefs.getInt("hints", 0));
        prefs.edit().putInt("hints", 1).apply();
        play = start(GuessTheBrandCountry.class, "Guess The Brand Country");
        play.rewardedAd.showAd();                        // used up, not loaded again yet
        // The reward just raised the count to 11; putting it back to 1 takes the tap down the
        // short-balance path again, and with no ad ready it shows only the no-video toast.
        play.hintsLeft = 1;
        play.hintsView.performClick();
        assertEquals(play.getString(R.string.no_video), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void freePlayHintToolsSpendTwoThenFive() {
        FreePlay play = start(FreePlay.class, "Free Play");
        play.findViewById(R.id.menu).performClick();
        // Hint tools live in the menu dialog's window, not in the activity's layout.
        View hintTools = play.dialog.getWindow().getDecorView().findViewById(R.id.hintTools);
        hintTools.performClick();
        click(DialogInterface.BUTTON_POSITIVE);               // 2 hints hide a wrong option
        assertEquals(View.INVISIBLE, play.options[play.firstHintSlot].getVisibility());
        hintTools.performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.INVISIBLE, play.options[play.secondHintSlot].getVisibility());
        assertTrue(play.firstHintSlot != play.secondHintSlot && play.options[play.correctSlot].isShown());
        hintTools.performClick();
        click(DialogInterface.BUTTON_POSITIVE);               // the third spend answers
        assertEquals(1, play.correctAnswer);
        // Idling brings the next question before the 5-hint answer.
        idle(1);
        hintTools.performClick();
        click(DialogInterface.BUTTON_NEGATIVE);               // 5 hints answer
        assertEquals(2, play.correctAnswer);
        // Three spends of 2 each (6) and the 5-hint answer leave 20 - 6 - 5 = 9.
        assertEquals(20 - 6 - 5, prefs.getInt("hints", 0));
    }

    @Test
    public void freePlayMenuAndEarlyEnd() {
        // A balance of 1 makes hint tools offer the video or the shop instead of a spend.
        prefs.edit().putInt("hints", 1).apply();
        FreePlay play = start(FreePlay.class, "Free Play");
        play.findViewById(R.id.menu).performClick();
        View menu = play.dialog.getWindow().getDecorView();
        menu.findViewById(R.id.hintTools).performClick();   // short balance: video or shop
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(GetHints.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.getHints).performClick();
        assertEquals(GetHints.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.rate).performClick();
        // Rate opens a VIEW Intent, share a chooser, and music a MAIN Intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(play).getNextStartedActivity().getAction());
        menu.findViewById(R.id.share).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(play).getNextStartedActivity().getAction());
        menu.findViewById(R.id.openMusic).performClick();
        assertEquals(Intent.ACTION_MAIN, shadowOf(play).getNextStartedActivity().getAction());
        menu.findViewById(R.id.close).performClick();
        assertFalse(play.dialog.isShowing());

        // Eight right answers, one second apart, before the round is ended early.
        for (int i = 0; i < 8; i++) {
            play.options[play.correctSlot].performClick();
            idle(1);
        }
        play.findViewById(R.id.exit).performClick();     // asks, then ends the round
        click(DialogInterface.BUTTON_POSITIVE);
        Intent result = shadowOf(play).getNextStartedActivity();
        assertEquals(8, result.getIntExtra("corect answers", -1));
        assertEquals(2, result.getIntExtra("hints", -1));      // the bonus granted: 8 / 4
        // The stored balance of 1 plus the bonus of 2 gives 3.
        assertEquals(3, prefs.getInt("hints", 0));
        assertEquals(8, prefs.getInt("freePlayRecordAnswer", 0));
        assertTrue(play.isFinishing());
    }

    @Test
    public void freePlayTakesUpHintsBoughtDuringTheRound() {
        // Price and purchase are set before the shop starts, so pack120 can be bought.
        PurchaseClient.setPrice("hints_120", "$1.99");
        PurchaseClient.setPaid("hints_120");
        ActivityController<FreePlay> controller = Robolectric.buildActivity(FreePlay.class,
                new Intent(RuntimeEnvironment.getApplication(), FreePlay.class).putExtra("league", "Free Play")).setup();
        FreePlay play = controller.get();
        play.findViewById(R.id.shop).performClick();
        // FreePlay is paused and stopped as it would be under the shop, then resumed once the
        // purchase is done.
        controller.pause().stop();
        GetHints shop = Robolectric.buildActivity(GetHints.class, shadowOf(play).getNextStartedActivity()).setup().get();
        idle(3);
        shop.findViewById(R.id.pack120).performClick();
        idle(0);
        // 20 + 120 = 140 is stored by the shop.
        assertEquals(140, prefs.getInt("hints", 0));
        controller.restart().resume();
        // After resuming, FreePlay shows the stored 140 rather than the balance it had before.
        assertEquals("140", play.hintsView.getText().toString());
        play.findViewById(R.id.menu).performClick();
        play.dialog.getWindow().getDecorView().findViewById(R.id.hintTools).performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        // One 2-hint spend is taken from the bought balance: 140 - 2 = 138.
        assertEquals(138, prefs.getInt("hints", 0));
        assertEquals("138", play.hintsView.getText().toString());
    }

    @Test
    public void questionsMarkTheirFramesAndBackAsksBeforeLeaving() {
        PlayQuestions play = start(PlayQuestions.class, "Questions");
        // PlayQuestions marks these frames, not the option buttons.
        View[] frames = {play.imgF1, play.imgF2, play.imgF3, play.imgF4};
        int wrong = (play.correctSlot + 1) % 4;
        play.options[wrong].performClick();
        assertEquals(R.drawable.button_rectround_red, shadowOf(frames[wrong].getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.button_rectround, shadowOf(frames[play.correctSlot].getBackground()).getCreatedFromResId());
        idle(1);
        assertEquals(2131231113, shadowOf(frames[wrong].getBackground()).getCreatedFromResId());

        play.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        click(DialogInterface.BUTTON_NEGATIVE);               // stays
        assertFalse(play.isFinishing());
        play.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(ChooseMode.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());
        assertTrue(play.isFinishing());
    }

    @Test
    public void noMistakesEndsAtTheFirstWrongAnswer() {
        PlayNoMistakes play = start(PlayNoMistakes.class, "Play No Mistakes");
        // A right answer keeps fast true; the wrong one below clears it and ends the round.
        play.options[play.correctSlot].performClick();
        idle(1);
        assertTrue(play.fast);
        play.options[(play.correctSlot + 1) % 4].performClick();
        idle(1);
        assertFalse(play.fast);
        Intent result = shadowOf(play).getNextStartedActivity();
        // One right answer came before the miss, and it becomes the record.
        assertEquals(1, result.getIntExtra("corect answers", -1));
        assertEquals(1, prefs.getInt("noMistakesRecordAnswer", 0));
    }

    @Test
    public void playTimeEndsWhenTimeOrQuestionsRunOut() {
        // A stored total of 5000 ms lets the end check that the total only grows.
        prefs.edit().putLong("playTime", 5000).apply();
        PlayTime play = start(PlayTime.class, "Play Time");
        play.options[play.correctSlot].performClick();   // moves on at once
        assertEquals("2 / 24", play.count.getText().toString());
        assertEquals(1, play.correctAnswer);
        // A minute with no answer runs the clock out while questions remain.
        idle(60);
        Intent result = shadowOf(play).getNextStartedActivity();
        assertEquals(1, result.getIntExtra("corect answers", -1));
        assertEquals(1, prefs.getInt("playTimeRecordAnswer", 0));
        assertEquals(0, prefs.getLong("playTimeBestTime", 0));   // not every question answered
        assertTrue(prefs.getLong("playTime", 0) >= 5000);

        play = start(PlayTime.class, "Play Time");
        // PlayTime moves on at once, so 24 clicks with no idle between them answer the whole
        // round.
        for (int i = 0; i < 24; i++) play.options[play.correctSlot].performClick();
        idle(0);
        assertTrue(play.isFinishing());
        assertEquals(24, prefs.getInt("playTimeRecordAnswer", 0));
        // With every question answered, a best time is now stored.
        assertTrue(prefs.getLong("playTimeBestTime", 0) > 0);
    }

    @Test
    public void unlimitedRaisesItsRecordAndLeavesToResult() {
        // A record of 1 sits below the 30 answers to come; 5000 ms is the stored total time.
        prefs.edit().putInt("unlimitedRecordAnswer", 1).putLong("playUnlimited", 5000).apply();
        Unlimited play = start(Unlimited.class, "Unlimited");
        for (int i = 0; i < 30; i++) {
            play.options[play.correctSlot].performClick();
            idle(1);
        }
        assertEquals(30, prefs.getInt("unlimitedRecordAnswer", 0));
        // Unlimited does not end on its own after 30 answers.
        assertFalse(play.isFinishing());
        play.findViewById(R.id.back).performClick();
        click(DialogInterface.BUTTON_POSITIVE);          // the interstitial shows, its close opens Result
        // Showing the interstitial uses it up, so it is no longer ready.
        assertFalse(play.interstitialAd.isReady());
        Intent result = shadowOf(play).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(30, result.getIntExtra("corect answers", -1));
        assertEquals(30, result.getIntExtra("total answers", -1));
        assertNotNull(result.getStringExtra("league"));
        assertTrue(result.getLongExtra("time", -1) >= 0);
        assertTrue(play.isFinishing());
        // The stored total time only grows from 5000.
        assertTrue(prefs.getLong("playUnlimited", 0) >= 5000);

        // With showAds false there is no interstitial, so leave() opens Result straight away.
        prefs.edit().putBoolean("showAds", false).apply();
        play = start(Unlimited.class, "Unlimited");
        play.leave();                                    // no interstitial: Result at once
        assertEquals(Result.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());
        assertTrue(play.isFinishing());
    }
}
