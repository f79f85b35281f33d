/*
 * Shows SettlePeriodBean entries as tappable rows in a plain dialog built in code. with() starts
 * the chain, the setters store data, the default, the target view and the listener, Build()
 * creates the dialog and rows from whatever was set by then, and show() must come after Build().
 * The beans themselves carry the selection flag, which Build() and select() rewrite.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.SettlePeriodBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A list picker of SettlePeriodBean choices: each row shows the title and message, the default
 * value is marked, and tapping a row puts its title into the target view, tells the listener and
 * closes the picker.
 */
public class SettlePeriodPickerBuilder {

    public interface OnCardSelectListener {
        void onCardSelect(SettlePeriodBean info);
    }

    private final Context context;
    /**
     * Empty by default, which gives a dialog with no rows; Build() iterates it, so it must not be
     * set to null.
     */
    private List<SettlePeriodBean> data = new ArrayList<>();
    private String defaultValue;
    private TextView targetView;
    private OnCardSelectListener listener;
    private Dialog dialog;

    private SettlePeriodPickerBuilder(Context context) {
        this.context = context;
    }

    public static SettlePeriodPickerBuilder with(Context context) {
        return new SettlePeriodPickerBuilder(context);
    }

    public SettlePeriodPickerBuilder setData(List<SettlePeriodBean> data) {
        this.data = data;
        return this;
    }

    public SettlePeriodPickerBuilder setDefaultSelectValue(String value) {
        this.defaultValue = value;
        return this;
    }

    public SettlePeriodPickerBuilder setTargetView(TextView targetView) {
        this.targetView = targetView;
        return this;
    }

    public SettlePeriodPickerBuilder setOnSelectListener(OnCardSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Rows reflect the data and default at this moment; changing them afterwards needs another
     * Build().
     */
    public SettlePeriodPickerBuilder Build() {
        dialog = new Dialog(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (final SettlePeriodBean item : data) {
            // && binds tighter than ||, so a bean counts as chosen when its value or its id equals
            // the default; e.g. default "7" matches a bean with value null and id "7".
            boolean chosen = item.getValue() != null && item.getValue().equals(defaultValue)
                    || item.getId() != null && item.getId().equals(defaultValue);
            // Writes the flag onto the caller's beans, so the list handed in is changed by
            // building.
            item.setSelected(chosen);
            TextView row = new TextView(context);
            // A null message leaves the title alone on one line; otherwise the message goes on a
            // second line.
            row.setText(item.getMessage() == null ? item.getTitle() : item.getTitle() + "\n" + item.getMessage());
            row.setTextColor(chosen ? Color.RED : Color.BLACK);
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(v -> select(item));
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialog.setContentView(list);
        return this;
    }

    private void select(SettlePeriodBean item) {
        // Compared by identity, so only the tapped bean ends up selected even if another has equal
        // fields.
        for (SettlePeriodBean other : data) {
            other.setSelected(other == item);
        }
        if (targetView != null) {
            targetView.setText(item.getTitle());
        }
        if (listener != null) {
            listener.onCardSelect(item);
        }
        // Dismissed last, after the target view and the listener have been updated.
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }
}
