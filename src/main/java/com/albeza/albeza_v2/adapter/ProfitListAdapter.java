/*
 * Fills profit-wallet rows in a ListView from a list the caller supplies. setList swaps the list
 * and redraws, and getView shows each entry's name, its amount formatted through
 * AmountUtils.formatMoney, and its creation time.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.CloudPayProfitNewInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_hksmw.R;

import java.util.ArrayList;
import java.util.List;

/** The profit wallet's entries: name, amount and time of each. */
public class ProfitListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * setList keeps the caller's list rather than copying it, so outside edits show on the next
     * redraw; a null list makes getCount throw.
     */
    private List<CloudPayProfitNewInfo.Body.MerchantProfit> list = new ArrayList<>();

    public ProfitListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is replaced, not appended to, so paging callers must pass the whole combined list.
     */
    public void setList(List<CloudPayProfitNewInfo.Body.MerchantProfit> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CloudPayProfitNewInfo.Body.MerchantProfit getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // item_profit_list is inflated only when no recycled row is offered; all three texts are
        // overwritten below either way.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_profit_list, parent, false);
        }
        // The amount is formatted for display, while name and time are shown as the server sent
        // them.
        CloudPayProfitNewInfo.Body.MerchantProfit item = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_profit_name)).setText(item.getProfitName());
        ((TextView) convertView.findViewById(R.id.tv_profit_amount)).setText(AmountUtils.formatMoney(item.getProfitAmount()));
        ((TextView) convertView.findViewById(R.id.tv_profit_time)).setText(item.getCreateTime());
        return convertView;
    }
}
