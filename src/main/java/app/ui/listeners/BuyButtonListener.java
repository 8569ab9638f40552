/*
 * Handles the two buttons of the subscription dialog: the cancel button closes it, and the buy
 * button turns the activity's loaded SkuDetails into a purchase request. The buy path fills an f_2
 * parameter object, checks the billing client's flags, and, when j is set, packs the parameters
 * and per-SKU offer data into a Bundle. That work is submitted through the client's g, the
 * listener waits on the returned Future for up to 5000 ms on the calling thread, and a zero
 * response code starts ProxyBillingActivity with the returned BUY_INTENT. Each failure passes a
 * result object to the client's e and ends the click.
 */
package app.ui.listeners;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.outline.text.support.TextBuilders;
import com.selverel.app.ui.activities.ListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class BuyButtonListener implements View.OnClickListener {
    public final ListActivity activity;
    public final ImageButton cancelButton;
    public final Button buyButton;

    @Override
    public final void onClick(View v) {

        /*--------cancel button click listener-----*/
        if (v == cancelButton){
            activity.subscriptionDialog.cancel();
        }
        /*-----buy button click listener-----*/
        if (v == buyButton){
            SkuDetails skuDetails = activity.skuDetails;

            // With no SkuDetails loaded the click only shows a toast and calls c on the billing
            // client with the activity; no purchase is started.
            if (skuDetails == null) {
                Toast.makeText(activity, "Error while communicating with Google. Try again later.", Toast.LENGTH_SHORT).show();
                activity.billingClient.c(activity);
            } else {
                /*-----validate the sku list-----*/
                ArrayList<SkuDetails> skuList = new ArrayList<>();
                skuList.add(skuDetails);
                if (skuList.isEmpty()) {
                    throw new IllegalArgumentException("SkuDetails must be provided.");
                }
                for (int i = 0; i < skuList.size(); i++) {
                    if (skuList.get(i) == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                }
                if (skuList.size() > 1) {
                    SkuDetails firstSku = skuList.get(0);
                    String firstType = firstSku.b();
                    for (int i = 0; i < skuList.size(); i++) {
                        SkuDetails otherSku = skuList.get(i);
                        if (!firstType.equals("play_pass_subs") && !otherSku.b().equals("play_pass_subs")
                                && !firstType.equals(otherSku.b())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String firstPackage = firstSku.c();
                    for (int i = 0; i < skuList.size(); i++) {
                        SkuDetails otherSku = skuList.get(i);
                        if (!firstType.equals("play_pass_subs") && !otherSku.b().equals("play_pass_subs")
                                && !firstPackage.equals(otherSku.c())) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }

                /*-----billing flow params-----*/
                g.a.a.a.f_2 flowParams = new g.a.a.a.f_2();
                // a is true whenever the first SKU's c() is non-empty; with b, c and d null, e 0
                // and g false, a is the only field that can trip the extra-params check below.
                flowParams.a = !skuList.get(0).c().isEmpty();
                flowParams.b = null;
                flowParams.d = null;
                flowParams.c = null;
                flowParams.e = 0;
                flowParams.f = skuList;
                flowParams.g = false;

                g.a.a.a.d_2 billingClient = (g.a.a.a.d_2) activity.billingClient;
                // When a() is false the client's e receives p.m and nothing else runs.
                if (!billingClient.a()) {
                    billingClient.e(g.a.a.a.p.m);
                } else {
                    ArrayList<SkuDetails> skus = new ArrayList<>();
                    skus.addAll(flowParams.f);
                    SkuDetails firstSku = skus.get(0);
                    String skuType = firstSku.b();
                    // A b() value of "subs" needs h on the client; without it p.o is reported and
                    // the click ends.
                    if (skuType.equals("subs") && !billingClient.h) {
                        g.d.b.d.h.m.a.f("BillingClient", "Current client doesn't support subscriptions.");
                        billingClient.e(g.a.a.a.p.o);
                    } else if ((flowParams.g || flowParams.b != null || flowParams.d != null || flowParams.e != 0 || flowParams.a)
                            && !billingClient.j) {
                        g.d.b.d.h.m.a.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                        billingClient.e(g.a.a.a.p.g);
                    } else if (skus.size() > 1 && !billingClient.o) {
                        g.d.b.d.h.m.a.f("BillingClient", "Current client doesn't support multi-item purchases.");
                        billingClient.e(g.a.a.a.p.p);
                    } else {
                        // Joins String.valueOf of each SKU with ", " between them, so SKUs A and B
                        // give "A, B" and a single SKU gives just its own text; the result is used
                        // only in log messages.
                        String skuString = "";
                        for (int i = 0; i < skus.size(); i++) {
                            String previous = String.valueOf(skuString);
                            String current = String.valueOf(skus.get(i));
                            skuString = TextBuilders.append(new StringBuilder(previous.length() + current.length()), previous, current);
                            if (i < skus.size() - 1) {
                                skuString = String.valueOf(skuString).concat(", ");
                            }
                        }
                        // The extra 41 in the capacity is the length of the two fixed pieces: 28
                        // characters of "Constructing buy intent for " plus 13 of ", item type: ".
                        g.d.b.d.h.m.a.e("BillingClient",
                                TextBuilders.appendAll(new StringBuilder(String.valueOf(skuString).length() + 41 + skuType.length()),
                                        "Constructing buy intent for ", skuString, ", item type: ", skuType));

                        Future future;
                        // With j set the request carries a full extras Bundle and goes through b0
                        // with a computed API number; without j only v with the first SKU and its
                        // b() value is submitted.
                        if (billingClient.j) {
                            boolean supportsPendingPurchases = billingClient.k;
                            boolean pendingPurchasesEnabled = billingClient.p_2;
                            // The Bundle starts with the client's b under
                            // playBillingLibraryVersion; each optional key after it is added only
                            // when its source is non-zero, non-empty or true, so unset parameters
                            // leave no key at all.
                            Bundle bundle = TextBuilders.bundleOf("playBillingLibraryVersion", billingClient.b);
                            int prorationMode = flowParams.e;
                            if (prorationMode != 0) {
                                bundle.putInt("prorationMode", prorationMode);
                            }
                            if (!TextUtils.isEmpty(flowParams.b)) {
                                bundle.putString("accountId", flowParams.b);
                            }
                            if (!TextUtils.isEmpty(flowParams.d)) {
                                bundle.putString("obfuscatedProfileId", flowParams.d);
                            }
                            if (flowParams.g) {
                                bundle.putBoolean("vr", true);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putStringArrayList("skusToReplace",
                                        new ArrayList<>(Arrays.asList(new String[]{null})));
                            }
                            if (!TextUtils.isEmpty(flowParams.c)) {
                                bundle.putString("oldSkuPurchaseToken", flowParams.c);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("oldSkuPurchaseId", null);
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("paymentsPurchaseParams", null);
                            }
                            // enablePendingPurchases is added only when both k and p_2 are true.
                            if (supportsPendingPurchases && pendingPurchasesEnabled) {
                                bundle.putBoolean("enablePendingPurchases", true);
                            }

                            // skuDetailsTokens gets only non-empty tokens, while the four offer
                            // lists get one entry per SKU even when empty, so position i in each
                            // offer list matches skus.get(i). The has flags record whether any
                            // entry carried a value.
                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                            ArrayList<String> offerIdTokens = new ArrayList<>();
                            ArrayList<String> offerIds = new ArrayList<>();
                            ArrayList<Integer> offerTypes = new ArrayList<>();
                            ArrayList<String> serializedDocids = new ArrayList<>();
                            boolean hasOfferIdToken = false;
                            boolean hasOfferId = false;
                            boolean hasOfferType = false;
                            boolean hasSerializedDocid = false;
                            for (int i = 0; i < skus.size(); i++) {
                                SkuDetails sku = skus.get(i);
                                if (!sku.b.optString("skuDetailsToken").isEmpty()) {
                                    skuDetailsTokens.add(sku.b.optString("skuDetailsToken"));
                                }
                                String offerIdToken = "";
                                try {
                                    // The token is read from sku.a parsed as JSON; if parsing
                                    // fails it stays empty and does not set hasOfferIdToken.
                                    offerIdToken = new JSONObject(sku.a).optString("offer_id_token");
                                } catch (JSONException e) {
                                }
                                String offerId = sku.b.optString("offer_id");
                                int offerType = sku.b.optInt("offer_type");
                                String serializedDocid = sku.b.optString("serializedDocid");
                                offerIdTokens.add(offerIdToken);
                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                offerIds.add(offerId);
                                hasOfferId |= !TextUtils.isEmpty(offerId);
                                offerTypes.add(Integer.valueOf(offerType));
                                hasOfferType |= offerType != 0;
                                hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                serializedDocids.add(serializedDocid);
                            }
                            // Each list goes into the Bundle only when some entry in it has a
                            // value, so a SKU without offer data sends none of these keys.
                            if (!skuDetailsTokens.isEmpty()) {
                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                            }
                            // Offer id tokens need m on the client; without it p.h is reported and
                            // the click ends before anything is submitted.
                            if (hasOfferIdToken) {
                                if (!billingClient.m) {
                                    billingClient.e(g.a.a.a.p.h);
                                    return;
                                }
                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                            }
                            if (hasOfferId) {
                                bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                            }
                            if (hasOfferType) {
                                bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                            }
                            if (hasSerializedDocid) {
                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                            }
                            // hasPackageName feeds the API number chosen below.
                            boolean hasPackageName;
                            if (!TextUtils.isEmpty(firstSku.c())) {
                                bundle.putString("skuPackageName", firstSku.c());
                                hasPackageName = true;
                            } else {
                                hasPackageName = false;
                            }
                            if (!TextUtils.isEmpty(null)) {
                                bundle.putString("accountName", null);
                            }
                            if (skus.size() > 1) {
                                ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skus.size() - 1);
                                for (int i = 1; i < skus.size(); i++) {
                                    additionalSkus.add(skus.get(i).a());
                                    additionalSkuTypes.add(skus.get(i).b());
                                }
                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                            }
                            // PROXY_PACKAGE comes from the intent that started the activity; its
                            // version is looked up through the PackageManager of billingClient.e,
                            // and a package that is not installed stores the text "package not
                            // found" instead of failing the purchase.
                            if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                bundle.putString("proxyPackage", proxyPackage);
                                try {
                                    bundle.putString("proxyPackageVersion",
                                            billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                } catch (PackageManager.NameNotFoundException e) {
                                    bundle.putString("proxyPackageVersion", "package not found");
                                }
                            }
                            int apiVersion;
                            // Takes the first matching case: n together with a package name gives
                            // 15, otherwise k gives 9, otherwise 7 when g is set and 6 when it is
                            // not. With g false and both k and n false, the result is 6.
                            if (billingClient.n && hasPackageName) {
                                apiVersion = 15;
                            } else if (billingClient.k) {
                                apiVersion = 9;
                            } else {
                                apiVersion = flowParams.g ? 7 : 6;
                            }
                            // Both branches submit through g with a 5000 ms value and
                            // billingClient.c; the returned Future is awaited below.
                            future = billingClient.g(new g.a.a.a.b0(billingClient, apiVersion, firstSku, skuType, flowParams, bundle),
                                    5000L, null, billingClient.c);
                        } else {
                            future = billingClient.g(new g.a.a.a.v(billingClient, firstSku, skuType), 5000L, null, billingClient.c);
                        }

                        try {
                            // get waits at most 5000 ms, blocking the thread that delivered the
                            // click until the task answers or the limit passes.
                            Bundle result = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                            // A non-zero code is wrapped in a g_2 and passed to e, so the exact
                            // code reaches the handler. The log capacity 52 covers the
                            // 41-character message plus up to 11 characters of an int such as
                            // -2147483648.
                            int responseCode = g.d.b.d.h.m.a.a(result, "BillingClient");
                            g.d.b.d.h.m.a.d(result, "BillingClient");
                            if (responseCode != 0) {
                                g.d.b.d.h.m.a.f("BillingClient",
                                        new StringBuilder(52).append("Unable to buy item, Error response code: ")
                                                .append(responseCode).toString());
                                g.a.a.a.g_2 billingResult = new g.a.a.a.g_2();
                                billingResult.a = responseCode;
                                billingClient.e(billingResult);
                                return;
                            }
                            // Only a zero response code gets here; the PendingIntent from the
                            // result is handed to ProxyBillingActivity under the BUY_INTENT extra.
                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                            intent.putExtra("BUY_INTENT", (PendingIntent) result.getParcelable("BUY_INTENT"));
                            activity.startActivity(intent);
                        } catch (TimeoutException | CancellationException e) {
                            g.d.b.d.h.m.a.f("BillingClient",
                                    new StringBuilder(String.valueOf(skuString).length() + 68)
                                            .append("Time out while launching billing flow: ; for sku: ").append(skuString)
                                            .append("; try to reconnect").toString());
                            billingClient.e(g.a.a.a.p.n);
                            return;
                        } catch (Exception e) {
                            g.d.b.d.h.m.a.f("BillingClient",
                                    new StringBuilder(String.valueOf(skuString).length() + 69)
                                            .append("Exception while launching billing flow: ; for sku: ").append(skuString)
                                            .append("; try to reconnect").toString());
                            billingClient.e(g.a.a.a.p.m);
                            return;
                        }
                        g.a.a.a.g_2 okResult = g.a.a.a.p.l;
                    }
                }
            }
        }
    }

    public BuyButtonListener(ListActivity activity, ImageButton cancelButton, Button buyButton){
        this.activity = activity;
        this.cancelButton = cancelButton;
        this.buyButton = buyButton;
    }
}
