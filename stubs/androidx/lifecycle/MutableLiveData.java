// Stand-in for AndroidX Lifecycle's MutableLiveData; the obfuscated name e.o.e0 is the same class.
package androidx.lifecycle;

public class MutableLiveData<T> extends e.o.e0<T> {
}
