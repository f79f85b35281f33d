/*
 * Builds a bottom dialog from the popup_achievement layout and fills its item list one choice at a
 * time. builder() creates the dialog and looks up the title and item views, so it must run before
 * setTitle, setCancelable, setCanceledOnTouchOutside, addSheetItem, show or dismiss, which all
 * reach those fields. Choices are numbered by how many items the list holds when each is added.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2_hksmw.R;

/**
 * A bottom sheet of choices under a title. A tap on choice n (from 1) tells the listener n and
 * closes the sheet; the close listener given at construction runs when the sheet is dismissed.
 */
public class PopupAchievement {
    /** Told which choice was tapped, counting from 1. */
    public interface OnSheetItemClickListener {
        void onItemClick(int which);
    }

    /**
     * Kept from construction because builder() and addSheetItem create their dialog and text views
     * with it.
     */
    private final Context context;
    private final View.OnClickListener onClose;
    private Dialog dialog;
    private LinearLayout items;
    private TextView title;

    public PopupAchievement(Context context, View.OnClickListener onClose) {
        this.context = context;
        this.onClose = onClose;
    }

    /**
     * Replaces any earlier dialog, so items added before a second call are not carried over.
     */
    public PopupAchievement builder() {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.popup_achievement);
        title = dialog.findViewById(R.id.tv_sheet_title);
        items = dialog.findViewById(R.id.ll_sheet_items);
        final View cancel = dialog.findViewById(R.id.tv_sheet_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Dismissal by any route (the cancel view, dismiss(), an item tap, or back and outside
        // taps when allowed) reaches this listener, so onClose runs after an item choice too, and
        // is always handed the cancel view as its argument.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (onClose != null) {
                    onClose.onClick(cancel);
                }
            }
        });
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return this;
    }

    public PopupAchievement setTitle(String text, boolean shown) {
        title.setText(text);
        title.setVisibility(shown ? View.VISIBLE : View.GONE);
        return this;
    }

    public PopupAchievement setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public PopupAchievement setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public PopupAchievement addSheetItem(String text, final OnSheetItemClickListener listener) {
        // Read before the new view is added, so the first item gets 1 and the third gets 3; items
        // added after a second builder() start again from 1.
        final int which = items.getChildCount() + 1;
        TextView item = new TextView(context);
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setPadding(0, 24, 0, 24);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet closes before the listener runs, so the listener sees it already
                // dismissed.
                dialog.dismiss();
                listener.onItemClick(which);
            }
        });
        items.addView(item);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

}
