// Stand-in for Play Core Task (obfuscated g.d.b.f.a.h.o): the update-info tasks here succeed when
// made, so c (addOnSuccessListener) runs its listener on the executor and b (addOnFailureListener)
// never does.
package g.d.b.f.a.h;

import java.util.concurrent.Executor;

public class o<T> {
    private final T result;

    public o(T result) {
        this.result = result;
    }

    public o<T> c(Executor executor, b listener) {
        executor.execute(() -> listener.a(result));
        return this;
    }

    public o<T> b(Executor executor, a listener) {
        return this;
    }
}
