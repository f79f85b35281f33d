package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2_hksmw.R;

import m.b.a.q_2;
import m.b.a.r;

public class RecipientAdapter extends q_2<ListTransferToUserInfoRsBean.DataBean> {

    private Context  context;

    /**
     * Passes null as the initial data and binds each row from item_chooserecipient_list.
     */
    public RecipientAdapter(Context context) {
        super(context, null, R.layout.item_chooserecipient_list);
        this.context = context;
    }


    @Override
    public void d(r holder, int viewType, int layoutPosition, ListTransferToUserInfoRsBean.DataBean model) {
        // Each recipient row shows only the user name.
        holder.e(R.id.tv_name, model.getUserName());
    }


}
