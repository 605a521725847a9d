package app.ads;

import com.soldemex.trivia.car.logo.quiz.PlaySixBrands;

/**
 * The target of HintDialogListener modes 13 and 14: the hint control of a PlaySixBrands screen.
 */
public final class PlaySixBrandsHintHolder {
    public final QuizClickListener<PlaySixBrands> listener;

    public PlaySixBrandsHintHolder(QuizClickListener<PlaySixBrands> listener) {
        this.listener = listener;
    }
}
