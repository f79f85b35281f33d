/*
 * Lists a service's trade limits in item_server_limit rows, showing each limit's name; a tap on a
 * row's layout goes to the LimitView set through setOnLimitClickListener, together with that row's
 * limit.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;

import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2_hksmw.R;

import d.g.a.c.CommonAdapter;
import d.g.a.c.ViewHolder;

/** The rows of a service's trade limits (the kind of payment); a tapped row is handed to the LimitView. */
public class LimitContract extends CommonAdapter<FialMerComboInfo.BodyBean.QuotaListBean> {
    /**
     * May stay null; taps are then ignored instead of throwing.
     */
    private LimitView listener;

    public interface LimitView {
        void onLimitClick(FialMerComboInfo.BodyBean.QuotaListBean quotaListBean);
    }

    public LimitContract(Context context) {
        super(context);
    }

    public void setOnLimitClickListener(LimitView listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_server_limit;
    }

    @Override
    public void convert(ViewHolder holder, FialMerComboInfo.BodyBean.QuotaListBean item, int position) {
        holder.setText(R.id.tv_limit_name, item.getName());
        // The handler is set again on each bind and captures this row's item, so a recycled row
        // reports the limit it now shows.
        holder.setOnClickListener(R.id.layout_limit_item, v -> {
            if (listener != null) {
                listener.onLimitClick(item);
            }
        });
    }
}
