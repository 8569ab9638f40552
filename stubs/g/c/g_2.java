// Stand-in for Facebook CallbackManager (obfuscated g.c.g_2); the implementation is g.c.x0.d_2.
package g.c;

public interface g_2 {
}
