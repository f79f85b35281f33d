/*
 * Renders coupon rows in item_prefere_expire with the same text fields as the item_prefere_mploy
 * list: name, optional explanation, type name with (元), balance split into integer and fraction,
 * and end date. It applies no per-type background or colour and sets no click action.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.albeza_v2.util.CouponTypeUtils;
import com.albeza.albeza_v2_hksmw.R;

public class CouponExpireAdapter extends org.byteam.superadapter.SuperAdapter<CouponEnterListInfo.Body.ListInfo> {
    private Context context;

    public CouponExpireAdapter(Context context) {
        super(context, null, R.layout.item_prefere_expire);
        this.context = context;
    }

    @Override
    public void onBind(org.byteam.superadapter.SuperViewHolder holder, int type, final int position, final CouponEnterListInfo.Body.ListInfo info) {

        TextView txtTypeName = holder.findViewById(R.id.txt_type_name);
        TextView leftAmount = holder.findViewById(R.id.tv_left_amount);
        TextView leftAmountPoint = holder.findViewById(R.id.tv_left_point_amount);

        TextView tvRightCount = holder.findViewById(R.id.tv_right_amount);
        TextView tvRightDeas = holder.findViewById(R.id.tv_right_deas);
        TextView tvRightTime = holder.findViewById(R.id.tv_right_time);

        tvRightCount.setText(info.getCouponName());

        if (TextUtils.isEmpty(info.getCouponExplain())) {
            tvRightDeas.setVisibility(View.GONE);
        } else {
            tvRightDeas.setVisibility(View.VISIBLE);
            tvRightDeas.setText(info.getCouponExplain());
        }

        txtTypeName.setText(CouponTypeUtils.getCouponTypeName(info.getCouponType(), info.getCouponEntryType()) + "(元)");

        // Uses the same dot split, so the formatted balance must contain a dot; "6.00" shows "6"
        // and ".00".
        String[] leftArray = AmountUtils.formatMoney(info.getBalance()).split("\\.");

        leftAmount.setText(leftArray[0]);
        leftAmountPoint.setText("." + leftArray[1]);

        tvRightTime.setText("有效期至" + info.getEndTime());


    }

}
