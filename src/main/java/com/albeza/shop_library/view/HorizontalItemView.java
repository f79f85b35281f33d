/*
 * Builds a horizontal row in code rather than from a layout: a TextView label, then an ImageView
 * alert icon that starts hidden. setAlertIv only changes the picture; the icon appears once
 * showAlertIv(true) is called.
 */
package com.albeza.shop_library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A menu row: its label (the layout's android:text) and an alert icon that can be shown or hidden. */
public class HorizontalItemView extends LinearLayout {
    /**
     * Namespace of the platform's own android: attributes in a layout's AttributeSet.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final ImageView alertIv;

    public HorizontalItemView(Context context) {
        this(context, null);
    }

    public HorizontalItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView label = new TextView(context);
        if (attrs != null) {
            // A @string reference wins. 0 means android:text held a literal or nothing, which is
            // then read as raw text; with no attrs the label stays empty.
            int res = attrs.getAttributeResourceValue(ANDROID, "text", 0);
            label.setText(res != 0 ? context.getString(res) : attrs.getAttributeValue(ANDROID, "text"));
        }
        alertIv = new ImageView(context);
        alertIv.setVisibility(View.GONE);
        addView(label);
        addView(alertIv);
    }

    public void setAlertIv(int resId) {
        alertIv.setImageResource(resId);
    }

    public void showAlertIv(boolean show) {
        alertIv.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
