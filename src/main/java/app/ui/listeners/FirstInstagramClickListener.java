/*
 * Click handler that opens a fixed profile address through the openUrl helper imported from
 * com.utils, passing the activity as context; it reads nothing from the clicked view.
 */
package app.ui.listeners;

import android.view.View;

import com.utils.ApiClientHolder;

import com.selverel.app.ui.activities.ListActivity;

/**
 * OnClickListener which opens the Instagram page when the instagram button is clicked.
 */
public final class FirstInstagramClickListener implements View.OnClickListener {

    public final ListActivity activity;

    /**
     * @param activity the activity calling this.
     */
    public FirstInstagramClickListener(ListActivity activity) {
        // Kept so the helper gets the activity as a context at click time.
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The profile address is fixed here and opened with the activity as context.
        ApiClientHolder.openUrl("https://instagram.com/exampleuser", activity);
    }
}
