// Stand-in for AndroidX RecyclerView. Once in a window, it makes and binds a holder for every item
// of its adapter (no recycling) and does so again on every notify call; its layout manager lays the items out in
// a list or grid; scrollBy/smoothScrollToPosition scroll it and tell the scroll listeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) {
            return;
        }
        // app:layoutManager names the layout manager class, as in the library.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            // Only LinearLayoutManager's full class name counts; the library creates any named
            // manager by reflection, accepts short names, and also reads spanCount and
            // reverseLayout.
            if ("layoutManager".equals(attrs.getAttributeName(i))
                    && LinearLayoutManager.class.getName().equals(attrs.getAttributeValue(i))) {
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.orientation});
                setLayoutManager(new LinearLayoutManager(context, a.getInt(0, VERTICAL), false));
                a.recycle();
            }
        }
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.observers.remove(this);
        }
        adapter = newAdapter;
        // As in the library, no holder is made before the list is in a window; onAttachedToWindow
        // makes them.
        if (isAttachedToWindow()) {
            if (adapter != null) {
                adapter.observers.add(this);
            }
            rebuild();
        }
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        // A null manager throws here; the library accepts null.
        manager.view = this;
        requestLayout();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void smoothScrollToPosition(int position) {
        if (position >= 0 && position < getChildCount()) {
            View child = getChildAt(position);
            // Jumps at once so the item starts the window; the library animates the scroll.
            scrollBy(child.getLeft() - getScrollX(), child.getTop() - getScrollY());
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        LayoutManager manager = layoutManager;
        int dx = manager != null && manager.canScrollHorizontally() ? clamp(getScrollX() + x, manager.extent - getWidth()) - getScrollX() : 0;
        int dy = manager != null && manager.canScrollVertically() ? clamp(getScrollY() + y, manager.extent - getHeight()) - getScrollY() : 0;
        // Moves the view's own scroll offset; the library shifts the item views instead, keeps
        // getScrollX and getScrollY at zero, and ignores scrollTo.
        scrollTo(getScrollX() + dx, getScrollY() + dy);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    /** Drops every item view and makes and binds a holder for each item again. */
    void rebuild() {
        // Dropped rows stop their animations, or the framework keeps drawing them as disappearing.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).clearAnimation();
        }
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.position = position;
            addView(holder.itemView);
            adapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (adapter != null && !adapter.observers.contains(this)) {
            adapter.observers.add(this);
            rebuild();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (adapter != null) {
            adapter.observers.remove(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (layoutManager == null) {
            setMeasuredDimension(resolveSize(0, widthSpec), resolveSize(0, heightSpec));
        } else {
            layoutManager.measure(this, widthSpec, heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager != null) {
            layoutManager.layout(this);
        }
    }

    void setMeasured(int width, int height) {
        setMeasuredDimension(width, height);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Given even with no layout manager; the library throws then, and otherwise asks the
        // manager.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** The adapter: counts, makes and binds the items, and notifies. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView view : new ArrayList<>(observers)) {
                view.rebuild();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    /** An item's view and its place in the adapter. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Measures and places the item views; extent is the length of all of them along the scroll axis. */
    public abstract static class LayoutManager {
        int extent;
        RecyclerView view;

        public int getItemCount() {
            return view == null || view.adapter == null ? 0 : view.adapter.getItemCount();
        }

        /** The position of the last item that shows in the list's scrolled window, or -1. */
        public int findLastVisibleItemPosition() {
            int last = -1;
            for (int i = 0; view != null && i < view.getChildCount(); i++) {
                View child = view.getChildAt(i);
                boolean shown = canScrollHorizontally() ? child.getLeft() < view.getScrollX() + view.getWidth()
                        : child.getTop() < view.getScrollY() + view.getHeight();
                if (shown) {
                    last = i;
                }
            }
            return last;
        }

        public abstract boolean canScrollHorizontally();

        public abstract boolean canScrollVertically();

        abstract void measure(RecyclerView view, int widthSpec, int heightSpec);

        abstract void layout(RecyclerView view);
    }
}
