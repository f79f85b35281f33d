/*
 * Stand-in for the Android-PickerView options picker (third_party C4; not served by any registry),
 * written from its callers: a list of the first level, then of the chosen item's second level;
 * the second tap tells the listener both positions.
 */
package thirdparty.pickerview.core.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import thirdparty.pickerview.core.listener.OnOptionsSelectListener;

public class OptionsPickerView {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<?> first;
    private List<? extends List<?>> second;
    private Dialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<?> first, List<? extends List<?>> second) {
        this.first = first;
        this.second = second;
    }

    public void show() {
        dialog = new Dialog(context);
        showLevel(first, -1);
        dialog.show();
    }

    private void showLevel(List<?> items, int chosenFirst) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.size(); i++) {
            final int at = i;
            TextView row = new TextView(context);
            row.setText(String.valueOf(items.get(i)));
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(v -> {
                if (chosenFirst < 0) {
                    showLevel(second.get(at), at);
                } else {
                    dialog.dismiss();
                    listener.onOptionsSelect(chosenFirst, at, 0, v);
                }
            });
            list.addView(row);
        }
        dialog.setContentView(list);
    }
}
