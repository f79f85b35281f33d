package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.albeza.albeza_v2_hksmw.R;

/** A screen's title bar: a background and a centred title. */
public class TitleBar extends FrameLayout {
    private final TextView tv_title;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        tv_title = new TextView(context);
        tv_title.setTextSize(18);
        tv_title.setSingleLine(true);
        addView(tv_title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTitleBgValue(int color) {
        setBackgroundColor(color);
    }

    /** Colours the title with a colour resource. */
    public void setTiteTextViewColor(int colorRes) {
        tv_title.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setTiteTextView(String title) {
        tv_title.setText(title);
    }

    public TextView getTv_title() {
        return tv_title;
    }

    /** Puts a "消息" (messages) button at the right of the bar, tapped with listener. */
    public void setRightOnClickListener(OnClickListener listener) {
        TextView right = new TextView(getContext());
        right.setId(R.id.tv_titlebar_right);
        right.setText("消息");
        right.setPadding(24, 0, 24, 0);
        right.setOnClickListener(listener);
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }
}
