// Stand-in for Facebook's internal Validate (obfuscated g.c.x0.b0): c is notNull.
package g.c.x0;

public class b0 {
    public static void c(Object argument, String name) {
        if (argument == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }
}
