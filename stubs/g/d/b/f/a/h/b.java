// Stand-in for Play Core OnSuccessListener (obfuscated g.d.b.f.a.h.b).
package g.d.b.f.a.h;

public interface b {
    void a(Object result);
}
