// Stand-in for Play Billing's BillingResults constants (obfuscated g.a.a.a.p).
package g.a.a.a;

public class p {
    public static final g_2 b = result(-2);
    public static final g_2 f = result(5);
    public static final g_2 g = result(-2);
    public static final g_2 h = result(-2);
    public static final g_2 j = result(5);
    public static final g_2 l = result(0);
    public static final g_2 m = result(-1);
    public static final g_2 n = result(-3);
    public static final g_2 o = result(-2);
    public static final g_2 p = result(-2);

    /**
     * Sets only codes; Play Billing's results also carry debug messages.
     */
    static g_2 result(int responseCode) {
        g_2 result = new g_2();
        result.a = responseCode;
        return result;
    }
}
