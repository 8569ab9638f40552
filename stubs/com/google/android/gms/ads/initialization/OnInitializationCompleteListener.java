// Stand-in for Google Mobile Ads OnInitializationCompleteListener (not named by the app's files; its
// method keeps the obfuscated name a that SelveRel calls): the app's AdsInitializationListener
// implements it.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void a(InitializationStatus status);
}
