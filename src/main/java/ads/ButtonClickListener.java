package ads;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import com.soldemex.trivia.car.logo.quiz.OpenWikipedia;
import com.soldemex.trivia.car.logo.quiz.PlayFunFacts;
import com.soldemex.trivia.car.logo.quiz.QuizScreen;
import com.soldemex.trivia.car.logo.quiz.R;

import java.util.Arrays;

/**
 * PlayFunFacts controls, told apart by index: 0 opens the article about the fact shown, 1 offers
 * the rewarded video, 2 and 3 turn to the previous and next fact, stopping at either end.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int index;
    public final PlayFunFacts activity;

    public ButtonClickListener(PlayFunFacts activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // The deck is shuffled: the shown fact's place in the unshuffled order picks its
                // link and title.
                Resources res = activity.getResources();
                int n = Arrays.asList(res.getStringArray(R.array.facts)).indexOf(activity.facts.get(activity.index));
                activity.startActivity(new Intent(activity, OpenWikipedia.class)
                        .putExtra("link", res.getStringArray(R.array.fact_links)[n])
                        .putExtra("title", res.getStringArray(R.array.fact_titles)[n]));
                return;
            case 1:
                QuizScreen.playVideo(activity, activity.rewardedAd);
                return;
            case 2:
                if (activity.index > 0) activity.index--;
                break;
            default:
                if (activity.index < activity.facts.size() - 1) activity.index++;
                break;
        }
        activity.counterText.setText((activity.index + 1) + " / " + activity.facts.size());
        activity.showFact();
    }
}
