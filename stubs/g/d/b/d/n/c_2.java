// Stand-in for GMS OnCompleteListener (obfuscated g.d.b.d.n.c_2).
package g.d.b.d.n;

public interface c_2<T> {
    void onComplete(h_2<T> task);
}
