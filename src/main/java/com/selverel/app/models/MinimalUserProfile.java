/*
 * A reduced profile embedded in each Comment: id, display name, a show flag and two fields
 * declared as Object, all mapped by Gson, with no toString override.
 */
package com.selverel.app.models;

import com.google.gson.annotations.SerializedName;

public class MinimalUserProfile {

    @SerializedName("id")
    private Integer id;
    @SerializedName("UserProfile_DisplayName")
    private String userProfileDisplayName;
    /**
     * Declared Object, so Gson stores whatever JSON shape arrives: a String for a string, a Double
     * for a number, a map for an object, or null. Callers must check the type before casting.
     */
    @SerializedName("UserProfile_DpImage")
    private Object userProfileDpImage;
    @SerializedName("UserProfile_ShowDp")
    private Boolean userProfileShowDp;
    @SerializedName("UserProfile_DpUrl")
    private Object userProfileDpUrl;

    public Integer getId() {
        return id;
    }

    public String getUserProfileDisplayName() {
        return userProfileDisplayName;
    }

    public Object getUserProfileDpImage() {
        return userProfileDpImage;
    }

    public Object getUserProfileDpUrl() {
        return userProfileDpUrl;
    }

    public Boolean getUserProfileShowDp() {
        return userProfileShowDp;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setUserProfileDisplayName(String userProfileDisplayName) {
        this.userProfileDisplayName = userProfileDisplayName;
    }

    public void setUserProfileDpImage(Object userProfileDpImage) {
        this.userProfileDpImage = userProfileDpImage;
    }

    public void setUserProfileDpUrl(Object userProfileDpUrl) {
        this.userProfileDpUrl = userProfileDpUrl;
    }

    public void setUserProfileShowDp(Boolean userProfileShowDp) {
        this.userProfileShowDp = userProfileShowDp;
    }
}
