/*
 * When the dialog appears, moves focus to the given text input and forces the soft keyboard open,
 * so the user can type at once.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.selverel.app.ui.activities.VideoActivity;

public final class ShowKeyboardOnShowListener implements DialogInterface.OnShowListener
{
    public final VideoActivity activity;
    
    public final EditText input;
    
    public ShowKeyboardOnShowListener(final VideoActivity activity, final EditText input) {
        this.activity = activity;
        this.input = input;
    }
    
    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        // Focus is requested first so that the keyboard, once toggled on, types into this input.
        input.requestFocus();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
