/*
 * Handles the server's reply to a submitted purchase. It closes the processing dialog, and on a
 * returned UserProfile closes the premium and subscription dialogs, posts ActivityUiRunnable to
 * the UI thread and, for a purchase whose JSON is marked unacknowledged, runs the billing client's
 * acknowledge path with BillingResponseListener.INSTANCE as the result handler. A reply without a
 * profile posts ErrorToastRunnable instead.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import app.api2.ApiResponse;
import com.selverel.app.models.UserProfile;
import com.selverel.app.ui.activities.ListActivity;

import java.util.Objects;

import org.json.JSONObject;

public final class PurchaseAcknowledgeObserver implements Observer {
    public final ListActivity activity;
    public final Purchase purchase;

    @Override
    public final void onChanged(Object obj) {
        ListActivity listActivity = this.activity;
        ApiResponse response = (ApiResponse) obj;
        Objects.requireNonNull(listActivity);
        // The toast shows only while isRefreshing is false and then sets it, so later failing
        // replies stay silent; the method still goes on to read the payload either way.
        if (response.responseCode != 200 && !listActivity.isRefreshing) {
            Toast.makeText(listActivity, "Error communicating with server", Toast.LENGTH_SHORT).show();
            listActivity.isRefreshing = true;
        }
        UserProfile userProfile = (UserProfile) response.payload;
        // The processing dialog is cancelled for every reply, with or without a profile.
        listActivity.processingDialog.cancel();
        if (userProfile != null) {
            listActivity.goPremiumDialog.cancel();
            listActivity.subscriptionDialog.cancel();
            listActivity.runOnUiThread(new ActivityUiRunnable(listActivity));
            // optBoolean defaults to true, so a purchase JSON without an acknowledged key is
            // treated as already acknowledged and left alone.
            if (!purchase.c.optBoolean("acknowledged", true)) {
                BillingResponseListener purchaseErrorHandler = BillingResponseListener.INSTANCE;
                g.a.a.a.c_2 client = listActivity.billingClient;
                if (!purchase.c.optBoolean("acknowledged", true)) {
                    JSONObject jo = purchase.c;
                    // The token comes from token, falling back to purchaseToken when token is
                    // absent; with neither key optString yields an empty string, which reaches the
                    // empty-token case below.
                    String purchaseTokenString = jo.optString("token", jo.optString("purchaseToken"));
                    if (purchaseTokenString == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    } else {
                        g.a.a.a.a acknowledgePurchaseParams = new g.a.a.a.a();
                        acknowledgePurchaseParams.a = purchaseTokenString;


                        g.a.a.a.d_2 billingClient = (g.a.a.a.d_2) client;
                        // Each failure goes to BillingResponseListener with its own result: p.m when
                        // a() is false, p.j for an empty token, p.b without k. The acknowledge
                        // task gets a 30000 ms timeout, and if g returns null, the result of f()
                        // is reported.
                        if (!billingClient.a()) {
                            purchaseErrorHandler.a(g.a.a.a.p.m);
                        } else if (TextUtils.isEmpty(acknowledgePurchaseParams.a)) {
                            g.d.b.d.h.m.a.f("BillingClient", "Please provide a valid purchase token.");
                            purchaseErrorHandler.a(g.a.a.a.p.j);
                        } else if (!billingClient.k) {
                            purchaseErrorHandler.a(g.a.a.a.p.b);
                        } else if (billingClient.g(new g.a.a.a.u(billingClient, acknowledgePurchaseParams, purchaseErrorHandler), 30000L, new g.a.a.a.t(purchaseErrorHandler), billingClient.d()) == null) {
                            purchaseErrorHandler.a(billingClient.f());
                        }
                    }
                }
            }
        } else {
            listActivity.runOnUiThread(new ErrorToastRunnable(listActivity));
        }


    }

    public PurchaseAcknowledgeObserver(ListActivity activity, Purchase purchase) {
        this.activity = activity;
        this.purchase = purchase;
    }
}
