/*
 * Handles the server's profile reply when a subscription is checked: it reports a failed call,
 * closes the processing dialog, and for a premium profile switches the screen to its subscribed
 * state. The activity's isRefreshing flag works as a one-time guard for the error toast.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;
import com.selverel.app.models.UserProfile;
import com.selverel.app.ui.activities.ListActivity;

public final class ProfileObserver implements Observer {
    public final ListActivity activity;
    public final TextView premiumLabel;
    public final Button manageButton;
    public final Button subscribeButton;

    public ProfileObserver(ListActivity activity, TextView premiumLabel, Button manageButton, Button subscribeButton) {
        this.activity = activity;
        this.premiumLabel = premiumLabel;
        this.manageButton = manageButton;
        this.subscribeButton = subscribeButton;
    }

    @Override
    public final void onChanged(Object value) {
        ApiResponse response = (ApiResponse) value;
        // Only the first server error is reported to the user
        if (response.responseCode != 200 && !activity.isRefreshing) {
            Toast.makeText(activity, "Error communicating with server", Toast.LENGTH_SHORT).show();
            // Nothing here sets isRefreshing back to false, so later failures stay silent.
            activity.isRefreshing = true;
        }
        // The payload is read even on a failed call: a non-200 reply with no profile can show both
        // the toast above and the one below.
        UserProfile profile = (UserProfile) response.payload;
        // The processing dialog closes on every reply, before the profile is checked.
        activity.processingDialog.cancel();
        if (profile != null) {
            // Only a premium profile closes both dialogs, shows the label and manage button, hides
            // subscribe, and then reloads the subscription info.
            if (profile.isIsPremium()) {
                Toast.makeText(activity, "Subscription Restored!", Toast.LENGTH_SHORT).show();
                activity.goPremiumDialog.cancel();
                activity.subscriptionDialog.cancel();
                premiumLabel.setVisibility(View.VISIBLE);
                manageButton.setVisibility(View.VISIBLE);
                subscribeButton.setVisibility(View.GONE);
                activity.loadSubscriptionInfo();
            } else {
                // A non-premium profile leaves the dialogs and buttons as they were.
                Toast.makeText(activity, "No active subscriptions found!", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "Error while communicating with server.", Toast.LENGTH_SHORT).show();
        }
    }

}
