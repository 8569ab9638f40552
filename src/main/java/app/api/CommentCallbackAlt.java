package app.api;

import app.api2.ApiResponse;
import com.selverel.app.models.Comment;
import e.o.e0;
import m.a0;
import m.d_2;
import m.f_2;

public class CommentCallbackAlt implements f_2<Comment> {
    public final e0<ApiResponse<Comment>> result;

    public CommentCallbackAlt(ApiRepository apiRepository, e0<ApiResponse<Comment>> result) {
        this.result = result;
    }

    @Override
    public void a(d_2<Comment> call, Throwable t) {
        // Any Throwable is reported as code 408, so its cause never reaches result.
        ApiResponse<Comment> response = new ApiResponse<>();
        response.responseCode = 408;
        result.k(response);
    }

    @Override
    public void b(d_2<Comment> call, a0<Comment> response) {
        ApiResponse<Comment> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.a.c;
        // The Comment is attached only when response.a() holds, and result.k gets the wrapper on
        // every answer.
        if (response.a()) {
            apiResponse.payload = response.b;
        }

        result.k(apiResponse);
    }
}
