// Stand-in for Google Mobile Ads AdError (obfuscated g.d.b.d.a.a).
package g.d.b.d.a;

public class a {
}
