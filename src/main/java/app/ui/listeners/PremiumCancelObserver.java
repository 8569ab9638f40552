package app.ui.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.selverel.app.ui.activities.ListActivity;

/**
 * Observer when the request to the server to cancel the premium membership
 * is complete.
 */
public class PremiumCancelObserver implements Observer<Integer> {

    public final ListActivity activity;

    /**
     * @param activity the activity that calls this.
     */
    public PremiumCancelObserver(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer responseCode) {
        // Comparing the Integer with 200 unboxes it, so a null value throws NullPointerException.
        // Only exactly 200 counts as success, and only then is "should_be_charged" stored as
        // false.
        if (responseCode == 200) {
            Toast.makeText(activity, "You will no longer be charged for a premium membership.", Toast.LENGTH_SHORT).show();
            activity.userSession.editor.putBoolean("should_be_charged", false).apply();
            activity.accountDialog.cancel();
        } else {
            Toast.makeText(activity, "Error while processing your request. Try again later.", Toast.LENGTH_SHORT).show();
        }
    }
}
