// Stand-in for ExoPlayer TrackSelectionArray (obfuscated g.d.b.b.k2.l_2); the app only names the type.
package g.d.b.b.k2;

public final class l_2 {
}
