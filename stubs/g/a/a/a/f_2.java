// Stand-in for Play Billing BillingFlowParams (obfuscated g.a.a.a.f_2), filled field by field by
// BuyButtonListener: a has a package name, b accountId, c oldSkuPurchaseToken, d
// obfuscatedProfileId, e prorationMode, f the SKUs, g vr.
package g.a.a.a;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;

public class f_2 {
    public boolean a;
    public String b;
    public String c;
    public String d;
    public int e;
    public ArrayList<SkuDetails> f;
    public boolean g;
}
