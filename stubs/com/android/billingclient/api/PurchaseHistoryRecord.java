// Stand-in for Play Billing PurchaseHistoryRecord: c is the parsed JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseHistoryRecord {
    public final JSONObject c;

    /**
     * Only the JSON is taken here; the Play Billing constructor also takes the signature.
     */
    public PurchaseHistoryRecord(String json) throws JSONException {
        c = new JSONObject(json);
    }
}
