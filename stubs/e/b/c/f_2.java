// Stand-in for AndroidX AppCompat's AppCompatActivity (obfuscated e.b.c.f_2), on the framework
// Activity: it is a LifecycleOwner whose state follows the Activity callbacks, owns a
// ViewModelStore, and hands activity results to the launchers made by registerForActivityResult.
package e.b.c;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;
import java.util.Map;

public class f_2 extends Activity implements LifecycleOwner {
    private static final int FIRST_RESULT_CODE = 0x10000;

    private final Lifecycle lifecycle = new Lifecycle();
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final Map<Integer, e.a.e.b> resultCallbacks = new HashMap<>();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public <I> e.a.e.c_2<I> registerForActivityResult(e.a.e.f.c_2 contract, e.a.e.b callback) {
        int requestCode = FIRST_RESULT_CODE + resultCallbacks.size();
        resultCallbacks.put(requestCode, callback);
        return new e.a.e.c_2<>(this, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        e.a.e.b callback = resultCallbacks.get(requestCode);
        if (callback != null) {
            callback.onActivityResult(new e.a.e.a(resultCode, data));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        super.onDestroy();
    }
}
