// Stand-in for AndroidX MultiDexApplication: an Application.
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
