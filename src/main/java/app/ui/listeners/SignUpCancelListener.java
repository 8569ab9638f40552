/*
 * A cancel listener for sign-up dialogs that does nothing when called. It has no fields, so the
 * one INSTANCE can be set on any number of dialogs at once.
 */
package app.ui.listeners;

import android.content.DialogInterface;

/**
 * Stateless, so the single INSTANCE can be shared across dialogs. Cancelling takes no action.
 */
public final class SignUpCancelListener implements DialogInterface.OnCancelListener {
    public static final SignUpCancelListener INSTANCE = new SignUpCancelListener();

    public SignUpCancelListener() {
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cancelling needs no further action
    }
}
