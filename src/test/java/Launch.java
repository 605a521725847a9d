/*
 * Drives the app as a user would. After each click the outcome is chosen in order: a newly started
 * activity with a named component first, then a dialog that opened and is showing, else the same
 * screen again. That outcome's root view becomes where the next id is looked up, so while a dialog
 * is open, later ids are searched in the dialog's views only.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldemex.trivia.car.logo.quiz.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start (README): opens MainActivity under Robolectric and prints what the screen shows,
 * each visible view's id and text. -Dclick=a,b,… then clicks the views with those ids in turn
 * (button1 and button2 are a dialog's positive and negative buttons) and prints each screen or
 * dialog that opens. Its name keeps surefire's default run from taking it for a test.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = show(activity, null);
        for (String id : System.getProperty("click", "").split(",")) {
            // An unset or empty property splits to one empty string, so empty entries are skipped
            // rather than looked up.
            if (id.isEmpty()) continue;
            View view = find(screen, activity, id);
            System.out.println("> click " + id + (view == null ? ": not on screen" : ""));
            // An id that is not on screen stops the remaining clicks.
            if (view == null) break;
            // The latest dialog is kept from before the click so a dialog already shown is not
            // taken for a new one.
            Dialog before = ShadowDialog.getLatestDialog();
            view.performClick();
            // Running the main looper's pending work lets posted actions, such as starting an
            // activity or showing a dialog, happen before they are checked.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // An intent without a component cannot be mapped to a class here, so it falls through
            // to the dialog and screen cases.
            if (next != null && next.getComponent() != null) {
                activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
                screen = show(activity, null);
            } else if (dialog != null && dialog != before && dialog.isShowing()) {
                screen = show(activity, dialog);
            } else {
                screen = show(activity, null);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static View show(Activity activity, Dialog dialog) {
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        System.out.println("== " + (dialog != null ? "dialog on " : "") + activity.getClass().getSimpleName());
        print(root, activity);
        return root;
    }

    private static View find(View root, Activity activity, String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        // Falling back to the android package is what finds a dialog's button1 and button2.
        if (id == 0) id = activity.getResources().getIdentifier(name, "id", "android");
        return id == 0 ? null : root.findViewById(id);
    }

    private static void print(View view, Activity activity) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            String name;
            try {
                name = activity.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                // Ids that are not resource entries make the lookup throw, so the number is
                // printed instead.
                name = String.valueOf(view.getId());
            }
            String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
            if (!name.startsWith("action_bar") && !name.startsWith("decor_") && !name.equals("content") && !name.equals("statusBarBackground")
                    && !name.equals("navigationBarBackground"))
                System.out.println("  " + name + (text.isEmpty() ? "" : ": " + text));
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), activity);
    }
}
