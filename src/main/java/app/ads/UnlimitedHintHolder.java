package app.ads;

import com.soldemex.trivia.car.logo.quiz.Unlimited;

/**
 * The target of HintDialogListener modes 18 and 19: the hint control of a Unlimited screen.
 */
public final class UnlimitedHintHolder {
    public final QuizClickListener<Unlimited> listener;

    public UnlimitedHintHolder(QuizClickListener<Unlimited> listener) {
        this.listener = listener;
    }
}
