/*
 * Configures a single-line marquee that repeats forever, and reports itself as always focused so
 * that its text keeps scrolling.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A one-line text that keeps scrolling sideways, focused or not. */
public class AlwaysMarqueeTextView extends AppCompatTextView {
    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    /**
     * TextView runs a marquee only for a focused or selected view, so claiming focus keeps the
     * marquee running.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
