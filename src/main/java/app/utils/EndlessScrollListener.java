/*
 * Subclasses supply onLoadMore. onScrolled may call it on every downward scroll event near the
 * end, so one page can trigger several calls, and the subclass has to tolerate repeats.
 */
package app.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for more items when a downward scroll brings the last few items of the grid into view.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /** How many items may still lie below the visible ones before more are asked for. */
    public static final int VISIBLE_THRESHOLD = 5;

    public final GridLayoutManager layoutManager;

    public EndlessScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Example with 20 items: last visible position 14 gives 14 + 5 = 19 >= 19, so a load is
        // asked. Position 13 gives 18, so it is not. An upward or sideways scroll (dy <= 0) never
        // asks.
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= layoutManager.getItemCount() - 1) {
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
