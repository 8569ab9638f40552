// Stand-in for ExoPlayer ExoPlaybackException (obfuscated g.d.b.b.o0); the app only names the type.
package g.d.b.b;

public class o0 extends Exception {
}
