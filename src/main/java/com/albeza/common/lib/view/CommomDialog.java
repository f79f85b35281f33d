package com.albeza.common.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2_hksmw.R;

/**
 * A dialog with a title, a message and a cancel and a confirm button; or, with setView, the given
 * layout, which its ContentViewListener fills when the dialog is shown.
 */
public class CommomDialog extends Dialog {
    private int layoutRes;
    private ContentViewListener viewListener;
    private OnCommomDialogListener dialogListener;
    private boolean titleVisible = true;
    private boolean negativeVisible = true;
    private String title = "提示";
    private String message = "";
    private String positiveText = "确定";

    public interface ContentViewListener {
        void onView(View view);
    }

    public interface OnCommomDialogListener {
        void onPositiveClick(View v);

        void onNegativeClick(View v);
    }

    public CommomDialog(Context context) {
        super(context);
    }

    public static CommomDialog with(Context context) {
        return new CommomDialog(context);
    }

    public CommomDialog setView(int layoutRes) {
        this.layoutRes = layoutRes;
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

    public CommomDialog setPositiveButton(String text) {
        this.positiveText = text;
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
    public void show() {
        if (layoutRes != 0) {
            View content = LayoutInflater.from(getContext()).inflate(layoutRes, null);
            setContentView(content);
            if (viewListener != null) {
                viewListener.onView(content);
            }
        } else {
            setContentView(R.layout.dialog_common_normal);
            TextView titleView = findViewById(R.id.tv_dialog_title);
            titleView.setText(title);
            titleView.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
            ((TextView) findViewById(R.id.tv_dialog_message)).setText(message);
            TextView negative = findViewById(R.id.btn_dialog_negative);
            negative.setText("取消");
            negative.setVisibility(negativeVisible ? View.VISIBLE : View.GONE);
            negative.setOnClickListener(v -> {
                dismiss();
                if (dialogListener != null) {
                    dialogListener.onNegativeClick(v);
                }
            });
            TextView positive = findViewById(R.id.btn_dialog_positive);
            positive.setText(positiveText);
            positive.setVisibility(View.VISIBLE);
            positive.setOnClickListener(v -> {
                dismiss();
                if (dialogListener != null) {
                    dialogListener.onPositiveClick(v);
                }
            });
        }
        super.show();
    }
}
