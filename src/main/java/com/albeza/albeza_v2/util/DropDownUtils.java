package com.albeza.albeza_v2.util;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.ui.view.DropDownView;

import java.util.ArrayList;
import java.util.List;

/** Option lists shown in a DropDownView under their label; a tap hands the option on and closes it. */
public final class DropDownUtils {
    private DropDownUtils() {
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position, OptionTypeInfo dataInfo);
    }

    /** Opens the options (or closes the panel when it is open), the one marked selected checked. */
    public static void showFilterOptions(Context context, TextView label, DropDownView dropDownView,
                                         List<OptionTypeInfo> options, OnItemSelectedListener listener) {
        int selected = -1;
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).isSelected()) {
                selected = i;
            }
        }
        showSortOptions(context, label, dropDownView, options, selected, listener);
    }

    /** Opens the options (or closes the panel when it is open), the one at selected checked. */
    public static void showSortOptions(Context context, TextView label, DropDownView dropDownView,
                                       List<OptionTypeInfo> options, int selected, OnItemSelectedListener listener) {
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            return;
        }
        List<String> labels = new ArrayList<>();
        for (OptionTypeInfo option : options) {
            labels.add(option.getValue());
        }
        ListView list = new ListView(context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, labels));
        if (selected >= 0) {
            list.setItemChecked(selected, true);
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            dropDownView.collapseDropDown();
            listener.onItemSelected(position, options.get(position));
        });
        dropDownView.expandDropDown(list);
    }
}
