// Stand-in for Google Mobile Ads RewardItem (also named g.d.b.d.a.e0.a, which implements it): the
// reward a rewarded ad grants; the app reads nothing from it.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
