// Stand-in for Google Mobile Ads FullScreenContentCallback (obfuscated g.d.b.d.a.k_2): a() dismissed,
// b(error) failed to show, c() impression, d() shown.
package g.d.b.d.a;

public abstract class k_2 {
    public void a() {
    }

    public void b(a adError) {
    }

    public void c() {
    }

    public void d() {
    }
}
