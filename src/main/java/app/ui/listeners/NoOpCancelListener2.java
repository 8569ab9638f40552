package app.ui.listeners;

import android.content.DialogInterface;

import com.selverel.app.ui.activities.VideoActivity;

public final class NoOpCancelListener2 implements DialogInterface.OnCancelListener {
    /**
     * One shared instance. Cancelling only reads instanceCounter and changes no state.
     */
    public static final NoOpCancelListener2 INSTANCE = new NoOpCancelListener2();

    @Override
    public final void onCancel(DialogInterface dialog) {
        int i = VideoActivity.instanceCounter;
    }

}
