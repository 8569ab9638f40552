// Stand-in for AndroidX RecyclerView's GridLayoutManager: lines of spanCount spans, each item
// taking the spans its lookup M gives. SpanSizeLookup is also named c_2 in the app: c_2 is the
// class, SpanSizeLookup its subclass under the real name.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;
    public c_2 M = new SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.spanCount = spanCount;
    }

    @Override
    int spanCount() {
        return spanCount;
    }

    @Override
    int spanSize(int position) {
        return M.getSpanSize(position);
    }

    public abstract static class c_2 {
        public abstract int getSpanSize(int position);
    }

    public abstract static class SpanSizeLookup extends c_2 {
    }
}
