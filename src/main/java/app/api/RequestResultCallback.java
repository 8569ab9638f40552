package app.api;

import com.selverel.app.models.UserProfile;

import e.o.e0;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts only the response code of the call; a failure is 408.
 */
public class RequestResultCallback implements Callback<UserProfile> {
    public final e0<Integer> result;

    public RequestResultCallback(ApiRepository repository, e0<Integer> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<UserProfile> call, Throwable t) {
        result.k(408);
    }

    @Override
    public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
        result.k(response.code());
    }
}
