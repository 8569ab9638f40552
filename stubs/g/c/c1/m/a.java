// Stand-in for SoLoader's NativeLoader (obfuscated g.c.c1.m.a): b says whether a delegate is set,
// a sets it.
package g.c.c1.m;

public final class a {
    private static c_2 delegate;

    private a() {
    }

    public static boolean b() {
        return delegate != null;
    }

    public static void a(c_2 loaderDelegate) {
        delegate = loaderDelegate;
    }
}
