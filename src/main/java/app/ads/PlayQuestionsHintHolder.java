package app.ads;

import com.soldemex.trivia.car.logo.quiz.PlayQuestions;

/**
 * The target of HintDialogListener modes 11 and 12: the hint control of a PlayQuestions screen.
 */
public final class PlayQuestionsHintHolder {
    public final QuizClickListener<PlayQuestions> listener;

    public PlayQuestionsHintHolder(QuizClickListener<PlayQuestions> listener) {
        this.listener = listener;
    }
}
