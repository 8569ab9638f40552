/*
 * Maps each bottom-bar item id to the matching dialog on the list activity and shows it. An id
 * matching none of the six items does nothing.
 */
package app.ui.listeners;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selverel.app.R;
import com.selverel.app.ui.activities.ListActivity;

/**
 * Opens, for the chosen item of the bottom bar, the dialog that item stands for.
 */
public final
class BottomNavListener implements BottomNavigationView.b {

    public final ListActivity activity;

    public BottomNavListener(ListActivity listActivity) {
        this.activity = listActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_login) {
            activity.loginDialog.show();
        } else if (id == R.id.nav_premium) {
            activity.goPremiumDialog.show();
        } else if (id == R.id.nav_account) {
            activity.accountDialog.show();
        } else if (id == R.id.nav_notifications) {
            activity.notificationDialog.show();
        } else if (id == R.id.nav_faq) {
            activity.faqDialog.show();
        } else if (id == R.id.nav_about) {
            activity.aboutUsDialog.show();
        }
        // Returning false tells the bottom bar not to mark the tapped item as selected, so its
        // highlight stays where it was while the dialog opens.
        return false;
    }

}
