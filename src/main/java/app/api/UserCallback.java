package app.api;

import android.util.Log;

import app.api2.ApiResponse;
import com.selverel.app.models.User;
import e.o.e0;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns each call outcome into an ApiResponse for result.
 */
public class UserCallback implements Callback<User> {
    public final e0<ApiResponse<User>> result;

    public UserCallback(ApiRepository repository, e0<ApiResponse<User>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<User> call, Throwable t) {
        // Any Throwable becomes code 408 with no payload, and the throwable itself is not passed
        // on.
        ApiResponse<User> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = 408;

        result.k(apiResponse);
        Log.i("mytag", "onFailure: Failed to register.");
    }

    @Override
    public void onResponse(Call<User> call, Response<User> response) {
        ApiResponse<User> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.code();
        if (response.isSuccessful()) {
            apiResponse.payload = response.body();
        }
        result.k(apiResponse);
    }
}
