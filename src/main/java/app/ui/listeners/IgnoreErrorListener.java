package app.ui.listeners;

import com.selverel.app.ui.activities.ListActivity;

/**
 * Shared, stateless failure callback; b takes no action on the exception.
 */
public final class IgnoreErrorListener implements g.d.b.f.a.h.a {
    public final static IgnoreErrorListener   instance = new IgnoreErrorListener();

    @Override
    public final void b(Exception exception) {
        /*ignore*/
        int x = ListActivity.NO_REQUEST_CODE;

    }
}
