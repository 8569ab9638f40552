/*
 * Wraps the URLClass answer of a streams request into an ApiResponse and posts it to the caller's
 * MutableLiveData, once per Retrofit callback. The payload is filled only for a 2xx answer, so a
 * 403 arrives as responseCode 403 with a null payload.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.api2.ApiResponse;
import com.selverel.app.models.URLClass;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class URLClassCallback implements Callback<URLClass> {
    /**
     * Exposed so the caller observes the same instance it passed in.
     */
    public final MutableLiveData<ApiResponse<URLClass>> result;

    public URLClassCallback(ApiRepository repository, MutableLiveData<ApiResponse<URLClass>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<URLClass> call, Throwable t) {
        // Any Throwable maps to code 408, with no payload.
        ApiResponse<URLClass> response = new ApiResponse<>();
        response.responseCode = 408;
        result.postValue(response);
    }

    @Override
    public void onResponse(Call<URLClass> call, Response<URLClass> response) {
        ApiResponse<URLClass> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.code();
        if (response.isSuccessful()) {
            apiResponse.payload = response.body();
        }
        result.postValue(apiResponse);
    }
}
