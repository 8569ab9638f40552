package app.ui.listeners;

import android.view.View;

import com.utils.ApiClientHolder;

import com.selverel.app.ui.activities.ListActivity;

/**
 * OnClickListener to open the user agreement.
 */
public final class UserAgreementClickListener implements View.OnClickListener {

    public final ListActivity activity;

    /**
     * @param activity the activity calling this.
     */
    public UserAgreementClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The agreement address is fixed here and opened with the activity as context.
        ApiClientHolder.openUrl("https://www.site.example/useragreement", activity);
    }
}
