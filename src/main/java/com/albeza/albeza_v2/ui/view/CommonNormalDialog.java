/*
 * Fills the shared normal-dialog layout with a title, a message and up to three buttons found by
 * id. Unlike the chained dialogs, its button setters return nothing.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2_hksmw.R;

/** A title, a message, and either one button or a positive and a negative one. */
public class CommonNormalDialog extends Dialog {
    private final TextView title;
    private final TextView message;

    public CommonNormalDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_common_normal);
        title = findViewById(R.id.tv_dialog_title);
        message = findViewById(R.id.tv_dialog_message);
    }

    public CommonNormalDialog setTitles(String text) {
        title.setText(text);
        return this;
    }

    public CommonNormalDialog setMessage(String text) {
        message.setText(text);
        return this;
    }

    /**
     * Gives direct access to the message view, for example to change its gravity or text styling.
     */
    public TextView getMessageTextView() {
        return message;
    }

    public void setOneButton(String text, View.OnClickListener listener) {
        button(R.id.btn_dialog_one, text, listener);
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        button(R.id.btn_dialog_positive, text, listener);
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        button(R.id.btn_dialog_negative, text, listener);
    }

    private void button(int id, String text, View.OnClickListener listener) {
        TextView button = findViewById(id);
        button.setText(text);
        // The listener is attached as is, so a tap doesn't close the dialog. The listener must
        // call dismiss itself if the dialog should close.
        button.setOnClickListener(listener);
        // Each set button is made visible; buttons never set keep the layout's visibility.
        button.setVisibility(View.VISIBLE);
    }
}
