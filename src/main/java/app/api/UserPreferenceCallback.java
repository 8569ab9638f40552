/*
 * Hands the UserProfile answered to a preference call to the caller's MutableLiveData, wrapped in
 * an ApiResponse that pairs the HTTP code with the body. postValue rather than setValue lets the
 * posting happen off the main thread, while observers still run on it.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.api2.ApiResponse;
import com.selverel.app.models.UserProfile;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserPreferenceCallback implements Callback<UserProfile> {
    public final MutableLiveData<ApiResponse<UserProfile>> result;

    public UserPreferenceCallback(ApiRepository repository, MutableLiveData<ApiResponse<UserProfile>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<UserProfile> call, Throwable t) {
        // Every Throwable is reported as code 408, with no UserProfile and no cause attached.
        ApiResponse<UserProfile> response = new ApiResponse<>();
        response.responseCode = 408;
        result.postValue(response);
    }

    @Override
    public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
        ApiResponse<UserProfile> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.code();

        // The UserProfile is set only when response.isSuccessful() holds, while responseCode and
        // result.postValue apply either way.
        if (response.isSuccessful()) {
            // A 204 or 205 answer passes isSuccessful() with a null body, so payload may still be
            // null.
            apiResponse.payload = response.body();
        }

        result.postValue(apiResponse);
    }
}
