// Stand-in for Fresco's GenericDraweeHierarchy (obfuscated g.c.s0.g.a). The placeholder it draws
// is a plain shape, so p (setRoundingParams) changes nothing here.
package g.c.s0.g;

public class a {
    public void p(d_2 params) {
    }
}
