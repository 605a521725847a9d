/*
 * Checks that the two mode menus start the right screens. Each of the ten buttons in ChooseMode's
 * modes container starts its screen with the button label as "league". Each of the three buttons
 * in ChooseLevel starts PlayLevels with a zero-based "level" and a "Level n" league. Buttons are
 * matched to screens by child position, so reordering a layout changes what each index expects.
 */
package com.soldemex.trivia.car.logo.quiz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseModeTest {

    @Test
    public void tenButtonsOpenTheTenModesWithTheirLeague() {
        ChooseMode mode = Robolectric.buildActivity(ChooseMode.class).setup().get();
        ViewGroup modes = mode.findViewById(R.id.modes);
        // Order must follow the children of R.id.modes; index 1 is ChooseLevel, which gets no
        // league.
        Class<?>[] screens = {Unlimited.class, ChooseLevel.class, PlaySixBrands.class, PlayImageOfCar.class,
                PlayFunFacts.class, PlayQuestions.class, GuessTheBrandCountry.class, PlayTime.class,
                PlayNoMistakes.class, FreePlay.class};
        assertEquals(10, modes.getChildCount());
        for (int i = 0; i < 10; i++) {
            Button button = (Button) modes.getChildAt(i);
            button.performClick();
            // getNextStartedActivity removes the Intent it returns, so each pass sees only the
            // Intent from its own click.
            Intent started = shadowOf(mode).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Each button's label is the league its screen is told; Levels passes none.
            assertEquals(i == 1 ? null : button.getText().toString(), started.getStringExtra("league"));
        }
    }

    @Test
    public void levelButtonsOpenPlayLevelsWithTheirLevel() {
        ChooseLevel choose = Robolectric.buildActivity(ChooseLevel.class).setup().get();
        ViewGroup levels = choose.findViewById(R.id.levels);
        assertEquals(3, levels.getChildCount());
        for (int i = 0; i < 3; i++) {
            levels.getChildAt(i).performClick();
            Intent started = shadowOf(choose).getNextStartedActivity();
            assertEquals(PlayLevels.class.getName(), started.getComponent().getClassName());
            // Worked case: child 2 gives level 2 and league "Level 3".
            assertEquals(i, started.getIntExtra("level", -1));
            assertEquals("Level " + (i + 1), started.getStringExtra("league"));
        }
    }
}
