/*
 * Applies a fetched user profile to the activity's session. It picks an image URL and stores the
 * id, email, premium flag, user id, display name, charge flag and subscription type. It then
 * updates the bottom navigation and refreshes the list. A non-200 response code shows an error
 * toast, and a null payload leaves the session untouched.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.outline.text.support.TextBuilders;
import app.api2.ApiResponse;
import com.selverel.app.models.UserProfile;
import com.selverel.app.session.PremiumManager;
import com.selverel.app.ui.activities.ListActivity;

public final class UserProfileObserver implements Observer
{
    public final ListActivity activity;
    
    public UserProfileObserver(final ListActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(final Object o) {
        final ApiResponse response = (ApiResponse) o;
        // Report a server error only once
        if (response.responseCode != 200 && !activity.isRefreshing) {
            Toast.makeText(activity, "Error communicating with server", Toast.LENGTH_SHORT).show();
            activity.isRefreshing = true;
        }
        final UserProfile profile = (UserProfile) response.payload;
        if (profile != null) {
            // An uploaded image path wins over an external URL, and the path is joined onto a
            // fixed server base, so "/dp/1.png" becomes base plus "/dp/1.png". With neither, the
            // stored URL is set to null.
            String imageUrl = null;
            if (profile.getUserProfileDpImage() != null) {
                imageUrl = TextBuilders.newBuilder("https://server.example").append(profile.getUserProfileDpImage()).toString();
            } else if (profile.getUserProfileDpUrl() != null) {
                imageUrl = profile.getUserProfileDpUrl();
            }
            activity.userSession.setProfileImageUrl(imageUrl);
            activity.userSession.setProfileId(profile.getId());
            final PremiumManager emailSession = activity.userSession;
            final String email = profile.getEmail();
            emailSession.editor.putString("email", email).apply();
            final PremiumManager premiumSession = activity.userSession;
            final boolean isPremium = profile.isIsPremium();
            premiumSession.editor.putBoolean("isUserPremium", isPremium).apply();
            final PremiumManager idSession = activity.userSession;
            final long userProfileUser = profile.getUserProfileUser();
            idSession.editor.putLong("id", userProfileUser).apply();
            activity.userSession.setPremium(profile.isIsPremium());
            activity.userSession.setDisplayName(profile.getUserProfileDisplayName());
            final PremiumManager chargeSession = activity.userSession;
            final boolean shouldBeCharged = profile.isShouldBeCharged();
            chargeSession.editor.putBoolean("should_be_charged", shouldBeCharged).apply();
            final PremiumManager subscriptionSession = activity.userSession;
            // The subscription type arrives as a string and must parse as an int. Otherwise
            // Integer.parseInt throws, and the navigation and list updates below never run.
            final int subscriptionType = Integer.parseInt(profile.getSubscriptionType());
            subscriptionSession.editor.putInt("subscriptionType", subscriptionType).apply();
            activity.updateBottomNav();
            activity.refreshList();
            g.f.h3.q1(activity);
        }
    }
}
