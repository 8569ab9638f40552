// Stand-in for Material's BottomNavigationView: a row with one button per item of its menu;
// a (inflateMenu) adds a menu's items, and a tap tells the listener which item was chosen.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {
    private final Menu menu;
    private b listener;

    /** Told of the chosen item; true keeps it selected. */
    public interface b {
        default boolean onNavigationItemSelected(MenuItem item) {
            return false;
        }
    }

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A framework menu to hold the items.
        menu = new PopupMenu(context, this).getMenu();
    }

    public Menu getMenu() {
        return menu;
    }

    public void a(int menuRes) {
        new MenuInflater(getContext()).inflate(menuRes, menu);
        removeAllViews();
        // There is no item limit here, while Material throws IllegalArgumentException past five
        // items.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView button = new TextView(getContext());
            button.setText(item.getTitle());
            button.setGravity(Gravity.CENTER);
            button.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            button.setOnClickListener(v -> {
                if (listener != null && listener.onNavigationItemSelected(item)) {
                    for (int j = 0; j < getChildCount(); j++) {
                        // Only the buttons' selected state changes, and no button starts selected,
                        // while Material checks the menu item itself and selects the first item at
                        // inflation.
                        getChildAt(j).setSelected(getChildAt(j) == v);
                    }
                }
            });
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnNavigationItemSelectedListener(b listener) {
        this.listener = listener;
    }
}
