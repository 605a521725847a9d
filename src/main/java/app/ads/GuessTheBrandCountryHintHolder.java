package app.ads;

import com.soldemex.trivia.car.logo.quiz.GuessTheBrandCountry;

/**
 * The target of HintDialogListener modes 3 and 4: the hint control of a GuessTheBrandCountry screen.
 */
public final class GuessTheBrandCountryHintHolder {
    public final QuizClickListener<GuessTheBrandCountry> listener;

    public GuessTheBrandCountryHintHolder(QuizClickListener<GuessTheBrandCountry> listener) {
        this.listener = listener;
    }
}
