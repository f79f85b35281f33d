/*
 * Binds coupon rows that show a remaining balance. For each coupon type and entry type it picks a
 * background and a matching colour for the action text, shows the type name, splits the balance
 * into whole and fractional parts, and makes the action text open the main route through ARouter.
 * The name, an optional explanation and the end date fill the right side. The stored context is
 * needed here for the colour lookups.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.bean.CouponMainInfo;
import com.albeza.albeza_v2.util.CouponTypeUtils;
import com.albeza.albeza_v2_hksmw.R;

import com.alibaba.android.arouter.launcher.ARouter;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class CouponMainAdapter extends SuperAdapter<CouponMainInfo.BodyBean.ListBean> {

    private Context context;

    public CouponMainAdapter(Context context) {
        super(context, null, R.layout.item_prefere_mploy);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final CouponMainInfo.BodyBean.ListBean data) {
        LinearLayout layout_background = holder.findViewById(R.id.layout_background);
        TextView txt_type_name = holder.findViewById(R.id.txt_type_name);
        TextView tv_left_amount = holder.findViewById(R.id.tv_left_amount);
        TextView tv_left_point_amount = holder.findViewById(R.id.tv_left_point_amount);
        TextView tv_left_make = holder.findViewById(R.id.tv_left_make);
        TextView tv_right_amount = holder.findViewById(R.id.tv_right_amount);
        TextView tv_right_deas = holder.findViewById(R.id.tv_right_deas);
        TextView tv_right_time = holder.findViewById(R.id.tv_right_time);

        // The same five type/entry pairs as in the history rows decide the style, but here each
        // pair sets both the background and the action-text colour together. Unmatched pairs leave
        // both unchanged.
        if (TextUtils.equals("6", data.getCouponType())) {
            if (TextUtils.equals("1", data.getCouponEntryType())) {
                layout_background.setBackgroundResource(R.mipmap.prefer_item_bg_employ);
                // The colour is resolved from resources on each bind through the stored context.
                tv_left_make.setTextColor(context.getResources().getColor(R.color.color_FF6F07));
            } else if (TextUtils.equals("2", data.getCouponEntryType())) {
                layout_background.setBackgroundResource(R.mipmap.guliquan_item_bg_employ);
                tv_left_make.setTextColor(context.getResources().getColor(R.color.color_F62746));
            }
        } else if (TextUtils.equals("3", data.getCouponType())) {
            if (TextUtils.equals("1", data.getCouponEntryType())) {
                layout_background.setBackgroundResource(R.mipmap.diyongjin_item_bg_employ);
                tv_left_make.setTextColor(context.getResources().getColor(R.color.color_FF9C09));
            } else if (TextUtils.equals("2", data.getCouponEntryType())) {
                layout_background.setBackgroundResource(R.mipmap.diyongquan_item_bg_employ);
                tv_left_make.setTextColor(context.getResources().getColor(R.color.color_268CE9));
            }
        } else if (TextUtils.equals("7", data.getCouponType())) {
            if (TextUtils.equals("1", data.getCouponEntryType())) {
                layout_background.setBackgroundResource(R.mipmap.manyijin_item_bg_employ);
                tv_left_make.setTextColor(context.getResources().getColor(R.color.color_7954E8));
            }
        }

        // 类型名称(元)
        txt_type_name.setText(CouponTypeUtils.getCouponTypeName(data.getCouponType(), data.getCouponEntryType()) + "(元)");

        // The balance is split at the decimal point for two-size display. For example, "8.00"
        // becomes "8" and ".00". The fraction view reads index 1, so the formatted text is
        // expected to contain a point.
        String[] ss = AmountUtils.formatMoney(data.getBalance()).split("\\.");
        tv_left_amount.setText(ss[0]);
        tv_left_point_amount.setText("." + ss[1]);
        // A new listener is attached on every bind and replaces the one on a reused view. The tap
        // ignores the row's data and builds the fixed "/config/path/main" route with no extras.
        tv_left_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/config/path/main").navigation();
            }
        });

        tv_right_amount.setText(data.getCouponName());
        // A null or empty explanation hides the description. The else branch restores visibility
        // for reused rows.
        if (TextUtils.isEmpty(data.getCouponExplain())) {
            tv_right_deas.setVisibility(View.GONE);
        } else {
            tv_right_deas.setVisibility(View.VISIBLE);
            tv_right_deas.setText(data.getCouponExplain());
        }

        // The end time is shown after the fixed prefix exactly as received.
        tv_right_time.setText("有效期至" + data.getEndTime());
    }
}
