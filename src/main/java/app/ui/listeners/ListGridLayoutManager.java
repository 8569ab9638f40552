/*
 * A grid layout manager for the list screen that only ever scrolls vertically, whatever
 * orientation is passed to the constructor.
 */
package app.ui.listeners;

import android.content.Context;

import com.selverel.app.ui.activities.ListActivity;
import com.selverel.app.utils.NpaGridLayoutManager;

/**
 * An {@link NpaGridLayoutManager} with fixed overrides of g() and h().
 */
public class ListGridLayoutManager extends NpaGridLayoutManager {

    public ListGridLayoutManager(ListActivity activity, Context context, int columnCount,
                          int orientation,
                          boolean isNpaVertical) {
        super(context, columnCount, orientation, isNpaVertical);
    }

    /**
     * Returning false here and true below locks the grid to vertical scrolling.
     */
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }
    
}
