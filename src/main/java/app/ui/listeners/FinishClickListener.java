/*
 * Click handler that finishes the list activity at once, with no dialog cleanup or other step
 * before it closes.
 */
package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final ListActivity activity;

    public FinishClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
