// Stand-in for AppLovin MAX, an ad service that is not rebuilt here: what its interstitial and
// rewarded ads share. Each call reports back on the main thread, as the service does: loadAd()
// makes the ad ready and reports onAdLoaded; showAd() uses the ad up and reports onAdDisplayed,
// the reward where there is one, then onAdHidden.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

abstract class FullScreenAd {
    static final MaxAd AD = new MaxAd() {
    };

    final Handler handler = new Handler(Looper.getMainLooper());
    MaxAdListener listener;
    private boolean ready;

    public void loadAd() {
        handler.post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(AD);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        handler.post(() -> {
            if (listener == null) return;
            listener.onAdDisplayed(AD);
            reward();
            listener.onAdHidden(AD);
        });
    }

    void reward() {
    }

    public void destroy() {
        ready = false;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
