/*
 * Picks the SKU whose a() is "tcac_premium_monthly" out of a SKU details response and stores it in
 * the list activity's skuDetails field.
 */
package app.ui.listeners;

import com.android.billingclient.api.SkuDetails;
import com.selverel.app.ui.activities.ListActivity;

import java.util.List;
import java.util.Objects;

public final class BillingSkuListener implements com.android.billingclient.api.SkuDetailsResponseListener {
    public final ListActivity activity;

    public BillingSkuListener(ListActivity activity) {
        this.activity = activity;
    }

    public final void a(g.a.a.a.g_2 billingResult, List list) {
        Objects.requireNonNull(activity);
        // Nothing is stored unless billingResult.a is 0 and a list came back; if several entries
        // match, the last one wins.
        if (billingResult.a == 0 && list != null) {
            for (SkuDetails next : (List<SkuDetails>) list) {
                if (next.a().equals("tcac_premium_monthly")) {
                    activity.skuDetails = next;
                }
            }
        }
    }
}
