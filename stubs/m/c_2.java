// Stand-in for Retrofit's BuiltInConverters (obfuscated m.c_2): Retrofit.Builder adds the real one
// first itself, so this one converts nothing.
package m;

import retrofit2.Converter;

public final class c_2 extends Converter.Factory {
}
