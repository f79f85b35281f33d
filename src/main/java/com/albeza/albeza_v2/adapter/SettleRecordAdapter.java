package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.MergeDetailsInfo;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.DateFormatter;
import com.albeza.albeza_v2_hksmw.R;

import d.g.a.c.a_2;
import d.g.a.c.b_2;

public class SettleRecordAdapter extends a_2<MergeDetailsInfo.BodyBean> {

    public SettleRecordAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void d(b_2 holder, MergeDetailsInfo.BodyBean model, int position) {
        holder.j(R.id.iv_head, R.mipmap.t0);
        holder.q(R.id.tv_item_record_name, model.getSettleTypeName());
        // transTime must be a numeric string. Null or non-numeric text makes Long.parseLong throw
        // NumberFormatException.
        holder.q(R.id.tv_item_record_time, DateFormatter.formatDate(Long.parseLong(model.getTransTime()), "yyyy-MM-dd HH:mm:ss"));
        // The amount is shown with a leading ¥ sign.
        holder.q(R.id.tv_item_record_amount, String.format("¥%s", AmountUtils.formatMoney(model.getOutAmount())));
    }

    @Override
    public int f() {
        return R.layout.item_settle_record;
    }
}
