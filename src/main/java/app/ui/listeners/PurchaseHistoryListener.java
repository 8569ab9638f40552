/*
 * Receives purchase history and keeps one record on the list activity for later use.
 */
package app.ui.listeners;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.selverel.app.ui.activities.ListActivity;

import java.util.List;
import java.util.Objects;

public final
class PurchaseHistoryListener implements g.a.a.a.h_2 {

    public final ListActivity activity;

    public PurchaseHistoryListener(ListActivity listActivity) {
        this.activity = listActivity;
    }

    @Override
    public final void a(g.a.a.a.g_2 billingResult, List list) {

        Objects.requireNonNull(activity);

        // The record is kept only when field a of the result is 0 and the list is not empty. With
        // three records it takes index 2, the last one.
        if (billingResult.a == 0 && list != null && list.size() > 0) {
            activity.purchaseHistory = (PurchaseHistoryRecord) list.get(list.size() - 1);
        }

    }

}
