// Stand-in for Google Play Billing, a billing service that is not rebuilt here: the options the
// client is built with.
package billing;

public class ProductParams {
    public final int options;

    public ProductParams(int options) {
        this.options = options;
    }
}
