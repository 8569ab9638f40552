// Stand-in for Google Sign-In GoogleSignInOptions, with the obfuscated members ListActivity's
// inlined Builder reads: m email, n openid, o games_lite, p games scopes; q DEFAULT_SIGN_IN; fields b
// scopes, c account, e serverAuthCodeRequested, f forceCodeForRefreshToken, g_3 serverClientId, h
// hostedDomain, i extensions, j logSessionId; z(list) maps extensions by type.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import g.d.b.d.b.a.e.c.a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GoogleSignInOptions {
    public static final Scope m = new Scope("email");
    public static final Scope n = new Scope("openid");
    public static final Scope o = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope p = new Scope("https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions q = new GoogleSignInOptions(3,
            new ArrayList<>(Arrays.asList(n, new Scope("profile"))), null, false, false, false, null, null,
            new HashMap<>(), null);

    public final ArrayList<Scope> b;
    public final Account c;
    public final boolean e;
    public final boolean f;
    public final String g_3;
    public final String h;
    public final ArrayList<a> i;
    public final String j;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
                               boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken,
                               String serverClientId, String hostedDomain, Map<Integer, a> extensions,
                               String logSessionId) {
        // The version and idTokenRequested arguments are dropped here, while the Google Sign-In
        // class keeps both, so an ID-token request is lost.
        b = scopes;
        c = account;
        e = serverAuthCodeRequested;
        f = forceCodeForRefreshToken;
        g_3 = serverClientId;
        h = hostedDomain;
        i = new ArrayList<>(extensions.values());
        j = logSessionId;
    }

    public static Map<Integer, a> z(ArrayList<a> extensions) {
        Map<Integer, a> byType = new HashMap<>();
        for (a extension : extensions) {
            byType.put(extension.getType(), extension);
        }
        return byType;
    }
}
