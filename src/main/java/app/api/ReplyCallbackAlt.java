package app.api;

import app.api2.ApiResponse;
import com.selverel.app.models.Reply;
import e.o.e0;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReplyCallbackAlt implements Callback<Reply> {
    public final e0<ApiResponse<Reply>> result;

    public ReplyCallbackAlt(ApiRepository apiRepository, e0<ApiResponse<Reply>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<Reply> call, Throwable t) {
        // Every Throwable is turned into code 408 with no payload, and the throwable is dropped.
        ApiResponse<Reply> response = new ApiResponse<>();
        response.responseCode = 408;
        result.k(response);
    }

    @Override
    public void onResponse(Call<Reply> call, Response<Reply> response) {
        ApiResponse<Reply> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.code();

        // Only when response.isSuccessful() holds is the Reply set, and responseCode and result.k apply on
        // every answer.
        if (response.isSuccessful()) {
            apiResponse.payload = response.body();
        }

        result.k(apiResponse);
    }
}
