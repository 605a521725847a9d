/*
 * Runs one delayed follow-up action when the countdown expires, chosen by an integer kind and
 * applied to a target object. On quiz screens it clears the answer-button highlights. It then
 * either advances to the next question or ends the round: it adds bonus hints, saves counts,
 * records and play time to preferences, releases the player, and opens the Result screen either
 * directly or after a ready interstitial ad. Other kinds reset price labels and purchase flags on
 * hint or ad-removal holders, or write the showAds preference. All state is read and written
 * through the target's public fields, so the caller must pair each kind with a target of the
 * matching type before calling start().
 */
package app.ads;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import res.DrawableLoader;

import androidx.appcompat.app.AppCompatActivity;

import tasks.AdLoadRetryTask;
import refs.ActivityRef;
import com.soldemex.trivia.car.logo.quiz.FreePlay;
import com.soldemex.trivia.car.logo.quiz.GetHints;
import com.soldemex.trivia.car.logo.quiz.GuessTheBrandCountry;
import com.soldemex.trivia.car.logo.quiz.MainActivity;
import com.soldemex.trivia.car.logo.quiz.PlayImageOfCar;
import com.soldemex.trivia.car.logo.quiz.PlayLevels;
import com.soldemex.trivia.car.logo.quiz.PlayNoMistakes;
import com.soldemex.trivia.car.logo.quiz.PlayQuestions;
import com.soldemex.trivia.car.logo.quiz.PlaySixBrands;
import com.soldemex.trivia.car.logo.quiz.RemoveAds;
import com.soldemex.trivia.car.logo.quiz.Result;
import com.soldemex.trivia.car.logo.quiz.Unlimited;

/**
 * CountDownTimer posts its callbacks through a handler, and onFinish changes views. Instances
 * should therefore be created and started on the main thread.
 */
public final class QuizRoundTimer extends CountDownTimer {

    /**
     * Selects the branch taken in onFinish. Values 0 to 9 each have their own case, and any other
     * value, including negatives, falls through to the Unlimited branch.
     */
    public final int kind;
    /**
     * Held as Object and cast only when the timer finishes. A kind paired with the wrong target
     * type fails with a ClassCastException at that point, not at construction.
     */
    public final Object target;

    // Finishes after one second
    public QuizRoundTimer(AppCompatActivity via, int kind) {
        // With the interval equal to the duration there is no periodic ticking to depend on, so
        // the timer serves only as a delay before onFinish.
        super(1000L, 1000L);
        this.kind = kind;
        this.target = via;
    }

    // Finishes after three seconds
    public QuizRoundTimer(Runnable task, int kind) {
        // The Runnable is only stored. Nothing in this class calls run(), and onFinish casts the
        // stored object according to kind.
        super(3000L, 3000L);
        this.kind = kind;
        this.target = task;
    }

    private void sway(long ms) {

    }

    private void drift(long ms) {

    }

    private void ring(long ms) {

    }

    private void tremor(long ms) {

    }

    private void echo(long ms) {

    }

    private void beat(long ms) {

    }

    private void glide(long ms) {

    }

    private void pulse(long ms) {

    }

    private void hum(long ms) {

    }

    private void nudge(long ms) {

    }

    private void chime(long ms) {

    }

    @Override
    public void onTick(long ms) {
        int id = this.kind;
    }

