package app.ui.listeners;

import com.facebook.GraphRequest;

import g.c.k_2;
import g.c.y0.x;

import com.selverel.app.ui.activities.ListActivity;

/**
 * Hears the Facebook login: on success it asks Facebook for the user, and ListPurchaseCallback
 * takes the answer to the server.
 */
public class ListActivityCallback implements k_2<x> {

    public final ListActivity activity;

    /**
     * @param activity the activity calling this.
     */
    public ListActivityCallback(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(x loginResult) {
        g.c.a accessToken = loginResult.getAccessToken();
        GraphRequest.newMeRequest(accessToken, new ListPurchaseCallback(activity, accessToken)).executeAsync();
    }

}
