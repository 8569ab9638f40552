// Stand-in for Retrofit's DefaultCallAdapterFactory (obfuscated m.i_2): adapts each retrofit2.Call
// to the app's Call type m.d_2, whose callbacks run on the given executor.
package m;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class i_2 extends e_2.a {
    private final Executor callbackExecutor;

    public i_2(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != d_2.class) {
            return null;
        }
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, d_2<Object>>() {
            @Override
            public Type responseType() {
                return bodyType;
            }

            @Override
            public d_2<Object> adapt(Call<Object> call) {
                return new d_2<>(call, callbackExecutor);
            }
        };
    }
}
