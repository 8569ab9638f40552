// Stand-in for Retrofit's Call (obfuscated m.d_2), the return type of every ApiService method:
// hands on to a real retrofit2.Call and runs the callback on the callback executor. The app calls
// enqueue under two names, i and enqueue.
package m;

import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class d_2<T> {
    private final Call<T> call;
    private final Executor callbackExecutor;

    d_2(Call<T> call, Executor callbackExecutor) {
        this.call = call;
        this.callbackExecutor = callbackExecutor;
    }

    public void i(f_2<T> callback) {
        enqueue(callback);
    }

    public void enqueue(f_2<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                callbackExecutor.execute(() -> callback.b(d_2.this, new a0<>(response)));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                callbackExecutor.execute(() -> callback.a(d_2.this, t));
            }
        });
    }

    /** The request. */
    public Request a0() {
        return new Request(call.request().url());
    }

    /** The okhttp3.Request, as far as the app reads it: a_4 is its URL. */
    public static final class Request {
        public final HttpUrl a_4;

        Request(HttpUrl url) {
            this.a_4 = url;
        }
    }
}
