/*
 * When the dialog is cancelled, takes focus off the search field and hides the soft keyboard
 * through ApiClientHolder, using the video activity.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import com.selverel.app.ui.activities.VideoActivity;
import com.utils.ApiClientHolder;

import java.util.Objects;

public final class VideoSearchCancelListener implements DialogInterface.OnCancelListener {
    public final VideoActivity activity;
    public final EditText searchField;

    public VideoSearchCancelListener(VideoActivity activity, EditText editText) {
        this.activity = activity;
        this.searchField = editText;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Objects.requireNonNull(activity);
        // Focus is cleared before the keyboard is hidden, so the field does not keep input focus
        // once the dialog is gone.
        searchField.clearFocus();
        ApiClientHolder.hideKeyboard(activity);
    }
}
