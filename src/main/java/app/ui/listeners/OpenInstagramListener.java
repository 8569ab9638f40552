package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

import java.util.Objects;

public final
class OpenInstagramListener implements android.view.View.OnClickListener {

    public final ListActivity activity;

    public OpenInstagramListener(ListActivity listActivity) {
        this.activity = listActivity;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {

        // Fails with NullPointerException here if no activity was supplied.
        Objects.requireNonNull(activity);
        // Opens a fixed profile address, passing the activity as context.
        com.utils.ApiClientHolder.openUrl("https://instagram.com/sample_profile", activity);
    }
}
