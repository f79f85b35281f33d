package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2_hksmw.R;

import java.util.List;

import d.e.a.d_2;
import m.b.a.q_2;
import m.b.a.r;

public class ExcellentAdapter extends q_2<AppCustomConfigDescRsBean.DataBean> {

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
    public void d(r holder, int viewType, int layoutPosition, AppCustomConfigDescRsBean.DataBean model) {
        holder.e(R.id.tv_excellent_title, model.getTitle());
        d_2.D(context).r(model.getShowImg())
                .x0(R.mipmap.icon_default_load)
                .y(R.mipmap.icon_default_load)
                .j1((ImageView) holder.C(R.id.iv_excellent));
    }

    /**
     * Only changes the field; counts read after this call use the new mode.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * In mode 1 the count is capped at 4, so 7 items give 4 and 3 items give 3. Any other mode
     * returns the full count.
     */
    @Override
    public int getCount() {
        if (1 == this.displayMode && super.getCount() > 4) {
            return 4;
        } else {
            return super.getCount();
        }
    }

    /**
     * Same cap as getCount, so both count methods agree on the 4-item limit.
     */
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
