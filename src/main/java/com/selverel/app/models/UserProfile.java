/*
 * Holds a user's account record as read from JSON by Gson: display settings, active and premium
 * flags, subscription and billing ids, email, and the ids of blocked users. Each SerializedName
 * key must match the JSON exactly. The accessors only read or write fields, so no flag is derived
 * from another here. Reply nests this type under its "UserProfile" key.
 */
package com.selverel.app.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfile {
    /**
     * Primitive booleans in this class read as false, and primitive longs read as 0, when their
     * key is missing, so an absent "is_premium" cannot be told apart from a false one.
     */
    @SerializedName("is_premium")
    private boolean isPremium;

    /**
     * An id of 0 can also mean the "id" key was missing, since the field is a primitive long.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("UserProfile_ShowDp")
    private boolean userProfileShowDp;

    /**
     * The picture URL and the picture image are separate strings, and "UserProfile_ShowDp" is a
     * separate flag; nothing in this class ties the three together.
     */
    @SerializedName("UserProfile_DpUrl")
    private String userProfileDpUrl;

    @SerializedName("UserProfile_DpImage")
    private String userProfileDpImage;

    @SerializedName("UserProfile_DisplayName")
    private String userProfileDisplayName;

    @SerializedName("IsActive")
    private boolean isActive;

    @SerializedName("CreateDate")
    private String createDate;

    @SerializedName("UpdateDate")
    private String updateDate;

    @SerializedName("has_shadow_ban")
    private boolean hasShadowBan;

    @SerializedName("should_be_charged")
    private boolean shouldBeCharged;

    /**
     * The expiry is kept as an unparsed string, and this class never compares it with any time.
     */
    @SerializedName("premium_status_expires_on")
    private String premiumStatusExpiresOn;

    @SerializedName("notify_on")
    private String notifyOn;

    @SerializedName("subscription_type")
    private String subscriptionType;

    /**
     * These three account ids are plain strings that stay null when absent, and toString prints
     * all of them.
     */
    @SerializedName("apple_uid")
    private String appleUid;

    @SerializedName("braintree_customer_id")
    private String braintreeCustomerId;

    @SerializedName("stripe_customer_id")
    private String stripeCustomerId;

    /**
     * This is a separate long from id, read from "UserProfile_User"; the two keys are distinct and
     * must not be swapped.
     */
    @SerializedName("UserProfile_User")
    private long userProfileUser;

    @SerializedName("email")
    private String email;

    /**
     * Stays null, not an empty list, when "blocked_users" is absent, so callers must null-check it
     * before iterating.
     */
    @SerializedName("blocked_users")
    private List<Long> blockedUsers = null;

    public String getAppleUid() {
        return appleUid;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list alter this
     * profile.
     */
    public List<Long> getBlockedUsers() {
        return blockedUsers;
    }

    public String getBraintreeCustomerId() {
        return braintreeCustomerId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEmail() {
        return email;
    }

    public long getId() {
        return id;
    }

    public String getNotifyOn() {
        return notifyOn;
    }

    public String getPremiumStatusExpiresOn() {
        return premiumStatusExpiresOn;
    }

    public String getStripeCustomerId() {
        return stripeCustomerId;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUserProfileDisplayName() {
        return userProfileDisplayName;
    }

    public String getUserProfileDpImage() {
        return userProfileDpImage;
    }

    public String getUserProfileDpUrl() {
        return userProfileDpUrl;
    }

    public long getUserProfileUser() {
        return userProfileUser;
    }

    public boolean isHasShadowBan() {
        return hasShadowBan;
    }

    /**
     * The getter names repeat the is prefix (isIsActive, isIsPremium) because each field name
     * already starts with is.
     */
    public boolean isIsActive() {
        return isActive;
    }

    public boolean isIsPremium() {
        return isPremium;
    }

    public boolean isShouldBeCharged() {
        return shouldBeCharged;
    }

    public boolean isUserProfileShowDp() {
        return userProfileShowDp;
    }

    public void setAppleUid(String appleUid) {
        this.appleUid = appleUid;
    }

    /**
     * Stores the caller's list reference as it is, so later changes to that list show through
     * getBlockedUsers.
     */
    public void setBlockedUsers(List<Long> blockedUsers) {
        this.blockedUsers = blockedUsers;
    }

    public void setBraintreeCustomerId(String braintreeCustomerId) {
        this.braintreeCustomerId = braintreeCustomerId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHasShadowBan(boolean hasShadowBan) {
        this.hasShadowBan = hasShadowBan;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsPremium(boolean isPremium) {
        this.isPremium = isPremium;
    }

    public void setNotifyOn(String notifyOn) {
        this.notifyOn = notifyOn;
    }

    public void setPremiumStatusExpiresOn(String premiumStatusExpiresOn) {
        this.premiumStatusExpiresOn = premiumStatusExpiresOn;
    }

    public void setShouldBeCharged(boolean shouldBeCharged) {
        this.shouldBeCharged = shouldBeCharged;
    }

    public void setStripeCustomerId(String stripeCustomerId) {
        this.stripeCustomerId = stripeCustomerId;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserProfileDisplayName(String userProfileDisplayName) {
        this.userProfileDisplayName = userProfileDisplayName;
    }

    public void setUserProfileDpImage(String userProfileDpImage) {
        this.userProfileDpImage = userProfileDpImage;
    }

    public void setUserProfileDpUrl(String userProfileDpUrl) {
        this.userProfileDpUrl = userProfileDpUrl;
    }

    public void setUserProfileShowDp(boolean userProfileShowDp) {
        this.userProfileShowDp = userProfileShowDp;
    }

    public void setUserProfileUser(long UserProfileUser) {
        this.userProfileUser = UserProfileUser;
    }

    /**
     * Prints every field, including email and the payment account ids, so the resulting string
     * carries personal data wherever it is written.
     */
    @Override
    public String toString() {
        return "UserProfile{" +
                "id=" + id +
                ", isPremium=" + isPremium +
                ", userProfileShowDp=" + userProfileShowDp +
                ", userProfileDpUrl='" + userProfileDpUrl + '\'' +
                ", userProfileDpImage='" + userProfileDpImage + '\'' +
                ", userProfileDisplayName='" + userProfileDisplayName + '\'' +
                ", isActive=" + isActive +
                ", createDate='" + createDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", hasShadowBan=" + hasShadowBan +
                ", shouldBeCharged=" + shouldBeCharged +
                ", premiumStatusExpiresOn='" + premiumStatusExpiresOn + '\'' +
                ", notifyOn='" + notifyOn + '\'' +
                ", subscriptionType='" + subscriptionType + '\'' +
                ", appleUid='" + appleUid + '\'' +
                ", braintreeCustomerId='" + braintreeCustomerId + '\'' +
                ", stripeCustomerId='" + stripeCustomerId + '\'' +
                ", userProfileUser=" + userProfileUser +
                ", blockedUsers=" + blockedUsers +
                '}';
    }
}
