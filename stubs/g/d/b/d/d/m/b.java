// Stand-in for GMS ApiException (obfuscated g.d.b.d.d.m.b): a failed API call's Status, checked.
package g.d.b.d.d.m;

import com.google.android.gms.common.api.Status;

public class b extends Exception {
    /**
     * Unlike ApiException, the status message is left out of the text and the status is not kept.
     */
    public b(Status status) {
        super(status.getStatusCode() + ": ");
    }
}
