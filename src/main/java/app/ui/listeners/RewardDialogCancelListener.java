/*
 * A cancel listener that does nothing, so cancelling the rewarded-ad dialog changes no field.
 * VideoActivity makes that dialog non-cancelable, so only a cancel made in code reaches this.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class RewardDialogCancelListener implements DialogInterface.OnCancelListener {
    /**
     * One shared instance. Cancelling changes no state.
     */
    public static final RewardDialogCancelListener INSTANCE = new RewardDialogCancelListener();

    @Override
    public final void onCancel(DialogInterface dialog) {
    }

}
