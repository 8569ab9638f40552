package app.ui.listeners;

import androidx.appcompat.app.AlertDialog;

import android.view.View;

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
