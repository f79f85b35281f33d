package com.albeza.albeza_v2.ui.view;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.adapter.BannerAdapter2;
import com.albeza.albeza_v2.bean.BannerInfo;

import java.util.List;

/** The home banner: its slides side by side, one shown at a time. */
public class CustomDisplayView extends ViewPager {
    private BannerAdapter2 adapter;

    public CustomDisplayView(Context context) {
        super(context);
    }

    public void setAdapter(BannerAdapter2 adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);
    }

    public void setDatas(List<BannerInfo.DataBean> list) {
        adapter.setDatas(list);
    }
}
