/*
 * Handles a tap on a dialog button by running one fixed action, chosen by the integer mode given
 * at construction, against the object passed with it. Most modes spend hints on a quiz screen:
 * they lower its hintsLeft, raise hintsUsed, refresh its hint count view, save the count under the
 * "hints" preference, and then either hide one option button per tap or answer at once through the
 * screen's onOptionClicked with its correctSlot. One mode only shows a toast on the hints screen.
 * Another turns the settings screen's sound and vibration flags back on and zeroes a long list of
 * saved counters, times and records. Both fields are final, so a given listener always performs
 * the same action on the same object.
 */
package app.ads;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.soldemex.trivia.car.logo.quiz.FreePlay;
import com.soldemex.trivia.car.logo.quiz.GetHints;
import com.soldemex.trivia.car.logo.quiz.GuessTheBrandCountry;
import com.soldemex.trivia.car.logo.quiz.PlayImageOfCar;
import com.soldemex.trivia.car.logo.quiz.PlayLevels;
import com.soldemex.trivia.car.logo.quiz.PlayNoMistakes;
import com.soldemex.trivia.car.logo.quiz.PlayQuestions;
import com.soldemex.trivia.car.logo.quiz.PlaySixBrands;
import com.soldemex.trivia.car.logo.quiz.PlayTime;
import com.soldemex.trivia.car.logo.quiz.R;
import com.soldemex.trivia.car.logo.quiz.Settings;
import com.soldemex.trivia.car.logo.quiz.Unlimited;

/**
 * Pairs an untyped target with a mode number. The mode alone decides which type target is cast to,
 * so a mismatched pair is not caught when the listener is built; it only fails as a
 * ClassCastException when the button is tapped.
 */
public final class HintDialogListener implements DialogInterface.OnClickListener {
    /**
     * Picks the switch branch. Modes 0/1 are FreePlay, 3/4 GuessTheBrandCountry, 5/6
     * PlayImageOfCar, 7/8 PlayLevels, 9/10 PlayNoMistakes, 11/12 PlayQuestions, 13/14
     * PlaySixBrands and 15/16 PlayTime, with the lower number costing 2 hints and the higher 5.
     * Mode 2 is the GetHints toast, 17 is the settings reset and 18 is the Unlimited 2-hint
     * action. Every other value, including negatives, falls to the Unlimited 5-hint default.
     */
    private final int mode;
    /**
     * Declared as Object because the branches need different types: a per-game hint holder whose
     * listener.play field is the game screen, a GetHints instance, or a SettingsResetHolder whose
     * settings field is the Settings screen.
     */
    private final Object target;

