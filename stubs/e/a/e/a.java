// Stand-in for AndroidX Activity's ActivityResult (obfuscated e.a.e.a): result code and data.
package e.a.e;

import android.content.Intent;

public final class a {
    public final int a_4;
    public final Intent b;

    public a(int resultCode, Intent data) {
        this.a_4 = resultCode;
        this.b = data;
    }
}
