package com.soldemex.trivia.car.logo.quiz;

import android.widget.Button;

import app.ads.PlaySixBrandsHintHolder;
import app.ads.QuizClickListener;

/**
 * Every brand in turn with six names to choose from; four hint spends hide the four wrong ones.
 */
public class PlaySixBrands extends QuizScreen {
    public Button optionButton5, optionButton6;

    public PlaySixBrands() {
        super(R.layout.sixbrands, 7, 8, "playSixBrandsTime", "sixBrandsBestTime");
    }

    @Override
    public Button[] findOptions() {
        optionButton5 = findViewById(R.id.option5);
        optionButton6 = findViewById(R.id.option6);
        return new Button[]{optionButton1, optionButton2, optionButton3, optionButton4, optionButton5, optionButton6};
    }

    @Override
    public void showHints() {
        if (!offerHints(this, hintsLeft, new PlaySixBrandsHintHolder(new QuizClickListener<>(this, 7)), 13))
            playVideo(this, rewardedAd);
    }
}
