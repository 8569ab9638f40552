/*
 * Gson target with private fields and no getters, so its id, username and email are parsed but not
 * read through this class.
 */
package com.selverel.app.models;

import com.google.gson.annotations.SerializedName;

/**
 * The account a sign-up creates. The app reads only the response code of that call.
 */
public class User {
    @SerializedName("id")
    private long id;
    @SerializedName("username")
    private String username;
    @SerializedName("email")
    private String email;
}
