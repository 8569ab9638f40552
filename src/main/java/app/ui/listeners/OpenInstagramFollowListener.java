package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

import java.util.Objects;

public final
class OpenInstagramFollowListener implements android.view.View.OnClickListener {

    public final ListActivity activity;

    public OpenInstagramFollowListener(ListActivity listActivity) {
        this.activity = listActivity;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {

        Objects.requireNonNull(activity);
        // Same as OpenInstagramListener but opens a second fixed profile.
        com.utils.ApiClientHolder.openUrl("https://instagram.com/sample_profile_two", activity);
    }
}
