/*
 * Exposes promoted-content, replies, profile and subscription requests as LiveData. Each method
 * makes a new MutableLiveData and enqueues the matching ApiRepository request with a callback that
 * holds the repository and that LiveData. It then returns the LiveData at once, with no value yet,
 * so any value must come from the callback. Every call starts a separate request with its own
 * LiveData, so observers of an earlier call are not updated by later ones.
 */
package app.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selverel.app.models.GoogleSubscription;
import com.selverel.app.models.PromotedContent;
import com.selverel.app.models.Reply;
import com.selverel.app.models.UserProfile;

import app.api.ApiRepository;
import app.api.PromotedContentCallback;
import app.api.RepliesCallback;
import app.api.UserProfileCallback;
import app.api.UserProfileFetchCallback;
import app.api.UserProfileUpdateCallback;
import app.api.UserProfileUploadCallback;
import app.api2.ApiResponse;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class ContentViewModel extends AndroidViewModel {

    /**
     * One repository per view model; every request goes through its apiService.
     */
    public final ApiRepository repository = new ApiRepository();

    public ContentViewModel(Application application) {
        super(application);
    }

    public LiveData<ApiResponse<List<PromotedContent>>> getPromotedContent() {
        MutableLiveData<ApiResponse<List<PromotedContent>>> liveData = new MutableLiveData<>();
        repository.apiService.getPromotedContent().enqueue(new PromotedContentCallback(repository, liveData));
        return liveData;
    }

    /**
     * anonymous and userHandle are passed as plain arguments, while displayName, user and the
     * image bytes become multipart parts. displayName and user must be non-null or getBytes
     * throws.
     */
    public LiveData<ApiResponse<UserProfile>> uploadUserProfile(String ticket, String displayName, boolean anonymous, String userHandle, String user, byte[] bytes) {
        MutableLiveData<ApiResponse<UserProfile>> liveData = new MutableLiveData<>();
        // Multipart form parts for the profile upload request
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("UserProfile_DpImage", "image.jpg", RequestBody.create(MediaType.get("image/jpeg"), bytes));
        // Text parts are sent as UTF-8 bytes with no media type and no filename, so each one
        // arrives as a plain form field. The image part above is always labelled image/jpeg and
        // named image.jpg, whatever the bytes hold.
        MultipartBody.Part displayNamePart = MultipartBody.Part.createFormData("UserProfile_DisplayName", null, RequestBody.create(null, displayName.getBytes(StandardCharsets.UTF_8)));
        MultipartBody.Part userPart = MultipartBody.Part.createFormData("UserProfile_User", null, RequestBody.create(null, user.getBytes(StandardCharsets.UTF_8)));
        repository.apiService.uploadUserProfile(ticket, displayNamePart, anonymous, userHandle, userPart, imagePart).enqueue(new UserProfileUploadCallback(repository, liveData));
        return liveData;
    }

    public LiveData<ApiResponse<List<Reply>>> getReplies(String ticket, String commentId) {
        MutableLiveData<ApiResponse<List<Reply>>> liveData = new MutableLiveData<>();
        // Fetches the replies for one comment id.
        repository.apiService.getReplies(ticket, commentId).enqueue(new RepliesCallback(repository, liveData));
        return liveData;
    }

    public LiveData<ApiResponse<UserProfile>> updateUserProfile(String ticket, String handle, UserProfile userProfile) {
        MutableLiveData<ApiResponse<UserProfile>> liveData = new MutableLiveData<>();
        // Sends the whole UserProfile object for the given handle, and the response carries a
        // UserProfile back.
        repository.apiService.updateUserProfile(ticket, handle, userProfile).enqueue(new UserProfileUpdateCallback(repository, liveData));
        return liveData;
    }

    public LiveData<ApiResponse<UserProfile>> getUserProfile(String ticket, String userHandle) {
        MutableLiveData<ApiResponse<UserProfile>> liveData = new MutableLiveData<>();
        repository.apiService.getUserProfile(ticket, userHandle).enqueue(new UserProfileFetchCallback(repository, liveData));
        return liveData;
    }

    /**
     * The subscription result is typed as a UserProfile response and is delivered through
     * UserProfileCallback.
     */
    public LiveData<ApiResponse<UserProfile>> submitSubscription(String ticket, GoogleSubscription subscription) {
        MutableLiveData<ApiResponse<UserProfile>> liveData = new MutableLiveData<>();
        repository.apiService.submitSubscription(ticket, subscription).enqueue(new UserProfileCallback(repository, liveData));
        return liveData;
    }
}
