package app.api;

import app.api2.ApiResponse;
import com.selverel.app.models.PromotedContent;
import e.o.e0;
import m.a0;
import m.d_2;
import m.f_2;

import java.util.List;

public class PromotedContentCallback implements f_2<List<PromotedContent>> {
    public final e0<ApiResponse<List<PromotedContent>>> result;

    public PromotedContentCallback(ApiRepository repository, e0<ApiResponse<List<PromotedContent>>> result) {
        this.result = result;
    }

    @Override
    public void a(d_2<List<PromotedContent>> call, Throwable t) {
        // Every Throwable is reported as code 408, carrying neither a list nor the throwable.
        ApiResponse<List<PromotedContent>> response = new ApiResponse<>();
        response.responseCode = 408;
        result.k(response);
    }

    @Override
    public void b(d_2<List<PromotedContent>> call, a0<List<PromotedContent>> response) {
        ApiResponse<List<PromotedContent>> promotedContentApiResponse = new ApiResponse<>();
        promotedContentApiResponse.responseCode = response.a.c;

        // The list is attached only when response.a() holds, and result.k receives the wrapper on
        // every answer.
        if (response.a()) {
            promotedContentApiResponse.payload = response.b;
        }

        result.k(promotedContentApiResponse);
    }
}
