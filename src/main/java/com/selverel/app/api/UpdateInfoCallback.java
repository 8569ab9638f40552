/*
 * Retrofit callback for one integer server setting. Every outcome becomes a new ApiResponse posted
 * to result, and postValue lets the callback run on any thread. Observers read responseCode and
 * get a SettingsInteger payload only when the call succeeded.
 */
package com.selverel.app.api;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiRepository;
import app.api2.ApiResponse;
import com.selverel.app.models.SettingsInteger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateInfoCallback implements Callback<SettingsInteger> {
    public final MutableLiveData<ApiResponse<SettingsInteger>> result;

    public UpdateInfoCallback(ApiRepository repository, MutableLiveData<ApiResponse<SettingsInteger>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<SettingsInteger> call, Throwable t) {
        // Any Throwable maps to code 408, with no setting and no cause attached.
        ApiResponse<SettingsInteger> response = new ApiResponse<>();
        response.responseCode = 408;
        result.postValue(response);
    }

    @Override
    public void onResponse(Call<SettingsInteger> call, Response<SettingsInteger> response) {
        ApiResponse<SettingsInteger> apiResponse = new ApiResponse<>();
        apiResponse.responseCode = response.code();

        // The setting is attached only when response.isSuccessful() holds, and result.postValue
        // receives the wrapper on every answer.
        if (response.isSuccessful()) {
            // body() can itself be null for a successful empty answer, so observers still have to
            // check the payload.
            apiResponse.payload = response.body();
        }

        result.postValue(apiResponse);
    }
}
