// Stand-in for OkHttp's OkHttpClient (obfuscated j.z) and its Builder (j.z.b): builds a real
// okhttp3.OkHttpClient with the builder's connect/read/write timeouts (x, y, z_2, in ms).
package j;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class z {
    public final OkHttpClient client;

    public z(b builder) {
        client = builder.builder.connectTimeout(builder.x, TimeUnit.MILLISECONDS)
                .readTimeout(builder.y, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.z_2, TimeUnit.MILLISECONDS).build();
    }

    public static final class b {
        final OkHttpClient.Builder builder;
        public int x;
        public int y;
        public int z_2;

        public b() {
            this(new OkHttpClient());
        }

        private b(OkHttpClient source) {
            builder = source.newBuilder();
            x = source.connectTimeoutMillis();
            y = source.readTimeoutMillis();
            z_2 = source.writeTimeoutMillis();
        }

        public b(z source) {
            this(source.client);
        }
    }
}
