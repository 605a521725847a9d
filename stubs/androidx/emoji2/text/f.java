// Stand-in for Google Play Billing, a billing service that is not rebuilt here: the builder of its
// client (the app names it androidx.emoji2.text.f). c is the listener of completed purchases, a
// the options; a() builds the client.
package androidx.emoji2.text;

import android.content.Context;

import billing.ProductParams;
import support.PurchaseClient;

public class f {
    public PurchaseClient.Listener c;
    public ProductParams a;

    public f(Context context) {
    }

    public PurchaseClient a() {
        return new PurchaseClient(c);
    }
}
