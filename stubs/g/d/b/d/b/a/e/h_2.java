// Stand-in for the Google Sign-In switch map (obfuscated g.d.b.d.b.a.e.h_2): a_4[mode - 1] picks the
// sign-in intent for GoogleSignInClient.h(); mode 1 (Play services sign-in) takes the plain intent.
package g.d.b.d.b.a.e;

public class h_2 {
    public static final int[] a_4 = {2};
}
