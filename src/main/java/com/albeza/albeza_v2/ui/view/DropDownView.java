package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A panel that drops down over the screen below it with the content it is given; a tap on the
 * dimmed rest of it closes it.
 */
public class DropDownView extends FrameLayout {
    public DropDownView(Context context) {
        this(context, null);
    }

    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x88000000);
        setVisibility(GONE);
        setOnClickListener(v -> collapseDropDown());
    }

    public boolean isExpanded() {
        return getVisibility() == VISIBLE;
    }

    public void expandDropDown(View content) {
        removeAllViews();
        content.setClickable(true);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(VISIBLE);
    }

    public void collapseDropDown() {
        setVisibility(GONE);
        removeAllViews();
    }
}
