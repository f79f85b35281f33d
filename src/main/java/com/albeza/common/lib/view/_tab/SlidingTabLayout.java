/*
 * setViewPager builds one equal-width TextView per adapter page and listens for page changes, so
 * taps and swipes both recolor the tabs through highlight. A tap on the current page only reports
 * a reselect; a tap on another page moves the pager, whose page-change event does the
 * highlighting, and then reports the selection.
 */
package com.albeza.common.lib.view._tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;

/**
 * A row of tabs over a ViewPager, one per page, titled by the pager's adapter. A tap shows that
 * page and tells the listener; the selected tab is drawn highlighted.
 */
public class SlidingTabLayout extends LinearLayout {
    /**
     * ARGB colors of the selected tab and of all the others.
     */
    private static final int SELECTED = 0xFF3D7BF7;
    private static final int NORMAL = 0xFF666666;
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    /**
     * Kept in a field so the same instance can be removed when another pager is attached.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            highlight(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager pager) {
        // Detaching from the old pager keeps its swipes from recoloring the new tabs.
        if (viewPager != null) viewPager.removeOnPageChangeListener(pageChangeListener);
        viewPager = pager;
        removeAllViews();
        // The pager must already have an adapter; the tabs reflect its count at this moment, and
        // later adapter changes are not picked up.
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            // Padding is in raw pixels, so the tab height varies with screen density.
            tab.setPadding(0, 24, 0, 24);
            // The loop variable changes, so the lambda captures a final copy.
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(pageChangeListener);
        // Colors the tabs for the page shown now, since attaching fires no page-change event.
        highlight(pager.getCurrentItem());
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void onTabClick(int position) {
        // Taps come only from tabs made in setViewPager, so viewPager is set by then.
        if (viewPager.getCurrentItem() == position) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        // Triggers onPageSelected, which highlights the tapped tab.
        viewPager.setCurrentItem(position);
        if (listener != null) listener.onTabSelect(position);
    }

    private void highlight(int position) {
        // Each child is cast to TextView, so a child of any other type added to this layout would
        // fail the cast.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? SELECTED : NORMAL);
        }
    }
}
