/*
 * Relays the Analytics body answered to a video call into an ApiResponse on the caller's
 * MutableLiveData. onFailure and onResponse each build a fresh wrapper and post it, so one
 * enqueued call yields one posted value, delivered to observers on the main thread.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.api2.ApiResponse;
import com.selverel.app.models.Analytics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnlikeVideoCallback implements Callback<Analytics> {
    public final MutableLiveData<ApiResponse<Analytics>> result;

    public UnlikeVideoCallback(ApiRepository repository, MutableLiveData<ApiResponse<Analytics>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<Analytics> call, Throwable t) {
        // Any Throwable is reported as code 408, carrying neither Analytics nor the cause.
        ApiResponse<Analytics> response = new ApiResponse<>();
        response.responseCode = 408;
        result.postValue(response);
    }

    @Override
    public void onResponse(Call<Analytics> call, Response<Analytics> response) {
        ApiResponse<Analytics> apiResponse = new ApiResponse<>();
        // Error statuses are copied as they are, so a 404 reaches observers as responseCode 404.
        apiResponse.responseCode = response.code();

        // The Analytics payload is set only when response.isSuccessful() holds, and
        // result.postValue runs on every answer.
        if (response.isSuccessful()) {
            apiResponse.payload = response.body();
        }

        result.postValue(apiResponse);
    }
}
