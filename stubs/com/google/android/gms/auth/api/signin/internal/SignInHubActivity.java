// Stand-in for Google Sign-In's SignInHubActivity, the screen the sign-in intent opens. No Google
// account exists here and none is invented: it ends as a cancelled sign-in. A test delivers a
// sign-in as the activity result (extras "googleSignInAccount" and "googleSignInStatus").
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
