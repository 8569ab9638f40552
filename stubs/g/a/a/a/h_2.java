// Stand-in for Play Billing PurchaseHistoryResponseListener (obfuscated g.a.a.a.h_2).
package g.a.a.a;

import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.List;

public interface h_2 {
    void a(g_2 billingResult, List<PurchaseHistoryRecord> records);
}
