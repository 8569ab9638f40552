package app.ui.listeners;

import android.content.DialogInterface;

public final class NoOpCancelListener2 implements DialogInterface.OnCancelListener {
    /**
     * One shared instance. Cancelling changes no state.
     */
    public static final NoOpCancelListener2 INSTANCE = new NoOpCancelListener2();

    @Override
    public final void onCancel(DialogInterface dialog) {
    }

}
