/*
 * Feeds the promoted-content list from a Retrofit call into a caller-held LiveData, building a new
 * ApiResponse on each callback so that no posted value shares state with an earlier one.
 */
package app.api;

import androidx.lifecycle.MutableLiveData;

import app.api2.ApiResponse;
import com.selverel.app.models.PromotedContent;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class PromotedContentCallback implements Callback<List<PromotedContent>> {
    public final MutableLiveData<ApiResponse<List<PromotedContent>>> result;

    public PromotedContentCallback(ApiRepository repository, MutableLiveData<ApiResponse<List<PromotedContent>>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<List<PromotedContent>> call, Throwable t) {
        ApiResponse<List<PromotedContent>> response = new ApiResponse<>();
        // Failure posts the same shape as an error answer, a code with no list, so observers can
        // handle both through responseCode.
        response.responseCode = 408;
        result.postValue(response);
    }

    @Override
    public void onResponse(Call<List<PromotedContent>> call, Response<List<PromotedContent>> response) {
        ApiResponse<List<PromotedContent>> promotedContentApiResponse = new ApiResponse<>();
        promotedContentApiResponse.responseCode = response.code();

        // The list is attached only when response.isSuccessful() holds, and result.postValue
        // receives the wrapper on every answer.
        if (response.isSuccessful()) {
            // On a 2xx answer the list is whatever Gson parsed, and body() can be null, for
            // example on a 204, so observers can't count on a list being present.
            promotedContentApiResponse.payload = response.body();
        }

        result.postValue(promotedContentApiResponse);
    }
}
