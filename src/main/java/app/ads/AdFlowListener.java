/*
 * Drives the interstitial ad flow shared by ten quiz screens. One listener instance is bound to
 * one activity, and its index picks which concrete screen class that activity is cast to. Closing
 * the ad, or failing to show it, starts the screen's stored next-screen intent and finishes the
 * current screen. A failed load raises the screen's retryCount and schedules a retry after an
 * exponentially growing delay. A load that leaves the ad ready resets that count to zero, so each
 * screen must expose interstitialAd, retryCount and its next-screen intent field.
 */
package app.ads;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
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

import tasks.AdLoadRetryTask;

import java.util.concurrent.TimeUnit;

/**
 * Each callback switches on index. Values 0 to 8 name a specific screen class, and every other
 * value falls through to Unlimited, so an out-of-range index is treated as Unlimited rather than
 * rejected.
 */
public final class AdFlowListener implements MaxAdListener {
    /**
     * Screen selector: 0 FreePlay, 1 GuessTheBrandCountry, 2 PlayFunFacts, 3 PlayImageOfCar, 4
     * PlayLevels, 5 PlayNoMistakes, 6 PlayQuestions, 7 PlaySixBrands, 8 PlayTime, anything else
     * Unlimited.
     */
    public final int index;
    /**
     * Must be an instance of the class that index selects. The callbacks cast it without checking,
     * so a mismatch throws ClassCastException as soon as a handled event arrives.
     */
    public final AppCompatActivity activity;

    /**
     * Index and activity are fixed once stored, so each screen needs its own listener built with
     * the matching index.
     */
    public AdFlowListener(AppCompatActivity appCompatActivity, int i) {
        this.index = i;
        this.activity = appCompatActivity;
    }

    private final void handleAdEventNoop1(MaxAd maxAd) {
    }

    private final void handleAdEventNoop10(MaxAd maxAd) {
    }

    private final void handleAdEventNoop11(MaxAd maxAd) {
    }

    private final void handleAdEventNoop12(MaxAd maxAd) {
    }

    private final void handleAdEventNoop13(MaxAd maxAd) {
    }

    private final void handleAdEventNoop14(MaxAd maxAd) {
    }

    private final void handleAdEventNoop15(MaxAd maxAd) {
    }

    private final void handleAdEventNoop16(MaxAd maxAd) {
    }

    private final void handleAdEventNoop17(MaxAd maxAd) {
    }

    private final void handleAdEventNoop18(MaxAd maxAd) {
    }

    private final void handleAdEventNoop19(MaxAd maxAd) {
    }

    private final void handleAdEventNoop2(MaxAd maxAd) {
    }

    private final void handleAdEventNoop20(MaxAd maxAd) {
    }

    private final void handleAdEventNoop3(MaxAd maxAd) {
    }

    private final void handleAdEventNoop4(MaxAd maxAd) {
    }

    private final void handleAdEventNoop5(MaxAd maxAd) {
    }

    private final void handleAdEventNoop6(MaxAd maxAd) {
    }

    private final void handleAdEventNoop7(MaxAd maxAd) {
    }

    private final void handleAdEventNoop8(MaxAd maxAd) {
    }

    private final void handleAdEventNoop9(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
        int index = this.index;
    }

    /**
     * A failed display moves the player on as closing the ad does, then starts a new load at once.
     * There is no delay, and the retry counter is left untouched.
     */
    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // Navigation runs first, so the next screen is already started and finish() already called
        // before the replacement load is requested.
        onAdHidden(maxAd);
        // Uses the same index-to-class mapping as onAdHidden. The reload goes to the
        // interstitialAd of the activity that has just been finished.
        switch (this.index) {
            case 0:
                ((FreePlay) this.activity).interstitialAd.loadAd();
                return;
            case 1:
                ((GuessTheBrandCountry) this.activity).interstitialAd.loadAd();
                return;
            case 2:
                ((PlayFunFacts) this.activity).interstitialAd.loadAd();
                return;
            case 3:
                ((PlayImageOfCar) this.activity).interstitialAd.loadAd();
                return;
            case 4:
                ((PlayLevels) this.activity).interstitialAd.loadAd();
                return;
            case 5:
                ((PlayNoMistakes) this.activity).interstitialAd.loadAd();
                return;
            case 6:
                ((PlayQuestions) this.activity).interstitialAd.loadAd();
                return;
            case 7:
                ((PlaySixBrands) this.activity).interstitialAd.loadAd();
                return;
            case 8:
                ((PlayTime) this.activity).interstitialAd.loadAd();
                return;
            default:
                ((Unlimited) this.activity).interstitialAd.loadAd();
                return;
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
        int index = this.index;
    }

