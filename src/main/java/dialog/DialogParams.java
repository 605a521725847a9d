package dialog;

import android.view.View;

/**
 * What a DialogBuilder shows besides its title and buttons. iconId 0 means no icon, a null message
 * no message and a null view no custom content.
 */
public final class DialogParams {
    public int iconId;
    public CharSequence message;
    public View view;
}
