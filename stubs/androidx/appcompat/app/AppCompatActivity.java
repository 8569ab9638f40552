// Stand-in for AndroidX AppCompat's AppCompatActivity, on the framework
// Activity: it is a LifecycleOwner whose state follows the Activity callbacks, owns a
// ViewModelStore, and hands activity results to the launchers made by registerForActivityResult.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;
import java.util.Map;

public class AppCompatActivity extends Activity implements LifecycleOwner {
    private static final int FIRST_RESULT_CODE = 0x10000;

    private final Lifecycle lifecycle = new Lifecycle();
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final Map<Integer, ActivityResultCallback> resultCallbacks = new HashMap<>();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
     * The contract is ignored; the library's contract builds the Intent and parses the result.
     */
    public <I> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContracts.StartActivityForResult contract, ActivityResultCallback callback) {
        // Codes count up in registration order; the library's registry picks them at random.
        int requestCode = FIRST_RESULT_CODE + resultCallbacks.size();
        resultCallbacks.put(requestCode, callback);
        return new ActivityResultLauncher<>(this, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Super sees every result; the library calls it only for codes no launcher owns.
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultCallback callback = resultCallbacks.get(requestCode);
        if (callback != null) {
            callback.onActivityResult(new ActivityResult(resultCode, data));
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
