/*
 * Updates the subscription buttons from a result and a list of purchase history records. A code of
 * 0 with a non-empty list stores the last record in the activity's purchaseHistory and, when the
 * session is not premium, shows subscribe and hides manage; a null or empty list hides subscribe
 * instead.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.selverel.app.ui.activities.ListActivity;

import java.util.List;

public final class BillingHistoryListener implements g.a.a.a.h_2 {
    public final ListActivity activity;
    public final Button subscribeButton;
    public final Button manageButton;
    public BillingHistoryListener(ListActivity activity, Button subscribeButton, Button manageButton) {
        this.activity = activity;
        this.subscribeButton = subscribeButton;
        this.manageButton = manageButton;
    }

    @Override
    public final void a(g.a.a.a.g_2 result, List purchasesList){
        // Only code 0 counts as success. Any other code shows a toast and leaves the buttons and
        // purchaseHistory unchanged.
        if (result.a == 0) {
            if (purchasesList != null && purchasesList.size() > 0) {
                if (!activity.userSession.isPremium()) {
                    subscribeButton.setVisibility(View.VISIBLE);
                    manageButton.setVisibility(View.GONE);
                }
                // The last entry wins: with three records, index 2 is kept. It is stored for
                // premium sessions too, whose buttons are left alone.
                activity.purchaseHistory = (PurchaseHistoryRecord) purchasesList.get(purchasesList.size() - 1);
            } else {
                subscribeButton.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(activity, "Error communicating with Google.", Toast.LENGTH_SHORT).show();
        }
    }

}
