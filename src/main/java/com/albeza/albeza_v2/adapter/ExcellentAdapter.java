/*
 * Shows config entries as cards with a title and a remotely loaded image. In display mode 1, both
 * count methods cap the visible items at four, so one class can back a short preview or a full
 * list. The mode is set by the four-argument constructor or by setDisplayMode and defaults to 0.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2_hksmw.R;

import java.util.List;

import com.bumptech.glide.Glide;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ExcellentAdapter extends SuperAdapter<AppCustomConfigDescRsBean.DataBean> {

    private Context context;
    // 1 = show at most 4 items
    private int displayMode = 0;

    public ExcellentAdapter(Context context, List<AppCustomConfigDescRsBean.DataBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
    }

    public ExcellentAdapter(Context context, int displayMode, List<AppCustomConfigDescRsBean.DataBean> data, int layoutResId) {
        super(context, data, layoutResId);
        this.context = context;
        this.displayMode = displayMode;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, AppCustomConfigDescRsBean.DataBean model) {
        holder.setText(R.id.tv_excellent_title, model.getTitle());
        // Glide uses the same default icon while loading and on failure, so a missing image URL
        // still shows something.
        Glide.with(context).load(model.getShowImg())
                .placeholder(R.mipmap.icon_default_load)
                .error(R.mipmap.icon_default_load)
                .into((ImageView) holder.getView(R.id.iv_excellent));
    }

    /**
     * No notify call is made here, so the caller must refresh the list before the new cap shows.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public int getCount() {
        // getCount serves ListView-style hosts and getItemCount serves RecyclerView, so both apply
        // the same cap. For example, 7 items in mode 1 give 4, 3 items give 3, and any mode other
        // than 1 returns the full count.
        if (1 == this.displayMode && super.getCount() > 4) {
            return 4;
        } else {
            return super.getCount();
        }
    }

    @Override
    public int getItemCount() {
        if (1 == this.displayMode) {
            if (super.getItemCount() > 4) {
                return 4;
            } else {
                return super.getItemCount();
            }
        } else {
            return super.getItemCount();
        }
    }
}
