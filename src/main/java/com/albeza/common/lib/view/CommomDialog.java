package com.albeza.common.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2_hksmw.R;

/**
 * A title, a message and the buttons "确定" and "取消" (texts can be changed, the negative one
 * hidden); both report to an OnCommomDialogListener and leave closing to it.
 */
public class CommomDialog extends Dialog {
    private OnCommomDialogListener listener;

    public interface OnCommomDialogListener {
        void onPositiveClick(View v);

        void onNegativeClick(View v);
    }

    public CommomDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_common_normal);
        button(R.id.btn_dialog_positive, "确定", true);
        button(R.id.btn_dialog_negative, "取消", false);
    }

    public static CommomDialog with(Context context) {
        return new CommomDialog(context);
    }

    public CommomDialog setTitle(String title) {
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        return this;
    }

    public CommomDialog setMessage(String message) {
        ((TextView) findViewById(R.id.tv_dialog_message)).setText(message);
        return this;
    }

    public CommomDialog setPositiveButton(String text) {
        ((TextView) findViewById(R.id.btn_dialog_positive)).setText(text);
        return this;
    }

    public CommomDialog setNegativeVisible(boolean visible) {
        findViewById(R.id.btn_dialog_negative).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public CommomDialog setOnCommomDialogListener(OnCommomDialogListener listener) {
        this.listener = listener;
        return this;
    }

    private void button(int id, String text, final boolean positive) {
        TextView button = findViewById(id);
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    dismiss();
                } else if (positive) {
                    listener.onPositiveClick(v);
                } else {
                    listener.onNegativeClick(v);
                }
            }
        });
    }
}
