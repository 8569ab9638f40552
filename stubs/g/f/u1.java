// Stand-in for OneSignal (obfuscated g.f.u1), whose 3.x-style init SelveRel inlines. It keeps its
// settings (log levels e and d, the init builder D, the app id r was given) and the tags A sets,
// and sends nothing: no device is registered and no notification arrives. getTags() returns the
// tags kept.
package g.f;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class u1 {
    public static j_2 e = j_2.NONE;
    public static j_2 d = j_2.NONE;
    public static f_2 D;
    public static String appId;
    private static final Map<String, String> TAGS = new HashMap<>();

    public static void r(Context context, String googleProjectNumber, String oneSignalAppId,
                         k_2 openedHandler, NotificationReceivedHandler receivedHandler) {
        // Context, project number and handlers go unused here, unlike OneSignal's init.
        appId = oneSignalAppId;
    }

    public static synchronized void A(String key, String value) {
        TAGS.put(key, value);
    }

    /**
     * Returns the tags at once; OneSignal's getTags hands them to a GetTagsHandler later.
     */
    public static synchronized Map<String, String> getTags() {
        return new HashMap<>(TAGS);
    }

    /** LOG_LEVEL. */
    public enum j_2 {
        NONE, VERBOSE
    }

    /** OSInFocusDisplayOption. */
    public enum m_2 {
        Notification
    }

    /** NotificationOpenedHandler; the app's handler implements no method. */
    public interface k_2 {
    }

    public interface NotificationReceivedHandler {
    }

    /** Builder: a context, b opened handler, c received handler, d unsubscribe when disabled, e display. */
    public static class f_2 {
        public Context a;
        public k_2 b;
        public NotificationReceivedHandler c;
        public boolean d;
        public m_2 e;

        public f_2(Context context, Object synthetic) {
            a = context;
        }
    }
}
