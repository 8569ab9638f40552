/*
 * Builds a get-content intent on each click and hands it to the activity's launcher, so the chosen
 * file comes back through that launcher and not through this method.
 */
package com.selverel.app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

/**
 * Lets the user pick a file for the bug report; ActivityResultListener keeps what was picked in
 * imageUriData.
 */
public final class AttachFileClickListener implements View.OnClickListener {
    public final ListActivity activity;

    public AttachFileClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The wildcard accepts any MIME type.
        intent.setType("*/*");
        activity.imagePickerLauncher.launch(intent);
    }
}
