package app.api;

import app.api2.ApiResponse;
import com.selverel.app.models.CommentResponse;
import e.o.e0;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentResponseCallback implements Callback<CommentResponse> {
    public final e0<ApiResponse<CommentResponse>> result;

    public CommentResponseCallback(ApiRepository repository, e0<ApiResponse<CommentResponse>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<CommentResponse> call, Throwable t) {
        // Any Throwable maps to code 408, with no payload.
        ApiResponse<CommentResponse> response = new ApiResponse<>();
        response.responseCode = 408;
        result.k(response);
    }

    @Override
    public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
        ApiResponse<CommentResponse> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.code();
        if (response.isSuccessful()) {
            apiResponse.payload = response.body();
        }
        result.k(apiResponse);
    }
}
