/*
 * Routes a manage-subscription click by the session's subscription platform value: 1 fetches the
 * subscription from the API with the session token and hands the result to PremiumCancelObserver,
 * while 3 and 4 each open a fixed web page through ApiClientHolder.openUrl. Any other value does
 * nothing.
 */
package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiRepository;
import app.api.RequestResultCallback;
import app.viewmodels.ContentViewModel;
import com.outline.text.support.TextBuilders;
import com.selverel.app.ui.activities.ListActivity;

public final class ManageSubscriptionClickListener implements View.OnClickListener {
    public final ListActivity activity;

    @Override
    public final void onClick(View v) {
        if (activity.userSession.getSubscriptionPlatform() == 1) {
            ContentViewModel viewModel = activity.viewModel;
            String authToken = activity.userSession.getToken();
            ApiRepository repository = viewModel.repository;
            // liveData exists before the request starts and is observed by PremiumCancelObserver once the
            // call is queued.
            MutableLiveData liveData = TextBuilders.newLiveData(repository);
            repository.apiService.getSubscription(authToken)
                    .enqueue(new RequestResultCallback(repository, liveData));

            // A new PremiumCancelObserver is registered on every such click and tied to the
            // activity's lifecycle, so repeated clicks each add their own observer, and each is
            // removed when the activity is destroyed.
            liveData.observe(activity, new PremiumCancelObserver(activity));

        } else {
            if (activity.userSession.getSubscriptionPlatform() == 3){
                    /*------------apple subscription-------------*/
                com.utils.ApiClientHolder.openUrl("https://buy.itunes.apple.com/WebObjects/MZFinance.woa/wa/manageSubscriptions", activity);
            } else {
                if (activity.userSession.getSubscriptionPlatform() == 4){
                    /*------------google subscription-------------*/
                    com.utils.ApiClientHolder.openUrl("https://play.google.com/store/account/subscriptions", activity);
                }
            }
        }
    }

    public ManageSubscriptionClickListener(ListActivity activity) {
        this.activity = activity;
    }
}
