// Stand-in for Fresco's ImagePipelineConfig (obfuscated g.c.v0.e.j_2) and its Builder (j_2.a); the
// second constructor arguments are the synthetic ones the app passes as null. Nothing is fetched
// here, so there is nothing to configure.
package g.c.v0.e;

import android.content.Context;

public class j_2 {
    public j_2(a builder, Object synthetic) {
    }

    public static class a {
        public a(Context context, Object synthetic) {
        }
    }
}
