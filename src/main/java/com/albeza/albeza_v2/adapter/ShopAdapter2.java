package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_hksmw.R;

import java.util.List;

/**
 * Each shop shows its image and name. The "new" marker is made visible only when isShowNew() is
 * true.
 */
public class ShopAdapter2 extends m.b.a.q_2<ShopInfo> {

    public ShopAdapter2(Context context, List<ShopInfo> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void d(m.b.a.r holder, int viewType, int position, ShopInfo shopInfo) {
        holder.p(R.id.iv_icon,shopInfo.getImg());
        holder.e(R.id.tv_name, shopInfo.getName());
        if(shopInfo.isShowNew()){
            holder.A(R.id.iv_new).setVisibility(View.VISIBLE);
        }

    }
}
