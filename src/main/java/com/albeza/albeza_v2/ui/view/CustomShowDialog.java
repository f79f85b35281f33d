/*
 * One class serves two dialog shapes. The single-argument constructor uses the normal prompt
 * layout with its title, message and button setters. The type constructor uses the progress
 * layout, sets the spinner row's orientation and makes the dialog non-cancelable. Setters look up
 * views by id each time and return the dialog for chaining.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2_hksmw.R;

/**
 * The app's prompt: a title, a message and one button or a negative and a positive one; built
 * with a type (1 horizontal, 2 vertical) it is a loading prompt with a spinner and a text.
 * A button without a listener closes the dialog; with setDismissOnclick(true) every button does.
 */
public class CustomShowDialog extends Dialog {
    private boolean dismissOnclick;

    public CustomShowDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_common_normal);
    }

    public CustomShowDialog(Context context, int type) {
        super(context);
        setContentView(R.layout.dialog_show_progress);
        // Any other type leaves the layout's own orientation in place.
        if (type == 1 || type == 2) {
            ((LinearLayout) findViewById(R.id.ll_progress)).setOrientation(
                    type == 2 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        }
        // Back presses and outside taps don't close the loading prompt, so the code that shows it
        // must dismiss it.
        setCancelable(false);
    }

    public CustomShowDialog setTitles(String title) {
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        return this;
    }

    public CustomShowDialog setMessage(String message) {
        ((TextView) findViewById(R.id.tv_dialog_message)).setText(message);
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
        return progress(LinearLayout.HORIZONTAL, text);
    }

    public CustomShowDialog setVerticalProgress(String text) {
        return progress(LinearLayout.VERTICAL, text);
    }

    public CustomShowDialog setDismissOnclick(boolean dismissOnclick) {
        this.dismissOnclick = dismissOnclick;
        return this;
    }

    /**
     * Reorients the spinner row and sets its text after construction, using the same row the type
     * constructor orients.
     */
    private CustomShowDialog progress(int orientation, String text) {
        ((LinearLayout) findViewById(R.id.ll_progress)).setOrientation(orientation);
        ((TextView) findViewById(R.id.tv_progress_text)).setText(text);
        return this;
    }

    private CustomShowDialog button(int id, String text, final View.OnClickListener listener) {
        TextView button = findViewById(id);
        button.setText(text);
        // Each set button is made visible; the caller picks the one-button or two-button form by
        // which setters it calls.
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before any dismiss. With a listener and dismissOnclick false,
                // the dialog stays open, so the listener must close it if it should.
                if (listener != null) {
                    listener.onClick(v);
                }
                // dismissOnclick is read at tap time, so setting it after the buttons are wired
                // still applies.
                if (listener == null || dismissOnclick) {
                    dismiss();
                }
            }
        });
        return this;
    }
}
