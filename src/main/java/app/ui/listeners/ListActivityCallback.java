package app.ui.listeners;

import g.c.k_2;
import g.c.y0.x;

import com.selverel.app.ui.activities.ListActivity;

/**
 * Callback which saves a reference to the ListActivity.
 */
public class ListActivityCallback implements k_2<x> {

    /**
     * No methods are declared here. The class only keeps the activity reference.
     */
    public final ListActivity activity;

    /**
     * @param activity the activity calling this.
     */
    public ListActivityCallback(ListActivity activity) {
        this.activity = activity;
    }

}
