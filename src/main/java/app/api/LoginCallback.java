package app.api;

import app.api2.ApiResponse;
import com.selverel.app.models.LoginResponse;
import e.o.e0;
import m.a0;
import m.d_2;
import m.f_2;

public class LoginCallback implements f_2<LoginResponse> {
    public final e0<ApiResponse<LoginResponse>> result;

    public LoginCallback(ApiRepository repository, e0<ApiResponse<LoginResponse>> result) {
        this.result = result;
    }

    @Override
    public void a(d_2<LoginResponse> call, Throwable t) {
        // Every Throwable is reported as code 408, without payload or cause.
        ApiResponse<LoginResponse> response = new ApiResponse<>();
        response.responseCode = 408;
        result.k(response);
    }

    @Override
    public void b(d_2<LoginResponse> call, a0<LoginResponse> response) {
        ApiResponse<LoginResponse> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.a.c;

        // The payload is set only when response.a() holds, while responseCode and result.k apply
        // either way.
        if (response.a()) {
            apiResponse.payload = response.b;
        }

        result.k(apiResponse);
    }
}
