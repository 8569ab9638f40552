package app.api;

import android.util.Log;

import app.api2.ApiResponse;
import com.selverel.app.models.Video;
import e.o.e0;
import m.a0;
import m.d_2;
import m.f_2;

public class VideoCallback implements f_2<Video> {
    public final e0<ApiResponse<Video>> result;

    public VideoCallback(ApiRepository repository, e0<ApiResponse<Video>> result) {
        this.result = result;
    }

    @Override
    public void a(d_2<Video> call, Throwable t) {
        // Any Throwable maps to code 408, and the log runs after result.k. A null message logs as
        // the text null.
        ApiResponse<Video> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = 408;
        result.k(apiResponse);
        Log.i("mytag", "onFailure: " + t.getMessage());
    }

    @Override
    public void b(d_2<Video> call, a0<Video> response) {
        ApiResponse<Video> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.a.c;
        if (response.a()) {
            apiResponse.payload = response.b;
        }
        // This is logged on every answer, successful or not, before result.k.
        Log.i("mytag", "onResponse: " + call.a0().a_4);
        result.k(apiResponse);
    }
}
