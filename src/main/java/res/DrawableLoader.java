package res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Loads a drawable resource; theme may be null.
 */
public final class DrawableLoader {
    public static Drawable getDrawable(Resources resources, int drawableId, Resources.Theme theme) {
        return resources.getDrawable(drawableId, theme);
    }
}
