/*
 * Submits a purchase history record to the server as a GoogleSubscription when the view is
 * clicked. Only a click with a stored purchaseHistory and a logged-in session does anything. The
 * record's JSON supplies the token, the first product id and the purchase time, and the LiveData
 * returned by the view model is observed with the activity as lifecycle owner.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.selverel.app.models.GoogleSubscription;
import com.selverel.app.ui.activities.ListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final ListActivity activity;
    public final TextView statusView;
    public final Button primaryButton;
    public final Button secondaryButton;

    @Override
    public final void onClick(View v) {

        if (activity.purchaseHistory != null){
            if (activity.userSession.isLoggedIn()){
                GoogleSubscription subscription = new GoogleSubscription();
                JSONObject jo = activity.purchaseHistory.c;
                // The token is read from token, falling back to purchaseToken; with neither key it
                // is an empty string.
                subscription.setPurchaseToken(jo.optString("token", jo.optString("purchaseToken")));

                PurchaseHistoryRecord purchaseHistoryRecord = activity.purchaseHistory;
                Objects.requireNonNull(purchaseHistoryRecord);
                List<String> productIds = new ArrayList<>();
                JSONObject recordJson = purchaseHistoryRecord.c;
                // productIds takes precedence over a single productId: {"productIds":["a","b"]}
                // yields ["a","b"] and a subscription id of "a".
                if (recordJson.has("productIds")) {
                    JSONArray productIdArray = recordJson.optJSONArray("productIds");
                    if (productIdArray != null) {
                        for (int i = 0; i < productIdArray.length(); i++) {
                            productIds.add(productIdArray.optString(i));
                        }
                    }
                } else if (recordJson.has("productId")) {
                    productIds.add(recordJson.optString("productId"));
                }
                // At least one id must have been found by this point; get(0) on an empty list
                // throws IndexOutOfBoundsException.
                String subscriptionId = productIds.get(0);
                subscription.setSubscriptionId(subscriptionId);
                // optLong yields 0 when purchaseTime is missing.
                subscription.setPurchaseTime(activity.purchaseHistory.c.optLong("purchaseTime"));
                // The response goes to ProfileObserver, which receives the status view and
                // both buttons.
                activity.viewModel.submitSubscription(activity.userSession.getToken(), subscription).observe(activity, new ProfileObserver(activity, statusView, primaryButton, secondaryButton));

            }
        }


    }

    public SubscriptionClickListener(ListActivity activity, TextView statusView, Button primaryButton, Button secondaryButton) {
        this.activity = activity;
        this.statusView = statusView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
