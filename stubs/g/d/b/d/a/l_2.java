// Stand-in for Google Mobile Ads LoadAdError (obfuscated g.d.b.d.a.l_2).
package g.d.b.d.a;

public class l_2 extends a {
}
