package com.albeza.common.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2_hksmw.R;

/**
 * A confirm dialog (message with a cancel and a confirm button) set up in a chain from
 * with(context), or a dialog of the caller's own layout, which the ContentViewListener fills in.
 */
public class CommomDialog extends Dialog {

    public interface OnCommomDialogListener {
        void onPositiveClick(View bt) throws Exception;

        void onNegativeClick(View bt);
    }

    public interface ContentViewListener {
        void onView(View view);
    }

    private View content;
    private OnCommomDialogListener listener;

    private CommomDialog(Context context) {
        super(context);
        content = LayoutInflater.from(context).inflate(R.layout.dialog_common_normal, null);
        setContentView(content);
        TextView negative = content.findViewById(R.id.btn_dialog_negative);
        negative.setText("取消");
        negative.setVisibility(View.VISIBLE);
        negative.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onNegativeClick(v);
            }
        });
        TextView positive = content.findViewById(R.id.btn_dialog_positive);
        positive.setText("确定");
        positive.setVisibility(View.VISIBLE);
        positive.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                try {
                    listener.onPositiveClick(v);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    public static CommomDialog with(Context context) {
        return new CommomDialog(context);
    }

    public CommomDialog setMessage(String message) {
        ((TextView) content.findViewById(R.id.tv_dialog_message)).setText(message);
        return this;
    }

    public CommomDialog setMessageGravity(int gravity) {
        ((TextView) content.findViewById(R.id.tv_dialog_message)).setGravity(gravity);
        return this;
    }

    public CommomDialog setOnCommomDialogListener(OnCommomDialogListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the given layout instead of the message and buttons. */
    public CommomDialog setView(int layoutId) {
        content = LayoutInflater.from(getContext()).inflate(layoutId, null);
        setContentView(content);
        return this;
    }

    /** Hands the content view to the listener to fill in. */
    public CommomDialog setViewListener(ContentViewListener viewListener) {
        viewListener.onView(content);
        return this;
    }
}
