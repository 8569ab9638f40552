// Stand-in for AndroidX Lifecycle's ViewModelStore. The app makes its view model through the
// factory directly, never through a store, so the store holds none and clear has nothing to clear.
package androidx.lifecycle;

public class ViewModelStore {
    public void clear() {
    }
}
