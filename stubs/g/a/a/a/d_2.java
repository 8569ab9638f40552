// Stand-in for Play Billing BillingClientImpl (obfuscated g.a.a.a.d_2). There is no Play Store to
// bind to: startConnection (c) connects on the main looper and reports OK; the SKU-details query
// answers one subscription per id asked; every purchase flow ends through ProxyBillingActivity as
// USER_CANCELED with no purchases; the purchase history is empty; acknowledging answers OK. Only a
// test's own call changes that, per application (so each Robolectric test starts empty):
//   d_2.queuePurchase(Context, Purchase): the next purchase flow ends OK with that purchase;
//   d_2.addPurchaseHistoryRecord(Context, PurchaseHistoryRecord): history queries include it.
// Purchase results reach the PurchasesUpdatedListener (i_2.O) through the broadcast
// ProxyBillingActivity sends, as with the real library.
package g.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.json.JSONException;

public class d_2 extends c_2 {
    public static final String PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";
    private static final Map<Context, Purchase> QUEUED = new WeakHashMap<>();
    private static final Map<Context, List<PurchaseHistoryRecord>> HISTORY = new WeakHashMap<>();

    public final String b;
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    public boolean h;
    public boolean j;
    public boolean k;
    public boolean m;
    public boolean n;
    public boolean o;
    public final boolean p_2;
    private final i_2 purchasesListener;
    private boolean ready;
    private BroadcastReceiver purchasesReceiver;

    public d_2(String libraryVersion, boolean enablePendingPurchases, Context context, i_2 listener) {
        b = libraryVersion != null ? libraryVersion : "3.0.3";
        p_2 = enablePendingPurchases;
        e = context.getApplicationContext();
        purchasesListener = listener;
    }

    public static synchronized void queuePurchase(Context context, Purchase purchase) {
        QUEUED.put(context.getApplicationContext(), purchase);
    }

    public static synchronized void addPurchaseHistoryRecord(Context context, PurchaseHistoryRecord record) {
        HISTORY.computeIfAbsent(context.getApplicationContext(), key -> new ArrayList<>()).add(record);
    }

    /** Takes the purchase a test queued for this application, or null. */
    public static synchronized Purchase takeQueuedPurchase(Context context) {
        return QUEUED.remove(context.getApplicationContext());
    }

    @Override
    public boolean a() {
        return ready;
    }

    @Override
    public void b(String skuType, h_2 listener) {
        if (!ready) {
            listener.a(p.m, null);
            return;
        }
        List<PurchaseHistoryRecord> records;
        synchronized (d_2.class) {
            // Play Billing asks the store for this history; here it holds only what a test added
            // for this application, copied so that later additions leave this answer unchanged.
            records = new ArrayList<>(HISTORY.getOrDefault(e, new ArrayList<>()));
        }
        c.post(() -> listener.a(p.l, records));
    }

    @Override
    public void c(e_2 listener) {
        if (ready) {
            listener.N(p.l);
            return;
        }
        // Play Billing connects by binding to the Play Store's billing service; no service is
        // bound here, and the client just becomes ready and hears an OK result posted to the main
        // looper.
        c.post(() -> {
            ready = true;
            h = j = k = m = n = o = true;
            if (purchasesReceiver == null) {
                purchasesReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        deliverPurchases(intent);
                    }
                };
                e.registerReceiver(purchasesReceiver, new IntentFilter(PURCHASES_UPDATED), Context.RECEIVER_NOT_EXPORTED);
            }
            listener.N(p.l);
        });
    }

    private void deliverPurchases(Intent intent) {
        g_2 result = p.result(g.d.b.d.h.m.a.a(intent.getExtras(), "BillingClient"));
        ArrayList<String> data = intent.getStringArrayListExtra("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = intent.getStringArrayListExtra("INAPP_DATA_SIGNATURE_LIST");
        List<Purchase> purchases = null;
        if (data != null && signatures != null) {
            purchases = new ArrayList<>();
            try {
                for (int i = 0; i < data.size(); i++) {
                    purchases.add(new Purchase(data.get(i), signatures.get(i)));
                }
            } catch (JSONException ex) {
                g.d.b.d.h.m.a.f("BillingClient", "Got an exception trying to decode the purchase: " + ex);
                purchases = null;
            }
        }
        purchasesListener.O(result, purchases);
    }

    public Handler d() {
        return c;
    }

    public void e(g_2 billingResult) {
        purchasesListener.O(billingResult, null);
    }

    public g_2 f() {
        return ready ? p.result(6) : p.m;
    }

    /**
     * Runs a service request. Nothing remote is waited for, so the request runs at once on the
     * calling thread and its timeout never fires.
     */
    public Future<?> g(Callable<?> request, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask<?> future = new FutureTask<>(request);
        future.run();
        return future;
    }
}
