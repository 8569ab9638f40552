/*
 * Retrofit callback for reporting a click on promoted content. Both outcomes wrap the result in a
 * new ApiResponse and post it to result, so observers get only a response code and the payload
 * stays unset. The repository argument is accepted but not kept.
 */
package com.selverel.app.api;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiRepository;
import app.api2.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The click report has no body, so only its code is posted.
 */
public class PromotedClickCallback implements Callback<Void> {
    public final MutableLiveData<ApiResponse<Void>> result;

    public PromotedClickCallback(ApiRepository repository, MutableLiveData<ApiResponse<Void>> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        // Any Throwable maps to code 408, and the cause is not passed on.
        ApiResponse<Void> response = new ApiResponse<>();
        response.responseCode = 408;
        result.postValue(response);
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        ApiResponse<Void> apiResponse = new ApiResponse<>();
        // Any HTTP status, whether 2xx or an error, is passed on unchanged as responseCode.
        apiResponse.responseCode = response.code();
        result.postValue(apiResponse);
    }
}
