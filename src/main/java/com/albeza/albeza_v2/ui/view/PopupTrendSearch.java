/*
 * Builds a bottom dialog from the popup_search layout with one titled row of tappable choices per
 * group. keys, titles and groups are parallel arrays read by the same index, so they need equal
 * lengths. The positions map is the shared state: the constructor seeds it, each tap rewrites one
 * key, and confirm hands out a copy. builder() creates the dialog and must run before
 * setCancelable, setCanceledOnTouchOutside or show.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2_hksmw.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A search sheet with one row of choices per group (for the trend: device type, team). It starts
 * on the positions in the given map (each under its group's key, as a string); the confirm button
 * closes it and tells the listener its tag with the chosen positions.
 */
public class PopupTrendSearch {
    public interface OnOnClickListener {
        void onPopupOnClick(String type, Map<String, Object> dates);
    }

    /** Told the popup's tag and the chosen positions. */
    interface Result {
        void chosen(String tag, Map<String, Object> positions);
    }

    private final Context context;
    private final String tag;
    /**
     * Each key maps to the chosen index as a string, e.g. "2", never an Integer, so that choice()
     * can compare it with String.valueOf(index).
     */
    private final Map<String, Object> positions = new HashMap<>();
    private final String[] keys;
    private final String[] titles;
    private final List<List<AutoSelectItem>> groups;
    private final Result result;
    private Dialog dialog;

    public PopupTrendSearch(Context context, String tag, Map<String, Object> params, List<AutoSelectItem> devTypes,
                            List<AutoSelectItem> teams, final OnOnClickListener listener) {
        this(context, tag, params, new String[]{"devTypePostion", "teamPostion"}, new String[]{"设备类型", "团队"},
                Arrays.asList(devTypes, teams), new Result() {
                    @Override
                    public void chosen(String t, Map<String, Object> p) {
                        listener.onPopupOnClick(t, p);
                    }
                });
    }

    /**
     * Only keys listed in keys are seeded; other entries in params are ignored.
     */
    PopupTrendSearch(Context context, String tag, Map<String, Object> params, String[] keys, String[] titles,
                     List<List<AutoSelectItem>> groups, Result result) {
        this.context = context;
        this.tag = tag;
        this.keys = keys;
        this.titles = titles;
        this.groups = groups;
        this.result = result;
        for (String key : keys) {
            // String.valueOf turns an Integer 1 into "1"; a key present with a null value becomes
            // "null", which matches no index, so no choice in that row starts selected.
            positions.put(key, params.containsKey(key) ? String.valueOf(params.get(key)) : "0");
        }
    }

    /**
     * Positions survive a repeated builder() because they live on the instance, so a rebuilt sheet
     * opens on the last taps, not on params.
     */
    public PopupTrendSearch builder() {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.popup_search);
        LinearLayout container = dialog.findViewById(R.id.ll_search_groups);
        for (int g = 0; g < keys.length; g++) {
            TextView title = new TextView(context);
            title.setText(titles[g]);
            container.addView(title);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            container.addView(row);
            // groups.get(g) must exist for every g below keys.length, or this throws.
            for (int i = 0; i < groups.get(g).size(); i++) {
                row.addView(choice(row, keys[g], i, groups.get(g).get(i).getName()));
            }
        }
        dialog.findViewById(R.id.tv_search_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // A copy is handed out, so later taps on a reopened sheet do not change the map
                // the listener kept.
                result.chosen(tag, new HashMap<>(positions));
            }
        });
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return this;
    }

    /** A choice in its group's row: tapping it selects it instead of the group's other choices. */
    private TextView choice(final LinearLayout row, final String key, final int index, String name) {
        final TextView item = new TextView(context);
        item.setText(name);
        item.setPadding(16, 12, 16, 12);
        // Selection is fixed from positions at build time; e.g. positions {teamPostion: "1"} marks
        // the second team choice.
        item.setSelected(String.valueOf(index).equals(positions.get(key)));
        item.setTextColor(item.isSelected() ? Color.BLUE : Color.DKGRAY);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positions.put(key, String.valueOf(index));
                // The row holds only choice views, which makes the cast safe to rely on; every
                // sibling is repainted so exactly one stays selected per row.
                for (int i = 0; i < row.getChildCount(); i++) {
                    TextView other = (TextView) row.getChildAt(i);
                    other.setSelected(other == item);
                    other.setTextColor(other == item ? Color.BLUE : Color.DKGRAY);
                }
            }
        });
        return item;
    }

    /**
     * Requires builder() first, since it works on the dialog.
     */
    public PopupTrendSearch setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public PopupTrendSearch setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
