// Stand-in for Play Core AppUpdateManager (obfuscated g.d.b.f.a.a.b). No store offers an update
// unless a test's own call does: b.setUpdateAvailable(true) (static, for the whole process: a test
// that sets it sets it back to false). Then b() reports availability 2, and a flow started with d
// reports the download (install status 11, once) to the registered install listeners on the main
// looper; a() (completeUpdate) installs it, after which no update is available.
package g.d.b.f.a.a;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallState;

import g.d.b.f.a.h.d_2;
import g.d.b.f.a.h.o;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class b {
    private static boolean updateAvailable;
    private static int installStatus;
    private final List<g.d.b.f.a.d.b> listeners = new CopyOnWriteArrayList<>();

    public static synchronized void setUpdateAvailable(boolean available) {
        updateAvailable = available;
        installStatus = 0;
    }

    /**
     * Returns nothing here; the real completeUpdate returns a Task.
     */
    public void a() {
        synchronized (b.class) {
            if (installStatus == 11) {
                setUpdateAvailable(false);
            }
        }
    }

    public o<a> b() {
        synchronized (b.class) {
            return new o<>(new a(updateAvailable ? 2 : 1, installStatus));
        }
    }

    public void c(g.d.b.f.a.d.b listener) {
        listeners.add(listener);
    }

    /**
     * The update type is ignored and no activity is started; the real manager returns false when
     * the info disallows that type or was used before.
     */
    public boolean d(a info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (info.o() != 2) {
            return false;
        }
        synchronized (b.class) {
            if (installStatus == 11) {
                return true;
            }
            installStatus = 11;
        }
        InstallState downloaded = new InstallState(11);
        for (g.d.b.f.a.d.b listener : listeners) {
            d_2.a.execute(() -> listener.a(downloaded));
        }
        return true;
    }

    public void e(g.d.b.f.a.d.b listener) {
        listeners.remove(listener);
    }
}
