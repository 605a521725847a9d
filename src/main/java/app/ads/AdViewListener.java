/*
 * Listens for events from a MAX ad view through MaxAdViewAdListener. Each of its eight callbacks
 * only reads index into a local and takes no further action, so loads, failures, clicks, displays,
 * hides and expand or collapse changes leave app state unchanged. Unlike the interstitial
 * listener, it holds no activity and schedules no retry or navigation.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class AdViewListener implements MaxAdViewAdListener {
    /**
     * Set once by the constructor. The callbacks read it, but no branch depends on its value, so
     * any int is accepted.
     */
    public final int index;

    /**
     * No context or activity is stored, so the listener keeps no reference to any screen.
     */
    public AdViewListener(int i) {
        this.index = i;
    }

    private final void handleAdErrorNoop1(MaxAd maxAd, MaxError maxError) {
    }

    private final void handleAdErrorNoop10(MaxAd maxAd, MaxError maxError) {
    }

    private final void handleAdErrorNoop2(MaxAd maxAd, MaxError maxError) {
    }

    private final void handleAdErrorNoop3(MaxAd maxAd, MaxError maxError) {
    }

    private final void handleAdErrorNoop4(MaxAd maxAd, MaxError maxError) {
    }

    private final void handleAdErrorNoop5(MaxAd maxAd, MaxError maxError) {
    }

    private final void handleAdErrorNoop6(MaxAd maxAd, MaxError maxError) {
    }

    private final void handleAdErrorNoop7(MaxAd maxAd, MaxError maxError) {
    }

    private final void handleAdErrorNoop8(MaxAd maxAd, MaxError maxError) {
    }

    private final void handleAdErrorNoop9(MaxAd maxAd, MaxError maxError) {
    }

    private final void handleAdLoadErrorNoop1(String str, MaxError maxError) {
    }

    private final void handleAdLoadErrorNoop10(String str, MaxError maxError) {
    }

    private final void handleAdLoadErrorNoop2(String str, MaxError maxError) {
    }

    private final void handleAdLoadErrorNoop3(String str, MaxError maxError) {
    }

    private final void handleAdLoadErrorNoop4(String str, MaxError maxError) {
    }

    private final void handleAdLoadErrorNoop5(String str, MaxError maxError) {
    }

    private final void handleAdLoadErrorNoop6(String str, MaxError maxError) {
    }

    private final void handleAdLoadErrorNoop7(String str, MaxError maxError) {
    }

    private final void handleAdLoadErrorNoop8(String str, MaxError maxError) {
    }

    private final void handleAdLoadErrorNoop9(String str, MaxError maxError) {
    }

    private final void handleAdNoop1(MaxAd maxAd) {
    }

    private final void handleAdNoop10(MaxAd maxAd) {
    }

    private final void handleAdNoop11(MaxAd maxAd) {
    }

    private final void handleAdNoop12(MaxAd maxAd) {
    }

    private final void handleAdNoop13(MaxAd maxAd) {
    }

    private final void handleAdNoop14(MaxAd maxAd) {
    }

    private final void handleAdNoop15(MaxAd maxAd) {
    }

    private final void handleAdNoop16(MaxAd maxAd) {
    }

    private final void handleAdNoop17(MaxAd maxAd) {
    }

    private final void handleAdNoop18(MaxAd maxAd) {
    }

    private final void handleAdNoop19(MaxAd maxAd) {
    }

    private final void handleAdNoop2(MaxAd maxAd) {
    }

    private final void handleAdNoop20(MaxAd maxAd) {
    }

    private final void handleAdNoop21(MaxAd maxAd) {
    }

    private final void handleAdNoop22(MaxAd maxAd) {
    }

    private final void handleAdNoop23(MaxAd maxAd) {
    }

    private final void handleAdNoop24(MaxAd maxAd) {
    }

    private final void handleAdNoop25(MaxAd maxAd) {
    }

    private final void handleAdNoop26(MaxAd maxAd) {
    }

    private final void handleAdNoop27(MaxAd maxAd) {
    }

    private final void handleAdNoop28(MaxAd maxAd) {
    }

    private final void handleAdNoop29(MaxAd maxAd) {
    }

    private final void handleAdNoop3(MaxAd maxAd) {
    }

    private final void handleAdNoop30(MaxAd maxAd) {
    }

    private final void handleAdNoop31(MaxAd maxAd) {
    }

    private final void handleAdNoop32(MaxAd maxAd) {
    }

    private final void handleAdNoop33(MaxAd maxAd) {
    }

    private final void handleAdNoop34(MaxAd maxAd) {
    }

    private final void handleAdNoop35(MaxAd maxAd) {
    }

    private final void handleAdNoop36(MaxAd maxAd) {
    }

    private final void handleAdNoop37(MaxAd maxAd) {
    }

    private final void handleAdNoop38(MaxAd maxAd) {
    }

    private final void handleAdNoop39(MaxAd maxAd) {
    }

    private final void handleAdNoop4(MaxAd maxAd) {
    }

    private final void handleAdNoop40(MaxAd maxAd) {
    }

    private final void handleAdNoop41(MaxAd maxAd) {
    }

    private final void handleAdNoop42(MaxAd maxAd) {
    }

    private final void handleAdNoop43(MaxAd maxAd) {
    }

    private final void handleAdNoop44(MaxAd maxAd) {
    }

    private final void handleAdNoop45(MaxAd maxAd) {
    }

    private final void handleAdNoop46(MaxAd maxAd) {
    }

    private final void handleAdNoop47(MaxAd maxAd) {
    }

    private final void handleAdNoop48(MaxAd maxAd) {
    }

    private final void handleAdNoop49(MaxAd maxAd) {
    }

    private final void handleAdNoop5(MaxAd maxAd) {
    }

    private final void handleAdNoop50(MaxAd maxAd) {
    }

    private final void handleAdNoop51(MaxAd maxAd) {
    }

    private final void handleAdNoop52(MaxAd maxAd) {
    }

    private final void handleAdNoop53(MaxAd maxAd) {
    }

    private final void handleAdNoop54(MaxAd maxAd) {
    }

    private final void handleAdNoop55(MaxAd maxAd) {
    }

    private final void handleAdNoop56(MaxAd maxAd) {
    }

    private final void handleAdNoop57(MaxAd maxAd) {
    }

    private final void handleAdNoop58(MaxAd maxAd) {
    }

    private final void handleAdNoop59(MaxAd maxAd) {
    }

    private final void handleAdNoop6(MaxAd maxAd) {
    }

    private final void handleAdNoop60(MaxAd maxAd) {
    }

    private final void handleAdNoop7(MaxAd maxAd) {
    }

    private final void handleAdNoop8(MaxAd maxAd) {
    }

    private final void handleAdNoop9(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
        int index = this.index;
    }

    /**
     * Collapse and expand come from MaxAdViewAdListener; the other six callbacks come from
     * MaxAdListener.
     */
    @Override // com.applovin.mediation.MaxAdViewAdListener
    public final void onAdCollapsed(MaxAd maxAd) {
        int index = this.index;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        int index = this.index;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
        int index = this.index;
    }

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public final void onAdExpanded(MaxAd maxAd) {
        int index = this.index;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
        int index = this.index;
    }

    /**
     * A failed load is not retried here and no counter changes, unlike in the interstitial flow.
     */
    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String str, MaxError maxError) {
        int index = this.index;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
        int index = this.index;
    }
}
