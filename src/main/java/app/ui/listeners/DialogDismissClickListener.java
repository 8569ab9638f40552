package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.VideoActivity;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final e.b.c.e_2 dialog;

    public DialogDismissClickListener(e.b.c.e_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view){
        e.b.c.n dialog = this.dialog;
        int i = VideoActivity.instanceCounter;
        // Uses dismiss(), not cancel(), so no cancel listener fires. The instanceCounter read
        // above does not affect this.
        dialog.dismiss();
    }

}
