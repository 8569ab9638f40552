// Stand-in for the Play Core app-update component (obfuscated g.d.b.f.a.a.u): f provides its one
// AppUpdateManager.
package g.d.b.f.a.a;

public class u {
    public final Provider f;

    public u(g_2 module) {
        b manager = new b();
        f = () -> manager;
    }

    public interface Provider {
        b a();
    }
}
