// Stand-in for a Facebook SDK interface (obfuscated g.c.u.d_2) whose identity the code does not show;
// the app implements it with no methods.
package g.c.u;

public interface d_2 {
}