    /**
     * Note the argument order, target first and then mode. Neither argument is checked here.
     */
    public HintDialogListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Neither dialog nor which is read, so every button this listener is attached to does the same
     * thing, and the dialog itself is not touched here.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Read once into a local so that each branch casts this single reference to the type its
        // mode expects.
        Object target = this.target;
        // Each game mode has a two-hint case that hides a wrong option and a five-hint case that answers directly.
        switch (mode) {
            // FreePlay, 2-hint action. Each tap costs 2 hints, whatever the tap does to the
            // buttons.
            case 0: {
                // Throws ClassCastException if this listener was built with mode 0 and a target
                // that is not a FreePlayHintHolder.
                FreePlayHintHolder holder = (FreePlayHintHolder) target;
                FreePlay play = holder.listener.play;
                // The counter is changed before the display and the save so that both see the new
                // value; for example, hintsLeft 7 becomes 5, and 5 is shown and stored. No lower
                // bound is applied in this method.
                play.hintsLeft -= 2;
                play.hintsUsed += 2;
                QuizTextHelper.appendAndSetText(new StringBuilder(), holder.listener.play.hintsLeft, play.hintsView);
                // The display and the stored "hints" value are both taken from the field just
                // changed, so they agree. apply() queues the disk write and returns at once, while
                // later reads through the same preferences see the new value immediately. hintsUsed
                // is not written to preferences here.
                holder.listener.play.preferences.edit().putInt("hints", holder.listener.play.hintsLeft).apply();
                // Counts taps of this action on the current question. Only this branch raises it;
                // nothing in this class sets it back, so it keeps climbing until the game screen
                // resets it.
                holder.listener.play.hintsOnQuestion++;
                // On the first tap the button at index firstHintSlot (0 to 3 for optionButton1 to
                // optionButton4) is hidden. A slot value outside 0 to 3 matches no branch, so
                // nothing is hidden, but the 2 hints are still spent.
                if (holder.listener.play.hintsOnQuestion == 1) {
                    if (holder.listener.play.firstHintSlot == 0)
                        holder.listener.play.optionButton1.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 1)
                        holder.listener.play.optionButton2.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 2)
                        holder.listener.play.optionButton3.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 3)
                        holder.listener.play.optionButton4.setVisibility(View.INVISIBLE);
                } else if (holder.listener.play.hintsOnQuestion == 2) {
                    // The second tap hides the button at secondHintSlot, using the same index
                    // mapping as the first tap.
                    if (holder.listener.play.secondHintSlot == 0)
                        holder.listener.play.optionButton1.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 1)
                        holder.listener.play.optionButton2.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 2)
                        holder.listener.play.optionButton3.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 3)
                        holder.listener.play.optionButton4.setVisibility(View.INVISIBLE);
                } else {
                    // A third or later tap stops hiding and answers the question by passing
                    // correctSlot to onOptionClicked. For example, starting from 7 hints, three
                    // taps leave 1 hint: two buttons are hidden and then the question is answered.
                    holder.listener.play.onOptionClicked(holder.listener.play.correctSlot);
                }
                break;
            }
            // FreePlay, 5-hint action. It skips the hiding stages and does not touch
            // hintsOnQuestion, so it costs the same however many 2-hint taps came before it.
            case 1: {
                FreePlayHintHolder holder = (FreePlayHintHolder) target;
                FreePlay play = holder.listener.play;
                // For example, hintsLeft 12 becomes 7, and 7 is what the next two lines display
                // and store.
                play.hintsLeft -= 5;
                play.hintsUsed += 5;
                QuizTextHelper.appendAndSetText(new StringBuilder(), holder.listener.play.hintsLeft, play.hintsView);
                holder.listener.play.preferences.edit().putInt("hints", holder.listener.play.hintsLeft).apply();
                // Answers straight away with the stored correct index, exactly as the third 2-hint
                // tap does.
                holder.listener.play.onOptionClicked(holder.listener.play.correctSlot);
                break;
            }
            // Hints screen: this branch only shows a message. Nothing about hints is changed or
            // saved.
            case 2: {
                GetHints holder = (GetHints) target;
                // The GetHints instance is passed as the Toast's Context as well as used to look
                // up the string resource, so it must be a Context subclass, which is what makes
                // this line compile.
                Toast.makeText(holder, holder.getResources().getString(R.string.enjoy_game), Toast.LENGTH_SHORT).show();
                break;
            }
            // GuessTheBrandCountry, 2-hint action. It works the same way as mode 0, but on the
            // country-guessing screen, which has its own hintsLeft, hintsView and preferences
            // fields.
            case 3: {
                // The holder type must match the mode; if a FreePlayHintHolder is passed with mode
                // 3, this line throws.
                GuessTheBrandCountryHintHolder holder = (GuessTheBrandCountryHintHolder) target;
                GuessTheBrandCountry play = holder.listener.play;
                play.hintsLeft -= 2;
                play.hintsUsed += 2;
                QuizTextHelper.appendAndSetText(new StringBuilder(), holder.listener.play.hintsLeft, play.hintsView);
                // Stored under the same "hints" key that the other game screens write. If those
                // screens read their starting count from this key, the total is effectively shared
                // between them.
                holder.listener.play.preferences.edit().putInt("hints", holder.listener.play.hintsLeft).apply();
                // The per-question tap counter on this screen. First tap hides firstHintSlot,
                // second tap hides secondHintSlot, and any later tap answers.
                holder.listener.play.hintsOnQuestion++;
                if (holder.listener.play.hintsOnQuestion == 1) {
                    if (holder.listener.play.firstHintSlot == 0)
                        holder.listener.play.optionButton1.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 1)
                        holder.listener.play.optionButton2.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 2)
                        holder.listener.play.optionButton3.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 3)
                        holder.listener.play.optionButton4.setVisibility(View.INVISIBLE);
                } else if (holder.listener.play.hintsOnQuestion == 2) {
                    if (holder.listener.play.secondHintSlot == 0)
                        holder.listener.play.optionButton1.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 1)
                        holder.listener.play.optionButton2.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 2)
                        holder.listener.play.optionButton3.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 3)
                        holder.listener.play.optionButton4.setVisibility(View.INVISIBLE);
                } else {
                    // Third and later taps answer via correctSlot. By then two of the four buttons
                    // are hidden and 6 hints have been spent on this question.
                    holder.listener.play.onOptionClicked(holder.listener.play.correctSlot);
                }
                break;
            }
            // GuessTheBrandCountry, 5-hint action: deduct 5, refresh the view, save, and answer at
            // once without touching the tap counter.
            case 4: {
                GuessTheBrandCountryHintHolder holder = (GuessTheBrandCountryHintHolder) target;
                GuessTheBrandCountry play = holder.listener.play;
                play.hintsLeft -= 5;
                play.hintsUsed += 5;
                QuizTextHelper.appendAndSetText(new StringBuilder(), holder.listener.play.hintsLeft, play.hintsView);
                holder.listener.play.preferences.edit().putInt("hints", holder.listener.play.hintsLeft).apply();
                // Answers immediately with the stored correct index, in the same way as mode 1.
                holder.listener.play.onOptionClicked(holder.listener.play.correctSlot);
                break;
            }
            // PlayImageOfCar, 2-hint action. This screen names its fields differently: prefs
            // instead of preferences, answerElapsed as the tap counter, and secondOptionSlot and
            // thirdOptionSlot as the two buttons to hide.
            case 5: {
                PlayImageOfCarHintHolder holder = (PlayImageOfCarHintHolder) target;
                PlayImageOfCar play = holder.listener.play;
                play.hintsLeft -= 2;
                play.hintsUsed += 2;
                QuizTextHelper.appendAndSetText(new StringBuilder(), holder.listener.play.hintsLeft, play.hintsView);
                // The write goes through prefs on this screen, but the key is the same "hints" key
                // the other screens use.
                holder.listener.play.prefs.edit().putInt("hints", holder.listener.play.hintsLeft).apply();
                // Used here as the tap counter. Any code on the game screen that also changes
                // answerElapsed will shift which stage the next tap reaches.
                holder.listener.play.answerElapsed++;
                // The first tap hides the button indexed by secondOptionSlot, not by a "first"
                // slot. Indices 0 to 3 map to optionButton1 to optionButton4; any other value
                // hides nothing.
                if (holder.listener.play.answerElapsed == 1) {
                    if (holder.listener.play.secondOptionSlot == 0)
                        holder.listener.play.optionButton1.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondOptionSlot == 1)
                        holder.listener.play.optionButton2.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondOptionSlot == 2)
                        holder.listener.play.optionButton3.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondOptionSlot == 3)
                        holder.listener.play.optionButton4.setVisibility(View.INVISIBLE);
                } else if (holder.listener.play.answerElapsed == 2) {
                    // The second tap hides the button at thirdOptionSlot, using the same index
                    // mapping.
                    if (holder.listener.play.thirdOptionSlot == 0)
                        holder.listener.play.optionButton1.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.thirdOptionSlot == 1)
                        holder.listener.play.optionButton2.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.thirdOptionSlot == 2)
                        holder.listener.play.optionButton3.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.thirdOptionSlot == 3)
                        holder.listener.play.optionButton4.setVisibility(View.INVISIBLE);
                } else {
                    // When answerElapsed is 3 or more, the question is answered through
                    // correctSlot instead of hiding anything.
                    holder.listener.play.onOptionClicked(holder.listener.play.correctSlot);
                }
                break;
            }
            // PlayImageOfCar, 5-hint action: deduct 5, update the view and prefs, then answer
            // directly.
            case 6: {
                PlayImageOfCarHintHolder holder = (PlayImageOfCarHintHolder) target;
                PlayImageOfCar play = holder.listener.play;
                play.hintsLeft -= 5;
                play.hintsUsed += 5;
                QuizTextHelper.appendAndSetText(new StringBuilder(), holder.listener.play.hintsLeft, play.hintsView);
                // Uses prefs, matching the field name in mode 5. The other screens call this field
                // preferences.
                holder.listener.play.prefs.edit().putInt("hints", holder.listener.play.hintsLeft).apply();
                holder.listener.play.onOptionClicked(holder.listener.play.correctSlot);
                break;
            }
            // PlayLevels, 2-hint action, with the same three stages as mode 0: hide firstHintSlot,
            // hide secondHintSlot, then answer.
            case 7: {
                // The cast requires a PlayLevelsHintHolder; the game screen is then reached
                // through its listener.play field.
                PlayLevelsHintHolder holder = (PlayLevelsHintHolder) target;
                PlayLevels play = holder.listener.play;
                play.hintsLeft -= 2;
                play.hintsUsed += 2;
                QuizTextHelper.appendAndSetText(new StringBuilder(), holder.listener.play.hintsLeft, play.hintsView);
                holder.listener.play.preferences.edit().putInt("hints", holder.listener.play.hintsLeft).apply();
                // Tap counter for the current question. The value after this increment selects the
                // stage below.
                holder.listener.play.hintsOnQuestion++;
                if (holder.listener.play.hintsOnQuestion == 1) {
                    if (holder.listener.play.firstHintSlot == 0)
                        holder.listener.play.optionButton1.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 1)
                        holder.listener.play.optionButton2.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 2)
                        holder.listener.play.optionButton3.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 3)
                        holder.listener.play.optionButton4.setVisibility(View.INVISIBLE);
                } else if (holder.listener.play.hintsOnQuestion == 2) {
                    if (holder.listener.play.secondHintSlot == 0)
                        holder.listener.play.optionButton1.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 1)
                        holder.listener.play.optionButton2.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 2)
                        holder.listener.play.optionButton3.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 3)
                        holder.listener.play.optionButton4.setVisibility(View.INVISIBLE);
                } else {
                    // Reached when hintsOnQuestion is 3 or more. Each further tap after the answer
                    // still deducts 2 and calls onOptionClicked again with the same correctSlot.
                    holder.listener.play.onOptionClicked(holder.listener.play.correctSlot);
                }
                break;
            }
            // PlayLevels, 5-hint action: deduct 5, display, save under "hints", then answer
            // directly.
            case 8: {
                PlayLevelsHintHolder holder = (PlayLevelsHintHolder) target;
                PlayLevels play = holder.listener.play;
                play.hintsLeft -= 5;
                play.hintsUsed += 5;
                QuizTextHelper.appendAndSetText(new StringBuilder(), holder.listener.play.hintsLeft, play.hintsView);
                holder.listener.play.preferences.edit().putInt("hints", holder.listener.play.hintsLeft).apply();
                // Answers without raising hintsOnQuestion, so a later 2-hint tap on the same
                // question picks up from whatever stage the counter had reached.
                holder.listener.play.onOptionClicked(holder.listener.play.correctSlot);
                break;
            }
            // PlayNoMistakes, 2-hint action, with the same stage sequence as mode 0 on this
            // screen's own fields.
            case 9: {
                PlayNoMistakesHintHolder holder = (PlayNoMistakesHintHolder) target;
                PlayNoMistakes play = holder.listener.play;
                play.hintsLeft -= 2;
                play.hintsUsed += 2;
                QuizTextHelper.appendAndSetText(new StringBuilder(), holder.listener.play.hintsLeft, play.hintsView);
                holder.listener.play.preferences.edit().putInt("hints", holder.listener.play.hintsLeft).apply();
                // With four option buttons, two hiding stages leave two buttons visible before the
                // third tap answers.
                holder.listener.play.hintsOnQuestion++;
                if (holder.listener.play.hintsOnQuestion == 1) {
                    if (holder.listener.play.firstHintSlot == 0)
                        holder.listener.play.optionButton1.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 1)
                        holder.listener.play.optionButton2.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 2)
                        holder.listener.play.optionButton3.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 3)
                        holder.listener.play.optionButton4.setVisibility(View.INVISIBLE);
                } else if (holder.listener.play.hintsOnQuestion == 2) {
                    if (holder.listener.play.secondHintSlot == 0)
                        holder.listener.play.optionButton1.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 1)
                        holder.listener.play.optionButton2.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 2)
                        holder.listener.play.optionButton3.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 3)
                        holder.listener.play.optionButton4.setVisibility(View.INVISIBLE);
                } else {
                    // The third or later tap answers through correctSlot.
                    holder.listener.play.onOptionClicked(holder.listener.play.correctSlot);
                }
                break;
            }
            // PlayNoMistakes, 5-hint action: deduct 5, display, save, answer directly.
            case 10: {
                PlayNoMistakesHintHolder holder = (PlayNoMistakesHintHolder) target;
                PlayNoMistakes play = holder.listener.play;
                play.hintsLeft -= 5;
                play.hintsUsed += 5;
                QuizTextHelper.appendAndSetText(new StringBuilder(), holder.listener.play.hintsLeft, play.hintsView);
                holder.listener.play.preferences.edit().putInt("hints", holder.listener.play.hintsLeft).apply();
                // Answers immediately by passing correctSlot to onOptionClicked.
                holder.listener.play.onOptionClicked(holder.listener.play.correctSlot);
                break;
            }
            // PlayQuestions, 2-hint action, with the same structure as mode 0: two hiding stages,
            // then an answer.
            case 11: {
                PlayQuestionsHintHolder holder = (PlayQuestionsHintHolder) target;
                PlayQuestions play = holder.listener.play;
                play.hintsLeft -= 2;
                play.hintsUsed += 2;
                QuizTextHelper.appendAndSetText(new StringBuilder(), holder.listener.play.hintsLeft, play.hintsView);
                holder.listener.play.preferences.edit().putInt("hints", holder.listener.play.hintsLeft).apply();
                // The value after this increment selects the stage below: 1 hides firstHintSlot, 2
                // hides secondHintSlot, and any higher value answers.
                holder.listener.play.hintsOnQuestion++;
                if (holder.listener.play.hintsOnQuestion == 1) {
                    if (holder.listener.play.firstHintSlot == 0)
                        holder.listener.play.optionButton1.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 1)
                        holder.listener.play.optionButton2.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 2)
                        holder.listener.play.optionButton3.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 3)
                        holder.listener.play.optionButton4.setVisibility(View.INVISIBLE);
                } else if (holder.listener.play.hintsOnQuestion == 2) {
                    if (holder.listener.play.secondHintSlot == 0)
                        holder.listener.play.optionButton1.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 1)
                        holder.listener.play.optionButton2.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 2)
                        holder.listener.play.optionButton3.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 3)
                        holder.listener.play.optionButton4.setVisibility(View.INVISIBLE);
                } else {
                    // The third or later tap answers with correctSlot.
                    holder.listener.play.onOptionClicked(holder.listener.play.correctSlot);
                }
                break;
            }
            // PlayQuestions, 5-hint action: deduct 5, display, save under "hints", answer
            // directly.
            case 12: {
                PlayQuestionsHintHolder holder = (PlayQuestionsHintHolder) target;
                PlayQuestions play = holder.listener.play;
                play.hintsLeft -= 5;
                play.hintsUsed += 5;
                QuizTextHelper.appendAndSetText(new StringBuilder(), holder.listener.play.hintsLeft, play.hintsView);
                holder.listener.play.preferences.edit().putInt("hints", holder.listener.play.hintsLeft).apply();
                // Answers immediately, leaving hintsOnQuestion unchanged.
                holder.listener.play.onOptionClicked(holder.listener.play.correctSlot);
                break;
            }
            // PlaySixBrands, 2-hint action. This screen has six option buttons, so there are four
            // hiding stages before a tap answers.
            case 13: {
                PlaySixBrandsHintHolder holder = (PlaySixBrandsHintHolder) target;
                PlaySixBrands play = holder.listener.play;
                play.hintsLeft -= 2;
                play.hintsUsed += 2;
                QuizTextHelper.appendAndSetText(new StringBuilder(), holder.listener.play.hintsLeft, play.hintsView);
                holder.listener.play.preferences.edit().putInt("hints", holder.listener.play.hintsLeft).apply();
                // The tap counter for this screen. Values 1 to 4 each hide one button, and 5 or
                // more answers.
                holder.listener.play.hintsOnQuestion++;
                // Slot indices here run from 0 to 5, covering optionButton1 to optionButton6. A
                // value outside that range hides nothing but still costs 2 hints.
                if (holder.listener.play.hintsOnQuestion == 1) {
                    if (holder.listener.play.firstHintSlot == 0)
                        holder.listener.play.optionButton1.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 1)
                        holder.listener.play.optionButton2.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 2)
                        holder.listener.play.optionButton3.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 3)
                        holder.listener.play.optionButton4.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 4)
                        holder.listener.play.optionButton5.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 5)
                        holder.listener.play.optionButton6.setVisibility(View.INVISIBLE);
                } else if (holder.listener.play.hintsOnQuestion == 2) {
                    if (holder.listener.play.secondHintSlot == 0)
                        holder.listener.play.optionButton1.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 1)
                        holder.listener.play.optionButton2.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 2)
                        holder.listener.play.optionButton3.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 3)
                        holder.listener.play.optionButton4.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 4)
                        holder.listener.play.optionButton5.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 5)
                        holder.listener.play.optionButton6.setVisibility(View.INVISIBLE);
                } else if (holder.listener.play.hintsOnQuestion == 3) {
                    // The third tap hides the button at thirdHintSlot, using the same six-way
                    // mapping.
                    if (holder.listener.play.thirdHintSlot == 0)
                        holder.listener.play.optionButton1.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.thirdHintSlot == 1)
                        holder.listener.play.optionButton2.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.thirdHintSlot == 2)
                        holder.listener.play.optionButton3.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.thirdHintSlot == 3)
                        holder.listener.play.optionButton4.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.thirdHintSlot == 4)
                        holder.listener.play.optionButton5.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.thirdHintSlot == 5)
                        holder.listener.play.optionButton6.setVisibility(View.INVISIBLE);
                } else if (holder.listener.play.hintsOnQuestion == 4) {
                    // The fourth tap hides the button at fourthHintSlot. Four hidden buttons leave
                    // two of the six visible.
                    if (holder.listener.play.fourthHintSlot == 0)
                        holder.listener.play.optionButton1.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.fourthHintSlot == 1)
                        holder.listener.play.optionButton2.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.fourthHintSlot == 2)
                        holder.listener.play.optionButton3.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.fourthHintSlot == 3)
                        holder.listener.play.optionButton4.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.fourthHintSlot == 4)
                        holder.listener.play.optionButton5.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.fourthHintSlot == 5)
                        holder.listener.play.optionButton6.setVisibility(View.INVISIBLE);
                } else {
                    // The fifth or later tap answers. For example, starting from 10 hints, five
                    // taps cost all 10: four buttons are hidden and then the question is answered
                    // through correctSlot.
                    holder.listener.play.onOptionClicked(holder.listener.play.correctSlot);
                }
                break;
            }
            // PlaySixBrands, 5-hint action. It costs the same as one 2-hint tap plus a little
            // more, but answers at once instead of passing through four hiding stages.
            case 14: {
                PlaySixBrandsHintHolder holder = (PlaySixBrandsHintHolder) target;
                PlaySixBrands play = holder.listener.play;
                play.hintsLeft -= 5;
                play.hintsUsed += 5;
                QuizTextHelper.appendAndSetText(new StringBuilder(), holder.listener.play.hintsLeft, play.hintsView);
                holder.listener.play.preferences.edit().putInt("hints", holder.listener.play.hintsLeft).apply();
                // Answers directly with the stored correct index.
                holder.listener.play.onOptionClicked(holder.listener.play.correctSlot);
                break;
            }
            // PlayTime, 2-hint action, with the same three stages as mode 0 on this screen's
            // fields.
            case 15: {
                PlayTimeHintHolder holder = (PlayTimeHintHolder) target;
                PlayTime play = holder.listener.play;
                play.hintsLeft -= 2;
                play.hintsUsed += 2;
                QuizTextHelper.appendAndSetText(new StringBuilder(), holder.listener.play.hintsLeft, play.hintsView);
                holder.listener.play.preferences.edit().putInt("hints", holder.listener.play.hintsLeft).apply();
                // Tap counter for the current question on this screen. The value after this
                // increment selects the stage below.
                holder.listener.play.hintsOnQuestion++;
                if (holder.listener.play.hintsOnQuestion == 1) {
                    if (holder.listener.play.firstHintSlot == 0)
                        holder.listener.play.optionButton1.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 1)
                        holder.listener.play.optionButton2.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 2)
                        holder.listener.play.optionButton3.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 3)
                        holder.listener.play.optionButton4.setVisibility(View.INVISIBLE);
                } else if (holder.listener.play.hintsOnQuestion == 2) {
                    if (holder.listener.play.secondHintSlot == 0)
                        holder.listener.play.optionButton1.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 1)
                        holder.listener.play.optionButton2.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 2)
                        holder.listener.play.optionButton3.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 3)
                        holder.listener.play.optionButton4.setVisibility(View.INVISIBLE);
                } else {
                    // The third or later tap answers with correctSlot.
                    holder.listener.play.onOptionClicked(holder.listener.play.correctSlot);
                }
                break;
            }
            // PlayTime, 5-hint action: deduct 5, display, save, answer directly.
            case 16: {
                PlayTimeHintHolder holder = (PlayTimeHintHolder) target;
                PlayTime play = holder.listener.play;
                play.hintsLeft -= 5;
                play.hintsUsed += 5;
                QuizTextHelper.appendAndSetText(new StringBuilder(), holder.listener.play.hintsLeft, play.hintsView);
                holder.listener.play.preferences.edit().putInt("hints", holder.listener.play.hintsLeft).apply();
                // Answers immediately by passing correctSlot to onOptionClicked.
                holder.listener.play.onOptionClicked(holder.listener.play.correctSlot);
                break;
            }
            // Settings reset. It turns sound and vibration back on and zeroes every saved counter,
            // time and record key listed below.
            case 17: {
                // The target here is a SettingsResetHolder, and the Settings screen is taken from
                // its settings field.
                Settings holder = ((SettingsResetHolder) target).settings;
                // A chained assignment: soundOn is set to Boolean.TRUE first, and that value is
                // then assigned to vibrationOn.
                holder.vibrationOn = holder.soundOn = Boolean.TRUE;
                // Called after the in-memory flags are set and before any preference is written,
                // so restartSettings sees the flags as true but the old stored values.
                holder.restartSettings();
                // Each line opens its own editor and applies it separately. The writes are
                // independent, so if one were removed, the others would still take effect.
                holder.prefs.edit().putBoolean("isVibrationOn", true).apply();
                holder.prefs.edit().putBoolean("isSoundOn", true).apply();
                // The counters and record answers are written through
                // QuizTextHelper.putPreference, while times use putLong. Each key must keep the
                // type its readers use, because SharedPreferences throws ClassCastException when a
                // key is read back with the wrong getter.
                QuizTextHelper.putPreference(holder.prefs, "numberOfSolvedLevels", 0);
                // Resets the same "hints" key that every hint branch writes, so the game screens
                // would start from 0 if they load their count from it.
                QuizTextHelper.putPreference(holder.prefs, "hints", 0);
                QuizTextHelper.putPreference(holder.prefs, "hintsUsed", 0);
                // Each mode has a play time key and, for most modes, a best time key, both stored
                // as longs.
                holder.prefs.edit().putLong("playCountryBrandTime", 0).apply();
                holder.prefs.edit().putLong("playLevelsTime", 0).apply();
                holder.prefs.edit().putLong("playNoMistakes", 0).apply();
                holder.prefs.edit().putLong("playFreePlay", 0).apply();
                holder.prefs.edit().putLong("playTime", 0).apply();
                holder.prefs.edit().putLong("playUnlimited", 0).apply();
                // The best time keys are cleared together with the play times, so no earlier best
                // survives the reset.
                holder.prefs.edit().putLong("countryBrandBestTime", 0).apply();
                holder.prefs.edit().putLong("freePlayBestTime", 0).apply();
                holder.prefs.edit().putLong("playTimeBestTime", 0).apply();
                holder.prefs.edit().putLong("noMistakesBestTime", 0).apply();
                // Record answer counts for the country, time, no-mistakes, free-play and unlimited
                // modes.
                QuizTextHelper.putPreference(holder.prefs, "countryBrandRecordAnswer", 0);
                QuizTextHelper.putPreference(holder.prefs, "playTimeRecordAnswer", 0);
                QuizTextHelper.putPreference(holder.prefs, "noMistakesRecordAnswer", 0);
                QuizTextHelper.putPreference(holder.prefs, "freePlayRecordAnswer", 0);
                QuizTextHelper.putPreference(holder.prefs, "unlimitedRecordAnswer", 0);
                // The questions, car image and six brands modes each reset three keys: play time,
                // best time and record answer.
                holder.prefs.edit().putLong("playQuestionsTime", 0).apply();
                holder.prefs.edit().putLong("questionsBestTime", 0).apply();
                QuizTextHelper.putPreference(holder.prefs, "questionsRecordAnswer", 0);
                // Car image mode keys, written in the same order as the questions keys above.
                holder.prefs.edit().putLong("playCarImageTime", 0).apply();
                holder.prefs.edit().putLong("carImageBestTime", 0).apply();
                QuizTextHelper.putPreference(holder.prefs, "carImageRecordAnswer", 0);
                // Six brands mode keys, the last group to be cleared.
                holder.prefs.edit().putLong("playSixBrandsTime", 0).apply();
                holder.prefs.edit().putLong("sixBrandsBestTime", 0).apply();
                QuizTextHelper.putPreference(holder.prefs, "sixBrandsRecordAnswer", 0);
                // Shown only after all the apply() calls have been queued. Toast.LENGTH_LONG keeps
                // this confirmation on screen longer than the short toast in mode 2.
                Toast.makeText(holder, holder.getResources().getString(R.string.set_defaults), Toast.LENGTH_LONG).show();
                break;
            }
            // Unlimited, 2-hint action, with the same three stages as mode 0 on the Unlimited
            // screen's fields.
            case 18: {
                UnlimitedHintHolder holder = (UnlimitedHintHolder) target;
                Unlimited play = holder.listener.play;
                play.hintsLeft -= 2;
                play.hintsUsed += 2;
                QuizTextHelper.appendAndSetText(new StringBuilder(), holder.listener.play.hintsLeft, play.hintsView);
                holder.listener.play.preferences.edit().putInt("hints", holder.listener.play.hintsLeft).apply();
                // Tap counter for the Unlimited screen. Its value after this increment chooses
                // whether to hide firstHintSlot, hide secondHintSlot, or answer.
                holder.listener.play.hintsOnQuestion++;
                if (holder.listener.play.hintsOnQuestion == 1) {
                    if (holder.listener.play.firstHintSlot == 0)
                        holder.listener.play.optionButton1.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 1)
                        holder.listener.play.optionButton2.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 2)
                        holder.listener.play.optionButton3.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.firstHintSlot == 3)
                        holder.listener.play.optionButton4.setVisibility(View.INVISIBLE);
                } else if (holder.listener.play.hintsOnQuestion == 2) {
                    if (holder.listener.play.secondHintSlot == 0)
                        holder.listener.play.optionButton1.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 1)
                        holder.listener.play.optionButton2.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 2)
                        holder.listener.play.optionButton3.setVisibility(View.INVISIBLE);
                    else if (holder.listener.play.secondHintSlot == 3)
                        holder.listener.play.optionButton4.setVisibility(View.INVISIBLE);
                } else {
                    // The third or later tap answers through correctSlot.
                    holder.listener.play.onOptionClicked(holder.listener.play.correctSlot);
                }
                break;
            }
            // Handles mode 19 and any other value not listed above as the Unlimited 5-hint action.
            // For example, mode 20 or -1 also lands here and throws ClassCastException unless
            // target is an UnlimitedHintHolder.
            default: {
                // This cast is the only type check in this branch.
                UnlimitedHintHolder holder = (UnlimitedHintHolder) target;
                Unlimited play = holder.listener.play;
                play.hintsLeft -= 5;
                play.hintsUsed += 5;
                QuizTextHelper.appendAndSetText(new StringBuilder(), holder.listener.play.hintsLeft, play.hintsView);
                holder.listener.play.preferences.edit().putInt("hints", holder.listener.play.hintsLeft).apply();
                // Answers directly with the stored correct index, leaving hintsOnQuestion
                // unchanged.
                holder.listener.play.onOptionClicked(holder.listener.play.correctSlot);
                break;
            }
        }
    }
}
