/*
 * Resets the dialog each time it is shown: both text fields are emptied and the activity's sign-in
 * progress view is hidden, so earlier input or a visible progress view does not carry over.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.selverel.app.ui.activities.ListActivity;

import java.util.Objects;

public final class ResetDialogShowListener implements DialogInterface.OnShowListener {
    public final ListActivity activity;
    public final EditText nameInput;
    public final EditText emailInput;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ListActivity listActivity = this.activity;
        EditText nameField = this.nameInput;
        EditText emailField = this.emailInput;
        // Throws NullPointerException before any view is touched if the activity reference is
        // null.
        Objects.requireNonNull(listActivity);
        nameField.setText("");
        emailField.setText("");
        listActivity.signInProgress.setVisibility(View.GONE);
    }

    public ResetDialogShowListener(ListActivity activity, EditText nameInput, EditText emailInput) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
    }

}
