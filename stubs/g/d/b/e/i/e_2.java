// Stand-in for Material's BottomSheetDialogFragment (obfuscated g.d.b.e.i.e_2): a DialogFragment
// shown in a BottomSheetDialog.
package g.d.b.e.i;

import android.app.Dialog;
import android.os.Bundle;

public class e_2 extends e.l.b.l_2 {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        l = new d_2(getContext(), getTheme());
        return l;
    }
}
