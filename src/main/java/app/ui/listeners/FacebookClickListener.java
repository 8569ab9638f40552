package app.ui.listeners;

import android.view.View;

import com.utils.ApiClientHolder;

import com.selverel.app.ui.activities.ListActivity;

/**
 * OnClickListener which opens the Facebook page when the facebook button is clicked.
 */
public final class FacebookClickListener implements View.OnClickListener {


    public final ListActivity activity;

    /**
     * @param activity the activity calling this.
     */
    public FacebookClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The page address is fixed here. Opening it goes through ApiClientHolder.openUrl with the
        // activity as context.
        ApiClientHolder.openUrl("https://facebook.com/examplepage", activity);
    }
}
