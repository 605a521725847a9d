package app.ads;

import com.soldemex.trivia.car.logo.quiz.PlayLevels;

/**
 * The target of HintDialogListener modes 7 and 8: the hint control of a PlayLevels screen.
 */
public final class PlayLevelsHintHolder {
    public final QuizClickListener<PlayLevels> listener;

    public PlayLevelsHintHolder(QuizClickListener<PlayLevels> listener) {
        this.listener = listener;
    }
}
