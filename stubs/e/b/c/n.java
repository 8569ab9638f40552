// Stand-in for AndroidX AppCompat's AppCompatDialog (obfuscated e.b.c.n): a framework Dialog.
package e.b.c;

import android.app.Dialog;
import android.content.Context;

public class n extends Dialog {
    public n(Context context) {
        super(context);
    }
}
