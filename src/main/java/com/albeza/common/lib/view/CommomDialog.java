package com.albeza.common.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2_hksmw.R;

/**
 * A dialog with either a title, a message and 取消/确定 buttons (each closes it, then tells the
 * listener), or a layout of the caller's own that the view listener sets up.
 */
public class CommomDialog extends Dialog {
    private int layoutId;
    private ContentViewListener viewListener;
    private OnCommomDialogListener listener;
    private String title = "";
    private String message = "";
    private boolean negativeVisible = true;
    private int messageGravity = -1;

    public interface ContentViewListener {
        void onView(View view);
    }

    public interface OnCommomDialogListener {
        void onNegativeClick(View view);

        void onPositiveClick(View view);
    }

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

    public CommomDialog setViewListener(ContentViewListener viewListener) {
        this.viewListener = viewListener;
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

    public CommomDialog setNegativeVisible(boolean visible) {
        this.negativeVisible = visible;
        return this;
    }

    public CommomDialog setOnCommomDialogListener(OnCommomDialogListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (layoutId != 0) {
            View view = LayoutInflater.from(getContext()).inflate(layoutId, null);
            setContentView(view);
            if (viewListener != null) viewListener.onView(view);
            return;
        }
        setContentView(R.layout.dialog_common_normal);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        TextView messageView = findViewById(R.id.tv_dialog_message);
        messageView.setText(message);
        if (messageGravity != -1) messageView.setGravity(messageGravity);
        TextView negative = findViewById(R.id.btn_dialog_negative);
        negative.setText("取消");
        negative.setVisibility(negativeVisible ? View.VISIBLE : View.GONE);
        negative.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onNegativeClick(v);
        });
        TextView positive = findViewById(R.id.btn_dialog_positive);
        positive.setText("确定");
        positive.setVisibility(View.VISIBLE);
        positive.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onPositiveClick(v);
        });
    }
}
