/*
 * Binds each shop entry to an icon drawn from a resource id, a name, and a "new" badge. The badge
 * is shown or hidden on every bind, so a recycled row never keeps the previous entry's badge.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_hksmw.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

public class ShopAdapter2 extends SuperAdapter<ShopInfo> {

    public ShopAdapter2(Context context, List<ShopInfo> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, ShopInfo shopInfo) {
        // getImg() is used as a drawable resource id, not as a path or URL.
        holder.setImageResource(R.id.iv_icon,shopInfo.getImg());
        holder.setText(R.id.tv_name, shopInfo.getName());
        if(shopInfo.isShowNew()){
            holder.findViewById(R.id.iv_new).setVisibility(View.VISIBLE);
        } else {
            holder.findViewById(R.id.iv_new).setVisibility(View.GONE);
        }

    }
}
