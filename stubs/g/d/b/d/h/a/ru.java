// Stand-in for a Google Mobile Ads feature flag (obfuscated g.d.b.d.h.a.ru): no flags are fetched,
// so a flag reads its default.
package g.d.b.d.h.a;

public class ru<T> {
    public final T defaultValue;

    public ru(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
