// Stand-in for a GMS Task completion-listener entry (obfuscated g.d.b.d.n.r): a(task) runs the
// listener on its executor unless cancel() dropped it first (as an activity stop does).
package g.d.b.d.n;

import java.util.concurrent.Executor;

public class r<T> {
    private final Executor executor;
    private c_2<T> listener;

    public r(Executor executor, c_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void a(h_2<T> task) {
        executor.execute(() -> {
            c_2<T> target;
            synchronized (this) {
                target = listener;
            }
            if (target != null) {
                target.onComplete(task);
            }
        });
    }

    public synchronized void cancel() {
        listener = null;
    }
}
