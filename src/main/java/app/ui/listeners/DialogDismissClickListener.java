package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view){
        // Uses dismiss(), not cancel(), so no cancel listener fires.
        dialog.dismiss();
    }

}
