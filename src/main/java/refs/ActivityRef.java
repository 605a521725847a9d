package refs;

import android.app.Activity;

/**
 * Hands an activity on to a task that runs later.
 */
public final class ActivityRef {
    public final Activity activity;

    public ActivityRef(Activity activity) {
        this.activity = activity;
    }
}
