// Stand-in for ExoPlayer TrackGroupArray (obfuscated g.d.b.b.i2.r0); the app only names the type.
package g.d.b.b.i2;

public final class r0 {
}
