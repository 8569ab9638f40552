// Stand-in for Fresco's RoundingParams (obfuscated g.c.s0.g.d_2): b round as circle, c corner
// radii, e border width, f border colour.
package g.c.s0.g;

public class d_2 {
    public boolean b;
    public float[] c;
    public float e;
    public int f;
}
