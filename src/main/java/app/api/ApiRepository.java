package app.api;

import app.common.ApiClientHolder;
import app.core.data.service.ApiService;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Builds the shared client on first use and exposes an apiService made from it.
 */
public class ApiRepository {
    public final m.b0 retrofit;
    public ApiService apiService;

    public ApiRepository() {
        // The client is built once and shared through ApiClientHolder
        if (ApiClientHolder.retrofit == null) {
            j.z defaultClient = new j.z(new j.z.b());
            j.z.b clientBuilder = new j.z.b(defaultClient);
            TimeUnit unit = TimeUnit.SECONDS;
            // x, y and z_2 each take the value j.l0.e_2.b returns for 60 seconds.
            clientBuilder.x = j.l0.e_2.b("timeout", 60L, unit);
            clientBuilder.y = j.l0.e_2.b("timeout", 60L, unit);
            clientBuilder.z_2 = j.l0.e_2.b("timeout", 60L, unit);
            j.z okHttpClient = new j.z(clientBuilder);

            m.x platform = m.x.c;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            j.v.a urlBuilder = new j.v.a();
            urlBuilder.c(null, System.getProperty("api.base.url", "https://service.example/api/"));
            j.v baseUrl = urlBuilder.a();
            List<String> pathSegments = baseUrl.f;
            // The last entry of baseUrl.f must be empty, which the message calls ending in /;
            // otherwise the constructor throws.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            Gson gson = new Gson();
            converterFactories.add(new m.g0.a.a(gson));
            Executor executor = platform.a();
            ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
            m.i_2 defaultAdapterFactory = new m.i_2(executor);
            adapterFactories.addAll(platform.a ? Arrays.asList(new m.e_2.a[]{m.g_2.a, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
            // The capacity fits exactly: the given factories, one for m.c_2, and one more when
            // platform.a adds m.t.a.
            ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
            allConverterFactories.add(new m.c_2());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.a ? Collections.singletonList(m.t.a) : Collections.emptyList());
            // Both lists are wrapped unmodifiable before being handed over.
            ApiClientHolder.retrofit = new m.b0(okHttpClient, baseUrl, Collections.unmodifiableList(allConverterFactories),
                    Collections.unmodifiableList(adapterFactories), executor, false);
        }
        this.retrofit = ApiClientHolder.retrofit;
        // Each instance reuses the shared client but asks it for its own apiService.
        this.apiService = retrofit.b(ApiService.class);
    }
}
