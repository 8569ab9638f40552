package app.api;

import app.api2.ApiResponse;
import com.selverel.app.models.Analytics;
import e.o.e0;
import m.a0;
import m.d_2;
import m.f_2;

public class AnalyticsCallbackAlt implements f_2<Analytics> {
    public final e0<ApiResponse<Analytics>> result;

    public AnalyticsCallbackAlt(ApiRepository repository, e0<ApiResponse<Analytics>> result) {
        this.result = result;
    }

    @Override
    public void a(d_2<Analytics> call, Throwable t) {
        // Any Throwable is reported as code 408, carrying neither Analytics nor the cause.
        ApiResponse<Analytics> response = new ApiResponse<>();
        response.responseCode = 408;
        result.k(response);
    }

    @Override
    public void b(d_2<Analytics> call, a0<Analytics> response) {
        ApiResponse<Analytics> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.a.c;

        // The Analytics payload is set only when response.a() holds, and result.k runs on every
        // answer.
        if (response.a()) {
            apiResponse.payload = response.b;
        }

        result.k(apiResponse);
    }
}
