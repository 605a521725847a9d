package dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The dialog that DialogBuilder.create() builds; it is on screen once show() is called.
 */
public final class PendingDialog extends AlertDialog {
    public PendingDialog(Context context) {
        super(context);
    }
}
