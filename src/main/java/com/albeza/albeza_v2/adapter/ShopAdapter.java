/*
 * Binds shop entries to rows with an icon taken from a drawable resource id, a name, and a "new"
 * marker whose visibility follows the entry's flag. The caller passes the data list and the
 * layout.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;

import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_hksmw.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ShopAdapter extends SuperAdapter<ShopInfo> {

    public ShopAdapter(Context context, List<ShopInfo> data, int layoutResId) {
        super(context, data, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder,int viewType, int layoutPosition,ShopInfo model) {
        holder.setImageResource(R.id.iv_icon, model.getImg());
        holder.setText(R.id.tv_name, model.getName());

        // Both branches set the visibility so a reused row never keeps the marker from a previous
        // item.
        if (model.isShowNew()) {
            holder.getView(R.id.iv_new).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_new).setVisibility(View.GONE);
        }


    }
}
