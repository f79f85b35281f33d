/*
 * Fills used-coupon history rows with a background chosen from coupon type and entry type, a type
 * name with a yuan suffix, the used amount split into whole and fractional parts, the coupon name,
 * an optional explanation and an end-date line. The adapter is built with null initial data and
 * one item layout shared by every row.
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

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

/**
 * The stored context is not read inside onBind.
 */
public class CouponHistoryAdapter extends SuperAdapter<CouponEnterListInfo.Body.ListInfo> {

    private Context context;

    public CouponHistoryAdapter(Context context) {
        super(context, null, R.layout.item_prefere_used);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, final int layoutPosition, final CouponEnterListInfo.Body.ListInfo data) {
        LinearLayout layout_background = holder.findViewById(R.id.layout_background);
        TextView txt_type_name = holder.findViewById(R.id.txt_type_name);
        TextView tv_left_amount = holder.findViewById(R.id.tv_left_amount);
        TextView tv_left_point_amount = holder.findViewById(R.id.tv_left_point_amount);
        TextView tv_right_amount = holder.findViewById(R.id.tv_right_amount);
        TextView tv_right_deas = holder.findViewById(R.id.tv_right_deas);
        TextView tv_right_time = holder.findViewById(R.id.tv_right_time);

        // Only five type/entry pairs set a background: type "6" with entry "1" or "2", type "3"
        // with entry "1" or "2", and type "7" with entry "1". Any other pair leaves the background
        // as it already is.
        if (TextUtils.equals("6", data.getCouponType())) {
            if (TextUtils.equals("1", data.getCouponEntryType())) {
                layout_background.setBackgroundResource(R.mipmap.prefer_item_bg_used);
            } else if (TextUtils.equals("2", data.getCouponEntryType())) {
                layout_background.setBackgroundResource(R.mipmap.guliquan_item_bg_used);
            }
        } else if (TextUtils.equals("3", data.getCouponType())) {
            if (TextUtils.equals("1", data.getCouponEntryType())) {
                layout_background.setBackgroundResource(R.mipmap.dyjin_item_bg_used);
            } else if (TextUtils.equals("2", data.getCouponEntryType())) {
                layout_background.setBackgroundResource(R.mipmap.dyjuan_item_bg_used);
            }
        } else if (TextUtils.equals("7", data.getCouponType())) {
            if (TextUtils.equals("1", data.getCouponEntryType())) {
                layout_background.setBackgroundResource(R.mipmap.myj_item_bg_used);
            }
        }

        // 类型名称(元)
        txt_type_name.setText(CouponTypeUtils.getCouponTypeName(data.getCouponType(), data.getCouponEntryType()) + "(元)");

        // The formatted used count is split at the decimal point so the whole part and the
        // fraction can be styled apart. For example, "125.50" gives "125" for the large view and,
        // with the point put back, ".50" for the small one. Because index 1 is read, the formatted
        // text is expected to contain a point.
        String[] ss = AmountUtils.formatMoney(data.getUsedCount()).split("\\.");
        tv_left_amount.setText(ss[0]);
        tv_left_point_amount.setText("." + ss[1]);


        tv_right_amount.setText(data.getCouponName());
        // An empty or null explanation hides the description. The else branch must make it visible
        // again because a reused row may have been hidden by an earlier item.
        if (TextUtils.isEmpty(data.getCouponExplain())) {
            tv_right_deas.setVisibility(View.GONE);
        } else {
            tv_right_deas.setVisibility(View.VISIBLE);
            tv_right_deas.setText(data.getCouponExplain());
        }

        // The end time is appended to the fixed prefix as received, without any date formatting.
        tv_right_time.setText("有效期至" + data.getEndTime());
    }
}
