// Stand-in for Facebook's FacebookActivity, the login screen LoginManager opens. No Facebook account
// exists here and none is invented: it ends as a cancelled login. A test delivers a login as the
// activity result (RESULT_OK with the extra g.c.y0.v.EXTRA_ACCESS_TOKEN).
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

public class FacebookActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
