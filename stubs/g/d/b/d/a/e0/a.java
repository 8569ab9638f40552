// Stand-in for Google Mobile Ads RewardItem under its obfuscated name g.d.b.d.a.e0.a.
package g.d.b.d.a.e0;

import com.google.android.gms.ads.rewarded.RewardItem;

public class a implements RewardItem {
}
