// Stand-in for Facebook AccessTokenTracker (obfuscated g.c.f_2): once b() (startTracking) has run,
// a(old, new) hears every change of the current access token (LoginManager sets it).
package g.c;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class f_2 {
    private static final List<f_2> TRACKERS = new CopyOnWriteArrayList<>();

    public abstract void a(a oldToken, a newToken);

    public void b() {
        if (!TRACKERS.contains(this)) {
            // Once added, a tracker is never removed; the Facebook SDK offers stopTracking.
            TRACKERS.add(this);
        }
    }

    public static void currentTokenChanged(a oldToken, a newToken) {
        for (f_2 tracker : TRACKERS) {
            tracker.a(oldToken, newToken);
        }
    }
}
