// Stand-in for AndroidX Lifecycle's ViewModelProvider, as far as the app uses it: its
// AndroidViewModelFactory creates a view model through its (Application) constructor.
package androidx.lifecycle;

import android.app.Application;

public class ViewModelProvider {

    public static class AndroidViewModelFactory {
        private final Application application;

        public AndroidViewModelFactory(Application application) {
            this.application = application;
        }

        public <T> T create(Class<T> modelClass) {
            try {
                // Needs an (Application) constructor; the library builds plain ViewModels without
                // arguments.
                return modelClass.getConstructor(Application.class).newInstance(application);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
