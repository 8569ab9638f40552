/*
 * Click handler that keeps the ListActivity and reads its appUpdateManager field at click time, so
 * it uses the manager current at the click.
 */
package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

/**
 * Retry button that only calls a() on appUpdateManager.
 */
public final class CompleteUpdateClickListener implements View.OnClickListener {
    public final ListActivity activity;

    public CompleteUpdateClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.appUpdateManager.a();
    }
}
