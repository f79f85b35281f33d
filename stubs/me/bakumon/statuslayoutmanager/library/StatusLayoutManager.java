package me.bakumon.statuslayoutmanager.library;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Replacement for Bakumon's StatusLayoutManager (me.bakumon:status-layout-manager, not served):
 * swaps a content view in its parent for an empty (or error) layout and back. Only the members
 * the app calls.
 */
public class StatusLayoutManager {
    private final View contentLayout;
    private final View emptyLayout;
    private final int errorLayoutId;
    private final int backgroundColor;
    private View shown;

    private StatusLayoutManager(Builder builder) {
        contentLayout = builder.contentLayout;
        emptyLayout = builder.emptyLayout;
        errorLayoutId = builder.errorLayoutId;
        backgroundColor = builder.backgroundColor;
        shown = contentLayout;
    }

    public void showEmptyLayout() {
        if (emptyLayout != null) {
            emptyLayout.setBackgroundColor(backgroundColor);
            replace(emptyLayout);
        }
    }

    public void showSuccessLayout() {
        replace(contentLayout);
    }

    /** Puts view where the shown one is, with its layout params. */
    private void replace(View view) {
        if (view == shown) {
            return;
        }
        ViewGroup parent = (ViewGroup) shown.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(shown);
        ViewGroup.LayoutParams params = shown.getLayoutParams();
        parent.removeViewAt(index);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view, index, params);
        shown = view;
    }

    public static final class Builder {
        private final View contentLayout;
        private View emptyLayout;
        private int errorLayoutId;
        private int backgroundColor;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        public Builder setEmptyLayout(View emptyLayout) {
            this.emptyLayout = emptyLayout;
            return this;
        }

        /** The layout an error would show; kept, as nothing here shows an error. */
        public Builder setErrorLayout(int errorLayoutId) {
            this.errorLayoutId = errorLayoutId;
            return this;
        }

        public Builder setDefaultLayoutsBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
