package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

public final
class ListActivityCancelClickListener implements android.view.View.OnClickListener {

    public final ListActivity activity;

    public ListActivityCancelClickListener(ListActivity listActivity) {
        this.activity = listActivity;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {

        // Cancel rather than dismiss, so the FAQ dialog's cancel listeners also run.
        activity.faqDialog.cancel();
    }
}
