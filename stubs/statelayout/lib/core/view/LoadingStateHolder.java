package statelayout.lib.core.view;

import android.view.View;

/**
 * Stand-in for the state-view library the list screens name (no library has this package): holds
 * a list's content view and its empty view and shows one of them.
 */
public class LoadingStateHolder {
    private final View content;
    private final View empty;

    public LoadingStateHolder(View content, View empty) {
        this.content = content;
        this.empty = empty;
    }

    public void showEmpty() {
        content.setVisibility(View.GONE);
        empty.setVisibility(View.VISIBLE);
    }

    public void showContent() {
        empty.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);
    }
}
