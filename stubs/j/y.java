// Stand-in for OkHttp's MultipartBody (obfuscated j.y) and its Part (j.y.b).
package j;

import java.util.Collections;
import java.util.Iterator;

import okhttp3.MultipartBody;

public final class y {
    /**
     * One form-data part. Retrofit sends a nameless @Part only when it is a MultipartBody.Part or an
     * Iterable of them, and MultipartBody.Part is final; so this part is an Iterable holding its one
     * real part, and ApiService declares such parameters as @Part Iterable<MultipartBody.Part>,
     * which keeps each part's own name and filename.
     */
    public static final class b implements Iterable<MultipartBody.Part> {
        private final MultipartBody.Part part;

        private b(MultipartBody.Part part) {
            this.part = part;
        }

        public static b b(String name, String filename, f0 body) {
            return new b(MultipartBody.Part.createFormData(name, filename, body.body));
        }

        @Override
        public Iterator<MultipartBody.Part> iterator() {
            return Collections.singletonList(part).iterator();
        }
    }
}
