package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.selverel.app.ui.activities.ListActivity;

/**
 * A {@link View.OnClickListener} that allows the user to pick a photo for their
 * profile picture.
 */
public final class PhotoPickClickListener implements View.OnClickListener {

    public final ListActivity activity;
    public final MaterialCheckBox checkBox;

    /**
     * @param activity the activity calling this.
     * @param checkBox the checkbox to update.
     */
    public PhotoPickClickListener(ListActivity activity, MaterialCheckBox checkBox) {
        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        Intent intentPic = new Intent(Intent.ACTION_GET_CONTENT);
        // Limits the picker to JPEG images.
        intentPic.setType("image/jpeg");

        try {
            // Request code 1 must match the code checked when the result comes back.
            activity.startActivityForResult(intentPic, 1);
            // The checkbox is ticked once a picker opens, even if the user backs out.
            checkBox.setChecked(true);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
