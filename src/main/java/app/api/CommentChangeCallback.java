/*
 * Bridges a Retrofit call that answers with one Comment to a MutableLiveData the caller owns and
 * observes. Retrofit calls either onFailure or onResponse once per enqueued call, and each builds
 * a fresh ApiResponse and posts it. So observers get one wrapper per call, delivered on the main
 * thread.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.api2.ApiResponse;
import com.selverel.app.models.Comment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentChangeCallback implements Callback<Comment> {
    public final MutableLiveData<ApiResponse<Comment>> result;

    public CommentChangeCallback(ApiRepository apiRepository, MutableLiveData<ApiResponse<Comment>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<Comment> call, Throwable t) {
        // Any Throwable is reported as code 408, so its cause never reaches result.
        ApiResponse<Comment> response = new ApiResponse<>();
        response.responseCode = 408;
        result.postValue(response);
    }

    @Override
    public void onResponse(Call<Comment> call, Response<Comment> response) {
        ApiResponse<Comment> apiResponse = new ApiResponse<>();
        // Kept for error answers too, so a 403 arrives as responseCode 403 with a null payload.
        apiResponse.responseCode = response.code();
        // The Comment is attached only when response.isSuccessful() holds, and result.postValue
        // gets the wrapper on every answer.
        if (response.isSuccessful()) {
            apiResponse.payload = response.body();
        }

        result.postValue(apiResponse);
    }
}
