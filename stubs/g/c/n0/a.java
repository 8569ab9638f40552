// Stand-in for Fresco's Preconditions (obfuscated g.c.n0.a): d is checkArgument.
package g.c.n0;

public final class a {
    private a() {
    }

    public static void d(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
