package app.api;

import app.api2.ApiResponse;
import com.selverel.app.models.UserProfile;
import e.o.e0;
import m.a0;
import m.d_2;
import m.f_2;

public class UserProfileCallbackAlt implements f_2<UserProfile> {
    public final e0<ApiResponse<UserProfile>> result;

    public UserProfileCallbackAlt(ApiRepository repository, e0<ApiResponse<UserProfile>> result) {
        this.result = result;
    }

    @Override
    public void a(d_2<UserProfile> call, Throwable t) {
        // Every Throwable is reported as code 408, with no UserProfile and no cause attached.
        ApiResponse<UserProfile> response = new ApiResponse<>();
        response.responseCode = 408;
        result.k(response);
    }

    @Override
    public void b(d_2<UserProfile> call, a0<UserProfile> response) {
        ApiResponse<UserProfile> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.a.c;

        // The UserProfile is set only when response.a() holds, while responseCode and result.k
        // apply either way.
        if (response.a()) {
            apiResponse.payload = response.b;
        }

        result.k(apiResponse);
    }
}
