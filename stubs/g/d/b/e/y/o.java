// Stand-in for Material's snackbar action click (obfuscated g.d.b.e.y.o): runs the app's listener,
// then dismisses the snackbar.
package g.d.b.e.y;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class o implements View.OnClickListener {
    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public o(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        snackbar.dismiss();
    }
}
