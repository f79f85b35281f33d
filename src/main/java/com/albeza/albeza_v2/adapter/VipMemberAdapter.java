/*
 * Fills each row's title with 优秀会员 followed by the row position; the string items only decide how
 * many rows appear, and their text is never shown.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2_hksmw.R;

import java.util.List;

/**
 * 优秀会员item adapter
 */
public class VipMemberAdapter extends org.byteam.superadapter.SuperAdapter<String> {
    public VipMemberAdapter(Context context, List<String> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void onBind(org.byteam.superadapter.SuperViewHolder holder, int viewType, int position, String bean) {
        // For example, position 2 yields 优秀会员2.
        holder.setText(R.id.tv_title, "优秀会员" + position);
    }
}
