/*
 * Checks that each tap on the sound and vibration switches is saved straight to preferences and
 * comes back the same in a new Settings screen. It also checks that reset waits for the dialog's
 * confirmation, then zeroes hints and records, turns both switches back on and reports it with a
 * toast.
 */
package com.soldemex.trivia.car.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void switchesAreSavedAndShownAgain() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // With nothing saved, sound starts on; a tap turns it off and is stored at once, without
        // idling the looper.
        assertTrue(settings.soundSwitch.isChecked());
        settings.soundSwitch.performClick();
        settings.vibrationSwitch.performClick();
        assertFalse(settings.prefs.getBoolean("isSoundOn", true));
        assertFalse(settings.prefs.getBoolean("isVibrationOn", true));

        // A second screen built afterwards must read the stored values, not the defaults, for both
        // switches to show off.
        Settings again = Robolectric.buildActivity(Settings.class).setup().get();
        assertFalse(again.soundSwitch.isChecked());
        assertFalse(again.vibrationSwitch.isChecked());
    }

    @Test
    public void resetAsksThenZeroesHintsAndRecordsAndTurnsSwitchesOn() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // Both switches are turned off first, so that reset turning them back on can be seen.
        settings.soundSwitch.performClick();
        settings.vibrationSwitch.performClick();
        SharedPreferences prefs = settings.prefs;
        // Nonzero values, so that reset zeroing the hint count, an answer record and a best time
        // is visible.
        prefs.edit().putInt("hints", 30).putInt("unlimitedRecordAnswer", 9).putLong("freePlayBestTime", 5000).commit();

        settings.findViewById(R.id.resetButton).performClick();
        // Tapping reset only opens the dialog; the hints stay at 30 until the positive button is
        // pressed.
        assertEquals(30, prefs.getInt("hints", -1));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets any work that the confirmation posted to the main looper run before the values are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, prefs.getInt("hints", -1));
        assertEquals(0, prefs.getInt("unlimitedRecordAnswer", -1));
        assertEquals(0, prefs.getLong("freePlayBestTime", -1));
        assertTrue(settings.soundSwitch.isChecked() && settings.vibrationSwitch.isChecked());
        assertTrue(prefs.getBoolean("isSoundOn", false) && prefs.getBoolean("isVibrationOn", false));
        assertEquals("Settings reset.", ShadowToast.getTextOfLatestToast());
    }
}
