package app.ui.listeners;

import android.app.Activity;

import com.selverel.app.ui.activities.ListActivity;

public final class ActivityResultListener implements e.a.e.b {
    public final ListActivity activity;

    public ActivityResultListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object value){
        e.a.e.a result = (e.a.e.a) value;
        // Only RESULT_OK keeps the picked file's Uri, from b, as the bug report's attachment. Any
        // other result code is ignored.
        if (result.a_4 == Activity.RESULT_OK) {
            activity.imageUriData.setValue(result.b.getData());
        }
    }

}
