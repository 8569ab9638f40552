package com.selverel.app.models;

import g.d.e.z.b;

/**
 * The token the server hands an anonymous user; the app stores it with a "Bearer " prefix.
 */
public class AnonymousUserToken {
    @b("token")
    private String token;

    public String getToken() {
        return token;
    }
}
