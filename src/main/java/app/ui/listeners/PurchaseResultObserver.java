/*
 * Observer that reads a SettingsInteger from an ApiResponse and uses it to choose the mode number
 * passed to appUpdateManager.d together with the g.d.b.f.a.a.a object fixed at construction. Each
 * of the three calls passes the activity and 123, and a SendIntentException from any of them is
 * only printed.
 */
package app.ui.listeners;

import android.content.IntentSender;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;
import com.selverel.app.models.SettingsInteger;
import com.selverel.app.ui.activities.ListActivity;

import java.util.Objects;

public final class PurchaseResultObserver implements Observer {
    public final ListActivity activity;
    public final g.d.b.f.a.a.a purchaseResult;

    public PurchaseResultObserver(ListActivity activity, g.d.b.f.a.a.a appUpdateInfo) {
        this.activity = activity;
        this.purchaseResult = appUpdateInfo;
    }

    @Override
    public final void onChanged(Object obj) {
        g.d.b.f.a.a.a appUpdateInfo = this.purchaseResult;
        ApiResponse apiResponse = (ApiResponse) obj;
        Objects.requireNonNull(activity);
        // With a 200 response, a value of 0 passes 0 and a value of 1 passes 1, while any other
        // value, say 2, makes no call. Any other response code, such as 500, falls back to 0.
        if (apiResponse.responseCode == 200) {
            // A 200 response must carry a SettingsInteger payload, because the cast here is not
            // checked first.
            if (((SettingsInteger) apiResponse.payload).getValue() == 0L) {
                try {
                    activity.appUpdateManager.d(appUpdateInfo, 0, activity, 123);
                } catch (IntentSender.SendIntentException e1) {
                    e1.printStackTrace();
                }
            } else if (((SettingsInteger) apiResponse.payload).getValue() == 1L) {
                try {
                    activity.appUpdateManager.d(appUpdateInfo, 1, activity, 123);
                } catch (IntentSender.SendIntentException e1) {
                    e1.printStackTrace();
                }
            }
        } else {
            try {
                activity.appUpdateManager.d(appUpdateInfo, 0, activity, 123);
            } catch (IntentSender.SendIntentException e1) {
                e1.printStackTrace();
            }
        }
    }
}
