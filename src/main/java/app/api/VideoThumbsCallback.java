/*
 * Hands a list of video thumbnails from a Retrofit call to a caller-held LiveData as an
 * ApiResponse. When the call goes through ApiRepository's Retrofit these callbacks already run on
 * the main thread, and postValue still only queues the value for a later main-thread pass.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.api2.ApiResponse;
import com.selverel.app.models.VideoThumb;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class VideoThumbsCallback implements Callback<List<VideoThumb>> {
    public final MutableLiveData<ApiResponse<List<VideoThumb>>> result;

    public VideoThumbsCallback(ApiRepository repository, MutableLiveData<ApiResponse<List<VideoThumb>>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<List<VideoThumb>> call, Throwable t) {
        ApiResponse<List<VideoThumb>> response = new ApiResponse<>();
        response.responseCode = 408;
        // Any failure, including one Gson raises while parsing the list, posts only code 408.
        result.postValue(response);
    }

    @Override
    public void onResponse(Call<List<VideoThumb>> call, Response<List<VideoThumb>> response) {
        ApiResponse<List<VideoThumb>> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.code();

        // The list is attached only when response.isSuccessful() holds; otherwise only responseCode
        // is set here before result.postValue.
        if (response.isSuccessful()) {
            apiResponse.payload = response.body();
        }

        result.postValue(apiResponse);
    }
}
