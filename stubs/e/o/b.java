// Stand-in for AndroidX Lifecycle's AndroidViewModel (obfuscated e.o.b): a view model that keeps
// the Application.
package e.o;

import android.app.Application;

public class b {
    private final Application application;

    public b(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
