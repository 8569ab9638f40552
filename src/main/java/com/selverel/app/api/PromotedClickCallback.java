package com.selverel.app.api;

import app.api.ApiRepository;
import app.api2.ApiResponse;
import e.o.e0;
import m.a0;
import m.d_2;
import m.f_2;

/**
 * The click report has no body, so only its code is posted.
 */
public class PromotedClickCallback implements f_2<Void> {
    public final e0<ApiResponse<Void>> result;

    public PromotedClickCallback(ApiRepository repository, e0<ApiResponse<Void>> result) {
        this.result = result;
    }

    @Override
    public void a(d_2<Void> call, Throwable t) {
        // Any Throwable maps to code 408, and the cause is not passed on.
        ApiResponse<Void> response = new ApiResponse<>();
        response.responseCode = 408;
        result.k(response);
    }

    @Override
    public void b(d_2<Void> call, a0<Void> response) {
        ApiResponse<Void> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.a.c;
        result.k(apiResponse);
    }
}
