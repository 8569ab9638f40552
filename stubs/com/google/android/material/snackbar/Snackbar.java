// Stand-in for Material's Snackbar: make puts its text in a bar, show adds the bar at the bottom of
// the screen's content; it stays until dismissed (the app only makes indefinite ones). The bar's
// child is the SnackbarContentLayout, whose action view runs the action and then dismisses the bar.
package com.google.android.material.snackbar;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Snackbar {
    public static final int LENGTH_INDEFINITE = -2;

    private final ViewGroup bar;
    private final ViewGroup parent;

    private Snackbar(ViewGroup parent) {
        this.parent = parent;
        bar = new FrameLayout(parent.getContext());
        bar.addView(new SnackbarContentLayout(parent.getContext()));
    }

    /**
     * The duration is ignored here, so the bar never hides on its own, while Material's Snackbar
     * hides after LENGTH_SHORT or LENGTH_LONG.
     */
    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            // Any ViewGroup counts here, and the topmost wins when no content view is met, while
            // Material stops at a CoordinatorLayout or falls back to a FrameLayout.
            if (v instanceof ViewGroup) {
                parent = (ViewGroup) v;
                if (v.getId() == android.R.id.content) {
                    break;
                }
            }
        }
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view.");
        }
        Snackbar snackbar = new Snackbar(parent);
        snackbar.content().getMessageView().setText(text);
        return snackbar;
    }

    private SnackbarContentLayout content() {
        return (SnackbarContentLayout) bar.getChildAt(0);
    }

    public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
        TextView actionView = content().getActionView();
        if (TextUtils.isEmpty(text) || listener == null) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
        } else {
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);
            actionView.setOnClickListener(view -> {
                listener.onClick(view);
                dismiss();
            });
        }
        return this;
    }

    public Snackbar setActionTextColor(int color) {
        content().getActionView().setTextColor(color);
        return this;
    }

    public void show() {
        if (bar.getParent() == null) {
            parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void dismiss() {
        parent.removeView(bar);
    }
}
