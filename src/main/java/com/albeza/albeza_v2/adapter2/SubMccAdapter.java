/*
 * Renders second-level industries, each with a nested RecyclerView holding its third-level entries
 * in a SubMccThreeAdapter. A selected entry with children expands its nested list and shows an up
 * arrow; a selected entry without children shows a check mark instead. A tap in a nested list
 * makes that entry the only selected one in its list, redraws the list, and reports the item and
 * its index to the OnItemSelectListener.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.bean.IndustryMccGetListRsBean;
import com.albeza.albeza_v2_hksmw.R;

import java.util.List;

public class SubMccAdapter extends org.byteam.superadapter.SuperAdapter<IndustryMccGetListRsBean.Body.SubIndustryMccList> {
    private Context context;

    /**
     * Optional; while it is null, third-level taps still update the selection but notify no one.
     */
    private OnItemSelectListener itemSelectListener;

    public interface OnItemSelectListener {
        void onItemSelect(IndustryMccGetListRsBean.Body.SubIndustryMccThreeList item, int position);
    }
    public void setOnItemSelectListener(OnItemSelectListener itemSelectListener){
        this.itemSelectListener = itemSelectListener;
    }
    public SubMccAdapter(Context context, List<IndustryMccGetListRsBean.Body.SubIndustryMccList> subMccsList) {
        super(context,subMccsList,R.layout.item_submcctype);
        this.context = context;
    }

    @Override
    public void onBind(org.byteam.superadapter.SuperViewHolder holder, int type, int position, IndustryMccGetListRsBean.Body.SubIndustryMccList body){

        TextView tvMcctype = holder.findViewById(R.id.tvMcctype);
        RecyclerView subMccTypeThreeList = holder.findViewById(R.id.subMccTypeThreeList);

        tvMcctype.setText(body.getIndustryName());

        // Each bind builds a fresh nested adapter, so the nested list always reflects this item's
        // current children and flags.
        List<IndustryMccGetListRsBean.Body.SubIndustryMccThreeList> subIndustryMccList = body.getSubIndustryMccList();
        SubMccThreeAdapter subMccThreeAdapter = new SubMccThreeAdapter(getContext(), subIndustryMccList);
        subMccTypeThreeList.setAdapter(subMccThreeAdapter);

        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_more_up_arrow);

        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is set
        // explicitly.
        drawable.setBounds(0, 0,drawable.getMinimumWidth(), drawable.getMinimumHeight());

        if(body.isSelect()){
            holder.setTextColor(R.id.tvMcctype,context.getResources().getColor(R.color.color_theme));
        }else{
            holder.setTextColor(R.id.tvMcctype,context.getResources().getColor(R.color.color_666666));
        }

        // Non-empty children plus selected shows the list with the arrow, and non-empty plus
        // unselected hides the list with no icon. Null or empty children always hide the list and
        // show the check mark only when selected.
        if(com.blankj.utilcode.util.CollectionUtils.isNotEmpty(subIndustryMccList)){


            subMccTypeThreeList.setVisibility(body.isSelect()?View.VISIBLE:View.GONE);
            tvMcctype.setCompoundDrawables(null,null,body.isSelect()?drawable:null,null);
        }else {

            subMccTypeThreeList.setVisibility(View.GONE);
            //第3层
            if (body.isSelect()){

                Drawable drawable3 = context.getResources().getDrawable(R.mipmap.icon_checked_item);

                drawable3.setBounds(0, 0,
                        drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                tvMcctype.setCompoundDrawables(null,null,drawable3,null);
            }else{
                tvMcctype.setCompoundDrawables(null,null,null,null);
            }

        }


        subMccThreeAdapter.setOnItemClickListener(new org.byteam.superadapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, int positionThree) {

                // This is the same object whose flag the loop below sets to true.
                IndustryMccGetListRsBean.Body.SubIndustryMccThreeList subChooseDatas = subMccThreeAdapter.getData().get(positionThree);

                // Example: with three entries and positionThree 1, entries 0 and 2 are set false
                // and entry 1 true. Other second-level items' nested lists are not touched.
                for (int i = 0; i <subMccThreeAdapter.getData().size(); i++) {
                    if(i == positionThree){
                        subMccThreeAdapter.getData().get(i).setSelect(true);
                    }else{
                        subMccThreeAdapter.getData().get(i).setSelect(false);
                    }
                }

                subMccThreeAdapter.notifyDataSetChanged();

                // The index passed is the position within this nested list, not the second-level
                // row position.
                if(itemSelectListener != null){
                    itemSelectListener.onItemSelect(subChooseDatas,positionThree);

                }
            }
        });
    }

}
