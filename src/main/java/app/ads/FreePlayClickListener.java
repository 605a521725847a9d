/*
 * Handles clicks on FreePlay screen controls, with index choosing the action: 0 opens GetHints, 1
 * to 4 pass answer positions 0 to 3 to onOptionClicked, 5 to 7 all call
 * FreePlay.handleButtonClick, 8 opens a menu dialog, and any other index launches the device's
 * music app.
 */
package app.ads;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.soldemex.trivia.car.logo.quiz.FreePlay;
import com.soldemex.trivia.car.logo.quiz.GetHints;
import com.soldemex.trivia.car.logo.quiz.R;

import dialog.DialogBuilder;

public final class FreePlayClickListener implements View.OnClickListener {
    public final int index;
    public final FreePlay play;

    public FreePlayClickListener(FreePlay freePlay, int i) {
        this.index = i;
        this.play = freePlay;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.play.startActivity(new Intent(this.play, GetHints.class));
                return;
            case 1:
                // The option position is index minus one, so the listener for the first option
                // must be built with index 1.
                this.play.onOptionClicked(0);
                return;
            case 2:
                this.play.onOptionClicked(1);
                return;
            case 3:
                this.play.onOptionClicked(2);
                return;
            case 4:
                this.play.onOptionClicked(3);
                return;
            case 5:
                // Indices 5, 6 and 7 do the same thing; the index only tells these listeners
                // apart.
                FreePlay.handleButtonClick(this.play);
                return;
            case 6:
                FreePlay.handleButtonClick(this.play);
                return;
            case 7:
                FreePlay.handleButtonClick(this.play);
                return;
            case 8:
                DialogBuilder builder = new DialogBuilder(this.play);
                // Custom dialog layout with the extra actions
                View inflate = this.play.getLayoutInflater().inflate(2131558483, (ViewGroup) null);
                // The view is placed in the builder's params before create(), so the built dialog
                // uses this layout.
                builder.params.view = inflate;
                RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.hintTools);
                RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(R.id.rate);
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.openMusic);
                RelativeLayout relativeLayout3 = (RelativeLayout) inflate.findViewById(R.id.share);
                Button button = (Button) inflate.findViewById(R.id.close);
                ((RelativeLayout) inflate.findViewById(R.id.getHints)).setOnClickListener(new FreePlayHintHolder(this, 0));
                relativeLayout.setOnClickListener(new FreePlayHintHolder(this, 1));
                relativeLayout2.setOnClickListener(new FreePlayHintHolder(this, 2));
                relativeLayout3.setOnClickListener(new FreePlayHintHolder(this, 3));
                linearLayout.setOnClickListener(new FreePlayHintHolder(this, 4));
                button.setOnClickListener(new FreePlayHintHolder(this, 5));
                (this.play.dialog = builder.create()).getWindow().setBackgroundDrawable(new ColorDrawable(0));
                this.play.dialog.show();
                return;
            default:
                try {
                    // makeMainSelectorActivity builds a launcher intent for the music app
                    // category. If no app handles it, startActivity throws, and the catch below
                    // prints the trace, so the click does nothing visible.
                    Intent makeMainSelectorActivity = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    makeMainSelectorActivity.addFlags(268435456);
                    this.play.startActivity(makeMainSelectorActivity);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
