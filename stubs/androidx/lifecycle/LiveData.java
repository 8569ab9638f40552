// Stand-in for AndroidX Lifecycle's LiveData: hands each new value, on the main looper, to the
// observers whose owner is started (or resumed), catches late starters up, and drops observers
// when their owner is destroyed.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveData<T> {

    private final List<Entry> entries = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private T value;
    private int version;

    private final class Entry implements Lifecycle.Observer {
        final Lifecycle lifecycle;
        final Observer<? super T> observer;
        int lastVersion;

        Entry(Lifecycle lifecycle, Observer<? super T> observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
        }

        boolean active() {
            return lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0;
        }

        void deliver() {
            if (active() && lastVersion < version) {
                lastVersion = version;
                observer.onChanged(value);
            }
        }

        @Override
        public void onStateChanged(Lifecycle.State state) {
            if (state == Lifecycle.State.DESTROYED) {
                entries.remove(this);
                lifecycle.removeObserver(this);
            } else {
                deliver();
            }
        }
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // Adding an observer twice makes two entries; the library ignores that for the same owner,
        // throws otherwise.
        Entry entry = new Entry(lifecycle, observer);
        entries.add(entry);
        lifecycle.addObserver(entry);
        entry.deliver();
    }

    public T getValue() {
        return value;
    }

    protected void setValue(T newValue) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("setValue must be called on the main thread");
        }
        value = newValue;
        version++;
        for (Entry entry : new ArrayList<>(entries)) {
            entry.deliver();
        }
    }

    protected void postValue(T newValue) {
        // Every post is delivered; the library keeps only the last one pending before the main
        // thread runs.
        mainHandler.post(() -> setValue(newValue));
    }
}
