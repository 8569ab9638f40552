// Stand-in for the Google Mobile Ads client singletons (obfuscated g.d.b.d.h.a.vq): d.c reads a
// flag, which gives its default.
package g.d.b.d.h.a;

public class vq {
    public static final vq d = new vq();
    public final FlagReader c = new FlagReader();

    public static final class FlagReader {
        public <T> T a(ru<T> flag) {
            return flag.defaultValue;
        }
    }
}
