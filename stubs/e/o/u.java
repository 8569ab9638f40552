// Stand-in for AndroidX Lifecycle's LifecycleOwner (obfuscated e.o.u).
package e.o;

import androidx.lifecycle.Lifecycle;

public interface u {
    Lifecycle getLifecycle();
}
