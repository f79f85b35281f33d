package com.albeza.shop_library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A form row: a label (the row's content description) and the text field the form reads and fills. */
public class LabelEditText extends LinearLayout {
    private final EditText editText;

    public LabelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        if (getContentDescription() != null) {
            android.widget.TextView label = new android.widget.TextView(context);
            label.setText(getContentDescription());
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        editText = new EditText(context);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public EditText getEditText() {
        return editText;
    }

    public String getEditContent() {
        return editText.getText().toString().trim();
    }

    public void setEditContent(String text) {
        editText.setText(text);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setEditSingleLine() {
        editText.setSingleLine(true);
    }
}
