package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.selverel.app.ui.activities.ListActivity;

public final
class BuyPremiumClickListener implements android.view.View.OnClickListener {

    public final ListActivity activity;

    public BuyPremiumClickListener(ListActivity listActivity) {
        this.activity = listActivity;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {

        // Buying needs a logged-in session. Otherwise only a short toast is shown and no dialog
        // opens.
        if(activity.userSession.isLoggedIn()) {
            activity.subscriptionDialog.show();
        } else {
            Toast.makeText(activity, "Login to buy premium.", Toast.LENGTH_SHORT).show();
        }

    }

}
