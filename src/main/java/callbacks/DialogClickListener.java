package callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.soldemex.trivia.car.logo.quiz.ChooseMode;
import com.soldemex.trivia.car.logo.quiz.PlayFunFacts;
import com.soldemex.trivia.car.logo.quiz.PlayImageOfCar;

/**
 * Positive button of the leave dialogs. kind 0 and 2 leave PlayImageOfCar for ChooseMode, 1 shows
 * PlayImageOfCar's game-over dialog, 3 leaves PlayFunFacts for ChooseMode after adding the time
 * spent to "playFunFactsTime", through the interstitial when one is ready.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;

    public DialogClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
                PlayImageOfCar.showFinishDialog((PlayImageOfCar) activity);
                return;
            case 3:
                PlayFunFacts facts = (PlayFunFacts) activity;
                facts.prefs.edit().putLong("playFunFactsTime", facts.savedTime + System.currentTimeMillis() - facts.startTime).apply();
                facts.intent = new Intent(facts, ChooseMode.class);
                // AdFlowListener kind 2 starts intent and finishes once the ad is closed.
                if (facts.interstitialAd != null && facts.interstitialAd.isReady()) {
                    facts.interstitialAd.showAd();
                    return;
                }
                facts.startActivity(facts.intent);
                facts.finish();
                return;
            default:
                activity.startActivity(new Intent(activity, ChooseMode.class));
                activity.finish();
                return;
        }
    }
}
