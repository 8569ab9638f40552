/*
 * Wraps the LoginResponse from a sign-in call into an ApiResponse and posts it on the caller's
 * MutableLiveData, which is the only state this class holds. Each callback creates its own
 * wrapper, so this class never changes a value after posting it.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.api2.ApiResponse;
import com.selverel.app.models.LoginResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoogleLoginCallback implements Callback<LoginResponse> {
    /**
     * Final and public, so the caller can keep observing the same LiveData it passed in.
     */
    public final MutableLiveData<ApiResponse<LoginResponse>> result;

    public GoogleLoginCallback(ApiRepository repository, MutableLiveData<ApiResponse<LoginResponse>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        // Every Throwable is reported as code 408, without payload or cause.
        ApiResponse<LoginResponse> response = new ApiResponse<>();
        response.responseCode = 408;
        result.postValue(response);
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        ApiResponse<LoginResponse> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.code();

        // The payload is set only when response.isSuccessful() holds, while responseCode and
        // result.postValue apply either way.
        if (response.isSuccessful()) {
            apiResponse.payload = response.body();
        }

        result.postValue(apiResponse);
    }
}
