package com.selverel.app.api;

import app.api.ApiRepository;
import app.api2.ApiResponse;
import com.selverel.app.models.SettingsInteger;
import e.o.e0;
import m.a0;
import m.d_2;
import m.f_2;

public class UpdateInfoCallback implements f_2<SettingsInteger> {
    public final e0<ApiResponse<SettingsInteger>> result;

    public UpdateInfoCallback(ApiRepository repository, e0<ApiResponse<SettingsInteger>> result) {
        this.result = result;
    }

    @Override
    public void a(d_2<SettingsInteger> call, Throwable t) {
        // Any Throwable maps to code 408, with no setting and no cause attached.
        ApiResponse<SettingsInteger> response = new ApiResponse<>();
        response.responseCode = 408;
        result.k(response);
    }

    @Override
    public void b(d_2<SettingsInteger> call, a0<SettingsInteger> response) {
        ApiResponse<SettingsInteger> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.a.c;

        // The setting is attached only when response.a() holds, and result.k receives the wrapper
        // on every answer.
        if (response.a()) {
            apiResponse.payload = response.b;
        }

        result.k(apiResponse);
    }
}
