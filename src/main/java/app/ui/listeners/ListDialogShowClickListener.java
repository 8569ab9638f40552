/*
 * Opens the list activity's signUpDialog on each click, holding nothing but the activity
 * reference.
 */
package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

public final class ListDialogShowClickListener implements View.OnClickListener {
    public final ListActivity activity;
    public ListDialogShowClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view){
        // Opens the same signUpDialog that SignUpBackClickListener cancels.
        activity.signUpDialog.show();
    }

}
