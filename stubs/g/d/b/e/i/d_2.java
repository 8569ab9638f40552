// Stand-in for Material's BottomSheetDialog (obfuscated g.d.b.e.i.d_2): a dialog at the bottom of
// the screen; c is its behavior, which d() makes when missing.
package g.d.b.e.i;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class d_2 extends Dialog {
    public BottomSheetBehavior c;

    public d_2(Context context, int theme) {
        super(context, theme);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void d() {
        if (c == null) {
            c = new BottomSheetBehavior();
        }
    }
}
