/*
 * Binds each recommended activity's title and image into the row layout given at construction,
 * with SuperAdapter calling onBind once per row it shows.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2_hksmw.R;
import com.bumptech.glide.Glide;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/** The home page's recommended activities: each one's image and title. */
public class ActivitiesAdapter extends SuperAdapter<AppCustomConfigDescRsBean.DataBean> {
    public ActivitiesAdapter(Context context, List<AppCustomConfigDescRsBean.DataBean> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AppCustomConfigDescRsBean.DataBean item) {
        // Set on every bind, so a recycled row never keeps the previous activity's title.
        holder.setText(R.id.tv_activities_title, item.getTitle());
        // Glide loads showImg into the row's ImageView without blocking; a new into() on a
        // recycled row replaces that view's earlier request.
        Glide.with(getContext()).load(item.getShowImg()).into((ImageView) holder.getView(R.id.iv_activities));
    }
}
