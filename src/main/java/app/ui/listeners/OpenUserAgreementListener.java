/*
 * Click handler that reads the user agreement link from string resources and passes it, with the
 * list activity as context, to ApiClientHolder.openUrl.
 */
package app.ui.listeners;

import android.view.View;

import com.selverel.app.R;
import com.selverel.app.ui.activities.ListActivity;
import com.utils.ApiClientHolder;

public final class OpenUserAgreementListener implements View.OnClickListener {
    public final ListActivity activity;

    public OpenUserAgreementListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ApiClientHolder.openUrl(activity.getString(R.string.user_agreement_link), activity);
    }
}
