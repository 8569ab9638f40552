/*
 * Fills the account dialog from the session each time it opens: email, display name, avatar,
 * show-picture setting and the premium controls. It then hands the subscribe and manage buttons to
 * a billing-history listener when possible. If the user is not logged in, it cancels the account
 * dialog instead.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.selverel.app.ui.activities.ListActivity;

public final
class SubscriptionDialogShowListener implements DialogInterface.OnShowListener {

    public final ListActivity activity;
    public final TextView emailText;
    public final TextView nameText;
    public final MaterialCheckBox showDpCheckBox;
    public final TextView premiumLabel;
    public final Button subscribeButton;
    public final Button manageButton;

    /**
     * Arguments map to fields in order: email, display name, show-picture checkbox, premium label,
     * subscribe button, manage button.
     */
    public SubscriptionDialogShowListener(ListActivity listActivity,
                                          TextView textView,
                                          TextView textView2,
                                          MaterialCheckBox materialCheckBox,
                                          TextView textView3,
                                          Button button,
                                          Button button2) {
        this.activity = listActivity;
        this.emailText = textView;
        this.nameText = textView2;
        this.showDpCheckBox = materialCheckBox;
        this.premiumLabel = textView3;
        this.subscribeButton = button;
        this.manageButton = button2;
    }

    /**
     * This method will be invoked when the dialog is shown.
     *
     * @param dialogInterface The dialog that was shown will be passed into the
     *                        method.
     */
    @Override
    public final void onShow(DialogInterface dialogInterface) {

        // isLoggedIn is checked before any session field is read.
        if (activity.userSession.isLoggedIn()) {
            emailText.setText(activity.userSession.preferences.getString("email", null));
            activity.userAvatar.setImageURI(activity.userSession.getProfileImageUrl());
            nameText.setText(activity.userSession.getDisplayName());
            showDpCheckBox.setChecked(activity.userSession.preferences.getBoolean("show_user_dp", false));
            // The two premium checks below combine. A premium user ends with the label and the
            // manage button visible and the subscribe button gone. A non-premium user ends with
            // the label and the manage button gone, and the subscribe button is left as it was.
            if (activity.userSession.isPremium()) {
                premiumLabel.setVisibility(View.VISIBLE);
                subscribeButton.setVisibility(View.GONE);
                manageButton.setVisibility(View.GONE);
            } else {
                manageButton.setVisibility(View.GONE);
                premiumLabel.setVisibility(View.GONE);
            }

            if (activity.userSession.isPremium()) {
                manageButton.setVisibility(View.VISIBLE);
            } else {
                manageButton.setVisibility(View.GONE);
            }
            // Branches on billingClient.a(). When it returns true, "subs" and a
            // BillingHistoryListener holding both buttons go to b. When it returns false, c is
            // called with the activity.
            if (activity.billingClient.a()) {
                activity.billingClient.b("subs", new BillingHistoryListener(activity, subscribeButton, manageButton));
            } else {
                activity.billingClient.c(activity);
            }
        } else {
            activity.accountDialog.cancel();
        }
    }
}
