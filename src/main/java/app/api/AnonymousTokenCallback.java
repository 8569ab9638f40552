package app.api;

import app.api2.ApiResponse;
import com.selverel.app.models.AnonymousUserToken;
import e.o.e0;
import m.a0;
import m.d_2;
import m.f_2;

public class AnonymousTokenCallback implements f_2<AnonymousUserToken> {
    public final e0<ApiResponse<AnonymousUserToken>> result;

    public AnonymousTokenCallback(ApiRepository repository, e0<ApiResponse<AnonymousUserToken>> result) {
        this.result = result;
    }

    @Override
    public void a(d_2<AnonymousUserToken> call, Throwable t) {
        // Any Throwable is reported as code 408, so result gets no token and no cause.
        ApiResponse<AnonymousUserToken> response = new ApiResponse<>();
        response.responseCode = 408;
        result.k(response);
    }

    @Override
    public void b(d_2<AnonymousUserToken> call, a0<AnonymousUserToken> response) {
        ApiResponse<AnonymousUserToken> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.a.c;

        // The token is attached only when response.a() holds, and result.k receives the wrapper on
        // every answer.
        if (response.a()) {
            apiResponse.payload = response.b;
        }

        result.k(apiResponse);
    }
}
