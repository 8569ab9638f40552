// Stand-in for Retrofit (obfuscated m.b0): builds a real retrofit2.Retrofit from what the app's
// inlined Retrofit.Builder hands it.
package m;

import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class b0 {
    private final Retrofit retrofit;

    public b0(j.z client, j.v baseUrl, List<? extends Converter.Factory> converterFactories,
              List<? extends CallAdapter.Factory> callAdapterFactories, Executor callbackExecutor, boolean validateEagerly) {
        Retrofit.Builder builder = new Retrofit.Builder().client(client.client).baseUrl(baseUrl.url)
                .callbackExecutor(callbackExecutor).validateEagerly(validateEagerly);
        converterFactories.forEach(builder::addConverterFactory);
        callAdapterFactories.forEach(builder::addCallAdapterFactory);
        retrofit = builder.build();
    }

    /** Retrofit.create. */
    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }
}
