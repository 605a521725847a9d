package callbacks;

import app.ads.AdsHolder;

import com.soldemex.trivia.car.logo.quiz.R;
import com.soldemex.trivia.car.logo.quiz.RemoveAds;

import support.PurchaseClient;

/**
 * The billing listener of RemoveAds: asks the remove-ads price once connected, makes the button
 * buyable when a price comes, and turns ads off when the purchase completes.
 */
public final class PurchaseListener implements PurchaseClient.Listener {
    public static final String PRODUCT_ID = "remove_ads";
    public final RemoveAds activity;

    public PurchaseListener(RemoveAds activity) {
        this.activity = activity;
    }

    /**
     * Three seconds later AdsHolder's timer shows "unavailable" if no price has come by then.
     */
    @Override
    public final void onConnected() {
        activity.billingClient.queryPrice(PRODUCT_ID, this);
        new AdsHolder(this).run();
    }

    @Override
    public final void onPrice(String productId, String price) {
        activity.pendingMessage = price;
        activity.priceView.setText(price);
        activity.isPurchased = true;
    }

    @Override
    public final void onPurchased(String productId, String token) {
        activity.billingClient.acknowledge(token, activity.billingHelper);
        activity.disableAds();
        activity.statusView.setText(activity.getResources().getString(R.string.adsRemoved));
    }
}
