// Stand-in for AndroidX Activity's ActivityResultLauncher: launch starts the activity for the
// request code its activity gave it; the result comes back to the callback.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResultLauncher<I> {
    private final Activity activity;
    private final int requestCode;

    public ActivityResultLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(I input) {
        // Needs an Intent input; the library's contract makes one.
        activity.startActivityForResult((Intent) input, requestCode);
    }
}
