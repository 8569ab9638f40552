// Stand-in for Play Billing's querySkuDetails request (obfuscated g.a.a.a.w): the store knows every
// id asked as an item of the asked type; the answer reaches the listener on the main looper.
package g.a.a.a;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public class w implements Callable<Void> {
    private final d_2 client;
    private final String skuType;
    private final List<q> skus;
    private final SkuDetailsResponseListener listener;

    public w(d_2 client, String skuType, ArrayList<q> skus, SkuDetailsResponseListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        List<SkuDetails> details = new ArrayList<>();
        for (q sku : skus) {
            // Every id asked comes back, carrying only id, type and package; Play Billing drops
            // unknown ids and adds price and title.
            details.add(new SkuDetails(new JSONObject().put("productId", sku.sku).put("type", skuType)
                    .put("packageName", client.e.getPackageName()).toString()));
        }
        client.c.post(() -> listener.a(p.l, details));
        return null;
    }
}
