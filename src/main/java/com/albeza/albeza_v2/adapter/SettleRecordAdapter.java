/*
 * Binds settlement-detail entries to rows with a fixed head icon, the settle type name, the
 * formatted transaction time and the out amount prefixed with a yuan sign, using the layout
 * returned by getLayoutId.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.MergeDetailsInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.DateFormatter;
import com.albeza.albeza_v2_hksmw.R;

import d.g.a.c.CommonAdapter;
import d.g.a.c.ViewHolder;

public class SettleRecordAdapter extends CommonAdapter<MergeDetailsInfo.BodyBean> {

    public SettleRecordAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void convert(ViewHolder holder, MergeDetailsInfo.BodyBean model, int position) {
        holder.setImageResource(R.id.iv_head, R.mipmap.t0);
        holder.setText(R.id.tv_item_record_name, model.getSettleTypeName());
        // The transaction time must be numeric text, because Long.parseLong throws
        // NumberFormatException on null or non-digit input.
        holder.setText(R.id.tv_item_record_time, DateFormatter.formatDate(Long.parseLong(model.getTransTime()), "yyyy-MM-dd HH:mm:ss"));
        // For example, a formatted amount of "30.00" is shown as "¥30.00".
        holder.setText(R.id.tv_item_record_amount, String.format("¥%s", AmountUtils.formatMoney(model.getOutAmount())));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_settle_record;
    }
}
