/*
 * Renders one coupon per row of item_prefere_mploy. The pair of coupon type and entry type picks
 * the card background and the colour of the action text, and the balance is split into an integer
 * view and a fraction view. The action text opens the "/config/path/main" route through ARouter.
 * The right side shows the name, an optional explanation and the end date.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.albeza_v2.util.CouponTypeUtils;
import com.albeza.albeza_v2_hksmw.R;

import com.alibaba.android.arouter.launcher.ARouter;

public class CouponEnterAdapter extends org.byteam.superadapter.SuperAdapter<CouponEnterListInfo.Body.ListInfo> {
    private Context context;

    public CouponEnterAdapter(Context context) {
        super(context, null, R.layout.item_prefere_mploy);
        this.context = context;
    }

    @Override
    public void onBind(org.byteam.superadapter.SuperViewHolder holder, int type, final int position, final CouponEnterListInfo.Body.ListInfo info) {

        LinearLayout layout_background = holder.findViewById(R.id.layout_background);

        TextView txtTypeName = holder.findViewById(R.id.txt_type_name);
        TextView leftAmount = holder.findViewById(R.id.tv_left_amount);
        TextView leftAmountPoint = holder.findViewById(R.id.tv_left_point_amount);
        TextView leftMakeTv = holder.findViewById(R.id.tv_left_make);

        TextView tvRightCount = holder.findViewById(R.id.tv_right_amount);
        TextView tvRightDeas = holder.findViewById(R.id.tv_right_deas);
        TextView tvRightTime = holder.findViewById(R.id.tv_right_time);


        // Style table: type "6" with entry "1" or "2", type "3" with entry "1" or "2", and type
        // "7" with entry "1" each get their own background and colour. Any other combination sets
        // neither, so both stay as they were on the view.
        if (TextUtils.equals("6", info.getCouponType())) {

            if (TextUtils.equals("1", info.getCouponEntryType())) {
                layout_background.setBackgroundResource(R.mipmap.prefer_item_bg_employ);
                leftMakeTv.setTextColor(this.context.getResources().getColor(R.color.color_FF6F07));
            } else if (TextUtils.equals("2", info.getCouponEntryType())) {
                layout_background.setBackgroundResource(R.mipmap.guliquan_item_bg_employ);
                leftMakeTv.setTextColor(this.context.getResources().getColor(R.color.color_F62746));
            }

        } else if (TextUtils.equals("3", info.getCouponType())) {

            if (TextUtils.equals("1", info.getCouponEntryType())) {
                layout_background.setBackgroundResource(R.mipmap.diyongjin_item_bg_employ);
                leftMakeTv.setTextColor(this.context.getResources().getColor(R.color.color_FF9C09));
            } else if (TextUtils.equals("2", info.getCouponEntryType())) {
                layout_background.setBackgroundResource(R.mipmap.diyongquan_item_bg_employ);
                leftMakeTv.setTextColor(this.context.getResources().getColor(R.color.color_268CE9));
            }

        } else if (TextUtils.equals("7", info.getCouponType())) {

            if (TextUtils.equals("1", info.getCouponEntryType())) {
                layout_background.setBackgroundResource(R.mipmap.manyijin_item_bg_employ);
                leftMakeTv.setTextColor(this.context.getResources().getColor(R.color.color_7954E8));
            }

        }

        // The type name comes from CouponTypeUtils, and the unit suffix (元) is appended to it.
        txtTypeName.setText(CouponTypeUtils.getCouponTypeName(info.getCouponType(), info.getCouponEntryType()) + "(元)");

        // The dot is escaped because split takes a regex, and formatMoney must return a string
        // containing a dot. For example, a formatted "128.50" puts "128" in the large view and
        // ".50" in the small one. Without a dot, leftArray[1] throws
        // ArrayIndexOutOfBoundsException.
        String[] leftArray = AmountUtils.formatMoney(info.getBalance()).split("\\.");

        leftAmount.setText(leftArray[0]);
        leftAmountPoint.setText("." + leftArray[1]);


        // Each bind sets a new listener, replacing the one left by the row's earlier item; the
        // route takes no arguments from the coupon.
        leftMakeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/config/path/main").navigation();
            }
        });

        tvRightCount.setText(info.getCouponName());

        // A null or empty explanation collapses its view, so rows without text take no space.
        if (TextUtils.isEmpty(info.getCouponExplain())) {
            tvRightDeas.setVisibility(View.GONE);
        } else {
            tvRightDeas.setVisibility(View.VISIBLE);
            tvRightDeas.setText(info.getCouponExplain());
        }
        // The end time string is shown as received, prefixed with 有效期至.
        tvRightTime.setText("有效期至" + info.getEndTime());

    }

}
