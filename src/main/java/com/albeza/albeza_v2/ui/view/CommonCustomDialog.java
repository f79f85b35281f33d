/*
 * Wraps the shared normal-dialog layout. The constructor inflates it and finds the title and
 * message views, so setters can be chained right after with(). Each button setter fills, wires and
 * reveals one of three buttons in the layout.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2_hksmw.R;

/**
 * A title, a message, and either one button or a negative and a positive one; a button runs its
 * listener and closes the dialog.
 */
public class CommonCustomDialog extends Dialog {
    private final TextView title;
    private final TextView message;

    public CommonCustomDialog(Context context) {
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

    public CommonCustomDialog setMessage(CharSequence text) {
        message.setText(text);
        // Lets link spans in the message respond to taps, so a CharSequence with clickable spans
        // works.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    public CommonCustomDialog setMsgGravity(int gravity) {
        message.setGravity(gravity);
        return this;
    }

    /** The message area's height, in pixels. */
    public CommonCustomDialog setRelativeHeight(int height) {
        // This is a minimum height, so longer text can still make the area taller.
        message.setMinHeight(height);
        return this;
    }

    public CommonCustomDialog setMessagePadding(int left, int top, int right, int bottom) {
        message.setPadding(left, top, right, bottom);
        return this;
    }

    /**
     * Exposes the message view for changes the setters don't cover.
     */
    public TextView getMessageGroup() {
        return message;
    }

    public CommonCustomDialog setOneButton(String text, View.OnClickListener listener) {
        return button(R.id.btn_dialog_one, text, listener);
    }

    public CommonCustomDialog setPositiveButton(String text, View.OnClickListener listener) {
        return button(R.id.btn_dialog_positive, text, listener);
    }

    public CommonCustomDialog setNegativeButton(String text, View.OnClickListener listener) {
        return button(R.id.btn_dialog_negative, text, listener);
    }

    /**
     * One helper serves all three buttons. Which buttons become visible is up to the caller; a
     * button never set keeps the layout's own visibility.
     */
    private CommonCustomDialog button(int id, String text, View.OnClickListener listener) {
        TextView button = findViewById(id);
        button.setText(text);
        button.setOnClickListener(v -> {
            // Closes the dialog first and then runs the listener, if there is one. A null listener
            // just closes the dialog.
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        button.setVisibility(View.VISIBLE);
        return this;
    }
}
