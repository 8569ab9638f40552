package app.ui.listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.selverel.app.ui.activities.ListActivity;

public final class ActivityResultListener implements ActivityResultCallback {
    public final ListActivity activity;

    public ActivityResultListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object value){
        ActivityResult result = (ActivityResult) value;
        // Only RESULT_OK keeps the picked file's Uri as the bug report's attachment. Any
        // other result code is ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            activity.imageUriData.setValue(result.getData().getData());
        }
    }

}
