// Stand-in for Facebook's GraphRequest "me" request (not named by the app's files): it fetches
// nothing; the answer is the public profile the login result delivered with the access token (a
// test supplies it), handed to the callback on the main looper.
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import g.c.a;
import g.c.u.d_2;

public final class GraphRequest {
    private final a accessToken;
    private final d_2 callback;

    private GraphRequest(a accessToken, d_2 callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(a accessToken, d_2 callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(accessToken.getUser()));
    }
}
