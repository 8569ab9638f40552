package app.api;

import app.api2.ApiResponse;
import com.selverel.app.models.VideoThumb;
import e.o.e0;
import m.a0;
import m.d_2;
import m.f_2;

import java.util.List;

public class VideoThumbsCallback implements f_2<List<VideoThumb>> {
    public final e0<ApiResponse<List<VideoThumb>>> result;

    public VideoThumbsCallback(ApiRepository repository, e0<ApiResponse<List<VideoThumb>>> result) {
        this.result = result;
    }

    @Override
    public void a(d_2<List<VideoThumb>> call, Throwable t) {
        // Any Throwable maps to code 408, with no list and no cause attached.
        ApiResponse<List<VideoThumb>> response = new ApiResponse<>();
        response.responseCode = 408;
        result.k(response);
    }

    @Override
    public void b(d_2<List<VideoThumb>> call, a0<List<VideoThumb>> response) {
        ApiResponse<List<VideoThumb>> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.a.c;

        // The list is attached only when response.a() holds; otherwise only responseCode is set
        // here before result.k.
        if (response.a()) {
            apiResponse.payload = response.b;
        }

        result.k(apiResponse);
    }
}
