// Stand-in for Google Mobile Ads AdView (banner): a plain view, inflatable from XML. No ad network
// is reached, so loading a request shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import g.d.b.d.a.f_2;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** loadAd under its obfuscated name. */
    public void a(f_2 request) {
    }

    public void loadAd(AdRequest request) {
        // Nothing is checked here, while Google Mobile Ads throws IllegalStateException when the
        // ad size or ad unit ID is unset.
        a(request);
    }
}
