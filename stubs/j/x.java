// Stand-in for OkHttp's MediaType (obfuscated j.x): wraps a real okhttp3.MediaType.
package j;

import okhttp3.MediaType;

public final class x {
    public final MediaType type;

    private x(MediaType type) {
        this.type = type;
    }

    public static x b(String type) {
        return new x(MediaType.get(type));
    }
}
