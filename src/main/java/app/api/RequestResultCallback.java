package app.api;

import com.selverel.app.models.UserProfile;

import e.o.e0;
import m.a0;
import m.d_2;
import m.f_2;

/**
 * Posts only the response code of the call; a failure is 408.
 */
public class RequestResultCallback implements f_2<UserProfile> {
    public final e0<Integer> result;

    public RequestResultCallback(ApiRepository repository, e0<Integer> result) {
        this.result = result;
    }

    @Override
    public void a(d_2<UserProfile> call, Throwable t) {
        result.k(408);
    }

    @Override
    public void b(d_2<UserProfile> call, a0<UserProfile> response) {
        result.k(response.a.c);
    }
}
