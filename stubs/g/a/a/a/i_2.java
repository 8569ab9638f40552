// Stand-in for Play Billing PurchasesUpdatedListener (obfuscated g.a.a.a.i_2): O is
// onPurchasesUpdated; purchases is null when there are none.
package g.a.a.a;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface i_2 {
    void O(g_2 billingResult, List<Purchase> purchases);
}
