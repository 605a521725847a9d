package tasks;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.trivia.car.logo.quiz.MainActivity;
import com.soldemex.trivia.car.logo.quiz.PlayFunFacts;
import com.soldemex.trivia.car.logo.quiz.PlayImageOfCar;
import com.soldemex.trivia.car.logo.quiz.QuizScreen;

import app.ads.AdFlowListener;
import app.ads.QuizRoundTimer;
import app.ads.RewardedAdRouter;
import callbacks.PurchaseListener;
import refs.ActivityRef;

/**
 * A task posted for later. index says what it does and what owner is: an AdFlowListener whose
 * screen's interstitial is loaded again (0 PlayImageOfCar, 28 PlayFunFacts, 21, 24, 2, 4, 6, 8, 10
 * and 13 the quiz screens), a RewardedAdRouter whose screen's rewarded ad is loaded again (1, 29,
 * and 22, 25, 3, 5, 7, 9, 11, 14), an ActivityRef whose MainActivity asks billing whether ads are
 * removed (26), or that task, after whose answer showAds is stored (27).
 */
public final class AdLoadRetryTask implements Runnable {
    public final Object owner;
    public final int index;

    public AdLoadRetryTask(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        MaxRewardedAd rewardedAd;
        switch (index) {
            case 0:
                ((PlayImageOfCar) ((AdFlowListener) owner).activity).interstitialAd.loadAd();
                return;
            case 28:
                ((PlayFunFacts) ((AdFlowListener) owner).activity).interstitialAd.loadAd();
                return;
            case 1:
                rewardedAd = ((PlayImageOfCar) ((RewardedAdRouter) owner).activity).rewardedAd;
                break;
            case 29:
                rewardedAd = ((PlayFunFacts) ((RewardedAdRouter) owner).activity).rewardedAd;
                break;
            case 26:
                MainActivity main = (MainActivity) ((ActivityRef) owner).activity;
                MainActivity.adsRemoved = main.billingClient.isOwned(PurchaseListener.PRODUCT_ID);
                new AdLoadRetryTask(this, 27).run();
                return;
            case 27:
                new QuizRoundTimer(this, 3).start();
                return;
            case 21: case 24: case 2: case 4: case 6: case 8: case 10: case 13:
                ((QuizScreen) ((AdFlowListener) owner).activity).interstitialAd.loadAd();
                return;
            default:
                rewardedAd = ((QuizScreen) ((RewardedAdRouter) owner).activity).rewardedAd;
                break;
        }
        // onDestroy clears rewardedAd, and a retry may come after it.
        if (rewardedAd != null) rewardedAd.loadAd();
    }
}
