// Stand-in for Play Billing's getBuyIntent request with extra params (obfuscated g.a.a.a.b0): the
// same answer as g.a.a.a.v.
package g.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

public class b0 extends v {
    public b0(d_2 client, int apiVersion, SkuDetails sku, String skuType, f_2 params, Bundle extraParams) {
        super(client, sku, skuType);
    }
}
