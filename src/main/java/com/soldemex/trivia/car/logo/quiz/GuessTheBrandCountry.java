/*
 * Country mode of QuizScreen: it passes its layout, two numbers and two preference keys up, then
 * supplies the answer list, how each question is shown, and hint handling.
 */
package com.soldemex.trivia.car.logo.quiz;

import app.ads.GuessTheBrandCountryHintHolder;
import app.ads.QuizClickListener;

/**
 * A brand and four countries, one of them the brand's.
 */
public class GuessTheBrandCountry extends QuizScreen {

    public GuessTheBrandCountry() {
        super(R.layout.quiz, 1, 2, "playCountryBrandTime", "countryBrandBestTime");
    }

    @Override
    public String[] answers(int question) {
        return rightFirst(countries, question);
    }

    @Override
    public void showQuestion(int question) {
        logoView.setImageResource(logos[question]);
        questionView.setText(getString(R.string.which_country, brands[question]));
    }

    @Override
    public void showHints() {
        // Hands this screen's hint control to offerHints. When offerHints returns false, the
        // rewarded video is offered instead.
        if (!offerHints(this, hintsLeft, new GuessTheBrandCountryHintHolder(new QuizClickListener<>(this, 7)), 3))
            playVideo(this, rewardedAd);
    }
}
