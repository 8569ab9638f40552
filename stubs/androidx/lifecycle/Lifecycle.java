// Stand-in for AndroidX Lifecycle's Lifecycle (the registry part): an owner's state, and the
// observers told when it changes.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {

    public enum State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

    public interface Observer {
        void onStateChanged(State state);
    }

    private final List<Observer> observers = new ArrayList<>();
    private State state = State.INITIALIZED;

    public State getCurrentState() {
        return state;
    }

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    /**
     * Observers hear every call, even an unchanged state; the library's registry skips those.
     */
    public void setCurrentState(State newState) {
        state = newState;
        for (Observer observer : new ArrayList<>(observers)) {
            observer.onStateChanged(newState);
        }
    }
}
