/*
 * The setters store options on fields and return the dialog for chaining; nothing is read until
 * onCreate, which the platform runs once when the dialog is first shown or created, so options
 * changed after that have no effect. A nonzero layout id takes over completely and the title,
 * message and button options are ignored. Otherwise the built-in layout is filled from the fields:
 * the positive button is always visible and the negative button's label is fixed.
 */
package com.albeza.common.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2_hksmw.R;

/**
 * A dialog showing either a layout of the caller's, which the caller's listener wires when it is
 * created, or a title, a message and a positive and a negative button reported to a listener;
 * either button then closes the dialog.
 */
public class CommomDialog extends Dialog {
    /** Wires the views of the dialog's layout. */
    public interface ContentViewListener {
        void onView(View view);
    }

    public interface OnCommomDialogListener {
        /**
         * May throw; the click handler rethrows it wrapped in IllegalStateException and the dialog
         * is not dismissed.
         */
        void onPositiveClick(View v) throws Exception;

        void onNegativeClick(View v);
    }

    /**
     * Zero, the default, selects the built-in layout.
     */
    private int layoutId;
    /**
     * -1 keeps the gravity the layout gives the message.
     */
    private int messageGravity = -1;
    private boolean titleVisible = true;
    private ContentViewListener viewListener;
    private String title = "";
    private String message = "";
    /**
     * Default positive label; the negative label is set in onCreate and has no setter.
     */
    private String positive = "确定";
    private boolean negativeVisible = true;
    private OnCommomDialogListener dialogListener;

    public CommomDialog(Context context) {
        super(context);
    }

    public static CommomDialog with(Context context) {
        return new CommomDialog(context);
    }

    public CommomDialog setView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public CommomDialog setViewListener(ContentViewListener listener) {
        this.viewListener = listener;
        return this;
    }

    public CommomDialog setTitleVisible(boolean visible) {
        this.titleVisible = visible;
        return this;
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommomDialog setMessageGravity(int gravity) {
        this.messageGravity = gravity;
        return this;
    }

    public CommomDialog setPositiveButton(String text) {
        this.positive = text;
        return this;
    }

    public CommomDialog setNegativeVisible(boolean visible) {
        this.negativeVisible = visible;
        return this;
    }

    public CommomDialog setOnCommomDialogListener(OnCommomDialogListener listener) {
        this.dialogListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (layoutId != 0) {
            // Inflated without a parent, so the layout params of the root are dropped and the
            // dialog window sizes it.
            View view = View.inflate(getContext(), layoutId, null);
            setContentView(view);
            if (viewListener != null) {
                // Called right after the view is set, so the listener can find and wire child
                // views before the dialog appears.
                viewListener.onView(view);
            }
            // Returning here skips every built-in-layout option below.
            return;
        }
        setContentView(R.layout.dialog_common_normal);
        TextView titleView = findViewById(R.id.tv_dialog_title);
        titleView.setText(title);
        // GONE also removes the title's space.
        titleView.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        TextView messageView = findViewById(R.id.tv_dialog_message);
        messageView.setText(message);
        if (messageGravity != -1) messageView.setGravity(messageGravity);
        TextView yes = findViewById(R.id.btn_dialog_positive);
        yes.setText(positive);
        yes.setVisibility(View.VISIBLE);
        // The positive listener runs before dismiss; if it throws, dismiss is never reached.
        yes.setOnClickListener(v -> {
            try {
                if (dialogListener != null) dialogListener.onPositiveClick(v);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            dismiss();
        });
        TextView no = findViewById(R.id.btn_dialog_negative);
        // The negative label is always this fixed text.
        no.setText("取消");
        // With the negative button GONE only the positive one remains.
        no.setVisibility(negativeVisible ? View.VISIBLE : View.GONE);
        no.setOnClickListener(v -> {
            // A null listener still lets the button close the dialog.
            if (dialogListener != null) dialogListener.onNegativeClick(v);
            dismiss();
        });
    }
}
