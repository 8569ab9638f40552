// Stand-in for Play Billing BillingClient (obfuscated g.a.a.a.c_2): a() isReady, b
// queryPurchaseHistoryAsync, c startConnection. The client is g.a.a.a.d_2.
package g.a.a.a;

public abstract class c_2 {
    public abstract boolean a();

    public abstract void b(String skuType, h_2 listener);

    public abstract void c(e_2 listener);
}
