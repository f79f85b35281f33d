/*
 * Lays out transaction records as groups for GroupedRecyclerViewAdapter, with each BodyBean being
 * one group: a header with its trade date, then its listCount entries as children. The library
 * calls getGroupCount and getChildrenCount to flatten groups into rows, then the header and child
 * bind methods with group and child indexes. setList swaps in the caller's list and redraws, and a
 * tap on a row's sign control reaches the RecordDataListener with that transaction.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.albeza.albeza_v2.bean.RecordInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_hksmw.R;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The transactions list: a header row per trade day, then its transactions. A transaction whose
 * signature is still wanted (sign_status "0") shows a "去签名" control.
 */
public class RecordAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Holds the caller's list itself, not a copy, so clear() empties the caller's list as well.
     */
    private List<RecordInfo.BodyBean> groups = new ArrayList<>();
    private RecordDataListener recordDataListener;

    public interface RecordDataListener {
        void onSignAgreementClick(RecordInfo.BodyBean.ListCountBean listCountBean);
    }

    public RecordAdapter(Context context) {
        super(context);
    }

    public void setRecordDataListener(RecordDataListener listener) {
        recordDataListener = listener;
    }

    public void setList(List<RecordInfo.BodyBean> list) {
        // A null list becomes an empty one, so getGroupCount never meets null.
        groups = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /**
     * getGroupList and getDataList both return the same live list; editing it changes what is
     * shown after the next notify.
     */
    public List<RecordInfo.BodyBean> getGroupList() {
        return groups;
    }

    public List<RecordInfo.BodyBean> getDataList() {
        return groups;
    }

    public void clear() {
        // Clears the list in place, which is the caller's own list whenever it came from setList.
        groups.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<RecordInfo.BodyBean.ListCountBean> children = groups.get(groupPosition).getListCount();
        // A group whose listCount is null counts as having no children, so it shows only its
        // header.
        return children == null ? 0 : children.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a date header, even one with no transactions.
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_record_group;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_record;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_record_date, groups.get(groupPosition).getTrans_date());
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // The library asks for children only below the count from getChildrenCount, so a null
        // listCount never reaches here.
        RecordInfo.BodyBean.ListCountBean item = groups.get(groupPosition).getListCount().get(childPosition);
        holder.setText(R.id.tv_item_record_name, item.getPay_method_n());
        holder.setText(R.id.tv_item_record_time, item.getTrans_time());
        // The amount is prefixed with "¥" after formatting through AmountUtils.formatMoney.
        holder.setText(R.id.tv_item_record_amount, "¥" + AmountUtils.formatMoney(item.getTrans_amount()));
        holder.setText(R.id.tv_item_record_status, item.getSettle_status_n());
        // TextUtils.equals treats null safely, so only the exact string "0" shows the sign
        // control; null or any other status hides it.
        boolean unsigned = TextUtils.equals("0", item.getSign_status());
        holder.setVisible(R.id.tv_item_record_sign, unsigned ? View.VISIBLE : View.GONE);
        // The handler is set even when the control is hidden; a GONE view takes no taps, so only
        // unsigned rows can trigger it.
        holder.get(R.id.tv_item_record_sign).setOnClickListener(v -> {
            if (recordDataListener != null) {
                recordDataListener.onSignAgreementClick(item);
            }
        });
    }
}
