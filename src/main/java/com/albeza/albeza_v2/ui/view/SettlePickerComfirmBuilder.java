/*
 * Shows the dialog_settle_picker layout with a ListView of options whose highlighted row follows
 * selectedValue. Build() wires the adapter and the three taps and must precede show(). Tapping a
 * row only changes selectedValue and redraws; confirm searches data for the bean with that value
 * and hands it on; cancel closes the dialog and then calls onClean. The listener is required by
 * both buttons.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.SettlePeriodBean;
import com.albeza.albeza_v2_hksmw.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker of settlement options: the rows show each option's title and explanation, a tap marks
 * one, confirm hands the marked one to the listener (the picker stays open until the caller
 * dismisses it), cancel closes it.
 */
public class SettlePickerComfirmBuilder {

    public interface OnCardSelectListener {
        void onCardSelect(SettlePeriodBean bean);

        void onClean();
    }

    private final Context context;
    private List<SettlePeriodBean> data = new ArrayList<>();
    /**
     * Compared with each bean's value through TextUtils.equals, so null equals null: a null
     * selection matches a bean whose value is null.
     */
    private String selectedValue;
    private View targetView;
    private OnCardSelectListener listener;
    private Dialog dialog;

    private SettlePickerComfirmBuilder(Context context) {
        this.context = context;
    }

    public static SettlePickerComfirmBuilder with(Context context) {
        return new SettlePickerComfirmBuilder(context);
    }

    public SettlePickerComfirmBuilder setData(List<SettlePeriodBean> data) {
        this.data = data;
        return this;
    }

    /** Marks the option whose value this is when the picker opens. */
    public SettlePickerComfirmBuilder setDefaultSelectValue(String value) {
        this.selectedValue = value;
        return this;
    }

    /** The view the picker was opened from. */
    public SettlePickerComfirmBuilder setTargetView(View view) {
        this.targetView = view;
        return this;
    }

    public SettlePickerComfirmBuilder setOnSelectListener(OnCardSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public SettlePickerComfirmBuilder Build() {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_settle_picker);
        // Back and outside taps cannot close it, so only the cancel button or dismiss() ends it;
        // confirm leaves it open.
        dialog.setCancelable(false);
        ListView list = dialog.findViewById(R.id.lv_settle_period);
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public Object getItem(int position) {
                return data.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are recycled, so the title, message and highlight are all reset for every
                // position rather than only on inflation.
                View row = convertView != null ? convertView
                        : LayoutInflater.from(context).inflate(R.layout.item_settle_period, parent, false);
                SettlePeriodBean bean = data.get(position);
                ((TextView) row.findViewById(R.id.tv_period_title)).setText(bean.getTitle());
                ((TextView) row.findViewById(R.id.tv_period_message)).setText(bean.getMessage());
                // When several beans share the selected value, every one of them is highlighted.
                row.setSelected(TextUtils.equals(selectedValue, bean.getValue()));
                row.setBackgroundResource(row.isSelected() ? R.color.settle_option_selected : android.R.color.transparent);
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Stores the value, not the position, then redraws so the old row loses its background
            // and the new one gains it.
            selectedValue = data.get(position).getValue();
            adapter.notifyDataSetChanged();
        });
        dialog.findViewById(R.id.btn_period_confirm).setOnClickListener(v -> {
            // The first bean with the selected value is handed on and the search stops; when none
            // matches, for instance before any tap with no default, the tap does nothing.
            for (SettlePeriodBean bean : data) {
                if (TextUtils.equals(selectedValue, bean.getValue())) {
                    listener.onCardSelect(bean);
                    return;
                }
            }
        });
        // Dismisses before calling onClean, so the listener sees the picker already closed.
        dialog.findViewById(R.id.btn_period_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClean();
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Checked for null so that it does nothing before Build() has created a dialog.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
