/*
 * Builds filter panels in code and hands them to a DropDownView. The two record filters go through
 * Form: its constructor copies the caller's map, dates() and group() each add rows whose taps
 * write into that copy and register a reset step, and Form.show() must come last because it
 * appends the buttons and expands the panel. The team filter, the static show(), instead inflates
 * a layout, fills its radio groups from stored positions, and on confirm writes each group's value
 * plus a key_position entry so the next call can check the same buttons again.
 */
package com.albeza.albeza_v2.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_hksmw.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import android.widget.RadioGroup;
import android.widget.RadioButton;
import android.widget.EditText;
import android.view.View;
import android.view.LayoutInflater;

/**
 * The records filters, shown in a DropDownView: a date range (beginTime, endTime as yyyy-MM-dd)
 * and one choice per group of items. "确定" hands the chosen fields to the listener, "重置" clears
 * them. The map given is only read; the listener gets a new one.
 */
public final class FilterDropDownHelper {
    /**
     * ARGB text colors: SELECTED marks the chosen option of a group, NORMAL is used for every
     * other label the form creates.
     */
    private static final int SELECTED = 0xFF3D7BF7;
    private static final int NORMAL = 0xFF333333;
    /**
     * Shared yes/no items for the consolidatedPayment group, with values "1" and "0", read by both
     * record filters.
     */
    private static final List<AutoSelectItem> MERGE_ITEMS = new ArrayList<>();

    static {
        MERGE_ITEMS.add(new AutoSelectItem("是", "1"));
        MERGE_ITEMS.add(new AutoSelectItem("否", "0"));
    }

    public interface OnFilterListener {
        void onFilter(Map<Object, String> map);
    }

    private FilterDropDownHelper() {
    }

    /**
     * Group keys become the keys of the map the listener receives; a group with nothing chosen is
     * absent from that map rather than present with an empty value.
     */
    public static void showTransactionFilter(Context context, DropDownView dropDownView, Map<Object, String> map,
                                             List<AutoSelectItem> typeItems, List<AutoSelectItem> channelItems,
                                             List<AutoSelectItem> statusItems, OnFilterListener listener) {
        // Rows appear top to bottom in the order these calls are made, and show() is called last
        // so the buttons end up at the bottom.
        Form form = new Form(context, map);
        form.dates();
        form.group("结算方式", "settleType", typeItems);
        form.group("支付方式", "transType", channelItems);
        form.group("结算状态", "settleStatus", statusItems);
        form.group("合并付款", "consolidatedPayment", MERGE_ITEMS);
        form.show(dropDownView, listener);
    }

    public static void showArrivalFilter(Context context, DropDownView dropDownView, Map<Object, String> map,
                                         List<AutoSelectItem> arrivalItems, OnFilterListener listener) {
        Form form = new Form(context, map);
        form.dates();
        form.group("到账类型", "getType", arrivalItems);
        form.group("合并付款", "consolidatedPayment", MERGE_ITEMS);
        form.show(dropDownView, listener);
    }

    private static final class Form {
        private final Context context;
        /**
         * Working copy that every tap writes into; confirm hands out a fresh copy of it, so the
         * caller's map is not changed by the panel.
         */
        private final Map<Object, String> chosen = new HashMap<>();
        private final LinearLayout root;
        /**
         * One reset step per date field and per group, run by 重置 after chosen has been cleared so
         * the views go back to blank.
         */
        private final List<Runnable> resets = new ArrayList<>();

        Form(Context context, Map<Object, String> map) {
            this.context = context;
            // A null map simply starts the form with nothing chosen.
            if (map != null) {
                chosen.putAll(map);
            }
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(0xFFFFFFFF);
            // setPadding takes pixels, so this padding is not scaled by screen density.
            root.setPadding(24, 24, 24, 24);
        }

        private TextView text(CharSequence s) {
            TextView t = new TextView(context);
            t.setText(s);
            t.setTextColor(NORMAL);
            t.setPadding(16, 16, 16, 16);
            return t;
        }

        void dates() {
            root.addView(text("交易日期"));
            LinearLayout row = new LinearLayout(context);
            // Width 0 with weight 1 (and -2 for wrap-content height) makes the two date fields
            // share the row's width equally around the 至 label.
            row.addView(date(R.id.filter_begin_time, "beginTime", "开始日期"), new LinearLayout.LayoutParams(0, -2, 1));
            row.addView(text("至"));
            row.addView(date(R.id.filter_end_time, "endTime", "结束日期"), new LinearLayout.LayoutParams(0, -2, 1));
            root.addView(row);
        }

