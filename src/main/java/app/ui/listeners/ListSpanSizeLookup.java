/*
 * Tells a GridLayoutManager how many spans each item of the list activity's content adapter takes,
 * based on that item's view type.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selverel.app.ui.activities.ListActivity;

public class ListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final ListActivity activity;
    public ListSpanSizeLookup(ListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public int getSpanSize(int position) {
        // View types 0, 1, 2, 4 and 5 take 2 spans and type 3 takes 1; any other type takes 3, so
        // a type-3 item gets 1 and a type-9 item gets 3.
        int viewType = activity.contentAdapter.getItemViewType(position);
        if (viewType==4) {
            return 2;
        }
        else if (viewType==0) {
            return 2;
        }
        else if (viewType==1) {
            return 2;
        }
        else if (viewType==2) {
            return 2;
        }
        else if (viewType==3) {
            return 1;
        }
        else if (viewType==5) {
            return 2;
        }
        return 3;
    }
}
