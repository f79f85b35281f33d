/*
 * A ViewPager that keeps a typed BannerAdapter, so banner data can be handed straight to it.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.adapter.BannerAdapter;
import com.albeza.albeza_v2.bean.StoreQueryIndexInfo;

import java.util.List;

/** The home tab's banner pager, filling its container. */
public class CustomDisplayIndexView extends ViewPager {
    private BannerAdapter adapter;

    public CustomDisplayIndexView(Context context) {
        super(context);
        // Sized to fill its parent in code, because this constructor receives no attributes.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * An overload, not an override, since it takes a BannerAdapter. setDatas relies on this having
     * been called first.
     */
    public void setAdapter(BannerAdapter adapter) {
        this.adapter = adapter;
        super.setAdapter(adapter);
    }

    public void setDatas(List<StoreQueryIndexInfo.Body.BannerList> banners) {
        adapter.setDatas(banners);
    }
}
