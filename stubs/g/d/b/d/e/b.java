// Stand-in for GMS ObjectWrapper (obfuscated g.d.b.d.e.b), which wraps an object for a binder call;
// no binder is crossed here.
package g.d.b.d.e;

public class b<T> {
    /**
     * The object is dropped here; the real ObjectWrapper keeps it for unwrap.
     */
    public b(T object) {
    }
}
