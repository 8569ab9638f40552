package app.api;

import app.api2.ApiResponse;
import com.selverel.app.models.Reply;
import e.o.e0;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Wraps each Reply answer in an ApiResponse.
 */
public class ReplyCallback implements Callback<Reply> {
    public final e0<ApiResponse<Reply>> result;

    public ReplyCallback(ApiRepository apiRepository, e0<ApiResponse<Reply>> result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<Reply> call, Response<Reply> response) {
        // responseCode is copied on every answer, the payload only when response.isSuccessful() holds, and
        // result.k runs either way.
        ApiResponse<Reply> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.code();

        if (response.isSuccessful()) {
            apiResponse.payload = response.body();
        }

        result.k(apiResponse);
    }

    @Override
    public void onFailure(Call<Reply> call, Throwable t) {
        // Every Throwable is turned into code 408 with no payload, and the throwable is dropped.
        ApiResponse<Reply> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = 408;
        result.k(apiResponse);
    }
}
