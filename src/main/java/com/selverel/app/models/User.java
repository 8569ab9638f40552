package com.selverel.app.models;

import g.d.e.z.b;

/**
 * The account a sign-up creates. The app reads only the response code of that call.
 */
public class User {
    @b("id")
    private long id;
    @b("username")
    private String username;
    @b("email")
    private String email;
}
