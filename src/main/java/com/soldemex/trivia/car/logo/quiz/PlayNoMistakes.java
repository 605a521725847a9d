package com.soldemex.trivia.car.logo.quiz;

import app.ads.PlayNoMistakesHintHolder;
import app.ads.QuizClickListener;

/**
 * Every brand in turn until the first wrong answer; fast says whether the last one was right.
 */
public class PlayNoMistakes extends QuizScreen {
    public boolean fast;

    public PlayNoMistakes() {
        super(R.layout.quiz, 5, 6, "playNoMistakes", "noMistakesBestTime");
    }

    @Override
    public void answered(boolean right) {
        fast = right;
        super.answered(right);
    }

    @Override
    public void showHints() {
        if (!offerHints(this, hintsLeft, new PlayNoMistakesHintHolder(new QuizClickListener<>(this, 7)), 9))
            playVideo(this, rewardedAd);
    }
}
