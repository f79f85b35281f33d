package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2_hksmw.R;

import java.util.List;

/**
 * 配置参数的详情集合adapter
 */
public class ConfigDescAdapter extends m.b.a.q_2<AppCustomConfigDescRsBean.DataBean> {

    public ConfigDescAdapter(Context context, List<AppCustomConfigDescRsBean.DataBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void d(m.b.a.r holder, int viewType, int position, AppCustomConfigDescRsBean.DataBean bean) {
        // Only the title is bound; no other bean field is shown.
        holder.e(R.id.tv_title, bean.getTitle());
    }
}
