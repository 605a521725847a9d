// Stand-in for Google Play Billing, a billing service that is not rebuilt here. It answers unpaid:
// no product has a price and nothing is owned or bought, unless a test's own call to setPrice or
// setPaid says otherwise. Answers come on the main thread, as the service's do.
package support;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PurchaseClient {

    /** What the client reports: the connection, a product's price, a completed purchase. */
    public interface Listener {
        void onConnected();

        void onPrice(String productId, String price);

        void onPurchased(String productId, String token);
    }

    public interface AcknowledgeListener {
        void onAcknowledged(String token);
    }

    private static final Map<String, String> PRICES = new HashMap<>();
    private static final Set<String> PAID = new HashSet<>();

    /** For a test only: the store lists the product at this price. */
    public static void setPrice(String productId, String price) {
        PRICES.put(productId, price);
    }

    /** For a test only: the player's account pays for the product when asked. */
    public static void setPaid(String productId) {
        PAID.add(productId);
    }

    /** For a test only: back to unpaid. */
    public static void reset() {
        PRICES.clear();
        PAID.clear();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Listener purchases;

    public PurchaseClient(Listener purchases) {
        this.purchases = purchases;
    }

    public void connect(Listener listener) {
        handler.post(listener::onConnected);
    }

    /** Reports the price only where the store lists one. */
    public void queryPrice(String productId, Listener listener) {
        String price = PRICES.get(productId);
        if (price != null) handler.post(() -> listener.onPrice(productId, price));
    }

    public boolean isOwned(String productId) {
        return PAID.contains(productId);
    }

    /** An unpaid purchase is dropped, as when the player cancels it. */
    public void launchPurchase(Activity activity, String productId) {
        if (PAID.contains(productId)) handler.post(() -> purchases.onPurchased(productId, productId + ".token"));
    }

    public void acknowledge(String token, AcknowledgeListener listener) {
        handler.post(() -> listener.onAcknowledged(token));
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
    }
}
