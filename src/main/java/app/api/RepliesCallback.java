/*
 * Delivers the list of replies for a comment as an ApiResponse on the caller's MutableLiveData. A
 * network failure and an HTTP error both leave payload null, and responseCode then holds 408 or
 * the server's code, so readers check responseCode before using payload.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.api2.ApiResponse;
import com.selverel.app.models.Reply;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class RepliesCallback implements Callback<List<Reply>> {
    public final MutableLiveData<ApiResponse<List<Reply>>> result;

    public RepliesCallback(ApiRepository repository, MutableLiveData<ApiResponse<List<Reply>>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<List<Reply>> call, Throwable t) {
        // Any Throwable maps to code 408, with no list and no cause attached.
        ApiResponse<List<Reply>> response = new ApiResponse<>();
        response.responseCode = 408;
        result.postValue(response);
    }

    @Override
    public void onResponse(Call<List<Reply>> call, Response<List<Reply>> response) {
        ApiResponse<List<Reply>> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.code();

        // The list is attached only when response.isSuccessful() holds, and result.postValue
        // receives the wrapper on every answer.
        if (response.isSuccessful()) {
            // A 204 or 205 answer counts as successful yet has a null body, so payload can be null
            // even here.
            apiResponse.payload = response.body();
        }

        result.postValue(apiResponse);
    }
}
