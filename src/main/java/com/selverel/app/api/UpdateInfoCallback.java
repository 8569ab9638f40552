package com.selverel.app.api;

import app.api.ApiRepository;
import app.api2.ApiResponse;
import com.selverel.app.models.SettingsInteger;
import e.o.e0;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateInfoCallback implements Callback<SettingsInteger> {
    public final e0<ApiResponse<SettingsInteger>> result;

    public UpdateInfoCallback(ApiRepository repository, e0<ApiResponse<SettingsInteger>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<SettingsInteger> call, Throwable t) {
        // Any Throwable maps to code 408, with no setting and no cause attached.
        ApiResponse<SettingsInteger> response = new ApiResponse<>();
        response.responseCode = 408;
        result.k(response);
    }

    @Override
    public void onResponse(Call<SettingsInteger> call, Response<SettingsInteger> response) {
        ApiResponse<SettingsInteger> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.code();

        // The setting is attached only when response.isSuccessful() holds, and result.k receives the wrapper
        // on every answer.
        if (response.isSuccessful()) {
            apiResponse.payload = response.body();
        }

        result.k(apiResponse);
    }
}
