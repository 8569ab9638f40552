// Stand-in for Retrofit's Callback (obfuscated m.f_2), which the app's callbacks implement.
package m;

public interface f_2<T> {
    /** onFailure */
    void a(d_2<T> call, Throwable t);

    /** onResponse */
    void b(d_2<T> call, a0<T> response);
}
