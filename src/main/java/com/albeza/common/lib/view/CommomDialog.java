package com.albeza.common.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/** A dialog showing a layout of the caller's, which the caller's listener fills in before it shows. */
public class CommomDialog {
    private final Dialog dialog;
    private int layoutId;
    private ContentViewListener viewListener;
    private boolean built;

    public interface ContentViewListener {
        void onView(View view);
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

    public CommomDialog show() {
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
