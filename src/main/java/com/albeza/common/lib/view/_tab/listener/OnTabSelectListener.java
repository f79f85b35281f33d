package com.albeza.common.lib.view._tab.listener;

/** Told when a tab of a SlidingTabLayout is tapped: a new one, or the one already selected. */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
