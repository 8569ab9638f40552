/*
 * When a dialog is cancelled, resets its form: the activity's picked image URI is set to null and
 * the text input is emptied, so the next opening starts blank.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import com.selverel.app.ui.activities.ListActivity;

public final class DialogCancelListener implements DialogInterface.OnCancelListener
{
    public final ListActivity activity;

    public final EditText input;
    
    public DialogCancelListener(final ListActivity activity, final EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        this.activity.imageUriData.setValue(null);
        this.input.setText("");
    }
}
