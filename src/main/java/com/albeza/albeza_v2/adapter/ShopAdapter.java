package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_hksmw.R;

import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

/**
 * Data and layout both come from the caller.
 */
public class ShopAdapter extends q_2<ShopInfo> {

    public ShopAdapter(Context context, List<ShopInfo> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void d(r holder,int viewType, int layoutPosition,ShopInfo model) {
        // The icon is a resource id held by the model, not a URL as in ShopIndexAdapter.
        holder.p(R.id.iv_icon, model.getImg());
        holder.e(R.id.tv_name, model.getName());

        if (model.isShowNew()) {
            holder.C(R.id.iv_new).setVisibility(View.VISIBLE);
        }


    }
}
