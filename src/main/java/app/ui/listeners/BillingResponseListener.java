package app.ui.listeners;

import android.util.Log;

public final
class BillingResponseListener   implements g.a.a.a.b {

    public static final BillingResponseListener INSTANCE = new BillingResponseListener();


    /**
     * Logs the response code of the billing result.
     *
     * @param billingResult The billing result.
     */
    @Override
    public final void a(g.a.a.a.g_2 billingResult) {

        // Only logs the code; the result is not acted on.
        Log.i("mytag", new StringBuilder("ResponseCode : ").append(billingResult.a).toString());
    }
}
