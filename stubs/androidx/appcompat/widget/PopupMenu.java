// Stand-in for AndroidX AppCompat's PopupMenu: the framework PopupMenu (its menu, menu inflater,
// item-click listener and show).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

public class PopupMenu extends android.widget.PopupMenu {
    public PopupMenu(Context context, View anchor) {
        super(context, anchor);
    }
}
