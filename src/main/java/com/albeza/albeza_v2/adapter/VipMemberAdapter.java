package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2_hksmw.R;

import java.util.List;

/**
 * 优秀会员item adapter
 */
public class VipMemberAdapter extends m.b.a.q_2<String> {
    public VipMemberAdapter(Context context, List<String> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void d(m.b.a.r holder, int viewType, int position, String bean) {
        // Title is "优秀会员" plus the row position. The item string itself is not displayed.
        holder.e(R.id.tv_title, "优秀会员" + position);
    }
}
