package app.ui.listeners;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final e.b.c.e_2 dialog;

    public DialogDismissClickListener(e.b.c.e_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view){
        e.b.c.n dialog = this.dialog;
        // Uses dismiss(), not cancel(), so no cancel listener fires.
        dialog.dismiss();
    }

}
