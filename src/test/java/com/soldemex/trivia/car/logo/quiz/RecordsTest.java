/*
 * Checks that the records screen shows stored best times as minutes and seconds and stored answer
 * counts as plain numbers, while records never saved show as zero.
 */
package com.soldemex.trivia.car.logo.quiz;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @Test
    public void showsTheStoredTimesAndAnswers() {
        // commit() writes at once, so both values are stored before the activity is built below;
        // 65,000 ms is 65 seconds, which is 1 minute 5 seconds and shows as 01:05.
        RuntimeEnvironment.getApplication().getSharedPreferences("gfrghtd", Context.MODE_PRIVATE).edit()
                .putLong("countryBrandBestTime", 65_000).putInt("unlimitedRecordAnswer", 42).commit();
        Records records = Robolectric.buildActivity(Records.class).setup().get();
        assertEquals("01:05", text(records, R.id.rec_countryBrandTime));
        // No best time was stored for this mode, so the missing key shows as 00:00; in the same
        // way, the missing answer count further down shows as 0.
        assertEquals("00:00", text(records, R.id.rec_freePlayTime));
        assertEquals("42", text(records, R.id.rec_unlimitedAnswer));
        assertEquals("0", text(records, R.id.rec_sixBrandsAnswer));
    }

    private static String text(Records records, int id) {
        return ((TextView) records.findViewById(id)).getText().toString();
    }
}
