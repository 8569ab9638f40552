/*
 * Stores the anonymous token returned by the server with a Bearer prefix. It then loads the
 * subscription and reloads the current page of 20 videos, which now use that token.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;

import com.selverel.app.models.AnonymousUserToken;
import com.selverel.app.ui.activities.ListActivity;

/**
 * Observes for any changes to the anonymous token when checking anonymous users
 */
public final class ListTokenObserver implements Observer<ApiResponse> {
    public final ListActivity activity;

    public ListTokenObserver(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ApiResponse apiResponse) {
        // isRefreshing is set after the first error, so repeated failures show only one toast. The
        // payload is still used below whatever the response code was.
        if (apiResponse.responseCode != 200 && !activity.isRefreshing) {
            Toast.makeText(activity, "Error communicating with server", Toast.LENGTH_SHORT).show();
            activity.isRefreshing = true;
        }
        AnonymousUserToken anonymousUser = (AnonymousUserToken) apiResponse.payload;
        if (anonymousUser != null) {
            activity.userSession.editor.putString("anonymous_token", "Bearer " + anonymousUser.getToken()).apply();
            activity.loadUserSubscription();
            activity.loadPage(activity.currentPage, 20);
        }
    }
}
