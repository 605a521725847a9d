package app.ads;

import android.view.View;

import com.soldemex.trivia.car.logo.quiz.R;
import com.soldemex.trivia.car.logo.quiz.Settings;

import dialog.DialogBuilder;

/**
 * The Settings screen's Reset button: asks first, and the dialog's Reset button resets through
 * HintDialogListener mode 17, which reaches the screen through settings.
 */
public final class SettingsResetHolder implements View.OnClickListener {
    public final Settings settings;

    public SettingsResetHolder(Settings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        DialogBuilder builder = new DialogBuilder(settings);
        builder.setTitle(R.string.reset);
        builder.params.message = settings.getString(R.string.reset_message);
        builder.setPositiveButton(R.string.reset, new HintDialogListener(this, 17));
        builder.setNegativeButton(R.string.reset_cancel, null);
        builder.show();
    }
}
