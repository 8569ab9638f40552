// Stand-in for Play Billing ProxyBillingActivity, the purchase screen BuyButtonListener starts.
// No store app shows here, so the flow ends at once as a user backing out would end it
// (USER_CANCELED, no purchases), unless a test queued a purchase with g.a.a.a.d_2.queuePurchase
// (then OK with it). Like the real activity it sends the result as a PURCHASES_UPDATED broadcast,
// which the billing client hands to its PurchasesUpdatedListener, and finishes.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import g.a.a.a.d_2;

import java.util.ArrayList;
import java.util.Collections;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent(d_2.PURCHASES_UPDATED).setPackage(getPackageName());
        Purchase purchase = d_2.takeQueuedPurchase(this);
        if (purchase == null) {
            result.putExtra("RESPONSE_CODE", 1);
        } else {
            result.putExtra("RESPONSE_CODE", 0);
            result.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(Collections.singletonList(purchase.a)));
            result.putStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(Collections.singletonList(purchase.b)));
        }
        sendBroadcast(result);
        finish();
    }
}
