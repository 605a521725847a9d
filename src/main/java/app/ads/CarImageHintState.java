package app.ads;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.soldemex.trivia.car.logo.quiz.PlayImageOfCar;
import com.soldemex.trivia.car.logo.quiz.QuizScreen;
import com.soldemex.trivia.car.logo.quiz.R;

/**
 * PlayImageOfCar controls share this listener and are told apart by index. 1 to 4 pick answer
 * options 0 to 3, 5 and 6 offer the hint spends (or the rewarded video when the balance is short),
 * 0 and 7 ask before leaving as the Back key does, 8 shows the quit dialog and 9 shares the game.
 */
public final class CarImageHintState implements View.OnClickListener {
    public final int index;
    public final PlayImageOfCar play;

    public CarImageHintState(PlayImageOfCar play, int index) {
        this.index = index;
        this.play = play;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 1: case 2: case 3: case 4:
                this.play.onOptionClicked(this.index - 1);
                return;
            case 5: case 6:
                if (!QuizScreen.offerHints(this.play, this.play.hintsLeft, new PlayImageOfCarHintHolder(this), 5))
                    QuizScreen.playVideo(this.play, this.play.rewardedAd);
                return;
            case 8:
                PlayImageOfCar.showQuitDialog(this.play);
                return;
            case 9:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, this.play.getString(R.string.share_text));
                this.play.startActivity(Intent.createChooser(share, this.play.getString(R.string.share)));
                return;
            default:
                this.play.onKeyDown(KeyEvent.KEYCODE_BACK, null);
                return;
        }
    }
}
