/*
 * Each call builds a fresh live data, enqueues the login request against it, and then binds a
 * ListLoginObserver to it under the activity's lifecycle, handing over the names and the picture
 * address built from the Facebook id.
 */
package app.ui.listeners;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiRepository;
import app.api.LoginCallback;

import com.selverel.app.ui.activities.ListActivity;

import org.json.JSONObject;

/**
 * Hears Facebook's answer about the user who logged in with the access token billingClient, and
 * logs that user in to the server; ListLoginObserver handles the answer.
 */
public final class ListPurchaseCallback implements g.c.u.d_2 {
    public final ListActivity activity;
    public final g.c.a billingClient;

    public ListPurchaseCallback(ListActivity activity, g.c.a billingClient) {
        this.activity = activity;
        this.billingClient = billingClient;
    }

    @Override
    public void onCompleted(JSONObject user) {
        // optString gives empty text for a missing key, so a missing name becomes an empty part of
        // the joined display name.
        String firstName = user.optString("first_name");
        String lastName = user.optString("last_name");
        String facebookId = user.optString("id");
        String avatarUrl = "https://graph.facebook.com/" + facebookId + "/picture?type=large";
        ApiRepository repository = activity.viewModel.repository;
        MutableLiveData loginLiveData = new MutableLiveData<>();
        // Email uses a null fallback instead, so a missing email is sent as null.
        repository.apiService.loginWithFacebook(facebookId, firstName + " " + lastName, user.optString("email", null))
                .enqueue(new LoginCallback(repository, loginLiveData));
        loginLiveData.observe(activity, new ListLoginObserver(activity, avatarUrl, firstName, lastName));
    }
}
