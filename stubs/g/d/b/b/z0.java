// Stand-in for ExoPlayer MediaItem (obfuscated g.d.b.b.z0): fromUri(uri) makes one, getUri() reads it.
package g.d.b.b;

import android.net.Uri;

public final class z0 {
    private final Uri uri;

    private z0(Uri uri) {
        this.uri = uri;
    }

    public static z0 fromUri(String uri) {
        return new z0(Uri.parse(uri));
    }

    public Uri getUri() {
        return uri;
    }
}
