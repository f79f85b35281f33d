/*
 * Feeds a ListView with activated-terminal rows held in a list the adapter owns. setList replaces
 * the rows, addAll appends more, and clear empties them, and each of these calls
 * notifyDataSetChanged so the list redraws. getView inflates item_active_query only when no
 * recycled row is offered, then fills the row's three text fields from the entry at that position.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ActiveQueryListRsData;
import com.albeza.albeza_v2_hksmw.R;

import java.util.ArrayList;
import java.util.List;

/** Activated terminals: serial number, merchant and activation time. */
public class ActiveQueryAdapter extends BaseAdapter {
    private final Context context;
    /**
     * setList and addAll copy the caller's rows in, so later edits to the caller's list do not
     * change what is shown here.
     */
    private final List<ActiveQueryListRsData.DataBean> list = new ArrayList<>();

    public ActiveQueryAdapter(Context context) {
        this.context = context;
    }

    /**
     * rows must not be null: the list is cleared first, so a null argument throws from addAll and
     * leaves the adapter empty.
     */
    public void setList(List<ActiveQueryListRsData.DataBean> rows) {
        list.clear();
        list.addAll(rows);
        notifyDataSetChanged();
    }

    /**
     * Appends after the rows already shown, so calling it with the first batch again would show
     * those rows twice.
     */
    public void addAll(List<ActiveQueryListRsData.DataBean> rows) {
        list.addAll(rows);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ActiveQueryListRsData.DataBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across setList or clear.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already has the layout; it only needs new text, which the lines below
        // overwrite for all three fields.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_active_query, parent, false);
        }
        // The merchant cell joins name and number with a space; a null field prints as "null"
        // through string concatenation.
        ActiveQueryListRsData.DataBean row = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_active_sn)).setText(row.getActiveSn());
        ((TextView) convertView.findViewById(R.id.tv_active_merchant)).setText(row.getMerchantName() + " " + row.getMerchantNo());
        ((TextView) convertView.findViewById(R.id.tv_active_time)).setText(row.getActiveTime());
        return convertView;
    }
}
