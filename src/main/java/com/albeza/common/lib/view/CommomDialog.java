package com.albeza.common.lib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

/** A dialog showing a layout of the caller's, which the caller's listener wires when it is created. */
public class CommomDialog extends Dialog {
    /** Wires the views of the dialog's layout. */
    public interface ContentViewListener {
        void onView(View view);
    }

    private int layoutId;
    private ContentViewListener viewListener;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(layoutId, null);
        setContentView(view);
        if (viewListener != null) {
            viewListener.onView(view);
        }
    }
}
