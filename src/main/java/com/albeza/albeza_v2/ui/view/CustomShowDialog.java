package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.albeza.albeza_v2_hksmw.R;

/**
 * A title, a message and one, or a negative and a positive, button; or, made with style 1 or 2, a
 * progress indicator (horizontal or round) with its text. A button closes the dialog only when
 * setDismissOnclick(true) was called.
 */
public class CustomShowDialog extends Dialog {
    private final TextView title;
    private final TextView message;
    private final int style;
    private boolean dismissOnClick;

    public CustomShowDialog(Context context) {
        this(context, 0);
    }

    public CustomShowDialog(Context context, int style) {
        super(context);
        this.style = style;
        setContentView(R.layout.dialog_common_normal);
        title = findViewById(R.id.tv_dialog_title);
        message = findViewById(R.id.tv_dialog_message);
    }

    public CustomShowDialog setTitles(String text) {
        title.setText(text);
        return this;
    }

    public CustomShowDialog setMessage(String text) {
        message.setText(text);
        return this;
    }

    public CustomShowDialog setDismissOnclick(boolean dismiss) {
        this.dismissOnClick = dismiss;
        return this;
    }

    public CustomShowDialog setOneButton(String text, View.OnClickListener listener) {
        return button(R.id.btn_dialog_one, text, listener);
    }

    public CustomShowDialog setPositiveButton(String text, View.OnClickListener listener) {
        return button(R.id.btn_dialog_positive, text, listener);
    }

    public CustomShowDialog setNegativeButton(String text, View.OnClickListener listener) {
        return button(R.id.btn_dialog_negative, text, listener);
    }

    public CustomShowDialog setHorizontalProgress(String text) {
        return progress(text);
    }

    public CustomShowDialog setVerticalProgress(String text) {
        return progress(text);
    }

    private CustomShowDialog progress(String text) {
        message.setText(text);
        ProgressBar bar = style == 1
                ? new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal)
                : new ProgressBar(getContext());
        bar.setIndeterminate(true);
        ((LinearLayout) message.getParent()).addView(bar, 1);
        return this;
    }

    private CustomShowDialog button(int id, String text, View.OnClickListener listener) {
        TextView button = findViewById(id);
        button.setText(text);
        button.setOnClickListener(v -> {
            if (dismissOnClick) {
                dismiss();
            }
            if (listener != null) {
                listener.onClick(v);
            }
        });
        button.setVisibility(View.VISIBLE);
        return this;
    }
}
