/*
 * Binds each notice's title, creation time and content into the row layout given at construction;
 * SuperAdapter calls onBind once per row it shows.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2_hksmw.R;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import java.util.List;

/** One notice a row: title, time and text. */
public class NoticeAdapter extends SuperAdapter<NoticeListRsBean.DataBean> {
    public NoticeAdapter(Context context, List<NoticeListRsBean.DataBean> items, int layoutResId) {
        super(context, items, layoutResId);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, NoticeListRsBean.DataBean item) {
        // All three fields are set on every bind, so a recycled row never shows another notice's
        // text.
        holder.setText(R.id.tv_news_title, item.getTitle());
        holder.setText(R.id.tv_news_time, item.getCreateTime());
        holder.setText(R.id.tv_news_content, item.getContent());
    }
}
