package app.api;

import android.util.Log;

import app.api2.ApiResponse;
import com.selverel.app.models.User;
import e.o.e0;
import m.a0;
import m.d_2;
import m.f_2;

/**
 * Turns each call outcome into an ApiResponse for result.
 */
public class UserCallback implements f_2<User> {
    public final e0<ApiResponse<User>> result;

    public UserCallback(ApiRepository repository, e0<ApiResponse<User>> result) {
        this.result = result;
    }

    @Override
    public void a(d_2<User> call, Throwable t) {
        // Any Throwable becomes code 408 with no payload, and the throwable itself is not passed
        // on.
        ApiResponse<User> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = 408;

        result.k(apiResponse);
        Log.i("mytag", "onFailure: Failed to register.");
    }

    @Override
    public void b(d_2<User> call, a0<User> response) {
        ApiResponse<User> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.a.c;
        if (response.a()) {
            apiResponse.payload = response.b;
        }
        result.k(apiResponse);
    }
}
