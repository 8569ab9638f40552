// Stand-in for Retrofit's OptionalConverterFactory (obfuscated m.t): Retrofit.Builder adds the real
// one itself, so this one converts nothing.
package m;

import retrofit2.Converter;

public final class t extends Converter.Factory {
    public static final t a = new t();
}
