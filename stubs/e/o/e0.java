// Stand-in for AndroidX Lifecycle's MutableLiveData under its obfuscated name e.o.e0; k is
// postValue (safe from any thread).
package e.o;

import androidx.lifecycle.LiveData;

public class e0<T> extends LiveData<T> {

    public void k(T value) {
        postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
