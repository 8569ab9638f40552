// Stand-in for AndroidX AppCompat's PopupMenu (obfuscated e.b.h.m0), on the framework PopupMenu:
// a is its context, b its menu, d the helper whose f() shows it, e the item-click listener.
package e.b.h;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class m0 {
    public final Context a;
    public final Menu b;
    public final MenuPopupHelper d;
    public a e;
    private final PopupMenu popup;

    public interface a {
        boolean onMenuItemClick(MenuItem item);
    }

    public m0(Context context, View anchor) {
        a = context;
        popup = new PopupMenu(context, anchor);
        b = popup.getMenu();
        d = new MenuPopupHelper();
    }

    public final class MenuPopupHelper {
        /** Shows the popup; the chosen item goes to the listener in e. */
        public boolean f() {
            popup.setOnMenuItemClickListener(item -> e != null && e.onMenuItemClick(item));
            popup.show();
            return true;
        }
    }
}
