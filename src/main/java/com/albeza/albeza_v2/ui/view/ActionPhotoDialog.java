/*
 * Builds a three-row dialog in code and reports a tap on either of the first two rows by index.
 * The cancel row only closes it. builder() creates the Dialog that every later call uses, so it
 * must run before the setters or show().
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The sheet that offers choosing a photo from the album (item 0) or taking one (item 1), with a
 * cancel row. Built as builder().setCancelable(..).setCanceledOnTouchOutside(..), then shown.
 */
public class ActionPhotoDialog {

    public interface OnSheetPhotoItemClickListener {
        void onSheetPhotoItemClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private OnSheetPhotoItemClickListener listener;

    public ActionPhotoDialog(Context context) {
        this.context = context;
    }

    /**
     * Every other method reads the dialog field, so calling any of them before this one meets a
     * null dialog.
     */
    public ActionPhotoDialog builder() {
        dialog = new Dialog(context);
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        String[] rows = {"从相册选择", "拍照", "取消"};
        for (int i = 0; i < rows.length; i++) {
            final int which = i;
            TextView row = new TextView(context);
            row.setText(rows[i]);
            row.setTextColor(Color.BLACK);
            // setPadding takes pixels, so the row height varies with screen density.
            row.setPadding(32, 24, 32, 24);
            // Every row dismisses first. Only indices 0 and 1 reach the listener, which is read at
            // tap time, so it may be set after builder().
            row.setOnClickListener(v -> {
                dialog.dismiss();
                if (which < 2 && listener != null) {
                    listener.onSheetPhotoItemClick(which);
                }
            });
            sheet.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialog.setContentView(sheet);
        return this;
    }

    public ActionPhotoDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionPhotoDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * A null listener is allowed. Taps then just close the dialog.
     */
    public void setOnSheetPhotoItemClickListener(OnSheetPhotoItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }
}