    @Override
    public void onFinish() {
        // The kind is read once and the switch dispatches on it. Each case casts target
        // independently, so adding a kind means adding a case and a matching caller.
        int id = this.kind;

        switch (id) {
            case 0:
                // Kind 0 requires the target to be the FreePlay activity, usually passed through
                // the one-second constructor.
                FreePlay fp = (FreePlay) target;
                // All four buttons get the same drawable before the index check. This clears the
                // highlight from the previous answer even when this was the last question.
                fp.optionButton1.setBackground(DrawableLoader.getDrawable(fp.getResources(), 2131231114, null));
                fp.optionButton2.setBackground(DrawableLoader.getDrawable(fp.getResources(), 2131231114, null));
                fp.optionButton3.setBackground(DrawableLoader.getDrawable(fp.getResources(), 2131231114, null));
                fp.optionButton4.setBackground(DrawableLoader.getDrawable(fp.getResources(), 2131231114, null));
                // The index is incremented before the bound check. With 20 questions, finishing
                // index 19 makes it 20, which is not below 20, so the round ends instead of
                // loading a question.
                fp.indexQuestions++;
                if (fp.indexQuestions < fp.brandsQuestion.size())
                {
                    fp.newQuestion();
                    // The concatenation evaluates left to right, so the integers are added before
                    // the string joins. An index of 3 in a list of 20 shows "4 / 20".
                    fp.count.setText(fp.indexQuestions + 1 + " / " + fp.brandsQuestion.size());
                }
                else
                {
                    // Integer division grants one bonus hint per 16 correct answers. For example,
                    // 35 correct gives 35 / 16 = 2, and 15 correct gives 0.
                    fp.hintsLeft = fp.hintsLeft + fp.correctAnswer / 16;
                    // Each value goes through its own editor and apply(), so the writes are
                    // asynchronous and are not grouped into one commit.
                    fp.preferences.edit().putInt("hints",fp.hintsLeft).apply();
                    fp.preferences.edit().putInt("hintsUsed",fp.hintsUsed).apply();
                    // The player is released and nulled so that a later check on this field does
                    // not touch a released instance.
                    if (fp.mp != null)
                    {
                        fp.mp.release();
                        fp.mp = null;
                    }
                    // The stored record is replaced only when the new count is strictly higher.
                    // With a default of 0, a round with no correct answers never writes a record.
                    if (fp.preferences.getInt("freePlayRecordAnswer",0)<fp.correctAnswer)
                    {
                        fp.preferences.edit().putInt("freePlayRecordAnswer",fp.correctAnswer).apply();
                    }
                    // The elapsed time of this round is added to the previously accumulated
                    // playTime, so the key holds total time across rounds.
                    fp.preferences.edit().putLong("playFreePlay",fp.playTime +(System.currentTimeMillis() - fp.startTime)).apply();

                    // The comparison uses the activity's bestTime field, not a fresh read of
                    // preferences. Elapsed time is recomputed from currentTimeMillis at each use,
                    // so the saved best and the time extra can differ by a few milliseconds.
                    if (fp.bestTime>System.currentTimeMillis() - fp.startTime)
                    {
                        fp.preferences.edit().putLong("freePlayBestTime",System.currentTimeMillis() - fp.startTime).apply();
                    }
                    // The intent is kept in the activity's stats field rather than a local
                    // variable. Anything that reads these extras must use the same key strings
                    // exactly as written here.
                    fp.stats = new Intent(fp,Result.class);
                    fp.stats.putExtra("corect answers",fp.correctAnswer);
                    fp.stats.putExtra("total answers",fp.brandsQuestion.size());
                    fp.stats.putExtra("league",fp.league);
                    fp.stats.putExtra("time",System.currentTimeMillis() - fp.startTime);
                    // The same integer division as the bonus grant is used, so the hints extra
                    // equals the number of hints just added.
                    fp.stats.putExtra("hints",fp.correctAnswer/16);
                    // Only a non-null, ready ad takes the ad path, and then the Result screen is
                    // not started here and the activity is not finished. A null or not-ready ad
                    // opens Result at once and finishes this activity.
                    if (fp.interstitialAd != null)
                    {
                        if (fp.interstitialAd.isReady())
                        {
                            fp.interstitialAd.showAd();
                        }
                        else
                        {
                            fp.startActivity(fp.stats);
                            fp.finish();
                        }
                    }
                    else
                    {
                        fp.startActivity(fp.stats);
                        fp.finish();
                    }
                }
                // Answering is re-enabled after both branches, including when the activity has
                // just been finished.
                fp.canAnswer = true;
                break;
            case 1:
                // Kind 1 expects a HintsHolder whose callback reaches the hints activity. Each of
                // the four price checks below runs independently of the others.
                Log.e("test","onFinish");
                // The check passes when the value is empty or matches the string resource
                // regardless of case. total50 must be non-null, because equals is called on it.
                if (((HintsHolder) target).callback.activity.total50.equals("") || ((HintsHolder) target).callback.activity.total50.equalsIgnoreCase(((HintsHolder) target).callback.activity.getResources().getString(2131951656)))
                {
                    Log.e("test","onFinish if 50");
                    // The label is reset to the same resource string used in the comparison, and
                    // the matching purchase flag is then cleared.
                    QuizTextHelper.setHintText(((HintsHolder) target).callback.activity, 2131951656, ((HintsHolder) target).callback.activity.hundredaTxt);
                    ((HintsHolder) target).callback.activity.hundredPurchased = false;
                }
                // This check pairs total120 with the fiftyphive label and the fifthPurchased flag.
                // It runs whether or not the previous check matched.
                if (((HintsHolder) target).callback.activity.total120.equals("") || ((HintsHolder) target).callback.activity.total120.equalsIgnoreCase(((HintsHolder) target).callback.activity.getResources().getString(2131951656)))
                {
                    Log.e("test","onFinish if 120");
                    QuizTextHelper.setHintText(((HintsHolder) target).callback.activity, 2131951656, ((HintsHolder) target).callback.activity.fiftyphive);
                    ((HintsHolder) target).callback.activity.fifthPurchased = false;
                }
                // This check pairs total300 with the fiftyHundredShtyFive label and its purchase
                // flag.
                if (((HintsHolder) target).callback.activity.total300.equals("") || ((HintsHolder) target).callback.activity.total300.equalsIgnoreCase(((HintsHolder) target).callback.activity.getResources().getString(2131951656)))
                {
                    Log.e("test","onFinish if 300");
                    QuizTextHelper.setHintText(((HintsHolder) target).callback.activity, 2131951656, ((HintsHolder) target).callback.activity.fiftyHundredShtyFive);
                    ((HintsHolder) target).callback.activity.fiftyHundredShtyFivePurchased = false;
                }
                // This check pairs total800 with the eightHundred label and the
                // eightHundredPurchased flag.
                if (((HintsHolder) target).callback.activity.total800.equals("") || ((HintsHolder) target).callback.activity.total800.equalsIgnoreCase(((HintsHolder) target).callback.activity.getResources().getString(2131951656)))
                {
                    Log.e("test","onFinish if 800");
                    QuizTextHelper.setHintText(((HintsHolder) target).callback.activity, 2131951656, ((HintsHolder) target).callback.activity.eightHundred);
                    ((HintsHolder) target).callback.activity.eightHundredPurchased = false;
                }
                break;
            case 2:
                // Kind 2 follows the same steps as kind 0, but it uses the country-brand
                // preference keys and a smaller divisor for the hint bonus.
                GuessTheBrandCountry gt = (GuessTheBrandCountry) target;
                gt.optionButton1.setBackground(DrawableLoader.getDrawable(gt.getResources(), 2131231114, null));
                gt.optionButton2.setBackground(DrawableLoader.getDrawable(gt.getResources(), 2131231114, null));
                gt.optionButton3.setBackground(DrawableLoader.getDrawable(gt.getResources(), 2131231114, null));
                gt.optionButton4.setBackground(DrawableLoader.getDrawable(gt.getResources(), 2131231114, null));
                gt.indexQuestions++;
                if (gt.indexQuestions < gt.brandsQuestion.size())
                {
                    gt.newQuestion();
                    gt.count.setText(gt.indexQuestions + 1 + " / " + gt.brandsQuestion.size());
                }
                else
                {
                    // One hint is granted per 4 correct answers. For example, 13 correct gives 13
                    // / 4 = 3 extra hints, and the hints extra below carries the same 3.
                    gt.hintsLeft = gt.hintsLeft + gt.correctAnswer / 4;
                    gt.preferences.edit().putInt("hints",gt.hintsLeft).apply();
                    gt.preferences.edit().putInt("hintsUsed",gt.hintsUsed).apply();
                    if (gt.mp != null)
                    {
                        gt.mp.release();
                        gt.mp = null;
                    }
                    if (gt.preferences.getInt("countryBrandRecordAnswer",0)<gt.correctAnswer)
                    {
                        gt.preferences.edit().putInt("countryBrandRecordAnswer",gt.correctAnswer).apply();
                    }
                    // Play time and best time are saved under the country-brand keys, so they are
                    // kept separately from the other modes.
                    gt.preferences.edit().putLong("playCountryBrandTime",gt.playTime +(System.currentTimeMillis() - gt.startTime)).apply();

                    if (gt.bestTime>System.currentTimeMillis() - gt.startTime)
                    {
                        gt.preferences.edit().putLong("countryBrandBestTime",System.currentTimeMillis() - gt.startTime).apply();
                    }
                    gt.stats = new Intent(gt,Result.class);
                    gt.stats.putExtra("corect answers",gt.correctAnswer);
                    gt.stats.putExtra("total answers",gt.brandsQuestion.size());
                    gt.stats.putExtra("league",gt.league);
                    gt.stats.putExtra("time",System.currentTimeMillis() - gt.startTime);
                    gt.stats.putExtra("hints",gt.correctAnswer/4);
                    if (gt.interstitialAd != null)
                    {
                        if (gt.interstitialAd.isReady())
                        {
                            gt.interstitialAd.showAd();
                        }
                        else
                        {
                            gt.startActivity(gt.stats);
                            gt.finish();
                        }
                    }
                    else
                    {
                        gt.startActivity(gt.stats);
                        gt.finish();
                    }
                }
                gt.canAnswer = true;
                break;
            case 3:
                // The showAds preference is written as the inverse of the static adsRemoved flag.
                // The nested casts require target to be an AdLoadRetryTask whose owner is another
                // AdLoadRetryTask, whose owner is an ActivityRef holding a MainActivity. Any other
                // chain throws when the timer finishes.
                if (MainActivity.adsRemoved)
                {
                    ((MainActivity) ((ActivityRef) ((AdLoadRetryTask) ((AdLoadRetryTask) target).owner).owner).activity).preferences.edit().putBoolean("showAds",false).apply();
                }
                else
                {
                    ((MainActivity) ((ActivityRef) ((AdLoadRetryTask) ((AdLoadRetryTask) target).owner).owner).activity).preferences.edit().putBoolean("showAds",true).apply();
                }
                break;
            case 4:
                // Kind 4 repeats the round logic on PlayImageOfCar using its own fields:
                // currentIndex, carNames, prefs, player and launchIntent.
                PlayImageOfCar pi = (PlayImageOfCar) target;
                pi.optionButton1.setBackground(DrawableLoader.getDrawable(pi.getResources(), 2131231114, null));
                pi.optionButton2.setBackground(DrawableLoader.getDrawable(pi.getResources(), 2131231114, null));
                pi.optionButton3.setBackground(DrawableLoader.getDrawable(pi.getResources(), 2131231114, null));
                pi.optionButton4.setBackground(DrawableLoader.getDrawable(pi.getResources(), 2131231114, null));
                // The question count comes from carNames.size(). The bound check and the "n /
                // total" label both depend on that list keeping its size during the round.
                pi.currentIndex++;
                if (pi.currentIndex < pi.carNames.size())
                {
                    pi.showNextQuestion();
                    pi.progressView.setText(pi.currentIndex + 1 + " / " + pi.carNames.size());
                }
                else
                {
                    // One hint is granted per 16 correct answers, counted in correctCount rather
                    // than correctAnswer.
                    pi.hintsLeft = pi.hintsLeft + pi.correctCount / 16;
                    pi.prefs.edit().putInt("hints",pi.hintsLeft).apply();
                    pi.prefs.edit().putInt("hintsUsed",pi.hintsUsed).apply();
                    if (pi.player != null)
                    {
                        pi.player.release();
                        pi.player = null;
                    }
                    if (pi.prefs.getInt("carImageRecordAnswer",0)<pi.correctCount)
                    {
                        pi.prefs.edit().putInt("carImageRecordAnswer",pi.correctCount).apply();
                    }
                    pi.prefs.edit().putLong("playCarImageTime",pi.playTime +(System.currentTimeMillis() - pi.startTime)).apply();

                    if (pi.bestTime>System.currentTimeMillis() - pi.startTime)
                    {
                        pi.prefs.edit().putLong("carImageBestTime",System.currentTimeMillis() - pi.startTime).apply();
                    }
                    // The Result intent is stored in launchIntent, which the ad path leaves in
                    // place without starting it.
                    pi.launchIntent = new Intent(pi,Result.class);
                    pi.launchIntent.putExtra("corect answers",pi.correctCount);
                    pi.launchIntent.putExtra("total answers",pi.carNames.size());
                    pi.launchIntent.putExtra("league",pi.league);
                    pi.launchIntent.putExtra("time",System.currentTimeMillis() - pi.startTime);
                    pi.launchIntent.putExtra("hints",pi.correctCount/16);
                    if (pi.interstitialAd != null)
                    {
                        if (pi.interstitialAd.isReady())
                        {
                            pi.interstitialAd.showAd();
                        }
                        else
                        {
                            pi.startActivity(pi.launchIntent);
                            pi.finish();
                        }
                    }
                    else
                    {
                        pi.startActivity(pi.launchIntent);
                        pi.finish();
                    }
                }
                pi.canAnswer = true;
                break;
            case 5:
                // Kind 5, for PlayLevels, grants hints per 4 correct answers. Unlike the other
                // quiz kinds, it saves no record count and no best time.
                PlayLevels pl = (PlayLevels) target;
                pl.optionButton1.setBackground(DrawableLoader.getDrawable(pl.getResources(), 2131231114, null));
                pl.optionButton2.setBackground(DrawableLoader.getDrawable(pl.getResources(), 2131231114, null));
                pl.optionButton3.setBackground(DrawableLoader.getDrawable(pl.getResources(), 2131231114, null));
                pl.optionButton4.setBackground(DrawableLoader.getDrawable(pl.getResources(), 2131231114, null));
                pl.indexQuestions++;
                if (pl.indexQuestions < pl.brandsQuestion.size())
                {
                    pl.newQuestion();
                    pl.count.setText(pl.indexQuestions + 1 + " / " + pl.brandsQuestion.size());
                }
                else
                {
                    // For example, 9 correct answers give 9 / 4 = 2 extra hints.
                    pl.hintsLeft = pl.hintsLeft + pl.correctAnswer / 4;
                    pl.preferences.edit().putInt("hints",pl.hintsLeft).apply();
                    pl.preferences.edit().putInt("hintsUsed",pl.hintsUsed).apply();
                    if (pl.mp != null)
                    {
                        pl.mp.release();
                        pl.mp = null;
                    }
                    // Only the accumulated play time is stored for this mode, under
                    // playLevelsTime.
                    pl.preferences.edit().putLong("playLevelsTime",pl.playTime +(System.currentTimeMillis() - pl.startTime)).apply();
                    pl.stats = new Intent(pl,Result.class);
                    pl.stats.putExtra("corect answers",pl.correctAnswer);
                    pl.stats.putExtra("total answers",pl.brandsQuestion.size());
                    pl.stats.putExtra("league",pl.league);
                    pl.stats.putExtra("time",System.currentTimeMillis() - pl.startTime);
                    pl.stats.putExtra("hints",pl.correctAnswer/4);
                    if (pl.interstitialAd != null)
                    {
                        if (pl.interstitialAd.isReady())
                        {
                            pl.interstitialAd.showAd();
                        }
                        else
                        {
                            pl.startActivity(pl.stats);
                            pl.finish();
                        }
                    }
                    else
                    {
                        pl.startActivity(pl.stats);
                        pl.finish();
                    }
                }
                pl.canAnswer = true;
                break;
            case 6:
                PlayNoMistakes nm = (PlayNoMistakes) target;
                // When fast is true, the round advances like the other quiz kinds. When it is
                // false, the round ends at once, whatever questions remain.
                if (nm.fast)
                {
                    // Button highlights are cleared only on the fast path. The other path leaves
                    // the screen without resetting them.
                    nm.optionButton1.setBackground(DrawableLoader.getDrawable(nm.getResources(), 2131231114, null));
                    nm.optionButton2.setBackground(DrawableLoader.getDrawable(nm.getResources(), 2131231114, null));
                    nm.optionButton3.setBackground(DrawableLoader.getDrawable(nm.getResources(), 2131231114, null));
                    nm.optionButton4.setBackground(DrawableLoader.getDrawable(nm.getResources(), 2131231114, null));
                    nm.indexQuestions++;
                    if (nm.indexQuestions < nm.brandsQuestion.size())
                    {
                        nm.newQuestion();
                        nm.count.setText(nm.indexQuestions + 1 + " / " + nm.brandsQuestion.size());
                    }
                    else
                    {
                        // This end-of-round sequence runs only when the fast path reaches the last
                        // question.
                        nm.hintsLeft = nm.hintsLeft + nm.correctAnswer / 16;
                        nm.preferences.edit().putInt("hints",nm.hintsLeft).apply();
                        nm.preferences.edit().putInt("hintsUsed",nm.hintsUsed).apply();
                        if (nm.mp != null)
                        {
                            nm.mp.release();
                            nm.mp = null;
                        }
                        if (nm.preferences.getInt("noMistakesRecordAnswer",0)<nm.correctAnswer)
                        {
                            nm.preferences.edit().putInt("noMistakesRecordAnswer",nm.correctAnswer).apply();
                        }
                        nm.preferences.edit().putLong("playNoMistakes",nm.playTime +(System.currentTimeMillis() - nm.startTime)).apply();

                        if (nm.bestTime>System.currentTimeMillis() - nm.startTime)
                        {
                            nm.preferences.edit().putLong("noMistakesBestTime",System.currentTimeMillis() - nm.startTime).apply();
                        }
                        nm.stats = new Intent(nm,Result.class);
                        nm.stats.putExtra("corect answers",nm.correctAnswer);
                        nm.stats.putExtra("total answers",nm.brandsQuestion.size());
                        nm.stats.putExtra("league",nm.league);
                        nm.stats.putExtra("time",System.currentTimeMillis() - nm.startTime);
                        nm.stats.putExtra("hints",nm.correctAnswer/16);
                        if (nm.interstitialAd != null)
                        {
                            if (nm.interstitialAd.isReady())
                            {
                                nm.interstitialAd.showAd();
                            }
                            else
                            {
                                nm.startActivity(nm.stats);
                                nm.finish();
                            }
                        }
                        else
                        {
                            nm.startActivity(nm.stats);
                            nm.finish();
                        }
                    }
                }
                else
                {
                    // On this path the bonus, record and play time are saved just as on the fast
                    // path, but the best time is never updated.
                    nm.hintsLeft = nm.hintsLeft + nm.correctAnswer / 16;
                    nm.preferences.edit().putInt("hints",nm.hintsLeft).apply();
                    nm.preferences.edit().putInt("hintsUsed",nm.hintsUsed).apply();
                    if (nm.mp != null)
                    {
                        nm.mp.release();
                        nm.mp = null;
                    }
                    if (nm.preferences.getInt("noMistakesRecordAnswer",0)<nm.correctAnswer)
                    {
                        nm.preferences.edit().putInt("noMistakesRecordAnswer",nm.correctAnswer).apply();
                    }
                    nm.preferences.edit().putLong("playNoMistakes",nm.playTime +(System.currentTimeMillis() - nm.startTime)).apply();

                    // This Result intent carries the full brandsQuestion size as its total, even
                    // though the round stopped before the last question.
                    nm.stats = new Intent(nm, Result.class);
                    nm.stats.putExtra("corect answers", nm.correctAnswer);
                    nm.stats.putExtra("total answers", nm.brandsQuestion.size());
                    nm.stats.putExtra("league", nm.league);
                    nm.stats.putExtra("time", System.currentTimeMillis() - nm.startTime);
                    nm.stats.putExtra("hints", nm.correctAnswer / 16);
                    if (nm.interstitialAd != null)
                    {
                        if (nm.interstitialAd.isReady())
                        {
                            nm.interstitialAd.showAd();
                        } else
                        {
                            nm.startActivity(nm.stats);
                            nm.finish();
                        }
                    } else
                    {
                        nm.startActivity(nm.stats);
                        nm.finish();
                    }
                }
                // Answering is re-enabled on every path of this case.
                nm.canAnswer = true;
                break;
            case 7:
                // Kind 7 resets the imgF views, using a different drawable resource from the
                // option-button cases.
                PlayQuestions qz = (PlayQuestions) target;
                qz.imgF1.setBackground(DrawableLoader.getDrawable(qz.getResources(), 2131231113, null));
                qz.imgF2.setBackground(DrawableLoader.getDrawable(qz.getResources(), 2131231113, null));
                qz.imgF3.setBackground(DrawableLoader.getDrawable(qz.getResources(), 2131231113, null));
                qz.imgF4.setBackground(DrawableLoader.getDrawable(qz.getResources(), 2131231113, null));
                // The index bound and the label come from brandsQuestion, as in the other modes.
                qz.indexQuestions++;
                if (qz.indexQuestions < qz.brandsQuestion.size())
                {
                    qz.newQuestion();
                    qz.count.setText(qz.indexQuestions + 1 + " / " + qz.brandsQuestion.size());
                }
                else
                {
                    // One hint is granted per 16 correct answers. The record and time keys use the
                    // questions prefix.
                    qz.hintsLeft = qz.hintsLeft + qz.correctAnswer / 16;
                    qz.preferences.edit().putInt("hints",qz.hintsLeft).apply();
                    qz.preferences.edit().putInt("hintsUsed",qz.hintsUsed).apply();
                    if (qz.mp != null)
                    {
                        qz.mp.release();
                        qz.mp = null;
                    }
                    if (qz.preferences.getInt("questionsRecordAnswer",0)<qz.correctAnswer)
                    {
                        qz.preferences.edit().putInt("questionsRecordAnswer",qz.correctAnswer).apply();
                    }
                    qz.preferences.edit().putLong("playQuestionsTime",qz.playTime +(System.currentTimeMillis() - qz.startTime)).apply();

                    if (qz.bestTime>System.currentTimeMillis() - qz.startTime)
                    {
                        qz.preferences.edit().putLong("questionsBestTime",System.currentTimeMillis() - qz.startTime).apply();
                    }
                    qz.stats = new Intent(qz,Result.class);
                    qz.stats.putExtra("corect answers",qz.correctAnswer);
                    qz.stats.putExtra("total answers",qz.brandsQuestion.size());
                    qz.stats.putExtra("league",qz.league);
                    qz.stats.putExtra("time",System.currentTimeMillis() - qz.startTime);
                    qz.stats.putExtra("hints",qz.correctAnswer/16);
                    if (qz.interstitialAd != null)
                    {
                        if (qz.interstitialAd.isReady())
                        {
                            qz.interstitialAd.showAd();
                        }
                        else
                        {
                            qz.startActivity(qz.stats);
                            qz.finish();
                        }
                    }
                    else
                    {
                        qz.startActivity(qz.stats);
                        qz.finish();
                    }
                }
                qz.canAnswer = true;
                break;
            case 8:
                // Kind 8 resets six option buttons instead of four. All six must be non-null on
                // the target.
                PlaySixBrands sb = (PlaySixBrands) target;
                sb.optionButton1.setBackground(DrawableLoader.getDrawable(sb.getResources(), 2131231114, null));
                sb.optionButton2.setBackground(DrawableLoader.getDrawable(sb.getResources(), 2131231114, null));
                sb.optionButton3.setBackground(DrawableLoader.getDrawable(sb.getResources(), 2131231114, null));
                sb.optionButton4.setBackground(DrawableLoader.getDrawable(sb.getResources(), 2131231114, null));
                sb.optionButton5.setBackground(DrawableLoader.getDrawable(sb.getResources(), 2131231114, null));
                sb.optionButton6.setBackground(DrawableLoader.getDrawable(sb.getResources(), 2131231114, null));
                sb.indexQuestions++;
                if (sb.indexQuestions < sb.brandsQuestion.size())
                {
                    sb.newQuestion();
                    sb.count.setText(sb.indexQuestions + 1 + " / " + sb.brandsQuestion.size());
                }
                else
                {
                    // One hint is granted per 16 correct answers. The round ends with the
                    // six-brands record and time keys.
                    sb.hintsLeft = sb.hintsLeft + sb.correctAnswer / 16;
                    sb.preferences.edit().putInt("hints",sb.hintsLeft).apply();
                    sb.preferences.edit().putInt("hintsUsed",sb.hintsUsed).apply();
                    if (sb.mp != null)
                    {
                        sb.mp.release();
                        sb.mp = null;
                    }
                    if (sb.preferences.getInt("sixBrandsRecordAnswer",0)<sb.correctAnswer)
                    {
                        sb.preferences.edit().putInt("sixBrandsRecordAnswer",sb.correctAnswer).apply();
                    }
                    sb.preferences.edit().putLong("playSixBrandsTime",sb.playTime +(System.currentTimeMillis() - sb.startTime)).apply();

                    if (sb.bestTime>System.currentTimeMillis() - sb.startTime)
                    {
                        sb.preferences.edit().putLong("sixBrandsBestTime",System.currentTimeMillis() - sb.startTime).apply();
                    }
                    sb.stats = new Intent(sb,Result.class);
                    sb.stats.putExtra("corect answers",sb.correctAnswer);
                    sb.stats.putExtra("total answers",sb.brandsQuestion.size());
                    sb.stats.putExtra("league",sb.league);
                    sb.stats.putExtra("time",System.currentTimeMillis() - sb.startTime);
                    sb.stats.putExtra("hints",sb.correctAnswer/16);
                    if (sb.interstitialAd != null)
                    {
                        if (sb.interstitialAd.isReady())
                        {
                            sb.interstitialAd.showAd();
                        }
                        else
                        {
                            sb.startActivity(sb.stats);
                            sb.finish();
                        }
                    }
                    else
                    {
                        sb.startActivity(sb.stats);
                        sb.finish();
                    }
                }
                sb.canAnswer = true;
                break;
            // Kind 9 expects an AdsHolder. It applies a single price check, the same as kind 1's,
            // to the ad-removal screen.
            case 9:
                Log.e("test","onFinish");
                // pendingMessage must be non-null. A value that is empty or matches the string
                // resource resets priceView and clears isPurchased.
                if (((AdsHolder) target).callback.activity.pendingMessage.equals("") || ((AdsHolder) target).callback.activity.pendingMessage.equalsIgnoreCase(((AdsHolder) target).callback.activity.getResources().getString(2131951656)))
                {
                    Log.e("test","onFinish if");
                    ((AdsHolder) target).callback.activity.priceView.setText(((AdsHolder) target).callback.activity.getResources().getString(2131951656));
                    ((AdsHolder) target).callback.activity.isPurchased = false;
                }
                break;
            default:
                // The fallback requires an Unlimited target. It clears the four buttons and loads
                // a question directly, with no index, bound or end-of-round handling.
                Unlimited un = (Unlimited) target;
                un.optionButton1.setBackground(DrawableLoader.getDrawable(un.getResources(), 2131231114, null));
                un.optionButton2.setBackground(DrawableLoader.getDrawable(un.getResources(), 2131231114, null));
                un.optionButton3.setBackground(DrawableLoader.getDrawable(un.getResources(), 2131231114, null));
                un.optionButton4.setBackground(DrawableLoader.getDrawable(un.getResources(), 2131231114, null));
                // Because nothing counts questions here, this mode keeps producing new questions
                // until something outside this timer ends it.
                un.newQuestion();
                un.canAnswer = true;
                break;
        }
    }
}
