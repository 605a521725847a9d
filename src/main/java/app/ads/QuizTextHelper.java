/*
 * Static shortcuts that look up string resources through an activity and put them into a TextView
 * or a list, plus small preference-writing and text-building helpers.
 */
package app.ads;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.soldemex.trivia.car.logo.quiz.GetHints;
import com.soldemex.trivia.car.logo.quiz.PlayFunFacts;
import com.soldemex.trivia.car.logo.quiz.PlayQuestions;
import com.soldemex.trivia.car.logo.quiz.Result;

import java.util.ArrayList;

/**
 * Has only static members and, being abstract, is never instantiated directly.
 */
public abstract class QuizTextHelper {
    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, with
     * no success result returned.
     */
    public static void putPreference(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void setHintText(GetHints hints, int stringId, TextView textView) {
        textView.setText(hints.getResources().getString(stringId));
    }

    public static void addFunFactText(PlayFunFacts activity, int stringId, ArrayList list) {
        list.add(activity.getResources().getString(stringId));
    }

    public static void addQuestionText(PlayQuestions activity, int stringId, ArrayList list) {
        list.add(activity.getResources().getString(stringId));
    }

    public static void setResultText(Result result, int stringId, TextView textView) {
        textView.setText(result.getResources().getString(stringId));
    }

    /**
     * Mutates the caller's builder, so a second call appends after the first number instead of
     * replacing it. For example, a builder holding "Score " with 5 shows "Score 5", and a further
     * call with 3 shows "Score 53".
     */
    public static void appendAndSetText(StringBuilder builder, int number, TextView textView) {
        builder.append(number);
        textView.setText(builder.toString());
    }
}
