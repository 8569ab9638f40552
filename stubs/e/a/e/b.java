// Stand-in for AndroidX Activity's ActivityResultCallback (obfuscated e.a.e.b).
package e.a.e;

public interface b {
    void onActivityResult(Object result);
}
