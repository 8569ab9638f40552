// Stand-in for Fresco's NativeCodeSetup (obfuscated g.c.v0.e.m_2): a says whether native code is used.
package g.c.v0.e;

public final class m_2 {
    public static boolean a;

    private m_2() {
    }
}
