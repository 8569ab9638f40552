// Stand-in for Facebook LoginManager (obfuscated g.c.y0.v), one per application. logIn starts the
// Facebook login activity (com.facebook.FacebookActivity) for result with the Login request code;
// the result, as Android delivers it to the app's onActivityResult, comes back here: RESULT_OK with
// the extras EXTRA_ACCESS_TOKEN and EXTRA_USER logs in (the token becomes current, the callback
// hears onSuccess), RESULT_CANCELED is onCancel, anything else onError. logOut clears the current token. Nothing here
// makes up a token.
package g.c.y0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.FacebookActivity;

import g.c.a;
import g.c.f_2;
import g.c.k_2;
import g.c.m_2;
import g.c.x0.d_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class v {
    public static final String EXTRA_ACCESS_TOKEN = "access_token";
    /** The user's public profile as JSON (id, first_name, last_name, email), with the token. */
    public static final String EXTRA_USER = "user";
    private static final Map<Context, v> MANAGERS = new WeakHashMap<>();

    private a currentAccessToken;

    public static synchronized v getInstance(Context context) {
        return MANAGERS.computeIfAbsent(context.getApplicationContext(), key -> new v());
    }

    public a getCurrentAccessToken() {
        return currentAccessToken;
    }

    public void logIn(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(activity, FacebookActivity.class)
                .putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, d_2.b.Login.a());
    }

    /**
     * Only the token is cleared here; the Facebook SDK's logOut also clears the current profile.
     */
    public void logOut() {
        setCurrentAccessToken(null);
    }

    boolean onActivityResult(int resultCode, Intent data, k_2<x> callback) {
        String token = data == null ? null : data.getStringExtra(EXTRA_ACCESS_TOKEN);
        if (resultCode == Activity.RESULT_OK && token != null) {
            a accessToken;
            try {
                accessToken = new a(token, new JSONObject(String.valueOf(data.getStringExtra(EXTRA_USER))));
            } catch (JSONException e) {
                callback.onError(new m_2("No user profile came with the login"));
                return true;
            }
            setCurrentAccessToken(accessToken);
            callback.onSuccess(new x(accessToken));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else {
            callback.onError(new m_2("Login failed with result code " + resultCode));
        }
        return true;
    }

    private void setCurrentAccessToken(a accessToken) {
        a old = currentAccessToken;
        // The token lives only in this object and is lost with the process, whereas the Facebook
        // SDK caches the current token across launches.
        currentAccessToken = accessToken;
        f_2.currentTokenChanged(old, accessToken);
    }
}