    /**
     * Closing the ad is what moves the player on. The stored target screen is started, then this
     * activity finishes so Back does not return to it. The intent field must already hold the
     * target when the ad is shown. PlayFunFacts keeps it in intent and PlayImageOfCar in
     * launchIntent; the others use stats.
     */
    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
        // Which field holds the target differs per screen, so a new screen needs its own case here
        // that names its own intent field.
        switch (this.index) {
            case 0:
                FreePlay freePlay = (FreePlay) this.activity;
                freePlay.startActivity(freePlay.stats);
                freePlay.finish();
                return;
            case 1:
                GuessTheBrandCountry guessTheBrandCountry = (GuessTheBrandCountry) this.activity;
                guessTheBrandCountry.startActivity(guessTheBrandCountry.stats);
                guessTheBrandCountry.finish();
                return;
            case 2:
                PlayFunFacts playFunFacts = (PlayFunFacts) this.activity;
                playFunFacts.startActivity(playFunFacts.intent);
                playFunFacts.finish();
                return;
            case 3:
                PlayImageOfCar playImageOfCar = (PlayImageOfCar) this.activity;
                playImageOfCar.startActivity(playImageOfCar.launchIntent);
                playImageOfCar.finish();
                return;
            case 4:
                PlayLevels playLevels = (PlayLevels) this.activity;
                playLevels.startActivity(playLevels.stats);
                playLevels.finish();
                return;
            case 5:
                PlayNoMistakes playNoMistakes = (PlayNoMistakes) this.activity;
                playNoMistakes.startActivity(playNoMistakes.stats);
                playNoMistakes.finish();
                return;
            case 6:
                PlayQuestions playQuestions = (PlayQuestions) this.activity;
                playQuestions.startActivity(playQuestions.stats);
                playQuestions.finish();
                return;
            case 7:
                PlaySixBrands playSixBrands = (PlaySixBrands) this.activity;
                playSixBrands.startActivity(playSixBrands.stats);
                playSixBrands.finish();
                return;
            case 8:
                PlayTime playTime = (PlayTime) this.activity;
                playTime.startActivity(playTime.stats);
                playTime.finish();
                return;
            // Any index outside 0 to 8 lands here, so the activity must be Unlimited or the cast
            // throws.
            default:
                Unlimited unlimited = (Unlimited) this.activity;
                unlimited.startActivity(unlimited.stats);
                unlimited.finish();
                return;
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String str, MaxError maxError) {
        // Every branch follows one pattern: increment the screen's retryCount, store it back, then
        // post an AdLoadRetryTask built from this listener and a per-screen code. The wait is 2 to
        // the power of min(6, retryCount) seconds, so it doubles with each failure and then stays
        // at 64 seconds.
        switch (this.index) {
            case 0:
                FreePlay freePlay = (FreePlay) this.activity;
                // The count is raised before the delay is computed, so even the first failure
                // waits. For example, retryCount 0 becomes 1, giving 2^1 = 2 s = 2000 ms. The
                // fourth failure in a row gives 2^4 = 16 s, and from the sixth on the wait stays
                // at 2^6 = 64 s.
                int i = freePlay.retryCount + 1;
                freePlay.retryCount = i;
                // new Handler() binds to the Looper of the calling thread, so this callback must
                // arrive on a thread that has one, and the retry task later runs on that same
                // thread. Math.pow returns a double, and the cast to long is exact for these small
                // powers of two.
                new Handler().postDelayed(new AdLoadRetryTask(this, 21), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, i))));
                return;
            case 1:
                GuessTheBrandCountry guessTheBrandCountry = (GuessTheBrandCountry) this.activity;
                int i2 = guessTheBrandCountry.retryCount + 1;
                guessTheBrandCountry.retryCount = i2;
                new Handler().postDelayed(new AdLoadRetryTask(this, 24), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, i2))));
                return;
            case 2:
                PlayFunFacts playFunFacts = (PlayFunFacts) this.activity;
                int i3 = playFunFacts.retryCount + 1;
                playFunFacts.retryCount = i3;
                new Handler().postDelayed(new AdLoadRetryTask(this, 28), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, i3))));
                return;
            case 3:
                PlayImageOfCar playImageOfCar = (PlayImageOfCar) this.activity;
                int i4 = playImageOfCar.retryCount + 1;
                playImageOfCar.retryCount = i4;
                // The codes are not ordered by index (FreePlay passes 21, PlayImageOfCar 0). The
                // task receives only this listener and the code, so keep each code paired with its
                // own screen when editing.
                new Handler().postDelayed(new AdLoadRetryTask(this, 0), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, i4))));
                return;
            case 4:
                PlayLevels playLevels = (PlayLevels) this.activity;
                int i5 = playLevels.retryCount + 1;
                playLevels.retryCount = i5;
                new Handler().postDelayed(new AdLoadRetryTask(this, 2), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, i5))));
                return;
            case 5:
                PlayNoMistakes playNoMistakes = (PlayNoMistakes) this.activity;
                int i6 = playNoMistakes.retryCount + 1;
                playNoMistakes.retryCount = i6;
                new Handler().postDelayed(new AdLoadRetryTask(this, 4), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, i6))));
                return;
            case 6:
                PlayQuestions playQuestions = (PlayQuestions) this.activity;
                int i7 = playQuestions.retryCount + 1;
                playQuestions.retryCount = i7;
                new Handler().postDelayed(new AdLoadRetryTask(this, 6), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, i7))));
                return;
            case 7:
                PlaySixBrands playSixBrands = (PlaySixBrands) this.activity;
                int i8 = playSixBrands.retryCount + 1;
                playSixBrands.retryCount = i8;
                new Handler().postDelayed(new AdLoadRetryTask(this, 8), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, i8))));
                return;
            case 8:
                PlayTime playTime = (PlayTime) this.activity;
                int i9 = playTime.retryCount + 1;
                playTime.retryCount = i9;
                new Handler().postDelayed(new AdLoadRetryTask(this, 10), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, i9))));
                return;
            default:
                Unlimited unlimited = (Unlimited) this.activity;
                int i10 = unlimited.retryCount + 1;
                unlimited.retryCount = i10;
                new Handler().postDelayed(new AdLoadRetryTask(this, 13), TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, Math.min(6, i10))));
                return;
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
        // Only a load that leaves the interstitial ready clears the backoff. If isReady() is
        // false, the count is kept, so a later failure continues from the longer delay.
        switch (this.index) {
            case 0:
                FreePlay freePlay = (FreePlay) this.activity;
                // With retryCount back at 0, the next load failure starts again from a 2-second
                // wait.
                if (freePlay.interstitialAd.isReady()) {
                    freePlay.retryCount = 0;
                    return;
                }
                return;
            case 1:
                GuessTheBrandCountry guessTheBrandCountry = (GuessTheBrandCountry) this.activity;
                if (guessTheBrandCountry.interstitialAd.isReady()) {
                    guessTheBrandCountry.retryCount = 0;
                    return;
                }
                return;
            case 2:
                PlayFunFacts playFunFacts = (PlayFunFacts) this.activity;
                if (playFunFacts.interstitialAd.isReady()) {
                    playFunFacts.retryCount = 0;
                    return;
                }
                return;
            case 3:
                PlayImageOfCar playImageOfCar = (PlayImageOfCar) this.activity;
                if (playImageOfCar.interstitialAd.isReady()) {
                    playImageOfCar.retryCount = 0;
                    return;
                }
                return;
            case 4:
                PlayLevels playLevels = (PlayLevels) this.activity;
                if (playLevels.interstitialAd.isReady()) {
                    playLevels.retryCount = 0;
                    return;
                }
                return;
            case 5:
                PlayNoMistakes playNoMistakes = (PlayNoMistakes) this.activity;
                if (playNoMistakes.interstitialAd.isReady()) {
                    playNoMistakes.retryCount = 0;
                    return;
                }
                return;
            case 6:
                PlayQuestions playQuestions = (PlayQuestions) this.activity;
                if (playQuestions.interstitialAd.isReady()) {
                    playQuestions.retryCount = 0;
                    return;
                }
                return;
            case 7:
                PlaySixBrands playSixBrands = (PlaySixBrands) this.activity;
                if (playSixBrands.interstitialAd.isReady()) {
                    playSixBrands.retryCount = 0;
                    return;
                }
                return;
            case 8:
                PlayTime playTime = (PlayTime) this.activity;
                if (playTime.interstitialAd.isReady()) {
                    playTime.retryCount = 0;
                    return;
                }
                return;
            default:
                Unlimited unlimited = (Unlimited) this.activity;
                if (unlimited.interstitialAd.isReady()) {
                    unlimited.retryCount = 0;
                    return;
                }
                return;
        }
    }
}
