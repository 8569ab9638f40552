// Stand-in for AndroidX Activity's ActivityResultContracts.StartActivityForResult (obfuscated
// e.a.e.f.c_2): the input is the Intent to start, the output an ActivityResult.
package e.a.e.f;

public final class c_2 {
}
