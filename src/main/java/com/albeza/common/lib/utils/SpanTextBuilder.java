/*
 * Accumulates text in a SpannableStringBuilder and remembers where the latest piece starts, so
 * setForegroundColor colors just that piece. Calls chain, and build returns the builder itself
 * rather than a copy, so later calls still change it.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/** Builds a text piece by piece; a style applies to the piece added last. */
public final class SpanTextBuilder {
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    /**
     * Start offset of the last appended piece; a style spans from here to the current end.
     */
    private int start;

    private SpanTextBuilder(CharSequence first) {
        append(first);
    }

    public static SpanTextBuilder with(Context context, CharSequence first) {
        return new SpanTextBuilder(first);
    }

    public SpanTextBuilder append(CharSequence piece) {
        start = text.length();
        // A null piece appends nothing but still moves start to the end, so a following color
        // covers an empty range.
        text.append(piece == null ? "" : piece);
        return this;
    }

    public SpanTextBuilder setForegroundColor(int color) {
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CharSequence build() {
        return text;
    }
}
