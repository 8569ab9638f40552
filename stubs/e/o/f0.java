// Stand-in for AndroidX Lifecycle's Observer under its obfuscated name e.o.f0: the same interface.
package e.o;

public interface f0<T> extends androidx.lifecycle.Observer<T> {
}
