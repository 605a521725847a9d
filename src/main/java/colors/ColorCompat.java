package colors;

import android.content.Context;

/**
 * Reads a colour resource with the context's theme.
 */
public final class ColorCompat {
    public static int getColor(Context context, int colorId) {
        return context.getResources().getColor(colorId, context.getTheme());
    }
}
