// Stand-in for Google Mobile Ads AdRequest under its real name; the same request as the obfuscated
// g.d.b.d.a.f_2, which it extends.
package com.google.android.gms.ads;

import g.d.b.d.a.f_2;

public class AdRequest extends f_2 {
    AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends f_2.a {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
