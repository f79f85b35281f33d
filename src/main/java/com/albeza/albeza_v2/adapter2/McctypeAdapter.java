/*
 * Draws the first-level industry list. Each row shows the industry name, and the item's isSelect
 * flag chooses between theme-coloured text on white and dark grey text on a light grey background.
 * Selection lives in the data items, so whoever changes the flags has to refresh the adapter to
 * redraw.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;

import com.albeza.albeza_v2.bean.IndustryMccGetListRsBean;
import com.albeza.albeza_v2_hksmw.R;

import java.util.List;

public class McctypeAdapter extends org.byteam.superadapter.SuperAdapter<IndustryMccGetListRsBean.Body> {

    private Context context;

    public McctypeAdapter(Context context, List<IndustryMccGetListRsBean.Body> subMccsList) {
        super(context,subMccsList,R.layout.item_mcctype);
        this.context = context;
    }

    @Override
    public void onBind(org.byteam.superadapter.SuperViewHolder holder, int type, int position, IndustryMccGetListRsBean.Body body){

        holder.setText(R.id.tvMcctype,body.getIndustryName());

        // Both branches set the text colour and the background, so a recycled row never keeps the
        // previous item's highlight.
        if (body.isSelect()){

            holder.setTextColor(R.id.tvMcctype,context.getResources().getColor(R.color.color_theme));
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }else{

            holder.setTextColor(R.id.tvMcctype,context.getResources().getColor(R.color.color_333333));
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_F7F7F7));
        }
    }

}
