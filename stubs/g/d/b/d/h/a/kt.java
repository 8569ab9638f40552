// Stand-in for the Google Mobile Ads InitializationStatus (obfuscated g.d.b.d.h.a.kt) reported
// without adapters.
package g.d.b.d.h.a;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class kt implements InitializationStatus {
    public kt(nt settings) {
    }
}
