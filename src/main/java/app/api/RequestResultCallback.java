/*
 * Posts the HTTP status of a call answering with UserProfile as a bare Integer on the caller's
 * MutableLiveData; the UserProfile body itself is never read.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import com.selverel.app.models.UserProfile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts only the response code of the call; a failure is 408.
 */
public class RequestResultCallback implements Callback<UserProfile> {
    public final MutableLiveData<Integer> result;

    public RequestResultCallback(ApiRepository repository, MutableLiveData<Integer> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<UserProfile> call, Throwable t) {
        result.postValue(408);
    }

    @Override
    public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
        // Success and error codes alike are posted unchanged, for example 200 or 401.
        result.postValue(response.code());
    }
}
