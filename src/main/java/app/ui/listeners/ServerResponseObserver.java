/*
 * Observer that copies the episode list from a server response into the list activity's
 * premiumEpisodes and redraws the list. If no list came back, it shows the server-busy dialog
 * instead.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;
import com.selverel.app.ui.activities.ListActivity;

import java.util.List;
import java.util.Objects;

public final class ServerResponseObserver implements Observer {
    public final ListActivity activity;

    public ServerResponseObserver(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        Objects.requireNonNull(activity);
        // isRefreshing limits the error toast to one: after a non-200 response sets it to true,
        // later failures stay silent, since nothing here sets it back.
        if (apiResponse.responseCode != 200 && !activity.isRefreshing) {
            Toast.makeText(activity, "Error communicating with server", Toast.LENGTH_SHORT).show();
            activity.isRefreshing = true;
        }
        // A failed response still reaches this step, so its payload, if not null, replaces the
        // episodes all the same.
        List content = (List) apiResponse.payload;
        if (content != null) {
            activity.premiumEpisodes.clear();
            activity.premiumEpisodes.addAll(content);
            activity.refreshList();
        } else {
            activity.serverBusyDialog.show();
        }
    }
}
