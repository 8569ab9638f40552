package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

/**
 * Retry button that only calls a() on appUpdateManager.
 */
public final class RetryClickListener2 implements View.OnClickListener {
    public final ListActivity activity;

    public RetryClickListener2(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.appUpdateManager.a();
    }
}
