/*
 * Draws third-level industry entries, each showing its name. When isSelect is set, the row has
 * theme-coloured text on light grey with a check mark on the right; otherwise it has grey text on
 * white with no icon. The second-level adapter's click handler sets these flags and then refreshes
 * this adapter.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.IndustryMccGetListRsBean;
import com.albeza.albeza_v2_hksmw.R;

import java.util.List;

public class SubMccThreeAdapter extends org.byteam.superadapter.SuperAdapter<IndustryMccGetListRsBean.Body.SubIndustryMccThreeList> {

    private Context context;

    public SubMccThreeAdapter(Context context, List<IndustryMccGetListRsBean.Body.SubIndustryMccThreeList> subMccsList2) {
        super(context,subMccsList2,R.layout.item_submcctypethree);
        this.context = context;
    }

    @Override
    public void onBind(org.byteam.superadapter.SuperViewHolder holder, int type, int position, IndustryMccGetListRsBean.Body.SubIndustryMccThreeList body){

        LinearLayout llMccTypeThreeRoot = holder.findViewById(R.id.llMccTypeThreeRoot);
        TextView tvMccTypeThree = holder.findViewById(R.id.tvMccTypeThree);

        tvMccTypeThree.setText(body.getIndustryName());

        if (body.isSelect()){
            holder.setTextColor(R.id.tvMccTypeThree,context.getResources().getColor(R.color.color_theme));
            llMccTypeThreeRoot.setBackgroundColor(context.getResources().getColor(R.color.color_F7F7F7));

            Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_checked_item);

            // setCompoundDrawables needs bounds to draw, so the drawable's minimum size is used as
            // is.
            drawable.setBounds(0, 0,
                    drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvMccTypeThree.setCompoundDrawables(null,null,drawable,null);
        }else{
            holder.setTextColor(R.id.tvMccTypeThree,context.getResources().getColor(R.color.color_666666));
            llMccTypeThreeRoot.setBackgroundColor(context.getResources().getColor(R.color.white));
            // Clearing the drawable keeps a recycled row that was selected before from showing a
            // stale check mark.
            tvMccTypeThree.setCompoundDrawables(null,null,null,null);
        }
    }

}
