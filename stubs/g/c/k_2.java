// Stand-in for Facebook FacebookCallback (obfuscated g.c.k_2). The app's callback implements none of
// its methods, so they do nothing unless overridden.
package g.c;

public interface k_2<T> {
    default void onSuccess(T result) {
    }

    default void onCancel() {
    }

    default void onError(m_2 error) {
    }
}
