// Stand-in for Fresco's FrescoSystrace (obfuscated g.c.v0.q.b): tracing is off.
package g.c.v0.q;

public final class b {
    private b() {
    }

    public static boolean b() {
        return false;
    }
}
