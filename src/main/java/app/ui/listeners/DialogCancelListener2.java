package app.ui.listeners;

import android.content.DialogInterface;

/**
 * Stateless, so the single INSTANCE can be shared across dialogs. Cancelling takes no action.
 */
public final class DialogCancelListener2 implements DialogInterface.OnCancelListener {
    public static final DialogCancelListener2 INSTANCE = new DialogCancelListener2();

    public DialogCancelListener2() {
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cancelling needs no further action
    }
}
