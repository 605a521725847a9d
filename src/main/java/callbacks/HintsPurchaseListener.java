package callbacks;

import app.ads.HintsHolder;

import com.soldemex.trivia.car.logo.quiz.GetHints;

import support.PurchaseClient;

/**
 * The billing listener of GetHints: asks the price of each hint pack once connected, makes a pack
 * buyable when its price comes, and adds the pack's hints when its purchase completes.
 */
public final class HintsPurchaseListener implements PurchaseClient.Listener {
    /** Packs in screen order; HINTS holds how many hints each one gives. */
    public static final String[] PRODUCT_IDS = {"hints_50", "hints_120", "hints_300", "hints_800"};
    public static final int[] HINTS = {50, 120, 300, 800};
    public final GetHints activity;

    public HintsPurchaseListener(GetHints activity) {
        this.activity = activity;
    }

    /**
     * Three seconds later HintsHolder's timer marks every pack that has no price "unavailable".
     */
    @Override
    public final void onConnected() {
        for (String productId : PRODUCT_IDS) {
            activity.billingClient.queryPrice(productId, this);
        }
        new HintsHolder(this).run();
    }

    @Override
    public final void onPrice(String productId, String price) {
        switch (productId) {
            case "hints_50":
                activity.total50 = price;
                activity.hundredaTxt.setText(price);
                activity.hundredPurchased = true;
                break;
            case "hints_120":
                activity.total120 = price;
                activity.fiftyphive.setText(price);
                activity.fifthPurchased = true;
                break;
            case "hints_300":
                activity.total300 = price;
                activity.fiftyHundredShtyFive.setText(price);
                activity.fiftyHundredShtyFivePurchased = true;
                break;
            case "hints_800":
                activity.total800 = price;
                activity.eightHundred.setText(price);
                activity.eightHundredPurchased = true;
                break;
        }
    }

    @Override
    public final void onPurchased(String productId, String token) {
        for (int i = 0; i < PRODUCT_IDS.length; i++) {
            if (PRODUCT_IDS[i].equals(productId)) {
                activity.addHints(HINTS[i]);
            }
        }
    }
}
