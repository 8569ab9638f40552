// Stand-in for OkHttp's RequestBody (obfuscated j.f0): wraps a real okhttp3.RequestBody.
package j;

import okhttp3.RequestBody;

public final class f0 {
    public final RequestBody body;

    private f0(RequestBody body) {
        this.body = body;
    }

    /** type may be null: the part then goes without a Content-Type. */
    public static f0 c(x type, byte[] content) {
        return new f0(RequestBody.create(type == null ? null : type.type, content));
    }
}
