// Stand-in for AndroidX Activity's ActivityResultLauncher (obfuscated e.a.e.c_2): launch starts the
// activity for the request code its activity gave it; the result comes back to the callback.
package e.a.e;

import android.app.Activity;
import android.content.Intent;

public final class c_2<I> {
    private final Activity activity;
    private final int requestCode;

    public c_2(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(I input) {
        activity.startActivityForResult((Intent) input, requestCode);
    }
}
