package app.ui.listeners;

import android.view.View;

import com.selverel.app.R;
import com.selverel.app.ui.activities.ListActivity;

public final
class PrivacyPolicyClickListener implements android.view.View.OnClickListener {

    public final ListActivity activity;

    public PrivacyPolicyClickListener(ListActivity listActivity) {
        this.activity = listActivity;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        ListActivity listActivity = this.activity;
        // The address comes from a string resource, so it can differ per locale without a code
        // change.
        com.utils.ApiClientHolder.openUrl(listActivity.getString(R.string.privacy_policy_link), listActivity);
    }

}
