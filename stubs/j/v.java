// Stand-in for OkHttp's HttpUrl (obfuscated j.v) and its Builder (j.v.a): wraps a real okhttp3.HttpUrl.
package j;

import java.util.List;

import okhttp3.HttpUrl;

public final class v {
    public final HttpUrl url;
    /** The path segments; the last is empty when the path ends in /. */
    public final List<String> f;

    v(HttpUrl url) {
        this.url = url;
        this.f = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    public static final class a {
        private HttpUrl url;

        /** Parses input, relative to base when base is not null. */
        public a c(v base, String input) {
            url = base == null ? HttpUrl.get(input) : base.url.resolve(input);
            return this;
        }

        public v a() {
            return new v(url);
        }
    }
}
