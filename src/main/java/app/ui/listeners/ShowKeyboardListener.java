package app.ui.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.selverel.app.ui.activities.VideoActivity;

import java.util.Objects;

public final
class ShowKeyboardListener implements DialogInterface.OnShowListener {

    public final VideoActivity activity;

    public final EditText editText;

    public ShowKeyboardListener(VideoActivity videoActivity, EditText editText) {
        this.activity = videoActivity;
        this.editText = editText;
    }

    /**
     * This method will be invoked when the dialog is shown.
     *
     * @param dialogInterface The dialog that was shown will be passed into the
     *                        method.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {

        Objects.requireNonNull(activity);
        // Focus moves to the field before the toggle so the keyboard opens for this input.
        editText.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
