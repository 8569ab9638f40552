// Stand-in for GMS TaskImpl (obfuscated g.d.b.d.n.c0): the tasks here are complete when made, with a
// result or an exception. b is the listener queue and r() runs what is queued. c0.a is the
// TaskOnStopCallback that drops listener entries when their activity stops.
package g.d.b.d.n;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import g.d.b.d.d.m.l.i_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class c0<T> extends h_2<T> {
    public final TaskCompletionListenerQueue<T> b = new TaskCompletionListenerQueue<>();
    private final T result;
    private final Exception exception;

    public c0(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    @Override
    public <X extends Throwable> T j(Class<X> exceptionType) throws X {
        if (exceptionType.isInstance(exception)) {
            throw exceptionType.cast(exception);
        }
        // The real task wraps such exceptions in RuntimeExecutionException; here it is a plain
        // RuntimeException.
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public void r() {
        b.a(this);
    }

    public static class a extends LifecycleCallback {
        public final List<WeakReference<r<?>>> b = new ArrayList<>();

        public a(i_2 fragment) {
            fragment.addCallback("TaskOnStopCallback", this);
        }

        @Override
        public void onStop() {
            synchronized (b) {
                for (WeakReference<r<?>> reference : b) {
                    r<?> entry = reference.get();
                    if (entry != null) {
                        entry.cancel();
                    }
                }
                b.clear();
            }
        }
    }
}
