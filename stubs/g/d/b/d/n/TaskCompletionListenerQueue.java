// Stand-in for the GMS Task listener queue (the type of TaskImpl's field b, not named by the app's
// files): b(entry) queues an entry, a(task) runs and drops the queued ones.
package g.d.b.d.n;

import java.util.ArrayDeque;
import java.util.Queue;

public class TaskCompletionListenerQueue<T> {
    private final Queue<r<T>> entries = new ArrayDeque<>();

    public synchronized void b(r<T> entry) {
        entries.add(entry);
    }

    /**
     * Unlike the real queue, a flush may start here while another runs.
     */
    public void a(h_2<T> task) {
        while (true) {
            r<T> entry;
            synchronized (this) {
                entry = entries.poll();
            }
            if (entry == null) {
                return;
            }
            entry.a(task);
        }
    }
}
