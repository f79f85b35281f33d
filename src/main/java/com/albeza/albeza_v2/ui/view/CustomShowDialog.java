package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2_hksmw.R;

/**
 * A title, a message and one button or a cancel and a confirm one; or, with the progress setters,
 * a waiting message alone. With setDismissOnclick(true) a button also closes the dialog.
 */
public class CustomShowDialog extends Dialog {
    private boolean dismissOnclick;

    public CustomShowDialog(Context context) {
        this(context, 0);
    }

    /** style 1 and 2 are the horizontal and vertical waiting dialogs: they show their text alone. */
    public CustomShowDialog(Context context, int style) {
        super(context);
        setContentView(R.layout.dialog_common_normal);
    }

    public CustomShowDialog setTitles(String text) {
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(text);
        return this;
    }

    public CustomShowDialog setMessage(String text) {
        ((TextView) findViewById(R.id.tv_dialog_message)).setText(text);
        return this;
    }

    public CustomShowDialog setNegativeButton(String text, View.OnClickListener listener) {
        return button(R.id.btn_dialog_negative, text, listener);
    }

    public CustomShowDialog setPositiveButton(String text, View.OnClickListener listener) {
        return button(R.id.btn_dialog_positive, text, listener);
    }

    public CustomShowDialog setOneButton(String text, View.OnClickListener listener) {
        return button(R.id.btn_dialog_one, text, listener);
    }

    public CustomShowDialog setHorizontalProgress(String text) {
        findViewById(R.id.tv_dialog_title).setVisibility(View.GONE);
        return setMessage(text);
    }

    public CustomShowDialog setVerticalProgress(String text) {
        return setHorizontalProgress(text);
    }

    public void setDismissOnclick(boolean dismissOnclick) {
        this.dismissOnclick = dismissOnclick;
    }

    private CustomShowDialog button(int id, String text, View.OnClickListener listener) {
        TextView button = findViewById(id);
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            if (dismissOnclick || listener == null) {
                dismiss();
            }
        });
        return this;
    }
}
