package app.ui.listeners;

import android.content.DialogInterface;

public final
class NoOpCancelListener implements DialogInterface.OnCancelListener {

    /**
     * Shared stateless instance; cancelling a dialog with it has no visible effect.
     */
    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    /**
     * This method will be invoked when the dialog is canceled.
     *
     * @param dialogInterface The dialog that was canceled will be passed into the
     *                        method.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
