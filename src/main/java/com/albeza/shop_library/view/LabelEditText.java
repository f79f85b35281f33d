/*
 * Lays a label with a minimum width beside a single-line EditText that stretches, both filled from
 * the platform attributes of the layout tag. The setters below only reconfigure that one field,
 * and getEditContent reads it back trimmed.
 */
package com.albeza.shop_library.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A form row: a label (the layout's android:text, else the row's content description) beside an
 * input field (its android:hint). The field is made here, so screens reach it through getEditText().
 */
public class LabelEditText extends LinearLayout {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private final EditText editText;

    public LabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TextView label = new TextView(context);
        CharSequence labelText = text(context, attrs, "text");
        // getContentDescription already holds android:contentDescription here, because the
        // LinearLayout constructor above has read it from attrs; it is used only when android:text
        // gave nothing.
        label.setText(labelText.length() == 0 && getContentDescription() != null ? getContentDescription() : labelText);
        // 90 dp turned into pixels: at density 2.0 the label is at least 180 px wide.
        label.setMinWidth((int) (90 * context.getResources().getDisplayMetrics().density));
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setHint(text(context, attrs, "hint"));
        editText.setSingleLine(true);
        // Width 0 with weight 1 gives the field all the width the label leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /**
     * Resolves a platform attribute: a resource reference through getText, which keeps styling,
     * else the literal value, else an empty string, so callers never get null.
     */
    private static CharSequence text(Context context, AttributeSet attrs, String name) {
        if (attrs == null) {
            return "";
        }
        int res = attrs.getAttributeResourceValue(ANDROID, name, 0);
        if (res != 0) {
            return context.getText(res);
        }
        String value = attrs.getAttributeValue(ANDROID, name);
        return value == null ? "" : value;
    }

    public EditText getEditText() {
        return editText;
    }

    /** The text typed, trimmed. */
    public String getEditContent() {
        return editText.getText().toString().trim();
    }

    public void setEditContent(String text) {
        editText.setText(text);
    }

    /** At most this many characters. */
    public void setFilter(int maxLength) {
        // Replaces every filter the field had with this one length cap.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setEditSingleLine() {
        editText.setSingleLine(true);
    }
}
