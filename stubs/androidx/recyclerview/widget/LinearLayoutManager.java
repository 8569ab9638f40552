// Stand-in for AndroidX RecyclerView's LinearLayoutManager: items one after another, vertically or
// horizontally. Grid layout is the same with several items side by side in a line.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    final int orientation;

    public LinearLayoutManager(Context context) {
        this(context, RecyclerView.VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored; the library lays items out from the end when it is true.
        this.orientation = orientation;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == RecyclerView.VERTICAL;
    }

    int spanCount() {
        return 1;
    }

    int spanSize(int position) {
        return 1;
    }

    /**
     * Measures (cross < 0: unbounded) or lays out the lines of items across the given cross-axis
     * length; sets extent, and returns how far the items reach across when measuring.
     */
    private int place(RecyclerView view, int cross, boolean layout) {
        boolean vertical = orientation == RecyclerView.VERTICAL;
        int spans = spanCount();
        int offset = 0;
        int lineLength = 0;
        int usedSpans = spans;
        int crossMax = 0;
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            // A span wider than the grid is cut to spanCount; the library's GridLayoutManager
            // throws for it.
            int span = Math.min(spanSize(i), spans);
            if (usedSpans + span > spans) {
                offset += lineLength;
                lineLength = 0;
                usedSpans = 0;
            }
            int cellStart = cross * usedSpans / spans;
            int cellLength = cross < 0 ? -1 : cross * (usedSpans + span) / spans - cellStart;
            // Margins are never read; the library adds them, and item decorations, around each
            // child.
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (layout) {
                int main = vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
                int other = vertical ? child.getMeasuredWidth() : child.getMeasuredHeight();
                if (vertical) {
                    child.layout(cellStart, offset, cellStart + other, offset + main);
                } else {
                    child.layout(offset, cellStart, offset + main, cellStart + other);
                }
            } else {
                int crossSpec = spec(vertical ? lp.width : lp.height, cellLength);
                int mainSpec = spec(vertical ? lp.height : lp.width, -1);
                child.measure(vertical ? crossSpec : mainSpec, vertical ? mainSpec : crossSpec);
            }
            int main = vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
            crossMax = Math.max(crossMax, cellStart + (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()));
            lineLength = Math.max(lineLength, main);
            usedSpans += span;
        }
        extent = offset + lineLength;
        return layout ? extent : crossMax;
    }

    private static int spec(int size, int available) {
        if (size >= 0) {
            return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        }
        if (available < 0) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        return View.MeasureSpec.makeMeasureSpec(available, size == ViewGroup.LayoutParams.MATCH_PARENT
                ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }

    @Override
    void measure(RecyclerView view, int widthSpec, int heightSpec) {
        boolean vertical = orientation == RecyclerView.VERTICAL;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int cross = View.MeasureSpec.getMode(crossSpec) == View.MeasureSpec.UNSPECIFIED
                ? -1 : View.MeasureSpec.getSize(crossSpec);
        int crossMax = place(view, cross, false);
        int crossSize = View.MeasureSpec.getMode(crossSpec) == View.MeasureSpec.EXACTLY ? cross : crossMax;
        int mainSize = View.resolveSize(extent, vertical ? heightSpec : widthSpec);
        view.setMeasured(vertical ? crossSize : mainSize, vertical ? mainSize : crossSize);
    }

    @Override
    void layout(RecyclerView view) {
        place(view, orientation == RecyclerView.VERTICAL ? view.getWidth() : view.getHeight(), true);
    }
}
