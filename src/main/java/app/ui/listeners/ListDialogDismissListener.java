/*
 * Closes the list activity's aboutUsDialog when the view is clicked.
 */
package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

public final class ListDialogDismissListener implements View.OnClickListener {
    public final ListActivity activity;
    public ListDialogDismissListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view){
        // Uses cancel() rather than dismiss(), so a cancel listener on that dialog, if one is set,
        // also runs.
        activity.aboutUsDialog.cancel();
    }

}
