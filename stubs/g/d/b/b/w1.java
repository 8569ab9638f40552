// Stand-in for ExoPlayer Timeline (obfuscated g.d.b.b.w1); the app only names the type.
package g.d.b.b;

public abstract class w1 {
}
