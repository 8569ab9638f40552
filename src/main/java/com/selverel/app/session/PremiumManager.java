/*
 * Wraps one private SharedPreferences file named session, holding login state, tokens, premium
 * status and app settings. getInstance hands out one shared object and rebuilds it only when the
 * Application context changes. Writes go through a single shared Editor and apply(), so they reach
 * memory at once and disk in the background. Getters read with defaults, so a missing key gives
 * false, 0 or null rather than failing.
 */
package com.selverel.app.session;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's session and the app's stored settings, kept in one SharedPreferences file.
 * Some keys are also read and written directly by the screens (email, isUserPremium, id,
 * subscriptionType, should_be_charged, show_user_dp, isWeekly, anonymous_token, video_view_count,
 * loggedInWithFacebook, has_rated_via_the_new_dialog).
 */
public class PremiumManager {
    private static PremiumManager instance;

    private final Context appContext;
    public final SharedPreferences preferences;
    /**
     * This one Editor is reused for every write, including those the screens make through this
     * field. apply() writes everything the editor has staged, so keys one caller staged without
     * applying are saved by the next caller's apply.
     */
    public final SharedPreferences.Editor editor;

    private PremiumManager(Context appContext) {
        this.appContext = appContext;
        preferences = appContext.getSharedPreferences("session", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /** One instance per Application (a new Application, as a test host makes, gets a new one). */
    public static synchronized PremiumManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // A context from a different Application replaces the shared instance. Objects still
        // holding the old instance keep its separate Editor, and their staged edits are not seen
        // by the new one.
        if (instance == null || instance.appContext != appContext) {
            instance = new PremiumManager(appContext);
        }
        return instance;
    }

    /**
     * Stores a login. The three provider flags say how the user logged in (Facebook, Google,
     * e-mail); token is the "Bearer " header value.
     */
    public void saveSession(long userId, boolean loggedIn, String token, String displayName,
                            String profileImageUrl, boolean facebook, boolean google, boolean email,
                            boolean premium, boolean notifyOn, boolean showDp, int subscriptionType,
                            String emailAddress) {
        editor.putLong("id", userId)
                .putBoolean("isLoggedIn", loggedIn)
                .putString("token", token)
                .putString("display_name", displayName)
                .putString("profile_image_url", profileImageUrl)
                .putBoolean("loggedInWithFacebook", facebook)
                .putBoolean("loggedInWithGoogle", google)
                .putBoolean("loggedInWithEmail", email)
                .putBoolean("isUserPremium", premium)
                .putBoolean("notify_on", notifyOn)
                .putBoolean("show_user_dp", showDp)
                .putInt("subscriptionType", subscriptionType)
                .putString("email", emailAddress)
                .apply();
    }

    /** Forgets the login; the anonymous token and the app's own settings stay. */
    public void clearSession() {
        // Keys left out here, such as anonymous_token, video_view_count, video_quality and
        // rewarded_ad_enabled, survive a logout.
        editor.remove("id").remove("profile_id").remove("isLoggedIn").remove("token")
                .remove("display_name").remove("profile_image_url").remove("loggedInWithFacebook")
                .remove("loggedInWithGoogle").remove("loggedInWithEmail").remove("isUserPremium")
                .remove("notify_on").remove("show_user_dp").remove("subscriptionType").remove("email")
                .remove("should_be_charged")
                .apply();
    }

    public boolean isLoggedIn() {
        return preferences.getBoolean("isLoggedIn", false);
    }

    /** The user's token when logged in, else the anonymous one; both are "Bearer ..." values. */
    public String getToken() {
        // A logged-out user with no saved anonymous token gets null here, and that null is what
        // the screens then send as the token.
        return isLoggedIn() ? preferences.getString("token", null) : preferences.getString("anonymous_token", null);
    }

    public boolean isPremium() {
        return preferences.getBoolean("isUserPremium", false);
    }

    public void setPremium(boolean premium) {
        editor.putBoolean("isUserPremium", premium).apply();
    }

    public long getUserId() {
        // 0 means no id has been stored yet. getUserIdString then gives "0".
        return preferences.getLong("id", 0L);
    }

    public String getUserIdString() {
        return String.valueOf(getUserId());
    }

    public long getProfileId() {
        return preferences.getLong("profile_id", 0L);
    }

    public void setProfileId(long profileId) {
        editor.putLong("profile_id", profileId).apply();
    }

    public String getDisplayName() {
        return preferences.getString("display_name", null);
    }

    public void setDisplayName(String displayName) {
        editor.putString("display_name", displayName).apply();
    }

    public String getEmail() {
        return preferences.getString("email", null);
    }

    public String getProfileImageUrl() {
        return preferences.getString("profile_image_url", null);
    }

    public void setProfileImageUrl(String url) {
        editor.putString("profile_image_url", url).apply();
    }

    public void setShowDp(boolean showDp) {
        editor.putBoolean("show_user_dp", showDp).apply();
    }

    /** How the user logged in: "facebook", "google" or "email" (null when logged out). */
    public String getAccountType() {
        // The flags are tested in the order facebook, google, email, so if more than one were set
        // the first one wins. saveSession writes all three from its arguments.
        if (preferences.getBoolean("loggedInWithFacebook", false)) {
            return "facebook";
        } else if (preferences.getBoolean("loggedInWithGoogle", false)) {
            return "google";
        }
        return preferences.getBoolean("loggedInWithEmail", false) ? "email" : null;
    }

    /** The subscription's platform as the server sends subscription_type: 1 server, 3 Apple, 4 Google. */
    public int getSubscriptionPlatform() {
        // Returns 0 when no subscriptionType has been saved, which matches none of the listed
        // platforms.
        return preferences.getInt("subscriptionType", 0);
    }

    public boolean isRewardedAdEnabled() {
        // Defaults to true, so rewarded ads count as enabled until the key is written as false.
        return preferences.getBoolean("rewarded_ad_enabled", true);
    }

    public long getVideoViewCount() {
        // SearchActivity.openVideo adds one to this on every launch, writing through the shared
        // editor.
        return preferences.getLong("video_view_count", 0L);
    }

    /** The login dialog was closed; a session is only written by a successful login. */
    public void onDialogCancelled() {
    }
}
