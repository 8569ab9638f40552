package app.api;

import app.api2.ApiResponse;
import com.selverel.app.models.URLClass;
import e.o.e0;
import m.a0;
import m.d_2;
import m.f_2;

public class URLClassCallback implements f_2<URLClass> {
    public final e0<ApiResponse<URLClass>> result;

    public URLClassCallback(ApiRepository repository, e0<ApiResponse<URLClass>> result) {
        this.result = result;
    }

    @Override
    public void a(d_2<URLClass> call, Throwable t) {
        // Any Throwable maps to code 408, with no payload.
        ApiResponse<URLClass> response = new ApiResponse<>();
        response.responseCode = 408;
        result.k(response);
    }

    @Override
    public void b(d_2<URLClass> call, a0<URLClass> response) {
        ApiResponse<URLClass> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.a.c;
        if (response.a()) {
            apiResponse.payload = response.b;
        }
        result.k(apiResponse);
    }
}
