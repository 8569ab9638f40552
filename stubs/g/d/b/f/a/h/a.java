// Stand-in for Play Core OnFailureListener (obfuscated g.d.b.f.a.h.a).
package g.d.b.f.a.h;

public interface a {
    void b(Exception exception);
}
