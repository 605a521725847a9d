/*
 * Collects a title, button texts and listeners in its own fields and the icon, message and view in
 * params. create() copies them into a new PendingDialog and skips each one still at 0 or null.
 * show() builds a new dialog on every call, so a builder shown twice opens two dialogs.
 */
package dialog;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds a PendingDialog from params, a title and up to two buttons. A button whose listener is
 * null only closes the dialog.
 */
public final class DialogBuilder {
    public final DialogParams params = new DialogParams();
    private final Context context;
    private int titleId, positiveId, negativeId;
    private DialogInterface.OnClickListener positiveListener, negativeListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public void setTitle(int titleId) {
        this.titleId = titleId;
    }

    public void setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        positiveId = textId;
        positiveListener = listener;
    }

    public void setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        negativeId = textId;
        negativeListener = listener;
    }

    public PendingDialog create() {
        PendingDialog dialog = new PendingDialog(context);
        if (params.iconId != 0) dialog.setIcon(params.iconId);
        if (titleId != 0) dialog.setTitle(titleId);
        if (params.message != null) dialog.setMessage(params.message);
        if (params.view != null) dialog.setView(params.view);
        // A listener set with text id 0 is dropped, since the button is only added for a nonzero
        // text.
        if (positiveId != 0) dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(positiveId), positiveListener);
        if (negativeId != 0) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(negativeId), negativeListener);
        return dialog;
    }

    public void show() {
        create().show();
    }
}
