// Stand-in for AndroidX Lifecycle's ViewModelProvider.AndroidViewModelFactory (obfuscated e.o.r0):
// creates a view model through its (Application) constructor.
package e.o;

import android.app.Application;

public class r0 {
    private final Application application;

    public r0(Application application) {
        this.application = application;
    }

    public <T> T create(Class<T> modelClass) {
        try {
            return modelClass.getConstructor(Application.class).newInstance(application);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
