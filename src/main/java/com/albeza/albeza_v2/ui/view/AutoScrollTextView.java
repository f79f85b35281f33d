/*
 * Cycles a one-line text through a list of titles every three seconds by posting a runnable on the
 * view itself. setList fills the list, startScroll and stopScroll post and remove that runnable,
 * and a tap hands the index of the title shown to the listener.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/** A one-line notice bar that shows its titles in turn; a tap reports the title shown. */
public class AutoScrollTextView extends AppCompatTextView {
    private static final long INTERVAL_MS = 3000;
    private final List<String> list = new ArrayList<>();
    private int position;
    private OnItemClickListener clickListener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (list.isEmpty()) return;
            // Wraps past the end: with three titles the index runs 0, 1, 2, 0. An empty list
            // returns early without reposting, so the cycle stops until startScroll is called
            // again.
            position = (position + 1) % list.size();
            setText(list.get(position));
            postDelayed(this, INTERVAL_MS);
        }
    };

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (clickListener != null) clickListener.onItemClick(position);
        });
    }

    public void setList(List<String> titles) {
        list.clear();
        list.addAll(titles);
        position = 0;
        setText(list.isEmpty() ? "" : list.get(0));
    }

    public void startScroll() {
        // Removing the runnable first keeps repeated calls from stacking several copies of it,
        // which would speed up the cycle.
        stopScroll();
        postDelayed(next, INTERVAL_MS);
    }

    public void stopScroll() {
        removeCallbacks(next);
    }

    public void setClickLisener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending step so that it doesn't keep reposting after the view leaves the
        // window.
        stopScroll();
        super.onDetachedFromWindow();
    }
}
