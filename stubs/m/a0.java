// Stand-in for Retrofit's Response (obfuscated m.a0): a = the raw response (c = HTTP code), b = body.
package m;

public final class a0<T> {
    public final Raw a;
    public final T b;
    private final retrofit2.Response<T> response;

    a0(retrofit2.Response<T> response) {
        this.response = response;
        this.a = new Raw(response.code());
        this.b = response.body();
    }

    /** isSuccessful */
    public boolean a() {
        return response.isSuccessful();
    }

    /** The raw okhttp3.Response, as far as the app reads it. */
    public static final class Raw {
        public final int c;

        Raw(int code) {
            this.c = code;
        }
    }
}
