package com.selverel.app.api;

import app.api.ApiRepository;
import app.api2.ApiResponse;
import e.o.e0;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The click report has no body, so only its code is posted.
 */
public class PromotedClickCallback implements Callback<Void> {
    public final e0<ApiResponse<Void>> result;

    public PromotedClickCallback(ApiRepository repository, e0<ApiResponse<Void>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        // Any Throwable maps to code 408, and the cause is not passed on.
        ApiResponse<Void> response = new ApiResponse<>();
        response.responseCode = 408;
        result.k(response);
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        ApiResponse<Void> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.code();
        result.k(apiResponse);
    }
}
