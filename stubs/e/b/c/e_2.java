// Stand-in for AndroidX AppCompat's AlertDialog (obfuscated e.b.c.e_2): an AppCompatDialog.
package e.b.c;

import android.content.Context;

public class e_2 extends n {
    public e_2(Context context) {
        super(context);
    }
}
