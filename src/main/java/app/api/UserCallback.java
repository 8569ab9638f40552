/*
 * Posts the result of a User request to a caller-owned LiveData as an ApiResponse. The HTTP status
 * is always set, the User only on a 2xx answer, and code 408 is used when the call fails without
 * an answer.
 */
package app.api;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.api2.ApiResponse;
import com.selverel.app.models.User;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserCallback implements Callback<User> {
    public final MutableLiveData<ApiResponse<User>> result;

    public UserCallback(ApiRepository repository, MutableLiveData<ApiResponse<User>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<User> call, Throwable t) {
        ApiResponse<User> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = 408;

        result.postValue(apiResponse);
        // The log runs after postValue and leaves out t, so the cause of the failure is not
        // recorded.
        Log.i("mytag", "onFailure: Failed to register.");
    }

    @Override
    public void onResponse(Call<User> call, Response<User> response) {
        ApiResponse<User> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.code();
        if (response.isSuccessful()) {
            apiResponse.payload = response.body();
        }
        result.postValue(apiResponse);
    }
}
