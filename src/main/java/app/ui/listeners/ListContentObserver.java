/*
 * Appends a fetched page of videos to the activity's list on a 200 response and hides the loading
 * spinner. It then mirrors the list into allEpisodes, asks for promoted content and redraws.
 * isLoading is cleared here so that ListGridScrollListener can request the next page.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;

import com.selverel.app.ui.activities.ListActivity;

import java.util.List;

/**
 * Observes the retrieval of additional content and adds it to the list.
 */
public final class ListContentObserver implements Observer<ApiResponse> {
    public final ListActivity activity;

    /**
     * @param activity the activity creating this observer.
     */
    public ListContentObserver(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ApiResponse apiResponse) {
        List videos = (List) apiResponse.payload;
        if (apiResponse.responseCode == 200) {
            // Any other response code leaves the list as it was, but the steps below still run.
            activity.videos.addAll(videos);
        }
        activity.contentProgress.setVisibility(View.GONE);
        if (activity.videos != null) {
            activity.allEpisodes.clear();
            activity.allEpisodes.addAll(activity.videos);
            activity.viewModel.getPromotedContent().observe(activity, new PromotedContentObserver(activity));
            activity.isLoading = false;
            activity.refreshList();
        } else {
            activity.serverBusyDialog.show();
        }
    }
}
