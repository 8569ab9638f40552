/*
 * On click, opens a chooser of apps that handle a mailto link to a fixed contact address, with a
 * subject and an empty body filled in.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selverel.app.ui.activities.ListActivity;

public final class ContactEmailClickListener implements View.OnClickListener
{
    public final ListActivity activity;
    
    public ContactEmailClickListener(final ListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "contact@mail.example", null));
        // The subject is prompt text for the user to replace, not a real subject.
        intent.putExtra("android.intent.extra.SUBJECT", "Enter a Subject...");
        intent.putExtra("android.intent.extra.TEXT", "");
        activity.startActivity(Intent.createChooser(intent, "Send email..."));
    }
}
