package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.soldemex.trivia.car.logo.quiz.GetHints;
import com.soldemex.trivia.car.logo.quiz.R;

/**
 * The controls of FreePlay's menu dialog, told apart by index: 0 opens GetHints, 1 the hint
 * spends, 2 rates the app, 3 shares it, 4 opens a music app, 5 closes the dialog. It is also the
 * target of HintDialogListener modes 0 and 1.
 */
public final class FreePlayHintHolder implements View.OnClickListener {
    public final FreePlayClickListener listener;
    public final int index;

    public FreePlayHintHolder(FreePlayClickListener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                listener.play.startActivity(new Intent(listener.play, GetHints.class));
                return;
            case 1:
                listener.play.showHints();
                return;
            case 2:
                listener.play.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + listener.play.getPackageName())));
                return;
            case 3:
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, listener.play.getString(R.string.share_text));
                listener.play.startActivity(Intent.createChooser(share, null));
                return;
            case 4:
                new FreePlayClickListener(listener.play, 9).onClick(view);
                return;
            default:
                listener.play.dialog.dismiss();
        }
    }
}
