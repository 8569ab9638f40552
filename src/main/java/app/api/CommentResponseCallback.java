package app.api;

import app.api2.ApiResponse;
import com.selverel.app.models.CommentResponse;
import e.o.e0;
import m.a0;
import m.d_2;
import m.f_2;

public class CommentResponseCallback implements f_2<CommentResponse> {
    public final e0<ApiResponse<CommentResponse>> result;

    public CommentResponseCallback(ApiRepository repository, e0<ApiResponse<CommentResponse>> result) {
        this.result = result;
    }

    @Override
    public void a(d_2<CommentResponse> call, Throwable t) {
        // Any Throwable maps to code 408, with no payload.
        ApiResponse<CommentResponse> response = new ApiResponse<>();
        response.responseCode = 408;
        result.k(response);
    }

    @Override
    public void b(d_2<CommentResponse> call, a0<CommentResponse> response) {
        ApiResponse<CommentResponse> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.a.c;
        if (response.a()) {
            apiResponse.payload = response.b;
        }
        result.k(apiResponse);
    }
}
