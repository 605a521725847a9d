/*
 * Handles a dialog button press for a FreePlay activity, with the action fixed by the option given
 * at construction. Option 0 ends the round: it saves hints and time, updates the best score, and
 * shows a ready interstitial or opens Result. Option 1 shows a ready rewarded ad or a toast. Any
 * other option defers to FreePlay.handleDialogChoice.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.soldemex.trivia.car.logo.quiz.FreePlay;
import com.soldemex.trivia.car.logo.quiz.Result;

public final class PlayDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed for each instance, and the which argument of onClick is ignored, so the chosen action
     * depends only on this value.
     */
    public final int option;
    public final FreePlay play;

    public PlayDialogClickListener(FreePlay play, int option) {
        this.option = option;
        this.play = play;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (option) {
            case 0: {
                // Award a quarter of the correct answers as hints, save progress and open the result screen.
                int bonusHints = play.correctAnswer / 4;
                // Integer division rounds down: 11 correct answers give 2 bonus hints, and fewer
                // than 4 give none.
                play.hintsLeft += bonusHints;
                play.preferences.edit().putInt("hints", play.hintsLeft).apply();
                play.preferences.edit().putInt("hintsUsed", play.hintsUsed).apply();
                // Adds this session's elapsed milliseconds to the earlier playTime, for example
                // 30000 + 45000 = 75000.
                play.preferences.edit().putLong("playFreePlay", System.currentTimeMillis() - play.startTime + play.playTime).apply();
                MediaPlayer mediaPlayer;
                // Clearing the field after release means play.mp no longer points at the released
                // player.
                if ((mediaPlayer = play.mp) != null) {
                    mediaPlayer.release();
                    play.mp = null;
                }
                // The record only rises: it is written when the new count is strictly greater than
                // the stored one, which defaults to 0.
                if (play.preferences.getInt("freePlayRecordAnswer", 0) < play.correctAnswer) {
                    play.preferences.edit().putInt("freePlayRecordAnswer", play.correctAnswer).apply();
                }
                play.stats = new Intent(play, Result.class);
                play.stats.putExtra("corect answers", play.correctAnswer);
                play.stats.putExtra("total answers", play.brandsQuestion.size());
                play.stats.putExtra("league", play.league);
                play.stats.putExtra("time", System.currentTimeMillis() - play.startTime);
                play.stats.putExtra("hints", bonusHints);
                if (play.interstitialAd != null) {
                    if (play.interstitialAd.isReady()) {
                        play.interstitialAd.showAd();
                        // When the interstitial is shown, the method returns here without starting
                        // the result screen or calling finish, and play.stats stays stored on the
                        // activity.
                        break;
                    }
                    play.startActivity(play.stats);
                }
                else {
                    play.startActivity(play.stats);
                }
                play.finish();
                break;
            }
            case 1: {
                MaxRewardedAd rewardedAd = play.rewardedAd;
                if (rewardedAd != null) {
                    if (rewardedAd.isReady()) {
                        play.rewardedAd.showAd();
                        break;
                    }
                    // Shown when the rewarded ad is null or not yet loaded. Duration 0 is
                    // Toast.LENGTH_SHORT.
                    Toast.makeText(play, play.getResources().getString(2131951695), 0).show();
                }
                else {
                    Toast.makeText(play, play.getResources().getString(2131951695), 0).show();
                }
                break;
            }
            default: {
                FreePlay.handleDialogChoice(play);
                break;
            }
        }
    }
}
