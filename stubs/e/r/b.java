// Stand-in for AndroidX MultiDexApplication (obfuscated e.r.b): an Application.
package e.r;

import android.app.Application;

public class b extends Application {
}
