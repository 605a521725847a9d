/*
 * Launches a game mode from the mode chooser, with index picking the target activity. Most targets
 * receive a "league" string extra naming the mode. Index 1 opens ChooseLevel with no extra, and
 * any index outside 0 to 8 opens FreePlay.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.soldemex.trivia.car.logo.quiz.ChooseLevel;
import com.soldemex.trivia.car.logo.quiz.ChooseMode;
import com.soldemex.trivia.car.logo.quiz.FreePlay;
import com.soldemex.trivia.car.logo.quiz.GuessTheBrandCountry;
import com.soldemex.trivia.car.logo.quiz.PlayFunFacts;
import com.soldemex.trivia.car.logo.quiz.PlayImageOfCar;
import com.soldemex.trivia.car.logo.quiz.PlayNoMistakes;
import com.soldemex.trivia.car.logo.quiz.PlayQuestions;
import com.soldemex.trivia.car.logo.quiz.PlaySixBrands;
import com.soldemex.trivia.car.logo.quiz.PlayTime;
import com.soldemex.trivia.car.logo.quiz.Unlimited;

public final class MenuClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Serves both as the Context for each Intent and as the activity that starts it.
     */
    public final ChooseMode mode;

    public MenuClickListener(ChooseMode chooseMode, int i) {
        this.index = i;
        this.mode = chooseMode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // No branch calls finish(), so ChooseMode stays on the back stack under each launched
        // screen. Each league value is a fixed string, for example "Six Brands" for index 2.
        switch (this.index) {
            case 0:
                this.mode.startActivity(new Intent(this.mode, Unlimited.class).putExtra("league", "Unlimited"));
                return;
            case 1:
                this.mode.startActivity(new Intent(this.mode, ChooseLevel.class));
                return;
            case 2:
                this.mode.startActivity(new Intent(this.mode, PlaySixBrands.class).putExtra("league", "Six Brands"));
                return;
            case 3:
                this.mode.startActivity(new Intent(this.mode, PlayImageOfCar.class).putExtra("league", "Car Image"));
                return;
            case 4:
                this.mode.startActivity(new Intent(this.mode, PlayFunFacts.class).putExtra("league", "Fun Facts"));
                return;
            case 5:
                this.mode.startActivity(new Intent(this.mode, PlayQuestions.class).putExtra("league", "Questions"));
                return;
            case 6:
                this.mode.startActivity(new Intent(this.mode, GuessTheBrandCountry.class).putExtra("league", "Guess The Brand Country"));
                return;
            case 7:
                this.mode.startActivity(new Intent(this.mode, PlayTime.class).putExtra("league", "Play Time"));
                return;
            case 8:
                this.mode.startActivity(new Intent(this.mode, PlayNoMistakes.class).putExtra("league", "Play No Mistakes"));
                return;
            // Default branch: FreePlay for index 9 or any other unmatched value.
            default:
                this.mode.startActivity(new Intent(this.mode, FreePlay.class).putExtra("league", "Free Play"));
                return;
        }
    }
}
