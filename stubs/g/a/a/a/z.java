// Stand-in for Play Billing's SKU-details timeout (obfuscated g.a.a.a.z).
package g.a.a.a;

import com.android.billingclient.api.SkuDetailsResponseListener;

public class z implements Runnable {
    private final SkuDetailsResponseListener listener;

    public z(SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(p.n, null);
    }
}
