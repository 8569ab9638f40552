// Stand-in for Retrofit's CompletableFutureCallAdapterFactory (obfuscated m.g_2): no ApiService
// method returns a CompletableFuture, and Retrofit.Builder adds the real one itself, so it adapts
// nothing.
package m;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class g_2 extends e_2.a {
    public static final g_2 a = new g_2();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
