package app.api;

import app.api2.ApiResponse;
import com.selverel.app.models.PromotedContent;
import e.o.e0;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class PromotedContentCallback implements Callback<List<PromotedContent>> {
    public final e0<ApiResponse<List<PromotedContent>>> result;

    public PromotedContentCallback(ApiRepository repository, e0<ApiResponse<List<PromotedContent>>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<List<PromotedContent>> call, Throwable t) {
        // Every Throwable is reported as code 408, carrying neither a list nor the throwable.
        ApiResponse<List<PromotedContent>> response = new ApiResponse<>();
        response.responseCode = 408;
        result.k(response);
    }

    @Override
    public void onResponse(Call<List<PromotedContent>> call, Response<List<PromotedContent>> response) {
        ApiResponse<List<PromotedContent>> promotedContentApiResponse = new ApiResponse<>();
        promotedContentApiResponse.responseCode = response.code();

        // The list is attached only when response.isSuccessful() holds, and result.k receives the wrapper on
        // every answer.
        if (response.isSuccessful()) {
            promotedContentApiResponse.payload = response.body();
        }

        result.k(promotedContentApiResponse);
    }
}
