/*
 * Inflates the chosen layout each time show runs, sets it as the content and hands it to the
 * listener before the dialog appears. For this reason, setView must be called before show.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/** A dialog showing the given layout, which its ContentViewListener fills when it is shown. */
public class CommomMagicalDialog extends Dialog {
    private int layoutRes;
    private ContentViewListener viewListener;

    public interface ContentViewListener {
        void onView(View view);
    }

    public CommomMagicalDialog(Context context) {
        super(context);
    }

    public static CommomMagicalDialog with(Context context) {
        return new CommomMagicalDialog(context);
    }

    public CommomMagicalDialog setView(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public CommomMagicalDialog setViewListener(ContentViewListener listener) {
        this.viewListener = listener;
        return this;
    }

    @Override
    public void show() {
        // A new view is inflated on every show, so anything the listener set up on an earlier view
        // is not carried over to the next one.
        View content = LayoutInflater.from(getContext()).inflate(layoutRes, null);
        setContentView(content);
        if (viewListener != null) {
            viewListener.onView(content);
        }
        super.show();
    }
}
