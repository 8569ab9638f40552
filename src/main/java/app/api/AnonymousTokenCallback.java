/*
 * Delivers the result of an anonymous-token request to a caller-held LiveData as an ApiResponse.
 * onResponse copies the HTTP status, and onFailure puts 408 in its place when no HTTP answer came
 * back.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.api2.ApiResponse;
import com.selverel.app.models.AnonymousUserToken;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnonymousTokenCallback implements Callback<AnonymousUserToken> {
    public final MutableLiveData<ApiResponse<AnonymousUserToken>> result;

    public AnonymousTokenCallback(ApiRepository repository, MutableLiveData<ApiResponse<AnonymousUserToken>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<AnonymousUserToken> call, Throwable t) {
        ApiResponse<AnonymousUserToken> response = new ApiResponse<>();
        // Retrofit sends every Throwable here, including a body Gson can't convert, so 408 means
        // no usable answer and not only a timeout; observers can't tell these cases apart.
        response.responseCode = 408;
        result.postValue(response);
    }

    @Override
    public void onResponse(Call<AnonymousUserToken> call, Response<AnonymousUserToken> response) {
        ApiResponse<AnonymousUserToken> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.code();

        // The token is attached only when response.isSuccessful() holds, and result.postValue
        // receives the wrapper on every answer.
        if (response.isSuccessful()) {
            apiResponse.payload = response.body();
        }

        result.postValue(apiResponse);
    }
}
