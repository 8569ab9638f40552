package app.api;

import android.os.Handler;
import android.os.Looper;

import app.common.ApiClientHolder;
import app.core.data.service.ApiService;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the shared client on first use and exposes an apiService made from it.
 */
public class ApiRepository {
    public final Retrofit retrofit;
    public ApiService apiService;

    public ApiRepository() {
        // The client is built once and shared through ApiClientHolder
        if (ApiClientHolder.retrofit == null) {
            TimeUnit unit = TimeUnit.SECONDS;
            OkHttpClient okHttpClient = new OkHttpClient.Builder().connectTimeout(60L, unit)
                    .readTimeout(60L, unit).writeTimeout(60L, unit).build();
            // The base URL must end in /; otherwise baseUrl throws. Callbacks run on the main
            // thread, as Retrofit's Android platform runs them.
            ApiClientHolder.retrofit = new Retrofit.Builder().client(okHttpClient)
                    .baseUrl(System.getProperty("api.base.url", "https://service.example/api/"))
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
        }
        this.retrofit = ApiClientHolder.retrofit;
        // Each instance reuses the shared client but asks it for its own apiService.
        this.apiService = retrofit.create(ApiService.class);
    }
}
