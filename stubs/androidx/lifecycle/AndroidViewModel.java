// Stand-in for AndroidX Lifecycle's AndroidViewModel: a view model that keeps the Application.
package androidx.lifecycle;

import android.app.Application;

public class AndroidViewModel {
    private final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
