// Stand-in for AndroidX AppCompat's AlertDialog: an AppCompatDialog.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends AppCompatDialog {
    public AlertDialog(Context context) {
        super(context);
    }
}
