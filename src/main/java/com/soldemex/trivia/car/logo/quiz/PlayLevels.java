/*
 * Narrows QuizScreen's questions to one contiguous block of brand indexes, chosen by the "level"
 * extra.
 */
package com.soldemex.trivia.car.logo.quiz;

import java.util.ArrayList;

import app.ads.PlayLevelsHintHolder;
import app.ads.QuizClickListener;

/**
 * The brands of the level ChooseLevel chose ("level", from 0), LEVEL_SIZE a level.
 */
public class PlayLevels extends QuizScreen {
    public static final int LEVEL_SIZE = 8;

    public PlayLevels() {
        super(R.layout.quiz, 4, 5, "playLevelsTime", "");
    }

    @Override
    public ArrayList<Integer> questions() {
        int level = getIntent().getIntExtra("level", 0);
        ArrayList<Integer> questions = new ArrayList<>();
        // Level n covers indexes n*8 to n*8+7; for example, level 2 gives 16 to 23. A missing
        // extra falls back to level 0.
        for (int i = level * LEVEL_SIZE; i < (level + 1) * LEVEL_SIZE; i++) questions.add(i);
        return questions;
    }

    @Override
    public void showHints() {
        // Passes this screen's hint control to offerHints. When offerHints returns false, the
        // rewarded video is played instead.
        if (!offerHints(this, hintsLeft, new PlayLevelsHintHolder(new QuizClickListener<>(this, 7)), 7))
            playVideo(this, rewardedAd);
    }
}
