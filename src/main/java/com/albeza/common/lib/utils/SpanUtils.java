/*
 * Builds styled text one piece at a time: append records where the new piece starts, and each
 * setter spans from there to the current end, so several styles stack on the latest piece only.
 * create returns the live builder, not a copy.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;

/** Builds styled text piece by piece; a style applies to the piece added last. */
public final class SpanUtils {
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    /**
     * Offset where the last appended piece begins.
     */
    private int start;

    public SpanUtils() {
    }

    public static SpanUtils with(Context context, CharSequence first) {
        return new SpanUtils().append(first);
    }

    public SpanUtils append(CharSequence piece) {
        start = text.length();
        // Null appends nothing, leaving the range for the next style empty.
        text.append(piece == null ? "" : piece);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    /**
     * With isDp true the size is read as dp, otherwise as pixels.
     */
    public SpanUtils setFontSize(int size, boolean isDp) {
        return span(new AbsoluteSizeSpan(size, isDp));
    }

    public SpanUtils setClickSpan(ClickableSpan click) {
        return span(click);
    }

    private SpanUtils span(Object what) {
        // EXCLUSIVE_EXCLUSIVE keeps a style from spreading onto text appended later.
        text.setSpan(what, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder create() {
        return text;
    }
}
