package app.api;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.api2.ApiResponse;
import com.selverel.app.models.Video;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoCallback implements Callback<Video> {
    public final MutableLiveData<ApiResponse<Video>> result;

    public VideoCallback(ApiRepository repository, MutableLiveData<ApiResponse<Video>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<Video> call, Throwable t) {
        // Any Throwable maps to code 408, and the log runs after result.postValue. A null message
        // logs as the text null.
        ApiResponse<Video> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = 408;
        result.postValue(apiResponse);
        Log.i("mytag", "onFailure: " + t.getMessage());
    }

    @Override
    public void onResponse(Call<Video> call, Response<Video> response) {
        ApiResponse<Video> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.code();
        if (response.isSuccessful()) {
            apiResponse.payload = response.body();
        }
        // This is logged on every answer, successful or not, before result.postValue.
        Log.i("mytag", "onResponse: " + call.request().url());
        result.postValue(apiResponse);
    }
}
