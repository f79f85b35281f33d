/*
 * Binds each transfer recipient to a row that shows only the user name, using one item layout. The
 * list starts from null data, and the stored context is not read when binding.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2_hksmw.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class RecipientAdapter extends SuperAdapter<ListTransferToUserInfoRsBean.DataBean> {

    private Context  context;

    public RecipientAdapter(Context context) {
        super(context, null, R.layout.item_chooserecipient_list);
        this.context = context;
    }


    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ListTransferToUserInfoRsBean.DataBean model) {
        holder.setText(R.id.tv_name, model.getUserName());
    }


}
