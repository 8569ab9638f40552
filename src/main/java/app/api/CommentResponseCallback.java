/*
 * Turns the answer to a comments-page request, typed CommentResponse, into an ApiResponse posted
 * to the caller's MutableLiveData. postValue may be called from Retrofit's callback thread, and
 * LiveData delivers the latest posted value to observers on the main thread.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.api2.ApiResponse;
import com.selverel.app.models.CommentResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentResponseCallback implements Callback<CommentResponse> {
    public final MutableLiveData<ApiResponse<CommentResponse>> result;

    public CommentResponseCallback(ApiRepository repository, MutableLiveData<ApiResponse<CommentResponse>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<CommentResponse> call, Throwable t) {
        // Any Throwable maps to code 408, with no payload.
        ApiResponse<CommentResponse> response = new ApiResponse<>();
        response.responseCode = 408;
        result.postValue(response);
    }

    @Override
    public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
        ApiResponse<CommentResponse> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.code();
        // Non-2xx answers keep their code but leave payload null; for example, a 404 gives
        // responseCode 404 and no page.
        if (response.isSuccessful()) {
            apiResponse.payload = response.body();
        }
        result.postValue(apiResponse);
    }
}
