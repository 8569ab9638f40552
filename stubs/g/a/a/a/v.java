// Stand-in for Play Billing's getBuyIntent request (obfuscated g.a.a.a.v): the store accepts the
// request (RESPONSE_CODE 0); the purchase screen is ProxyBillingActivity, which the caller starts.
package g.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class v implements Callable<Bundle> {
    public v(d_2 client, SkuDetails sku, String skuType) {
    }

    @Override
    public Bundle call() {
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", 0);
        return result;
    }
}
