// Stand-in for Play Billing's acknowledge request (obfuscated g.a.a.a.u): the store accepts it and
// the listener hears OK on the main looper.
package g.a.a.a;

import java.util.concurrent.Callable;

public class u implements Callable<Void> {
    private final d_2 client;
    private final b listener;

    public u(d_2 client, a params, b listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public Void call() {
        // The params are ignored and every request answers OK.
        client.c.post(() -> listener.a(p.l));
        return null;
    }
}
