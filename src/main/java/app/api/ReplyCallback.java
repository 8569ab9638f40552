/*
 * Converts the outcome of a Reply request into an ApiResponse posted to the LiveData given at
 * construction. onResponse covers any HTTP answer, and onFailure covers the cases with none.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.api2.ApiResponse;
import com.selverel.app.models.Reply;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReplyCallback implements Callback<Reply> {
    public final MutableLiveData<ApiResponse<Reply>> result;

    public ReplyCallback(ApiRepository apiRepository, MutableLiveData<ApiResponse<Reply>> result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<Reply> call, Response<Reply> response) {
        // responseCode is copied on every answer, the payload only when response.isSuccessful()
        // holds, and result.postValue runs either way.
        ApiResponse<Reply> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.code();

        if (response.isSuccessful()) {
            apiResponse.payload = response.body();
        }

        result.postValue(apiResponse);
    }

    @Override
    public void onFailure(Call<Reply> call, Throwable t) {
        ApiResponse<Reply> apiResponse = new ApiResponse<>();
        // 408 is used for every failure here, so a 408 sent by the server and a lost connection
        // reach observers in the same form.
        apiResponse.responseCode = 408;
        result.postValue(apiResponse);
    }
}
