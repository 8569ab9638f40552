// Stand-in for Google Mobile Ads InitializationStatus (not named by the app's files): what
// MobileAds initialization reports to its listeners. No mediation adapters exist here, so it holds
// nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
