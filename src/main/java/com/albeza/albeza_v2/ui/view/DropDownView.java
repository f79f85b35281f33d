package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A panel that drops down over the content below it, showing one view at a time. */
public class DropDownView extends FrameLayout {
    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return getVisibility() == VISIBLE;
    }

    public void expandDropDown(View content) {
        removeAllViews();
        addView(content);
        setVisibility(VISIBLE);
    }

    public void collapseDropDown() {
        removeAllViews();
        setVisibility(GONE);
    }
}
