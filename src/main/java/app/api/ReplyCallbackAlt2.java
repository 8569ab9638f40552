package app.api;

import app.api2.ApiResponse;
import com.selverel.app.models.Reply;
import e.o.e0;
import m.a0;
import m.d_2;
import m.f_2;

public class ReplyCallbackAlt2 implements f_2<Reply> {
    public final e0<ApiResponse<Reply>> result;

    public ReplyCallbackAlt2(ApiRepository apiRepository, e0<ApiResponse<Reply>> result) {
        this.result = result;
    }

    @Override
    public void a(d_2<Reply> call, Throwable t) {
        // Every Throwable is turned into code 408 with no payload, and the throwable is dropped.
        ApiResponse<Reply> response = new ApiResponse<>();
        response.responseCode = 408;
        result.k(response);
    }

    @Override
    public void b(d_2<Reply> call, a0<Reply> response) {
        ApiResponse<Reply> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.a.c;
        // Only when response.a() holds is the Reply set, and responseCode and result.k apply on
        // every answer.
        if (response.a()) {
            apiResponse.payload = response.b;
        }

        result.k(apiResponse);
    }
}
