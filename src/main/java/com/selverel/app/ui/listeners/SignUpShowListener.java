/*
 * Resets all four sign-up fields and hides the progress bar each time the dialog is shown, so a
 * reopened dialog keeps no input or spinner from an earlier attempt.
 */
package com.selverel.app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

/**
 * Opens the sign-up form empty, with no spinner.
 */
public final class SignUpShowListener implements DialogInterface.OnShowListener {
    public final EditText email;
    public final EditText username;
    public final EditText password;
    public final EditText confirmPassword;
    public final ProgressBar progressBar;

    /**
     * All five views must be non-null, because onShow uses each one without a check.
     */
    public SignUpShowListener(EditText email, EditText username, EditText password, EditText confirmPassword, ProgressBar progressBar) {
        this.email = email;
        this.username = username;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.progressBar = progressBar;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        email.setText("");
        username.setText("");
        password.setText("");
        confirmPassword.setText("");
        // GONE rather than INVISIBLE, so the bar also takes no layout space.
        progressBar.setVisibility(View.GONE);
    }
}
