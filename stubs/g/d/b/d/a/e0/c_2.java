// Stand-in for Google Mobile Ads RewardedAdLoadCallback (obfuscated g.d.b.d.a.e0.c_2): a(error) on a
// failed load, b(ad) with the loaded RewardedAd.
package g.d.b.d.a.e0;

import g.d.b.d.a.l_2;

public abstract class c_2 {
    public void a(l_2 loadAdError) {
    }

    public void b(Object rewardedAd) {
    }
}
