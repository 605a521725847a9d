package app.ads;

import com.soldemex.trivia.car.logo.quiz.PlayNoMistakes;

/**
 * The target of HintDialogListener modes 9 and 10: the hint control of a PlayNoMistakes screen.
 */
public final class PlayNoMistakesHintHolder {
    public final QuizClickListener<PlayNoMistakes> listener;

    public PlayNoMistakesHintHolder(QuizClickListener<PlayNoMistakes> listener) {
        this.listener = listener;
    }
}
