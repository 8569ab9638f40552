// Stand-in for Retrofit's CallAdapter (obfuscated m.e_2) and CallAdapter.Factory (m.e_2.a).
package m;

import retrofit2.CallAdapter;

public interface e_2 {
    abstract class a extends CallAdapter.Factory {
    }
}
