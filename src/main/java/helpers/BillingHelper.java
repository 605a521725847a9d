package helpers;

import android.util.Log;

import support.PurchaseClient;

/**
 * Hears that billing has acknowledged the remove-ads purchase; it only logs it.
 */
public final class BillingHelper implements PurchaseClient.AcknowledgeListener {
    /**
     * The index is stored, but nothing reads it.
     */
    public final int index;

    public BillingHelper(int i) {
        this.index = i;
    }

    @Override
    public final void onAcknowledged(String token) {
        Log.e("test", "acknowledged " + token);
    }
}
