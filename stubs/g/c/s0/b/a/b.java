// Stand-in for Fresco's Fresco entry point (obfuscated g.c.s0.b.a.b): b is whether it was
// initialized, a the controller builder supplier.
package g.c.s0.b.a;

public final class b {
    public static boolean b;
    public static e_2 a;

    private b() {
    }
}
