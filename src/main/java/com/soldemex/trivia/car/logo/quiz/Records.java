/*
 * Shows the stored best times and record answer counts for each quiz mode, read from the
 * preferences file the quiz screens share. Each time is a millisecond duration, shown in a
 * Chronometer by placing its base that many milliseconds before now, so the displayed value equals
 * the stored duration. Each count is an integer shown as text, and missing keys show as zero.
 */
package com.soldemex.trivia.car.logo.quiz;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Records extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.records);

        //set up all the widgets
        Chronometer  countryBrandBestTimeChronometer, sixBrandsBestTimeChronometer,
                imageOfCarBestTimeChronometer, questionsBestTimeChronometer, playTimeBestTimeChronometer,
                noMistakesBestTimeChronometer, freePlayBestTimeChronometer;
        // There are eight count views but seven chronometers: the unlimited mode has an answer
        // count and no best time.
        TextView  countryBrandRecordAnswerView, sixBrandsRecordAnswerView,
                imageOfCarRecordAnswerView, questionsRecordAnswerView, playTimeRecordAnswerView,
                noMistakesRecordAnswerView, freePlayRecordAnswerView, unlimitedRecordAnswerView;
        SharedPreferences prefs;
        // Reused for each best time in turn; each value is read just before it is applied.
        long milliseconds;

        //best timer view
        countryBrandBestTimeChronometer = findViewById(R.id.rec_countryBrandTime);
        sixBrandsBestTimeChronometer = findViewById(R.id.rec_sixBrandsTime);
        imageOfCarBestTimeChronometer = findViewById(R.id.rec_imageOfCarTime);
        questionsBestTimeChronometer = findViewById(R.id.rec_questionsTime);
        playTimeBestTimeChronometer = findViewById(R.id.rec_playTimeTime);
        noMistakesBestTimeChronometer = findViewById(R.id.rec_noMistakesTime);
        freePlayBestTimeChronometer = findViewById(R.id.rec_freePlayTime);

        //Records answers tetView
        countryBrandRecordAnswerView = (TextView) findViewById(R.id.rec_countryBrandAnswer);
        sixBrandsRecordAnswerView = (TextView) findViewById(R.id.rec_sixBrandsAnswer);
        imageOfCarRecordAnswerView = (TextView) findViewById(R.id.rec_imageOfCarAnswer);
        questionsRecordAnswerView = (TextView) findViewById(R.id.rec_questionsAnswer);
        playTimeRecordAnswerView = (TextView) findViewById(R.id.rec_playTimeAnswer);
        noMistakesRecordAnswerView = (TextView) findViewById(R.id.rec_noMistakesAnswer);
        freePlayRecordAnswerView = (TextView) findViewById(R.id.rec_freePlayAnswer);
        unlimitedRecordAnswerView = (TextView) findViewById(R.id.rec_unlimitedAnswer);

        //the time spent to complete the game shall be deducted from current time of the app...

        prefs = getSharedPreferences("gfrghtd", MODE_PRIVATE);

        //Best Time...
        milliseconds = prefs.getLong("countryBrandBestTime", 0);
        // setBase takes a point on the elapsedRealtime clock, and subtracting the duration makes
        // the chronometer read that duration. Example: 83000 ms stored shows 01:23, and a missing
        // key gives 0 and shows 00:00.
        countryBrandBestTimeChronometer.setBase(SystemClock.elapsedRealtime() - milliseconds);

        milliseconds = prefs.getLong("sixBrandsBestTime", 0);
        sixBrandsBestTimeChronometer.setBase(SystemClock.elapsedRealtime() - milliseconds);

        milliseconds = prefs.getLong("carImageBestTime", 0);
        // Same key as the image quiz's best time, read here with a default of 0.
        imageOfCarBestTimeChronometer.setBase(SystemClock.elapsedRealtime() - milliseconds);

        milliseconds = prefs.getLong("questionsBestTime", 0);
        questionsBestTimeChronometer.setBase(SystemClock.elapsedRealtime() - milliseconds);

        milliseconds = prefs.getLong("playTimeBestTime", 0);
        playTimeBestTimeChronometer.setBase(SystemClock.elapsedRealtime() - milliseconds);

        milliseconds = prefs.getLong("noMistakesBestTime", 0);
        noMistakesBestTimeChronometer.setBase(SystemClock.elapsedRealtime() - milliseconds);

        milliseconds = prefs.getLong("freePlayBestTime", 0);
        freePlayBestTimeChronometer.setBase(SystemClock.elapsedRealtime() - milliseconds);

        //Record Answers...
        countryBrandRecordAnswerView.setText(prefs.getInt("countryBrandRecordAnswer", 0) + "");
        // Appending an empty string turns the int into text; setText with a bare int would be
        // taken as a string resource id.
        sixBrandsRecordAnswerView.setText(prefs.getInt("sixBrandsRecordAnswer", 0) + "");
        questionsRecordAnswerView.setText(prefs.getInt("questionsRecordAnswer", 0) + "");
        imageOfCarRecordAnswerView.setText(prefs.getInt("carImageRecordAnswer", 0) + "");
        playTimeRecordAnswerView.setText(prefs.getInt("playTimeRecordAnswer", 0) + "");
        noMistakesRecordAnswerView.setText(prefs.getInt("noMistakesRecordAnswer", 0) + "");
        freePlayRecordAnswerView.setText(prefs.getInt("freePlayRecordAnswer", 0) + "");
        unlimitedRecordAnswerView.setText(prefs.getInt("unlimitedRecordAnswer", 0) + "");
    }
}
