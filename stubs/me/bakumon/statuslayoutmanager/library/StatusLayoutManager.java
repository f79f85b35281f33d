package me.bakumon.statuslayoutmanager.library;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Bakumon's StatusLayoutManager (me.bakumon:status-layout-manager), which no
 * registry serves: swaps a content view in its parent for an empty layout and back. Only the
 * members the app calls.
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
        if (emptyLayout != null) {
            emptyLayout.setBackgroundColor(backgroundColor);
        }
    }

    public void showEmptyLayout() {
        replace(emptyLayout);
    }

    public void showSuccessLayout() {
        replace(contentLayout);
    }

    private void replace(View next) {
        ViewGroup parent = (ViewGroup) shown.getParent();
        if (next == null || next == shown || parent == null) {
            return;
        }
        int index = parent.indexOfChild(shown);
        ViewGroup.LayoutParams params = shown.getLayoutParams();
        parent.removeViewAt(index);
        if (next.getParent() != null) {
            ((ViewGroup) next.getParent()).removeView(next);
        }
        parent.addView(next, index, params);
        shown = next;
    }

    public static class Builder {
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
