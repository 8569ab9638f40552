// Stand-in for Facebook LoginButton: a Button (inflatable from XML). A click first runs the listener
// the app set, then logs out through the LoginManager when a token is current, else starts the
// Facebook login activity for result (request code g.c.x0.d_2.b.Login.a()) with the read
// permissions set.
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import g.c.y0.v;

import java.util.ArrayList;
import java.util.List;

public class LoginButton extends Button {
    private List<String> readPermissions = new ArrayList<>();
    private OnClickListener appClickListener;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) {
            // This label never changes here, while Facebook's LoginButton switches to a log-out
            // label while a token is current.
            setText("Continue with Facebook");
        }
        super.setOnClickListener(this::onLoginClick);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        appClickListener = listener;
    }

    public void setReadPermissions(List<String> permissions) {
        readPermissions = permissions;
    }

    public v getLoginManager() {
        return v.getInstance(getContext());
    }

    private void onLoginClick(View view) {
        if (appClickListener != null) {
            appClickListener.onClick(view);
        }
        v loginManager = getLoginManager();
        if (loginManager.getCurrentAccessToken() != null) {
            // Logs out at once here, while Facebook's LoginButton first asks the user to confirm
            // by default.
            loginManager.logOut();
        } else {
            loginManager.logIn(activity(), readPermissions);
        }
    }

    private Activity activity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
