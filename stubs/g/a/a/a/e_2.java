// Stand-in for Play Billing BillingClientStateListener (obfuscated g.a.a.a.e_2): N is
// onBillingSetupFinished. The app declares no onBillingServiceDisconnected, so there is none.
package g.a.a.a;

public interface e_2 {
    void N(g_2 billingResult);
}
