// Stand-in for GMS Tasks, which R8 merged into g.d.b.d.h.a.e33: e is forResult, d forException.
package g.d.b.d.h.a;

import g.d.b.d.n.c0;
import g.d.b.d.n.h_2;

public class e33 {
    public static <T> h_2<T> e(T result) {
        return new c0<>(result, null);
    }

    public static <T> h_2<T> d(Exception exception) {
        return new c0<>(null, exception);
    }
}
