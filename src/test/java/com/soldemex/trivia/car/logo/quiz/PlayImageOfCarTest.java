/*
 * Plays the car-image quiz through its public fields. It checks how answers are marked and
 * counted, hint spending with the video as a fallback, the three ways to the leave dialog and the
 * quit path, sharing, and a full 50-question round that stores records. Dialog buttons are pressed
 * only after checking the top dialog's title, so each step also proves which dialog is open.
 */
package com.soldemex.trivia.car.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PlayImageOfCarTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", 0);
    }

    private static PlayImageOfCar start() {
        return Robolectric.buildActivity(PlayImageOfCar.class, new Intent().putExtra("league", "Car Image")).setup().get();
    }

    /**
     * Slots 0 to 3 map to optionButton1 to optionButton4, the same numbering as correctSlot.
     */
    private static ImageButton option(PlayImageOfCar play, int slot) {
        return new ImageButton[]{play.optionButton1, play.optionButton2, play.optionButton3, play.optionButton4}[slot];
    }

    /**
     * Colours are compared by the resource id each background drawable was created from.
     */
    private static int background(ImageButton button) {
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    /**
     * The title check comes first, so a different dialog fails the test instead of having its
     * button pressed.
     */
    private static void press(String title, int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * One second is enough for the next question to appear: after it the progress reads "2 / 50".
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void answersAreMarkedAndCounted() {
        PlayImageOfCar play = start();
        // Adding 1 mod 4 never lands on the right slot: with right 3, wrong is 0.
        int right = play.correctSlot, wrong = (right + 1) % 4;
        option(play, wrong).performClick();
        // The wrong pick turns red, while the right button keeps the plain drawable.
        assertEquals(R.drawable.button_rectround_red, background(option(play, wrong)));
        assertEquals(R.drawable.button_rectround, background(option(play, right)));
        assertEquals(0, play.correctCount);
        idle();
        assertEquals("2 / 50", play.progressView.getText().toString());
        // correctSlot is read again because the new question may put its answer in another slot.
        option(play, play.correctSlot).performClick();
        assertEquals(R.drawable.button_rectround, background(option(play, play.correctSlot)));
        assertEquals(1, play.correctCount);
    }

    @Test
    public void hintsHideAWrongOptionOrAnswerElseOfferTheVideo() {
        PlayImageOfCar play = start();
        play.hintsView.performClick();
        // The positive choice hides one wrong option, the one at secondOptionSlot.
        press(play.getString(R.string.hint_title), AlertDialog.BUTTON_POSITIVE);
        assertEquals(View.INVISIBLE, option(play, play.secondOptionSlot).getVisibility());
        play.hintImage.performClick();
        // The negative choice answers the question: correctCount becomes 1, and 20 - 13 = 7 hints
        // have been spent over the hide and the answer.
        press(play.getString(R.string.hint_title), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(1, play.correctCount);
        assertEquals(13, prefs().getInt("hints", 0));

        // A balance of 1 is too low to spend, so a tap offers no spend dialog.
        prefs().edit().putInt("hints", 1).commit();
        play = start();
        // The latest dialog is captured before the tap; the identity check below proves the tap
        // opened none.
        Object shown = ShadowDialog.getLatestDialog();
        play.hintImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown == ShadowDialog.getLatestDialog());
        // The video reward gives 1 + 10 = 11.
        assertEquals(11, play.hintsLeft);
        assertEquals("11", play.hintsView.getText().toString());
    }

    @Test
    public void leaveDialogsLeadToTheMenu() {
        // 0 marks the back key; the two views and the key each open the leave dialog.
        for (int control : new int[]{R.id.imageViewCountryBack, R.id.iv_image_menu_car, 0}) {
            PlayImageOfCar play = start();
            if (control == 0) play.onKeyDown(KeyEvent.KEYCODE_BACK, null);
            else play.findViewById(control).performClick();
            press(play.getString(R.string.leave_game), AlertDialog.BUTTON_POSITIVE);
            assertEquals(ChooseMode.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());
            assertTrue(play.isFinishing());
        }
        PlayImageOfCar play = start();
        // Quit asks twice, alert and then game over, and starts nothing between the two.
        play.findViewById(R.id.iv_image_quit_car).performClick();
        press(play.getString(R.string.alert), AlertDialog.BUTTON_POSITIVE);
        assertNull(shadowOf(play).getNextStartedActivity());
        press(play.getString(R.string.game_over), AlertDialog.BUTTON_POSITIVE);
        assertEquals(ChooseMode.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());
        assertTrue(play.isFinishing());
    }

    @Test
    public void shareSendsText() {
        PlayImageOfCar play = start();
        play.findViewById(R.id.iv_image_share_car).performClick();
        Intent chooser = shadowOf(play).getNextStartedActivity();
        // The chooser carries the send Intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(play.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void roundEndsInResultWithRecordsAfterAReset() {
        // A best time of 0, as after a reset, lets this round's time become the best.
        prefs().edit().putLong("carImageBestTime", 0).commit();
        PlayImageOfCar play = start();
        // Moving the start 50 s back makes the round last at least 50000 ms; the upper bound of
        // 60000 allows for run time.
        play.startTime -= 50_000;
        for (int i = 0; i < 50; i++) {
            option(play, play.correctSlot).performClick();
            idle();
        }
        assertEquals(Result.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());
        assertEquals(50, prefs().getInt("carImageRecordAnswer", 0));
        long best = prefs().getLong("carImageBestTime", 0);
        assertTrue(best >= 50_000 && best < 60_000);
        // The stored total play time grows by at least this round's time.
        assertTrue(prefs().getLong("playCarImageTime", 0) >= 50_000);
    }
}
