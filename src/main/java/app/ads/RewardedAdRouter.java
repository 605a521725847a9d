/*
 * Receives AppLovin MAX rewarded-ad callbacks for one quiz activity and applies them to that
 * activity's public fields, choosing the activity type from the kind number given at construction.
 * A successful load clears the activity's retry counter, and a failed load schedules an
 * AdLoadRetryTask after an exponential delay. Hiding an ad or failing to display it starts a new
 * load at once. A completed video adds 10 hints, refreshes the hint label and saves the count,
 * while display and click events do nothing. The activity must have created rewardedAd before any
 * load reports back, because onAdLoaded calls isReady on it without a null check.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.trivia.car.logo.quiz.FreePlay;
import com.soldemex.trivia.car.logo.quiz.GuessTheBrandCountry;
import com.soldemex.trivia.car.logo.quiz.PlayFunFacts;
import com.soldemex.trivia.car.logo.quiz.PlayImageOfCar;
import com.soldemex.trivia.car.logo.quiz.PlayLevels;
import com.soldemex.trivia.car.logo.quiz.PlayNoMistakes;
import com.soldemex.trivia.car.logo.quiz.PlayQuestions;
import com.soldemex.trivia.car.logo.quiz.PlaySixBrands;
import com.soldemex.trivia.car.logo.quiz.PlayTime;
import com.soldemex.trivia.car.logo.quiz.Unlimited;

import java.util.concurrent.TimeUnit;

import tasks.AdLoadRetryTask;

public final class RewardedAdRouter implements MaxRewardedAdListener {
    /**
     * Selects the activity type: 0 FreePlay, 1 GuessTheBrandCountry, 2 PlayFunFacts, 3
     * PlayImageOfCar, 4 PlayLevels, 5 PlayNoMistakes, 6 PlayQuestions, 7 PlaySixBrands, 8
     * PlayTime, and any other value Unlimited. Every callback casts activity to that type, so a
     * kind that does not match the activity throws ClassCastException on the first callback.
     */
    public final int kind;
    /**
     * Each callback reads and writes public fields of this activity, such as rewardedAd,
     * rewardedRetryAttempt, the hint count, its view and its preferences.
     */
    public final AppCompatActivity activity;

    public RewardedAdRouter(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        // A successful load resets the retry counter of the owning screen.
        switch (kind) {
            case 0: {
                FreePlay freePlay = (FreePlay) activity;
                // The counter is cleared only when isReady confirms a loaded ad, so the next
                // failure's backoff starts again from 2 seconds.
                if (freePlay.rewardedAd.isReady()) {
                    freePlay.rewardedRetryAttempt = 0;
                }
                break;
            }
            case 1: {
                GuessTheBrandCountry guessTheBrandCountry = (GuessTheBrandCountry) activity;
                if (guessTheBrandCountry.rewardedAd.isReady()) {
                    guessTheBrandCountry.rewardedRetryAttempt = 0;
                }
                break;
            }
            case 2: {
                PlayFunFacts playFunFacts = (PlayFunFacts) activity;
                if (playFunFacts.rewardedAd.isReady()) {
                    playFunFacts.rewardedRetryAttempt = 0;
                }
                break;
            }
            case 3: {
                PlayImageOfCar playImageOfCar = (PlayImageOfCar) activity;
                if (playImageOfCar.rewardedAd.isReady()) {
                    playImageOfCar.rewardedRetryAttempt = 0;
                }
                break;
            }
            case 4: {
                PlayLevels playLevels = (PlayLevels) activity;
                if (playLevels.rewardedAd.isReady()) {
                    playLevels.rewardedRetryAttempt = 0;
                }
                break;
            }
            case 5: {
                PlayNoMistakes playNoMistakes = (PlayNoMistakes) activity;
                if (playNoMistakes.rewardedAd.isReady()) {
                    playNoMistakes.rewardedRetryAttempt = 0;
                }
                break;
            }
            case 6: {
                PlayQuestions playQuestions = (PlayQuestions) activity;
                if (playQuestions.rewardedAd.isReady()) {
                    playQuestions.rewardedRetryAttempt = 0;
                }
                break;
            }
            case 7: {
                PlaySixBrands playSixBrands = (PlaySixBrands) activity;
                if (playSixBrands.rewardedAd.isReady()) {
                    playSixBrands.rewardedRetryAttempt = 0;
                }
                break;
            }
            case 8: {
                PlayTime playTime = (PlayTime) activity;
                if (playTime.rewardedAd.isReady()) {
                    playTime.rewardedRetryAttempt = 0;
                }
                break;
            }
            default: {
                // Any kind outside 0 to 8, including negative values, lands here and is treated as
                // Unlimited.
                Unlimited unlimited = (Unlimited) activity;
                if (unlimited.rewardedAd.isReady()) {
                    unlimited.rewardedRetryAttempt = 0;
                }
                break;
            }
        }
    }

    /**
     * Nothing happens on display for any kind. Reward and reload logic lives in onUserRewarded and
     * onAdHidden.
     */
    @Override
    public final void onAdDisplayed(MaxAd ad) {
        switch (kind) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            default: break;
        }
    }

    /**
     * After the user closes an ad, a fresh one is requested at once so the next offer can find one
     * ready. The null check skips a screen whose rewardedAd field is null.
     */
    @Override
    public final void onAdHidden(MaxAd ad) {
        switch (kind) {
            case 0: {
                // Each case reads the rewardedAd of its own activity type, so the reload always
                // targets the ad owned by that screen.
                MaxRewardedAd rewardedAd = ((FreePlay) activity).rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
                break;
            }
            case 1: {
                MaxRewardedAd rewardedAd = ((GuessTheBrandCountry) activity).rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
                break;
            }
            case 2: {
                MaxRewardedAd rewardedAd = ((PlayFunFacts) activity).rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
                break;
            }
            case 3: {
                MaxRewardedAd rewardedAd = ((PlayImageOfCar) activity).rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
                break;
            }
            case 4: {
                MaxRewardedAd rewardedAd = ((PlayLevels) activity).rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
                break;
            }
            case 5: {
                MaxRewardedAd rewardedAd = ((PlayNoMistakes) activity).rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
                break;
            }
            case 6: {
                MaxRewardedAd rewardedAd = ((PlayQuestions) activity).rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
                break;
            }
            case 7: {
                MaxRewardedAd rewardedAd = ((PlaySixBrands) activity).rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
                break;
            }
            case 8: {
                MaxRewardedAd rewardedAd = ((PlayTime) activity).rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
                break;
            }
            default: {
                MaxRewardedAd rewardedAd = ((Unlimited) activity).rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
                break;
            }
        }
    }

    /**
     * Each screen keeps its own rewardedRetryAttempt, so failures on one screen do not lengthen
     * another screen's delay.
     */
    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        // Retry with exponential backoff, capped at 2^6 seconds.
        long delayMillis;
        switch (kind) {
            case 0:
                // The counter is incremented before the exponent is taken. The 1st failure waits
                // 2^1 = 2 s (2000 ms), the 2nd waits 4 s and the 6th waits 64 s. Every later
                // failure also waits 64 s, although the counter itself keeps growing.
                delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, ++((FreePlay) activity).rewardedRetryAttempt)));
                // new Handler() binds to the calling thread's Looper, so this callback must run on
                // a thread that has one, such as the main thread, and the retry task later runs on
                // that same thread.
                new Handler().postDelayed(new AdLoadRetryTask(this, 22), delayMillis);
                break;
            case 1:
                delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, ++((GuessTheBrandCountry) activity).rewardedRetryAttempt)));
                new Handler().postDelayed(new AdLoadRetryTask(this, 25), delayMillis);
                break;
            case 2:
                delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, ++((PlayFunFacts) activity).rewardedRetryAttempt)));
                new Handler().postDelayed(new AdLoadRetryTask(this, 29), delayMillis);
                break;
            case 3:
                delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, ++((PlayImageOfCar) activity).rewardedRetryAttempt)));
                // The integer tells AdLoadRetryTask which screen's rewarded ad to load again.
                new Handler().postDelayed(new AdLoadRetryTask(this, 1), delayMillis);
                break;
            case 4:
                delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, ++((PlayLevels) activity).rewardedRetryAttempt)));
                new Handler().postDelayed(new AdLoadRetryTask(this, 3), delayMillis);
                break;
            case 5:
                delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, ++((PlayNoMistakes) activity).rewardedRetryAttempt)));
                new Handler().postDelayed(new AdLoadRetryTask(this, 5), delayMillis);
                break;
            case 6:
                delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, ++((PlayQuestions) activity).rewardedRetryAttempt)));
                new Handler().postDelayed(new AdLoadRetryTask(this, 7), delayMillis);
                break;
            case 7:
                delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, ++((PlaySixBrands) activity).rewardedRetryAttempt)));
                new Handler().postDelayed(new AdLoadRetryTask(this, 9), delayMillis);
                break;
            case 8:
                delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, ++((PlayTime) activity).rewardedRetryAttempt)));
                new Handler().postDelayed(new AdLoadRetryTask(this, 11), delayMillis);
                break;
            default:
                delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, (double) Math.min(6, ++((Unlimited) activity).rewardedRetryAttempt)));
                // Unlimited and any kind outside 0 to 8 use the same backoff on Unlimited's own
                // counter.
                new Handler().postDelayed(new AdLoadRetryTask(this, 14), delayMillis);
                break;
        }
    }

    /**
     * A failed show is handled like a close: the ad is requested again for the same screen, so a
     * later offer can still find one loaded.
     */
    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        switch (kind) {
            case 0: {
                MaxRewardedAd rewardedAd = ((FreePlay) activity).rewardedAd;
                // The null guard matches onAdHidden: a screen without a rewardedAd is left alone.
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
                break;
            }
            case 1: {
                MaxRewardedAd rewardedAd = ((GuessTheBrandCountry) activity).rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
                break;
            }
            case 2: {
                MaxRewardedAd rewardedAd = ((PlayFunFacts) activity).rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
                break;
            }
            case 3: {
                MaxRewardedAd rewardedAd = ((PlayImageOfCar) activity).rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
                break;
            }
            case 4: {
                MaxRewardedAd rewardedAd = ((PlayLevels) activity).rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
                break;
            }
            case 5: {
                MaxRewardedAd rewardedAd = ((PlayNoMistakes) activity).rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
                break;
            }
            case 6: {
                MaxRewardedAd rewardedAd = ((PlayQuestions) activity).rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
                break;
            }
            case 7: {
                MaxRewardedAd rewardedAd = ((PlaySixBrands) activity).rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
                break;
            }
            case 8: {
                MaxRewardedAd rewardedAd = ((PlayTime) activity).rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
                break;
            }
            default: {
                MaxRewardedAd rewardedAd = ((Unlimited) activity).rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.loadAd();
                }
                break;
            }
        }
    }

    /**
     * Clicks are ignored for every kind.
     */
    @Override
    public final void onAdClicked(MaxAd ad) {
        switch (kind) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            default: break;
        }
    }

    /**
     * Grants 10 hints for each completed video, whatever the kind, and saves the new total under
     * the "hints" key of that screen's preferences.
     */
    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
        switch (kind) {
            case 0: {
                FreePlay freePlay = (FreePlay) activity;
                Log.e("Test", "Rewarded video completed!");
                // Example: 3 hints left become 13. The in-memory count changes first, so both the
                // label and the stored value show the new total.
                freePlay.hintsLeft += 10;
                // Runs before the preferences write. Because apply() saves asynchronously, the
                // label updates without waiting for storage.
                QuizTextHelper.appendAndSetText(new StringBuilder(""), freePlay.hintsLeft, freePlay.hintsView);
                freePlay.preferences.edit().putInt("hints", freePlay.hintsLeft).apply();
                break;
            }
            case 1: {
                GuessTheBrandCountry guessTheBrandCountry = (GuessTheBrandCountry) activity;
                Log.e("Test", "Rewarded video completed!");
                guessTheBrandCountry.hintsLeft += 10;
                QuizTextHelper.appendAndSetText(new StringBuilder(""), guessTheBrandCountry.hintsLeft, guessTheBrandCountry.hintsView);
                guessTheBrandCountry.preferences.edit().putInt("hints", guessTheBrandCountry.hintsLeft).apply();
                break;
            }
            case 2: {
                PlayFunFacts playFunFacts = (PlayFunFacts) activity;
                Log.e("Test", "Rewarded video completed!");
                // PlayFunFacts names its fields differently (hints, hintText and prefs), but it
                // still writes the same "hints" key.
                playFunFacts.hints += 10;
                QuizTextHelper.appendAndSetText(new StringBuilder(""), playFunFacts.hints, playFunFacts.hintText);
                playFunFacts.prefs.edit().putInt("hints", playFunFacts.hints).apply();
                break;
            }
            case 3: {
                PlayImageOfCar playImageOfCar = (PlayImageOfCar) activity;
                Log.e("Test", "Rewarded video completed!");
                playImageOfCar.hintsLeft += 10;
                QuizTextHelper.appendAndSetText(new StringBuilder(""), playImageOfCar.hintsLeft, playImageOfCar.hintsView);
                // PlayImageOfCar keeps its preferences in prefs rather than preferences. The
                // stored key is the same.
                playImageOfCar.prefs.edit().putInt("hints", playImageOfCar.hintsLeft).apply();
                break;
            }
            case 4: {
                PlayLevels playLevels = (PlayLevels) activity;
                Log.e("Test", "Rewarded video completed!");
                playLevels.hintsLeft += 10;
                QuizTextHelper.appendAndSetText(new StringBuilder(""), playLevels.hintsLeft, playLevels.hintsView);
                playLevels.preferences.edit().putInt("hints", playLevels.hintsLeft).apply();
                break;
            }
            case 5: {
                PlayNoMistakes playNoMistakes = (PlayNoMistakes) activity;
                Log.e("Test", "Rewarded video completed!");
                playNoMistakes.hintsLeft += 10;
                QuizTextHelper.appendAndSetText(new StringBuilder(""), playNoMistakes.hintsLeft, playNoMistakes.hintsView);
                playNoMistakes.preferences.edit().putInt("hints", playNoMistakes.hintsLeft).apply();
                break;
            }
            case 6: {
                PlayQuestions playQuestions = (PlayQuestions) activity;
                Log.e("Test", "Rewarded video completed!");
                playQuestions.hintsLeft += 10;
                QuizTextHelper.appendAndSetText(new StringBuilder(""), playQuestions.hintsLeft, playQuestions.hintsView);
                playQuestions.preferences.edit().putInt("hints", playQuestions.hintsLeft).apply();
                break;
            }
            case 7: {
                PlaySixBrands playSixBrands = (PlaySixBrands) activity;
                Log.e("Test", "Rewarded video completed!");
                playSixBrands.hintsLeft += 10;
                QuizTextHelper.appendAndSetText(new StringBuilder(""), playSixBrands.hintsLeft, playSixBrands.hintsView);
                playSixBrands.preferences.edit().putInt("hints", playSixBrands.hintsLeft).apply();
                break;
            }
            case 8: {
                PlayTime playTime = (PlayTime) activity;
                Log.e("Test", "Rewarded video completed!");
                playTime.hintsLeft += 10;
                QuizTextHelper.appendAndSetText(new StringBuilder(""), playTime.hintsLeft, playTime.hintsView);
                playTime.preferences.edit().putInt("hints", playTime.hintsLeft).apply();
                break;
            }
            default: {
                Unlimited unlimited = (Unlimited) activity;
                Log.e("Test", "Rewarded video completed!");
                unlimited.hintsLeft += 10;
                QuizTextHelper.appendAndSetText(new StringBuilder(""), unlimited.hintsLeft, unlimited.hintsView);
                unlimited.preferences.edit().putInt("hints", unlimited.hintsLeft).apply();
                break;
            }
        }
    }
}
