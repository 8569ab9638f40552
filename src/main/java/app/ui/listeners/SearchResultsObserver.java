/*
 * Shows the results of a search query. A non-empty list is reversed in place and copied into the
 * activity's results, and the adapter is pointed at those results before a full redraw. A null or
 * empty list clears the results and shows a toast.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;

import com.selverel.app.ui.activities.SearchActivity;

import java.util.Collections;
import java.util.List;

/**
 * Observes for the search results to be fetched after a query is submitted.
 */
public final class SearchResultsObserver implements Observer<ApiResponse> {

    public final SearchActivity activity;

    /**
     * @param activity the activity creating this observer.
     */
    public SearchResultsObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ApiResponse apiResponse) {
        List searchResults = (List) apiResponse.payload;
        if (searchResults != null && searchResults.size() > 0) {
            // Reversing changes the payload list itself, so the last item received is shown first.
            Collections.reverse(searchResults);
            activity.results.clear();
            activity.results.addAll(searchResults);
            activity.adapter.videos = activity.results;
            activity.adapter.notifyDataSetChanged();
        } else {
            activity.results.clear();
            activity.adapter.videos = activity.results;
            activity.adapter.notifyDataSetChanged();
            Toast.makeText(activity, "No Results found.", Toast.LENGTH_SHORT).show();
        }
    }
}
