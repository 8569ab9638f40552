package app.ui.listeners;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;

import com.selverel.app.ui.activities.ListActivity;

/**
 * An {@link DialogInterface.OnShowListener} that locks the activity to portrait when the dialog is shown.
 */
public final class ListOrientationShowListener implements DialogInterface.OnShowListener {

    public final ListActivity activity;

    public ListOrientationShowListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The lock is set on the activity, not the dialog, and nothing here restores it when the
        // dialog closes.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
