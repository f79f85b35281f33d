/*
 * Subclasses WebView without adding behaviour; each constructor passes its arguments to the
 * matching WebView one, and the two-argument form is the one layout inflation calls with the XML
 * attributes.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The app's web view: a plain WebView, usable from layouts. */
public class OriginalWebView extends WebView {
    public OriginalWebView(Context context) {
        super(context);
    }

    public OriginalWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OriginalWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