        private TextView date(int id, String key, String hint) {
            // A date already in the map is shown again, so a range from the previous filter stays
            // until it is picked anew or reset.
            TextView view = text(chosen.get(key) == null ? "" : chosen.get(key));
            view.setId(id);
            view.setHint(hint);
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> {
                // The picker always opens on today, whatever date the field already shows.
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(context, (picker, y, m, d) -> {
                    // DatePickerDialog reports the month zero-based, hence m + 1; month 2 with day
                    // 5 becomes "-03-05", and the year is padded to four digits.
                    String day = String.format(Locale.CHINA, "%04d-%02d-%02d", y, m + 1, d);
                    chosen.put(key, day);
                    view.setText(day);
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            });
            // Only blanks the text; the key itself is removed by chosen.clear() in the reset
            // button.
            resets.add(() -> view.setText(""));
            return view;
        }

        /** One choice among items under key; tapping the chosen one again clears it. */
        void group(String title, String key, List<AutoSelectItem> items) {
            root.addView(text(title));
            LinearLayout row = new LinearLayout(context);
            List<TextView> options = new ArrayList<>();
            // One-element array so the click and reset lambdas can change the chosen index.
            int[] current = {-1};
            for (int i = 0; i < items.size(); i++) {
                // Preselects the first item whose value equals the stored one; when the key is
                // missing nothing matches and no option starts selected.
                if (current[0] < 0 && items.get(i).getValue().equals(chosen.get(key))) {
                    current[0] = i;
                }
            }
            // Recolors every option and sets its selected state, so exactly the option at
            // current[0] is highlighted, or none when it is -1.
            Runnable paint = () -> {
                for (int i = 0; i < options.size(); i++) {
                    options.get(i).setTextColor(i == current[0] ? SELECTED : NORMAL);
                    options.get(i).setSelected(i == current[0]);
                }
            };
            for (int i = 0; i < items.size(); i++) {
                AutoSelectItem item = items.get(i);
                TextView option = text(item.getName());
                final int index = i;
                option.setOnClickListener(v -> {
                    // Tapping the chosen option again clears the group: with current at 1, tapping
                    // index 1 gives -1 and removes the key, while tapping index 0 gives 0 and
                    // stores that item's value.
                    current[0] = current[0] == index ? -1 : index;
                    if (current[0] < 0) {
                        chosen.remove(key);
                    } else {
                        chosen.put(key, item.getValue());
                    }
                    paint.run();
                });
                options.add(option);
                row.addView(option);
            }
            // Initial paint so a preselected option is highlighted before any tap.
            paint.run();
            // The key is already gone after chosen.clear(), so the reset only has to drop the
            // index and repaint.
            resets.add(() -> {
                current[0] = -1;
                paint.run();
            });
            root.addView(row);
        }

        void show(DropDownView dropDownView, OnFilterListener listener) {
            LinearLayout buttons = new LinearLayout(context);
            Button reset = new Button(context);
            reset.setId(R.id.filter_reset);
            reset.setText("重置");
            // Clearing the whole map also drops keys copied from the caller's map that no row of
            // this form shows.
            reset.setOnClickListener(v -> {
                chosen.clear();
                for (Runnable r : resets) {
                    r.run();
                }
            });
            Button confirm = new Button(context);
            confirm.setId(R.id.filter_confirm);
            confirm.setText("确定");
            // The listener gets a copy taken at confirm time, so later changes to chosen do not
            // reach it.
            confirm.setOnClickListener(v -> {
                dropDownView.collapseDropDown();
                listener.onFilter(new HashMap<>(chosen));
            });
            buttons.addView(reset, new LinearLayout.LayoutParams(0, -2, 1));
            buttons.addView(confirm, new LinearLayout.LayoutParams(0, -2, 1));
            root.addView(buttons);
            // Unlike the team filter, this expands without checking whether the panel is already
            // open.
            dropDownView.expandDropDown(root);
        }
    }


    public interface OnPopupWindowClickListener {
        void onPopupWindowClick(Map<Object, String> values);
    }

    /** Groups: level (fenrunType), sort (jylType), real-name auth (authType), member type (memberType). */
    public static void show(Context context, DropDownView dropDownView, Map<Object, String> values,
                            List<AutoSelectItem> levels, List<AutoSelectItem> sorts, List<AutoSelectItem> auths,
                            List<AutoSelectItem> members, OnPopupWindowClickListener listener) {
        // Calling this while the panel is open only closes it and builds nothing.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            return;
        }
        View panel = LayoutInflater.from(context).inflate(R.layout.layout_team_filter, dropDownView, false);
        EditText search = panel.findViewById(R.id.et_filter_search);
        search.setText(values.get("inputSearch"));
        // Each group's check is restored from the position stored by a previous confirm; a missing
        // or empty position checks the first item.
        RadioGroup level = fill(panel.findViewById(R.id.rg_filter_level), levels, values.get("fenrunType_position"));
        RadioGroup sort = fill(panel.findViewById(R.id.rg_filter_sort), sorts, values.get("jylType_position"));
        RadioGroup auth = fill(panel.findViewById(R.id.rg_filter_auth), auths, values.get("authType_position"));
        RadioGroup member = fill(panel.findViewById(R.id.rg_filter_member), members, values.get("memberType_position"));
        panel.findViewById(R.id.btn_filter_confirm).setOnClickListener(v -> {
            Map<Object, String> chosen = new HashMap<>(values);
            chosen.put("inputSearch", search.getText().toString().trim());
            put(chosen, "fenrunType", level, levels);
            put(chosen, "jylType", sort, sorts);
            put(chosen, "authType", auth, auths);
            put(chosen, "memberType", member, members);
            dropDownView.collapseDropDown();
            listener.onPopupWindowClick(chosen);
        });
        dropDownView.expandDropDown(panel);
    }

    private static RadioGroup fill(RadioGroup group, List<AutoSelectItem> items, String position) {
        // A position at or past the item count checks no button; put() then falls back to the
        // first item.
        int checked = position == null || position.isEmpty() ? 0 : Integer.parseInt(position);
        for (int i = 0; i < items.size(); i++) {
            RadioButton button = new RadioButton(group.getContext());
            // Generated ids let group.check() and getCheckedRadioButtonId() address the buttons
            // created here.
            button.setId(View.generateViewId());
            button.setText(items.get(i).getName());
            group.addView(button);
            if (i == checked) {
                group.check(button.getId());
            }
        }
        return group;
    }

    private static void put(Map<Object, String> chosen, String key, RadioGroup group, List<AutoSelectItem> items) {
        // With nothing checked the id is -1, findViewById finds no child and indexOfChild gives
        // -1, which becomes position 0.
        int position = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
        if (position < 0) {
            position = 0;
        }
        // Stores the value for the request and the position for the next fill(), which uses it to
        // check the same button again.
        chosen.put(key, items.get(position).getValue());
        chosen.put(key + "_position", String.valueOf(position));
    }
}
