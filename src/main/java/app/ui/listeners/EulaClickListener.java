/*
 * Keeps the email login dialog closed until the EULA box is ticked: a click with it unchecked only
 * shows a toast, while a checked box opens emailLoginDialog.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import com.selverel.app.ui.activities.ListActivity;

public final class EulaClickListener implements View.OnClickListener {
    public final ListActivity activity;
    public final CheckBox eulaCheckBox;

    public EulaClickListener(ListActivity activity, CheckBox eulaCheckBox) {
        this.activity = activity;
        this.eulaCheckBox = eulaCheckBox;
    }

    @Override
    public final void onClick(View view){
        // The box is read on each click, so ticking it later lets the next click through.
        if (!eulaCheckBox.isChecked()) {
            Toast.makeText(activity, "You must agree to EULA.", Toast.LENGTH_SHORT).show();
        } else {
            activity.emailLoginDialog.show();
        }
    }

}
