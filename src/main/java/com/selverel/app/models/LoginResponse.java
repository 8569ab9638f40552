/*
 * Holds a login reply: a token string, an Integer id and a nested UserProfile, read by Gson from
 * the token, id and user_profile keys.
 */
package com.selverel.app.models;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    @SerializedName("token")
    private String token;
    /**
     * Integer, so an absent id stays null.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("user_profile")
    private UserProfile userProfile;

    public Integer getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    @Override
    public String toString() {
        return "LoginResponse{" +
                "token='" + token + '\'' +
                ", id=" + id +
                ", userProfile=" + userProfile +
                '}';
    }
}
