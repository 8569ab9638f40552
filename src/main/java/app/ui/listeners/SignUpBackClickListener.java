/*
 * A click listener that keeps the ListActivity it was built with and cancels that activity's
 * signUpDialog. The activity must have built the dialog before a click arrives, because onClick
 * reads the field directly.
 */
package app.ui.listeners;

import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

/**
 * Uses cancel() rather than dismiss(), so the sign-up dialog's cancel listener also runs.
 */
public final class SignUpBackClickListener implements View.OnClickListener {
    public final ListActivity activity;

    public SignUpBackClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v){
        activity.signUpDialog.cancel();
    }

}
