package app.api;

import app.api2.ApiResponse;
import com.selverel.app.models.Reply;
import e.o.e0;
import m.a0;
import m.d_2;
import m.f_2;

import java.util.List;

public class RepliesCallback implements f_2<List<Reply>> {
    public final e0<ApiResponse<List<Reply>>> result;

    public RepliesCallback(ApiRepository repository, e0<ApiResponse<List<Reply>>> result) {
        this.result = result;
    }

    @Override
    public void a(d_2<List<Reply>> call, Throwable t) {
        // Any Throwable maps to code 408, with no list and no cause attached.
        ApiResponse<List<Reply>> response = new ApiResponse<>();
        response.responseCode = 408;
        result.k(response);
    }

    @Override
    public void b(d_2<List<Reply>> call, a0<List<Reply>> response) {
        ApiResponse<List<Reply>> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.a.c;

        // The list is attached only when response.a() holds, and result.k receives the wrapper on
        // every answer.
        if (response.a()) {
            apiResponse.payload = response.b;
        }

        result.k(apiResponse);
    }
}
