// Stand-in for Facebook CallbackManagerImpl (obfuscated g.c.x0.d_2): field a maps request codes to
// callbacks (d_2.a), which the activity's onActivityResult hands results to; d_2.b is the
// RequestCodeOffset enum (Login.a() is the login request code) and b.get the static callbacks.
package g.c.x0;

import android.content.Intent;

import g.c.g_2;

import java.util.HashMap;
import java.util.Map;

public class d_2 implements g_2 {
    public final Map<Integer, a> a = new HashMap<>();

    public interface a {
        boolean a(int resultCode, Intent data);
    }

    public enum b {
        Login;

        private static final Map<Integer, a> STATIC_CALLBACKS = new HashMap<>();

        /** The request code: the SDK's callback offset (0xface) plus this offset. */
        public int a() {
            return 0xface + ordinal();
        }

        /**
         * Nothing can register a static callback in this stub, so get always gives null.
         */
        public static a get(Integer requestCode) {
            return STATIC_CALLBACKS.get(requestCode);
        }
    }
}
