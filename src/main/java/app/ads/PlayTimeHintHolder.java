package app.ads;

import com.soldemex.trivia.car.logo.quiz.PlayTime;

/**
 * The target of HintDialogListener modes 15 and 16: the hint control of a PlayTime screen.
 */
public final class PlayTimeHintHolder {
    public final QuizClickListener<PlayTime> listener;

    public PlayTimeHintHolder(QuizClickListener<PlayTime> listener) {
        this.listener = listener;
    }
}
