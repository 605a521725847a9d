// Stand-in for AppLovin MAX, an ad service that is not rebuilt here: a video that rewards the
// player once it has been watched (see FullScreenAd for what each call does).
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd extends FullScreenAd {
    private static final MaxReward REWARD = new MaxReward() {
    };

    private MaxRewardedAd() {
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd();
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    @Override
    void reward() {
        ((MaxRewardedAdListener) listener).onUserRewarded(AD, REWARD);
    }
}
