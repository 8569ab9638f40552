package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import com.selverel.app.ui.activities.VideoActivity;

import java.util.Objects;

public final
class HideKeyboardCancelListener implements DialogInterface.OnCancelListener {

    public final VideoActivity activity;

    public final EditText editText;

    public HideKeyboardCancelListener(VideoActivity videoActivity, EditText editText) {
        this.activity = videoActivity;
        this.editText = editText;
    }

    /**
     * This method will be invoked when the dialog is canceled.
     *
     * @param dialogInterface The dialog that was canceled will be passed into the
     *                        method.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {

        Objects.requireNonNull(activity);

        // Counterpart of ShowKeyboardListener. When the dialog is cancelled, the field loses focus
        // before the helper runs with the activity.
        editText.clearFocus();
        com.utils.ApiClientHolder.hideKeyboard(activity);
    }
}
