/*
 * Keeps the attach button's label in step with the observed value, cast to a Uri: any non-null Uri
 * sets the text to "attached", and null restores the attach_file string resource.
 */
package app.ui.listeners;

import android.net.Uri;
import android.widget.Button;

import androidx.lifecycle.Observer;

import com.selverel.app.R;
import com.selverel.app.ui.activities.ListActivity;

import java.util.Objects;

public final class AttachFileLabelObserver implements Observer {
    public final ListActivity activity;
    public final Button attachButton;

    @Override
    public final void onChanged(Object obj) {
        ListActivity listActivity = this.activity;
        Button button = this.attachButton;
        Uri uri = (Uri) obj;
        // Throws NullPointerException before the button is touched if the activity reference is
        // null; the activity is also needed to resolve the string resource.
        Objects.requireNonNull(listActivity);
        if (uri != null) {
            button.setText("attached");
        } else {
            button.setText(listActivity.getString(R.string.attach_file));
        }

    }

    public AttachFileLabelObserver(ListActivity activity, Button attachButton) {
        this.activity = activity;
        this.attachButton = attachButton;
    }
}
