/*
 * Shows each configuration detail entry as one row, setting only its title into tv_title of
 * whatever layout id the caller passes; the caller also supplies the initial list.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;

import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2_hksmw.R;

import java.util.List;

/**
 * 配置参数的详情集合adapter
 */
public class ConfigDescAdapter extends org.byteam.superadapter.SuperAdapter<AppCustomConfigDescRsBean.DataBean> {

    public ConfigDescAdapter(Context context, List<AppCustomConfigDescRsBean.DataBean> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void onBind(org.byteam.superadapter.SuperViewHolder holder, int viewType, int position, AppCustomConfigDescRsBean.DataBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle());
    }
}
