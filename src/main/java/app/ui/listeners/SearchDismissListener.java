package app.ui.listeners;

import android.content.DialogInterface;

/**
 * An {@link DialogInterface.OnCancelListener} that does nothing.
 */
public final class SearchDismissListener implements DialogInterface.OnCancelListener {

    /**
     * Static instance of this SearchDismissListener.
     */
    public static final SearchDismissListener INSTANCE = new SearchDismissListener();

    /**
     * A shared instance. Setting it replaces any earlier cancel listener, so cancelling adds no
     * action.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Do nothing.
    }
}
