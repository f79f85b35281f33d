package com.whos.swiperefreshandload.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the "SwipeRefreshLayout with load-more" widget (com.whos.swiperefreshandload),
 * which no registry serves: a container that keeps the listeners and the pull mode it is given.
 * Only the members the app calls.
 */
public class SwipeRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadListener {
        void onLoad();
    }

    /** Which pull gestures are on: from the top (refresh), from the end (load more), or both. */
    public enum Mode {
        PULL_FROM_START, PULL_FROM_END, BOTH, DISABLED
    }

    private OnRefreshListener onRefreshListener;
    private OnLoadListener onLoadListener;
    private Mode mode = Mode.PULL_FROM_START;
    private boolean loadNoFull;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /** Whether load-more may start when the list does not fill the screen. */
    public void setLoadNoFull(boolean loadNoFull) {
        this.loadNoFull = loadNoFull;
    }
}
