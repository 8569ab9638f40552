/*
 * Handles the send button of a bug report form. An empty message only shows a toast. Otherwise it
 * builds an email send intent carrying the message, an optional image URI from the activity and a
 * footer of user and device details. It then finds the apps that handle mailto links and offers
 * copies of the intent pinned to those apps through a chooser. When no such app is found, it falls
 * back to a chooser over the unpinned intent.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.outline.text.support.TextBuilders;
import com.selverel.app.session.PremiumManager;
import com.selverel.app.ui.activities.ListActivity;

import java.util.Stack;

public final class BugReportEmailListener implements View.OnClickListener
{
    public final ListActivity activity;
    public final EditText messageInput;

    public BugReportEmailListener(final ListActivity listActivity, final EditText editText) {
        this.activity = listActivity;
        this.messageInput = editText;
    }

    @Override
    public final void onClick(final View view) {
        // TextUtils.isEmpty treats both null and zero-length text as empty, so text made only of
        // spaces still passes.
        if (TextUtils.isEmpty(messageInput.getText())) {
            Toast.makeText(activity, "Describe the problem", Toast.LENGTH_SHORT).show();
        } else {
            final PremiumManager userSession = activity.userSession;
            final String message = messageInput.getText().toString();
            // DialogCancelListener sets this LiveData to null on cancel, so a report can go out
            // with no attachment.
            final Uri attachment = activity.imageUriData.getValue();
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("*/*");
            intent.putExtra("android.intent.extra.STREAM", attachment);
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"bugs@mail.example", "dev@mail.example"});
            intent.putExtra("android.intent.extra.SUBJECT", "TCAC Bug Report");
            final long userId = userSession.getUserId();
            final String name = userSession.getDisplayName();
            final String manufacturer = Build.MANUFACTURER;
            final String model = Build.MODEL;
            final int sdkVersion = Build.VERSION.SDK_INT;
            // The body is the message, four blank lines, then one "Label : value" line per field,
            // for example "User ID : 42" followed by "Name : ...". The version code and version
            // name are fixed literals.
            final StringBuilder builder = new StringBuilder();
            builder.append(message);
            builder.append("\n\n\n\nUser ID : ");
            builder.append(userId);
            builder.append("\nName : ");
            builder.append(name);
            builder.append("\nVersion Code : ");
            builder.append(59);
            builder.append("\nVersion Name : ");
            TextBuilders.appendAll(builder, "1.6.1x", "\nManufacturer : ", manufacturer, "\nModel : ");
            intent.putExtra("android.intent.extra.TEXT", TextBuilders.appendAndBuild(builder, model, "\nSDK Version : ", sdkVersion));
            // Offer only apps that handle mailto links, each one targeted with the report
            final Stack<Intent> emailIntents = new Stack<>();
            final Intent mailtoIntent = new Intent(Intent.ACTION_SENDTO,
                    Uri.fromParts("mailto", "bugs@mail.example", null));
            // queryIntentActivities is used only to find package names. Each match gets its own
            // copy of the full send intent, so the mailto intent itself is never launched.
            for (final ResolveInfo info : activity.getPackageManager().queryIntentActivities(mailtoIntent, 0)) {
                final Intent target = new Intent(intent);
                target.setPackage(info.activityInfo.packageName);
                emailIntents.add(target);
            }
            final Intent chooser;
            if (!emailIntents.isEmpty()) {
                // The first pinned intent becomes the chooser's main target and the rest go in as
                // initial intents. For example, three mail apps give one main target plus two
                // extra entries.
                chooser = Intent.createChooser(emailIntents.remove(0), "Send via email");
                chooser.putExtra("android.intent.extra.INITIAL_INTENTS",
                        (Parcelable[]) emailIntents.toArray(new Parcelable[emailIntents.size()]));
            } else {
                chooser = Intent.createChooser(intent, "Send via email");
            }
            activity.startActivity(chooser);
        }
    }
}
