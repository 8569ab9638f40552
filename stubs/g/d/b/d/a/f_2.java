// Stand-in for Google Mobile Ads AdRequest (obfuscated g.d.b.d.a.f_2) and its Builder (f_2.a): the
// app asks for untargeted ads, so a request carries nothing.
package g.d.b.d.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
