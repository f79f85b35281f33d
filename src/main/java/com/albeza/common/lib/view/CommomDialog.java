package com.albeza.common.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.albeza.albeza_v2_hksmw.R;

/**
 * A dialog showing either a layout of the caller's, which the caller's listener fills in before it
 * shows, or a title, a message and a positive and a negative button reported to a listener.
 */
public class CommomDialog {
    private final Dialog dialog;
    private int layoutId;
    private ContentViewListener viewListener;
    private boolean built;
    private String title = "";
    private String message = "";
    private String positive = "确定";
    private boolean negativeVisible = true;
    private OnCommomDialogListener dialogListener;

    public interface ContentViewListener {
        void onView(View view);
    }

    public interface OnCommomDialogListener {
        void onPositiveClick(View v);

        void onNegativeClick(View v);
    }

    private CommomDialog(Context context) {
        dialog = new Dialog(context);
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

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommomDialog setMessage(String message) {
        this.message = message;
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

    public CommomDialog show() {
        if (!built && layoutId == 0) {
            built = true;
            dialog.setContentView(R.layout.dialog_common_normal);
            ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(title);
            ((TextView) dialog.findViewById(R.id.tv_dialog_message)).setText(message);
            TextView yes = dialog.findViewById(R.id.btn_dialog_positive);
            yes.setText(positive);
            yes.setVisibility(View.VISIBLE);
            yes.setOnClickListener(v -> {
                if (dialogListener != null) dialogListener.onPositiveClick(v);
            });
            TextView no = dialog.findViewById(R.id.btn_dialog_negative);
            no.setText("取消");
            no.setVisibility(negativeVisible ? View.VISIBLE : View.GONE);
            no.setOnClickListener(v -> {
                if (dialogListener != null) dialogListener.onNegativeClick(v);
            });
        }
        if (!built) {
            built = true;
            View view = View.inflate(dialog.getContext(), layoutId, null);
            dialog.setContentView(view);
            if (viewListener != null) {
                viewListener.onView(view);
            }
        }
        dialog.show();
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public Window getWindow() {
        return dialog.getWindow();
    }
}
