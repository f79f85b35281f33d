/*
 * Supplies ViewPager pages for a banner list. setDatas copies the banners in and redraws,
 * instantiateItem builds a center-cropped ImageView for a position, adds it to the pager and loads
 * its image with Glide, and destroyItem removes it again. The page view doubles as the key object
 * the pager keeps, which is why isViewFromObject compares by identity.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.albeza.albeza_v2.bean.StoreQueryIndexInfo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/** One page per banner, showing its image. */
public class BannerAdapter extends PagerAdapter {
    private final Context context;
    /**
     * Owned copy of the banners; setDatas clears it and copies the new ones in.
     */
    private final List<StoreQueryIndexInfo.Body.BannerList> banners = new ArrayList<>();

    public BannerAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<StoreQueryIndexInfo.Body.BannerList> list) {
        banners.clear();
        banners.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the key, so a view matches its key only
        // when they are the same object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new ImageView is built for each page; pages are not pooled or reused.
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(banners.get(position).getBanner_attachment()).into(image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the pager every existing page is stale, so after setDatas it
        // destroys and rebuilds even the pages already on screen and new images appear.
        return POSITION_NONE;
    }
}
