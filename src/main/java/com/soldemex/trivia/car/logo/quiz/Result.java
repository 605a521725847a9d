package com.soldemex.trivia.car.logo.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.QuizTextHelper;

/**
 * Shows how a round went, from the extras every quiz screen puts: mode, score, time, bonus hints
 * and a verdict. Its button goes back to ChooseMode.
 */
public class Result extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result);

        Intent intent = getIntent();
        int correct = intent.getIntExtra("corect answers", 0);
        int total = intent.getIntExtra("total answers", 0);
        ((TextView) findViewById(R.id.resultLeague)).setText(intent.getStringExtra("league"));
        ((TextView) findViewById(R.id.resultScore)).setText(correct + " / " + total);
        // The same mm:ss as the Records screen's chronometers.
        ((TextView) findViewById(R.id.resultTime)).setText(DateUtils.formatElapsedTime(intent.getLongExtra("time", 0) / 1000));
        ((TextView) findViewById(R.id.resultHints)).setText("" + intent.getIntExtra("hints", 0));
        // At least half right is a good round.
        QuizTextHelper.setResultText(this, correct * 2 >= total ? R.string.result_good : R.string.result_poor,
                findViewById(R.id.resultVerdict));

        findViewById(R.id.resultMenu).setOnClickListener(view -> {
            startActivity(new Intent(this, ChooseMode.class));
            finish();
        });
    }
}
