package app.api;

import app.api2.ApiResponse;
import com.selverel.app.models.Reply;
import e.o.e0;
import m.a0;
import m.d_2;
import m.f_2;

/**
 * Wraps each Reply answer in an ApiResponse.
 */
public class ReplyCallback implements f_2<Reply> {
    public final e0<ApiResponse<Reply>> result;

    public ReplyCallback(ApiRepository apiRepository, e0<ApiResponse<Reply>> result) {
        this.result = result;
    }

    @Override
    public void b(d_2<Reply> call, a0<Reply> response) {
        // responseCode is copied on every answer, the payload only when response.a() holds, and
        // result.k runs either way.
        ApiResponse<Reply> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.a.c;

        if (response.a()) {
            apiResponse.payload = response.b;
        }

        result.k(apiResponse);
    }

    @Override
    public void a(d_2<Reply> call, Throwable t) {
        // Every Throwable is turned into code 408 with no payload, and the throwable is dropped.
        ApiResponse<Reply> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = 408;
        result.k(apiResponse);
    }
}
