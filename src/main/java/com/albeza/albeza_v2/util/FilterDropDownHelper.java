package com.albeza.albeza_v2.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_hksmw.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The filter panel in a DropDownView: a search field and one choice per group, starting from the
 * values map (key and key_position per group). Confirm hands on a new map of the choices.
 */
public final class FilterDropDownHelper {
    private FilterDropDownHelper() {
    }

    public interface OnPopupWindowClickListener {
        void onPopupWindowClick(Map<Object, String> values);
    }

    /** Groups: level (fenrunType), sort (jylType), real-name auth (authType), member type (memberType). */
    public static void show(Context context, DropDownView dropDownView, Map<Object, String> values,
                            List<AutoSelectItem> levels, List<AutoSelectItem> sorts, List<AutoSelectItem> auths,
                            List<AutoSelectItem> members, OnPopupWindowClickListener listener) {
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            return;
        }
        View panel = LayoutInflater.from(context).inflate(R.layout.layout_team_filter, dropDownView, false);
        EditText search = panel.findViewById(R.id.et_filter_search);
        search.setText(values.get("inputSearch"));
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
        int checked = position == null || position.isEmpty() ? 0 : Integer.parseInt(position);
        for (int i = 0; i < items.size(); i++) {
            RadioButton button = new RadioButton(group.getContext());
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
        int position = group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
        if (position < 0) {
            position = 0;
        }
        chosen.put(key, items.get(position).getValue());
        chosen.put(key + "_position", String.valueOf(position));
    }
}
