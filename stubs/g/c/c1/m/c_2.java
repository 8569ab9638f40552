// Stand-in for SoLoader's SystemDelegate (obfuscated g.c.c1.m.c_2): loads native libraries
// through the system loader.
package g.c.c1.m;

public class c_2 {
}
