package com.soldemex.trivia.car.logo.quiz;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.ads.PlayTimeHintHolder;
import app.ads.QuizClickListener;

/**
 * Every brand in turn against a countdown of ROUND_MS; each answer moves on at once. The round
 * ends when the time or the questions run out.
 */
public class PlayTime extends QuizScreen {
    public static final long ROUND_MS = 60000;
    public TextView timerView;
    public CountDownTimer countdown;

    public PlayTime() {
        super(R.layout.quiz, 8, -1, "playTime", "playTimeBestTime");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timerView = findViewById(R.id.timer);
        timerView.setVisibility(View.VISIBLE);
        countdown = new CountDownTimer(ROUND_MS, 1000) {
            @Override
            public void onTick(long left) {
                timerView.setText(getString(R.string.seconds_left, (left + 999) / 1000));
            }

            @Override
            public void onFinish() {
                endRound();
            }
        }.start();
    }

    @Override
    public void answered(boolean right) {
        for (int slot = 0; slot < options.length; slot++) mark(slot, R.drawable.button_option);
        indexQuestions++;
        if (indexQuestions < brandsQuestion.size()) {
            newQuestion();
            count.setText(indexQuestions + 1 + " / " + brandsQuestion.size());
            canAnswer = true;
        } else {
            endRound();
        }
    }

    /**
     * Saves hints, the record (only a higher one), the play time and the best time (only a shorter
     * one, and only when every question was answered), then shows Result, through the
     * interstitial when one is ready.
     */
    public void endRound() {
        countdown.cancel();
        canAnswer = false;
        long time = System.currentTimeMillis() - startTime;
        preferences.edit().putInt("hints", hintsLeft).apply();
        preferences.edit().putInt("hintsUsed", hintsUsed).apply();
        if (mp != null) {
            mp.release();
            mp = null;
        }
        if (preferences.getInt("playTimeRecordAnswer", 0) < correctAnswer)
            preferences.edit().putInt("playTimeRecordAnswer", correctAnswer).apply();
        preferences.edit().putLong("playTime", playTime + time).apply();
        if (indexQuestions >= brandsQuestion.size() && bestTime > time)
            preferences.edit().putLong("playTimeBestTime", time).apply();
        showResult(brandsQuestion.size(), time);
    }

    @Override
    public void onDestroy() {
        countdown.cancel();
        super.onDestroy();
    }

    @Override
    public void showHints() {
        if (!offerHints(this, hintsLeft, new PlayTimeHintHolder(new QuizClickListener<>(this, 7)), 15))
            playVideo(this, rewardedAd);
    }
}
