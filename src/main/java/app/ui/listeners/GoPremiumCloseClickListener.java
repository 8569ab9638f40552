/*
 * Click handler for the go-premium dialog's close control. The dialog is read from the activity at
 * click time, so it must be assigned by then, or the click throws NullPointerException.
 */
package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

/**
 * Closes goPremiumDialog through cancel(), so any cancel listener on it also runs.
 */
public final class GoPremiumCloseClickListener implements View.OnClickListener {
    public final ListActivity activity;

    public GoPremiumCloseClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.goPremiumDialog.cancel();
    }
}
