// Stand-in for ExoPlayer PlaybackParameters (obfuscated g.d.b.b.i1); the app only names the type.
package g.d.b.b;

public final class i1 {
}
