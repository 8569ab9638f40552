// Stand-in for ExoPlayer BasePlayer (obfuscated g.d.b.b.f0): a(positionMs) is seekTo.
package g.d.b.b;

public abstract class f0 implements l1 {
    public abstract void a(long positionMs);
}
