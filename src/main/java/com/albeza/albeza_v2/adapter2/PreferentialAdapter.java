/*
 * Binds coupon entries into tiles that are dp2px(88) high, and sizes each tile from the current
 * item count. onBind sets the balance and a type name built by CouponTypeUtils from coupon type
 * and entry type, and shows at most one of two unit labels. It also stores the layout's first
 * LayoutParams in a view tag. Lists of fewer than four items get computed widths. Larger lists get
 * the stored params back, so a recycled view that was resized earlier returns to its inflated
 * layout.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.albeza.albeza_v2.bean.PreferentialInfo;
import com.albeza.albeza_v2.util.CouponTypeUtils;
import com.albeza.albeza_v2_hksmw.R;

import java.util.List;

public class PreferentialAdapter extends org.byteam.superadapter.SuperAdapter<PreferentialInfo> {
   private Context context;
    private int displayType = 0;
    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public PreferentialAdapter(Context context, List<PreferentialInfo> list, int layoutId) {
        super(context, list, layoutId);
       this.context = context;
    }

    public PreferentialAdapter(Context context, int displayType, List<PreferentialInfo> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
       this.displayType = displayType;
    }

    @Override
    public void onBind(final org.byteam.superadapter.SuperViewHolder holder, int viewType, int layoutPosition, final PreferentialInfo item) {
        holder.setText(R.id.txt_amount, item.getBalance());
        LinearLayout layout_parent = holder.findViewById(R.id.layout_parent);
        TextView txt_unit_rmb = holder.findViewById(R.id.txt_unit_rmb);
        TextView txt_unit_zhang = holder.findViewById(R.id.txt_unit_zhang);
        LinearLayout.LayoutParams layoutParams;
        int width = 0;
        // Entry type "1" shows the first unit label and "2" the second; any other value, null
        // included, hides both, and TextUtils.equals does not throw on null.
        if(TextUtils.equals("1", item.getCouponEntryType())) {
            txt_unit_rmb.setVisibility(View.VISIBLE);
            txt_unit_zhang.setVisibility(View.GONE);
        } else if(TextUtils.equals("2",item.getCouponEntryType())) {
            txt_unit_rmb.setVisibility(View.GONE);
            txt_unit_zhang.setVisibility(View.VISIBLE);
        } else {
            txt_unit_rmb.setVisibility(View.GONE);
            txt_unit_zhang.setVisibility(View.GONE);
        }

        holder.setText(R.id.txt_amount, item.getBalance());
        holder.setText(R.id.txt_type_name, CouponTypeUtils.getCouponTypeName(item.getCouponType(),item.getCouponEntryType()));
        // Only the first bind of a view stores its params under the layout_parent id as tag key,
        // and later binds never overwrite it. The tag therefore keeps the inflated params even
        // after setLayoutParams below replaces them.
        if (layout_parent.getTag(R.id.layout_parent) == null && layout_parent.getLayoutParams() != null) {
            layout_parent.setTag(R.id.layout_parent, layout_parent.getLayoutParams());
        }
        // With fewer than four items, share the screen width evenly between them
        if( getItemCount() < 4){
            // For example, with screenWidth 1000 and SizeUtils.dp2px(40) equal to 120, each of three items
            // gets (1000 - 120) / 3 = 293, and integer division drops the remainder. Four or more
            // items keep the layout's own params.
            int screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30);
            // For two items with screenWidth 1000 and dp2px(20) equal to 60, each tile gets (1000
            // - 60) / 2 = 470.
            switch (getItemCount()){
                case 1:
                    width = screenWidth;
                    break;
                case 2:
                    width = (screenWidth - SizeUtils.dp2px(20)) / 2;
                    break;
                case 3:
                    width = (screenWidth - SizeUtils.dp2px(40))/3;
                    break;
            }
            // The height is fixed at SizeUtils.dp2px(88) whatever the count. The width could only stay 0 with
            // a count of 0, and then no row is bound.
            layoutParams = new LinearLayout.LayoutParams(
                    width,SizeUtils.dp2px(88));
            // The new LinearLayout.LayoutParams carry no margins, so any margins from the layout
            // file are dropped on this tile until the four-or-more branch restores the stored
            // params.
            layout_parent.setLayoutParams(layoutParams);
        } else if (layout_parent.getTag(R.id.layout_parent) != null) {
            // The cast holds because the tag is only ever given the params read from this view.
            layout_parent.setLayoutParams((ViewGroup.LayoutParams) layout_parent.getTag(R.id.layout_parent));
        }

    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    /**
     * onBind reads this count on every bind, so tile widths follow the list size at the time each
     * row is bound.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
