/*
 * When the given task completes, clears the list activity's user session; onComplete never reads
 * the task, so its outcome makes no difference.
 */
package app.ui.listeners;

import com.selverel.app.ui.activities.ListActivity;

public final class CompleteListener implements g.d.b.d.n.c_2 {
    public final ListActivity activity;

    public CompleteListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(g.d.b.d.n.h_2 task) {
        this.activity.userSession.clearSession();
    }
}
