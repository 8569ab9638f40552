/*
 * Handles the server's answer to a profile picture upload. When a profile is returned, it builds
 * the full image address from a fixed host and the stored image path. It then shows that image in
 * the avatar view and saves the address in the session.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.api2.ApiResponse;

import com.selverel.app.models.UserProfile;
import com.selverel.app.ui.activities.ListActivity;

/**
 * An {@link androidx.lifecycle.Observer} for when the profile picture is posted.
 */
public final class ProfilePictureObserver implements Observer<ApiResponse> {

    public final ListActivity activity;

    public ProfilePictureObserver(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ApiResponse apiResponse) {
        if (apiResponse.responseCode != 200 && !activity.isRefreshing) {
            Toast.makeText(activity, "Error communicating with server", Toast.LENGTH_SHORT).show();
            activity.isRefreshing = true;
        }
        UserProfile profile = (UserProfile) apiResponse.payload;
        // This second check cannot toast again, because the first one has already set
        // isRefreshing.
        if (apiResponse.responseCode != 200 && !activity.isRefreshing) {
            Toast.makeText(activity, "Error communicating with server", Toast.LENGTH_SHORT).show();
            activity.isRefreshing = true;
        }
        // A null profile leaves the avatar and session unchanged and shows no success toast.
        if (profile != null) {
            String avatarUrl = new StringBuilder("https://app.example").append(profile.getUserProfileDpImage()).toString();
            activity.userAvatar.setImageURI(avatarUrl);
            activity.userSession.setProfileImageUrl(avatarUrl);
            Toast.makeText(activity, "Profile picture uploaded successfully.", Toast.LENGTH_SHORT).show();
        }
    }
}
