// Stand-in for a OneSignal class (obfuscated g.f.h3) whose statics the app uses as helpers: p1 opens
// a URL (ACTION_VIEW), z0 hides the soft keyboard, q1 is the hook after a profile change, which
// syncs OneSignal's user state: there is nothing to send, so it does nothing.
package g.f;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.inputmethod.InputMethodManager;

public class h3 {
    public static void p1(String url, Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void z0(Activity activity) {
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static void q1(Context context) {
    }
}
