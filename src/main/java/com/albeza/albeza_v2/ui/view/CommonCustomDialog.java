package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2_hksmw.R;

/**
 * A title, a message and a negative and a positive button, set up in a chain from with(context);
 * a button runs its listener and closes the dialog.
 */
public class CommonCustomDialog extends Dialog {
    private final TextView title;
    private final TextView message;

    private CommonCustomDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_common_normal);
        title = findViewById(R.id.tv_dialog_title);
        message = findViewById(R.id.tv_dialog_message);
    }

    public static CommonCustomDialog with(Context context) {
        return new CommonCustomDialog(context);
    }

    public CommonCustomDialog setTitles(String text) {
        title.setText(text);
        return this;
    }

    public CommonCustomDialog setMessage(String text) {
        message.setText(text);
        return this;
    }

    public CommonCustomDialog setMsgGravity(int gravity) {
        message.setGravity(gravity);
        return this;
    }

    public CommonCustomDialog setNegativeButton(String text, View.OnClickListener listener) {
        return button(R.id.btn_dialog_negative, text, listener);
    }

    public CommonCustomDialog setPositiveButton(String text, View.OnClickListener listener) {
        return button(R.id.btn_dialog_positive, text, listener);
    }

    private CommonCustomDialog button(int id, String text, final View.OnClickListener listener) {
        TextView button = findViewById(id);
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            listener.onClick(v);
            dismiss();
        });
        return this;
    }
}
