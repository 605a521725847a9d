package com.soldemex.trivia.car.logo.quiz;

import android.os.Bundle;

import app.ads.QuizClickListener;
import app.ads.UnlimitedHintHolder;

/**
 * Brands at random with no end; the counter shows right answers of those answered
 * (indexQuestions). The record rises as soon as it is passed; leaving opens Result, through the
 * interstitial when one is ready.
 */
public class Unlimited extends QuizScreen {

    public Unlimited() {
        super(R.layout.quiz, 9, 10, "playUnlimited", "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        count.setText("0 / 0");
    }

    @Override
    public int question() {
        return random.nextInt(brands.length);
    }

    @Override
    public void answered(boolean right) {
        indexQuestions++;
        count.setText(correctAnswer + " / " + indexQuestions);
        if (preferences.getInt("unlimitedRecordAnswer", 0) < correctAnswer)
            preferences.edit().putInt("unlimitedRecordAnswer", correctAnswer).apply();
        super.answered(right);
    }

    @Override
    public void leave() {
        long time = System.currentTimeMillis() - startTime;
        preferences.edit().putLong("playUnlimited", playTime + time).apply();
        showResult(indexQuestions, time);
    }

    @Override
    public void showHints() {
        if (!offerHints(this, hintsLeft, new UnlimitedHintHolder(new QuizClickListener<>(this, 7)), 18))
            playVideo(this, rewardedAd);
    }
}
