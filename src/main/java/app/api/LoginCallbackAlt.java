package app.api;

import app.api2.ApiResponse;
import com.selverel.app.models.LoginResponse;
import e.o.e0;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCallbackAlt implements Callback<LoginResponse> {
    public final e0<ApiResponse<LoginResponse>> result;

    public LoginCallbackAlt(ApiRepository repository, e0<ApiResponse<LoginResponse>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        // Every Throwable is reported as code 408, without payload or cause.
        ApiResponse<LoginResponse> response = new ApiResponse<>();
        response.responseCode = 408;
        result.k(response);
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        ApiResponse<LoginResponse> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.code();

        // The payload is set only when response.isSuccessful() holds, while responseCode and result.k apply
        // either way.
        if (response.isSuccessful()) {
            apiResponse.payload = response.body();
        }

        result.k(apiResponse);
    }
}
