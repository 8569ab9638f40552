// Stand-in for Play Billing AcknowledgePurchaseParams (obfuscated g.a.a.a.a): a is the purchase
// token.
package g.a.a.a;

public class a {
    public String a;
}
