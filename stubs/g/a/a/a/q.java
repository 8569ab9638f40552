// Stand-in for the SKU id a Play Billing details query asks for (obfuscated g.a.a.a.q).
package g.a.a.a;

public class q {
    public final String sku;

    public q(String sku) {
        this.sku = sku;
    }
}
