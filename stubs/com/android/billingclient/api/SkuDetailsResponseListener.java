// Stand-in for Play Billing SkuDetailsResponseListener (not named by the app's files; its method
// keeps the obfuscated name a that ListActivity calls).
package com.android.billingclient.api;

import g.a.a.a.g_2;

import java.util.List;

public interface SkuDetailsResponseListener {
    void a(g_2 billingResult, List<SkuDetails> skuDetails);
}
