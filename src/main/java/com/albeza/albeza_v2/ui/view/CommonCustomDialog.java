package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2_hksmw.R;

/** A title, a message (links in it can be tapped) and a negative and a positive button. */
public class CommonCustomDialog extends Dialog {

    public CommonCustomDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_common_normal);
    }

    public static CommonCustomDialog with(Context context) {
        return new CommonCustomDialog(context);
    }

    public CommonCustomDialog setTitles(String title) {
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        return this;
    }

    public CommonCustomDialog setMessage(CharSequence message) {
        TextView text = findViewById(R.id.tv_dialog_message);
        text.setText(message);
        text.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public CommonCustomDialog setNegativeButton(String text, View.OnClickListener listener) {
        return button(R.id.btn_dialog_negative, text, listener);
    }

    public CommonCustomDialog setPositiveButton(String text, View.OnClickListener listener) {
        return button(R.id.btn_dialog_positive, text, listener);
    }

    private CommonCustomDialog button(int id, String text, View.OnClickListener listener) {
        TextView button = findViewById(id);
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(listener);
        return this;
    }
}
