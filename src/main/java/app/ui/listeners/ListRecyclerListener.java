package app.ui.listeners;

import g.c.f_2;

import com.selverel.app.ui.activities.ListActivity;

/**
 * Clears the stored user and reloads the user info when the new value becomes null.
 */
public class ListRecyclerListener extends f_2 {
    public final ListActivity activity;

    /**
     * @param activity the activity calling this
     */
    public ListRecyclerListener(ListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(g.c.a oldItem, g.c.a newItem) {
        // Only a null new value does anything. The stored user is cleared before loadUserInfo
        // runs.
        if (newItem == null) {
            activity.userSession.clearSession();
            activity.loadUserInfo();
        }
    }
}
