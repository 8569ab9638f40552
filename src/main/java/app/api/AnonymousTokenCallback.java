package app.api;

import app.api2.ApiResponse;
import com.selverel.app.models.AnonymousUserToken;
import e.o.e0;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnonymousTokenCallback implements Callback<AnonymousUserToken> {
    public final e0<ApiResponse<AnonymousUserToken>> result;

    public AnonymousTokenCallback(ApiRepository repository, e0<ApiResponse<AnonymousUserToken>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<AnonymousUserToken> call, Throwable t) {
        // Any Throwable is reported as code 408, so result gets no token and no cause.
        ApiResponse<AnonymousUserToken> response = new ApiResponse<>();
        response.responseCode = 408;
        result.k(response);
    }

    @Override
    public void onResponse(Call<AnonymousUserToken> call, Response<AnonymousUserToken> response) {
        ApiResponse<AnonymousUserToken> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.code();

        // The token is attached only when response.isSuccessful() holds, and result.k receives the wrapper on
        // every answer.
        if (response.isSuccessful()) {
            apiResponse.payload = response.body();
        }

        result.k(apiResponse);
    }
}
