/*
 * Click handler that cancels the list activity's rate-on-store dialog; rateOnStoreDialog must
 * already be set on the activity when the click arrives.
 */
package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

public final class CancelRClickListener implements View.OnClickListener {
    public final ListActivity activity;

    public CancelRClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.rateOnStoreDialog.cancel();
    }
}
