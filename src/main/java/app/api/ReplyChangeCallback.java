/*
 * Relays the Reply returned by a reply change into an ApiResponse posted on the MutableLiveData
 * the caller supplied. The class holds no state besides that LiveData, and each answer replaces
 * the last posted value. If several posts arrive before the main thread dispatches, observers see
 * only the latest.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.api2.ApiResponse;
import com.selverel.app.models.Reply;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReplyChangeCallback implements Callback<Reply> {
    public final MutableLiveData<ApiResponse<Reply>> result;

    public ReplyChangeCallback(ApiRepository apiRepository, MutableLiveData<ApiResponse<Reply>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<Reply> call, Throwable t) {
        // Every Throwable is turned into code 408 with no payload, and the throwable is dropped.
        ApiResponse<Reply> response = new ApiResponse<>();
        response.responseCode = 408;
        result.postValue(response);
    }

    @Override
    public void onResponse(Call<Reply> call, Response<Reply> response) {
        ApiResponse<Reply> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.code();
        // Only when response.isSuccessful() holds is the Reply set, and responseCode and
        // result.postValue apply on every answer.
        if (response.isSuccessful()) {
            apiResponse.payload = response.body();
        }

        result.postValue(apiResponse);
    }
}
