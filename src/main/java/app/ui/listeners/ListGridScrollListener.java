package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import app.utils.EndlessScrollListener;

import com.selverel.app.ui.activities.ListActivity;

/**
 * An {@link EndlessScrollListener} which saves a
 * reference to the activity.
 */
public class ListGridScrollListener extends EndlessScrollListener {

    public final ListActivity activity;

    /**
     * @param activity the activity calling this.
     * @param layoutManager the layout manager for the recycler view.
     */
    public ListGridScrollListener(ListActivity activity, GridLayoutManager layoutManager) {
        super(layoutManager);
        // Only the activity is kept. All scroll handling comes from EndlessScrollListener with the
        // given layout manager.
        this.activity = activity;
    }

    /**
     * Loads the next page of 20 unless one is loading; ListContentObserver clears isLoading.
     */
    @Override
    public void onLoadMore() {
        if (!activity.isLoading) {
            activity.isLoading = true;
            activity.loadPage(++activity.currentPage, 20);
        }
    }
}
