/*
 * Gson fills token from the JSON field of the same name. The class exposes it only through a
 * getter, with no setter.
 */
package com.selverel.app.models;

import com.google.gson.annotations.SerializedName;

/**
 * The token the server hands an anonymous user; the app stores it with a "Bearer " prefix.
 */
public class AnonymousUserToken {
    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
