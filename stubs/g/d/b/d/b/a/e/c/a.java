// Stand-in for Google Sign-In GoogleSignInOptionsExtensionParcelable (obfuscated
// g.d.b.d.b.a.e.c.a): an options extension, keyed by its type.
package g.d.b.d.b.a.e.c;

public class a {
    private final int type;

    public a(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
