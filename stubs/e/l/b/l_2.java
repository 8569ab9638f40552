// Stand-in for AndroidX Fragment's DialogFragment (obfuscated e.l.b.l_2), on the framework
// DialogFragment: l is the dialog it shows, d(allowStateLoss, fromOnDismiss) dismisses it.
package e.l.b;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class l_2 extends DialogFragment {
    public Dialog l;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        l = super.onCreateDialog(savedInstanceState);
        return l;
    }

    public void d(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
