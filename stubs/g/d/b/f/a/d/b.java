// Stand-in for Play Core InstallStateUpdatedListener (obfuscated g.d.b.f.a.d.b): a(state) gets an
// InstallState.
package g.d.b.f.a.d;

public interface b {
    void a(Object state);
}
