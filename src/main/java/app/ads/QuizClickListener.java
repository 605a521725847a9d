package app.ads;

import android.content.DialogInterface;
import android.view.View;

import com.soldemex.trivia.car.logo.quiz.QuizScreen;

/**
 * Clicks of the quiz screens that have no listener of their own, told apart by index: 0 the back
 * arrow asks before leaving, 1 to 6 pick answer slots 0 to 5, 7 the hint control, 8 (a dialog
 * button) leaves the round.
 */
public final class QuizClickListener<T extends QuizScreen> implements View.OnClickListener, DialogInterface.OnClickListener {
    public final T play;
    public final int index;

    public QuizClickListener(T play, int index) {
        this.play = play;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                play.askToLeave();
                return;
            case 7:
                play.showHints();
                return;
            default:
                play.onOptionClicked(index - 1);
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        play.leave();
    }
}
