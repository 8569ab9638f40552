/*
 * Casts each received object to g.d.b.f.a.a.a and uses two of its values to decide whether the
 * list activity shows an update snackbar or calls its appUpdateManager.
 */
package app.ui.listeners;

import android.content.IntentSender;

import com.selverel.app.ui.activities.ListActivity;

import java.util.Objects;

public final class ListUpdateResultListener implements g.d.b.f.a.h.b {
    public final ListActivity activity;

    public ListUpdateResultListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object obj) {
        g.d.b.f.a.a.a updateInfo = (g.d.b.f.a.a.a) obj;
        Objects.requireNonNull(activity);
        // The two checks are independent: l() equal to 11 shows the snackbar, and o() equal to 3
        // passes the info to appUpdateManager.d with 1, the activity and 123, where a
        // SendIntentException is only printed.
        if (updateInfo.l() == 11) {
            activity.showUpdateSnackbar();
        }
        if (updateInfo.o() == 3) {
            try {
                activity.appUpdateManager.d(updateInfo, 1, activity, 123);
            } catch (IntentSender.SendIntentException e1) {
                e1.printStackTrace();
            }
        }
    }
}
