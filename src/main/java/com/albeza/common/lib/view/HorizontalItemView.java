/*
 * Builds its two text views in code rather than from a layout: the left one takes android:text
 * from the XML attributes and all spare width, pushing the right one to the end of the row. Only
 * the constructor taking an AttributeSet exists, so the view is created with attributes, as layout
 * inflation does.
 */
package com.albeza.common.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row with a label on the left (the android:text of its tag) and a value on the right. */
public class HorizontalItemView extends LinearLayout {
    private final TextView leftText;
    private final TextView rightText;

    public HorizontalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Only android:text is requested, so index 0 is that attribute; the TypedArray must be
        // recycled once read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        leftText = new TextView(context);
        leftText.setText(a.getText(0));
        a.recycle();
        // Zero width with weight 1 makes the label fill whatever the right text leaves.
        addView(leftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightText = new TextView(context);
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The value can only be set from code; XML gives it none.
     */
    public void setRightText(String text) {
        rightText.setText(text);
    }

    public void setLeftTextColor(int color) {
        leftText.setTextColor(color);
    }
}
