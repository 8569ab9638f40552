// Stand-in for Play Billing BillingResult (obfuscated g.a.a.a.g_2): a is the response code (0 OK,
// 1 USER_CANCELED, -1 SERVICE_DISCONNECTED, -2 FEATURE_NOT_SUPPORTED, -3 SERVICE_TIMEOUT,
// 5 DEVELOPER_ERROR, 6 ERROR).
package g.a.a.a;

public class g_2 {
    public int a;
}
