/*
 * Wraps each Comment call outcome in a fresh ApiResponse and posts it to the LiveData passed in,
 * so observers get a status code in every case and the Comment only on success.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.api2.ApiResponse;
import com.selverel.app.models.Comment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentCallback implements Callback<Comment> {
    public final MutableLiveData<ApiResponse<Comment>> result;

    public CommentCallback(ApiRepository apiRepository, MutableLiveData<ApiResponse<Comment>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<Comment> call, Throwable t) {
        ApiResponse<Comment> response = new ApiResponse<>();
        response.responseCode = 408;
        // postValue hands the value to the main thread; if several values are posted before it
        // runs, observers see only the last.
        result.postValue(response);
    }

    @Override
    public void onResponse(Call<Comment> call, Response<Comment> response) {
        ApiResponse<Comment> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.code();

        // The Comment payload is set only when response.isSuccessful() holds, and result.postValue
        // runs regardless.
        if (response.isSuccessful()) {
            apiResponse.payload = response.body();
        }

        result.postValue(apiResponse);
    }
}
