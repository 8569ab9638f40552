// Stand-in for GMS Logger (obfuscated g.d.b.d.d.o.a): a(message) logs at debug level.
package g.d.b.d.d.o;

import android.util.Log;

public class a {
    private final String tag;

    public a(String tag) {
        this.tag = tag;
    }

    public void a(String message) {
        Log.d(tag, message);
    }
}
