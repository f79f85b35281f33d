/*
 * Lays out settlement records as groups for GroupedRecyclerViewAdapter: each BodyBean is one group
 * with its trade date as header and its listCount entries as children. The library flattens groups
 * through getGroupCount and getChildrenCount, then calls the header and child bind methods.
 * setList swaps in the caller's list and redraws; the rows have no click handling.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;

import com.albeza.albeza_v2.bean.QuerySettleInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_hksmw.R;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/** The settlements (arrivals) list: a header row per trade day, then its settlements. */
public class SettleRecordAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Holds the caller's list, not a copy, so clear() empties the caller's list too.
     */
    private List<QuerySettleInfo.BodyBean> groups = new ArrayList<>();

    public SettleRecordAdapter(Context context) {
        super(context);
    }

    public void setList(List<QuerySettleInfo.BodyBean> list) {
        // A null list becomes an empty one, so the counts never meet null.
        groups = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /**
     * getGroupData and getData both return the same live list.
     */
    public List<QuerySettleInfo.BodyBean> getGroupData() {
        return groups;
    }

    public List<QuerySettleInfo.BodyBean> getData() {
        return groups;
    }

    public void clear() {
        // Clears in place, which also empties the list the caller passed to setList.
        groups.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<QuerySettleInfo.BodyBean.ListCountBean> children = groups.get(groupPosition).getListCount();
        // A null listCount counts as zero children, leaving only the header row.
        return children == null ? 0 : children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        // Shares its header layout with RecordAdapter, so both lists show the date the same way.
        return R.layout.item_record_group;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_settle_record;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_record_date, groups.get(groupPosition).getTrans_date());
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Only reached for indexes below getChildrenCount, so listCount is non-null here.
        QuerySettleInfo.BodyBean.ListCountBean item = groups.get(groupPosition).getListCount().get(childPosition);
        // Every row shows the same fixed image, whatever its settlement type.
        holder.setImageResource(R.id.iv_head, R.mipmap.t0);
        holder.setText(R.id.tv_item_record_name, item.getSettle_type_n());
        holder.setText(R.id.tv_item_record_time, item.getTrans_time());
        // The amount shown is out_amount with a "¥" prefix after formatting.
        holder.setText(R.id.tv_item_record_amount, "¥" + AmountUtils.formatMoney(item.getOut_amount()));
    }
}
