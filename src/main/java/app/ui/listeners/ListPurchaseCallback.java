package app.ui.listeners;

import com.selverel.app.ui.activities.ListActivity;

/**
 * Holds the activity and billingClient. It declares no methods of its own.
 */
public final class ListPurchaseCallback implements g.c.u.d_2 {
    public final ListActivity activity;
    public final g.c.a billingClient;

    public ListPurchaseCallback(ListActivity activity, g.c.a billingClient) {
        this.activity = activity;
        this.billingClient = billingClient;
    }
}
