/*
 * Shows the labels of a SelectItem list in a plain ListView anchored to the bottom of the window.
 * A tap dismisses the dialog and passes the matching item to the listener.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.albeza.albeza_v2.model.picker.SelectItem;

import java.util.ArrayList;
import java.util.List;

/** A list of choices at the bottom of the screen; a tap hands the choice on and closes it. */
public class CommomTeamButtomDialog extends Dialog {
    private List<SelectItem> items = new ArrayList<>();
    private OnDataSelectedListener listener;

    public interface OnDataSelectedListener {
        void onSelected(SelectItem item);
    }

    public CommomTeamButtomDialog(Context context) {
        super(context);
    }

    public static CommomTeamButtomDialog with(Context context) {
        return new CommomTeamButtomDialog(context);
    }

    public CommomTeamButtomDialog setSelectDatas(List<SelectItem> items) {
        // The list is kept by reference, not copied; it is read again on each show and on each
        // tap.
        this.items = items;
        return this;
    }

    public CommomTeamButtomDialog setDataSelectedListener(OnDataSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void show() {
        // Texts are built in list order, so a row's position indexes straight back into items.
        List<String> texts = new ArrayList<>();
        for (SelectItem item : items) {
            texts.add(item.getText());
        }
        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, texts));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog is already closing by the time the listener runs.
            dismiss();
            if (listener != null) {
                listener.onSelected(items.get(position));
            }
        });
        setContentView(list);
        // Set after setContentView and before super.show, so the window is bottom-aligned when it
        // appears.
        getWindow().setGravity(Gravity.BOTTOM);
        super.show();
    }
}
