package app.ui.listeners;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selverel.app.ui.activities.ListActivity;

/**
 * Holds the activity only and adds no handling of its own.
 */
public final
class BottomNavListener implements BottomNavigationView.b {

    public final ListActivity activity;

    public BottomNavListener(ListActivity listActivity) {
        this.activity = listActivity;
    }

}
