// Stand-in for Facebook LoginManager's request-code callback (obfuscated g.c.y0.t): hands the login
// activity's result to the LoginManager for the app's FacebookCallback.
package g.c.y0;

import android.content.Intent;

import g.c.k_2;
import g.c.x0.d_2;

public class t implements d_2.a {
    private final v loginManager;
    private final k_2<x> callback;

    public t(v loginManager, k_2<x> callback) {
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        return loginManager.onActivityResult(resultCode, data, callback);
    }
}
