// Stand-in for Play Billing's acknowledge timeout (obfuscated g.a.a.a.t).
package g.a.a.a;

public class t implements Runnable {
    private final b listener;

    public t(b listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(p.n);
    }
}
