// Stand-in for the Google Mobile Ads adapter creator (obfuscated g.d.b.d.h.a.f50) that
// MobileAds.initialize hands the settings manager; no adapters are created here.
package g.d.b.d.h.a;

public class f50 {
}
