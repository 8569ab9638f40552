// Stand-in for AndroidX AppCompat's SupportMenuInflater (obfuscated e.b.g.f_2): the framework
// MenuInflater.
package e.b.g;

import android.content.Context;
import android.view.MenuInflater;

public class f_2 extends MenuInflater {
    public f_2(Context context) {
        super(context);
    }
}
