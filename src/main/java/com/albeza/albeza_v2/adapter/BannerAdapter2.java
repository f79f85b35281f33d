/*
 * Supplies ViewPager pages for the home banner's slides. setDatas copies the slides in and
 * redraws, instantiateItem builds a center-cropped ImageView per position with the slide's image
 * and link attached, and destroyItem removes it. The view returned from instantiateItem is the
 * page's key, so isViewFromObject only checks identity.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.albeza.albeza_v2.bean.BannerInfo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/** The home banner's slides: each slide's image. */
public class BannerAdapter2 extends PagerAdapter {
    private final Context context;
    /**
     * Owned copy of the slides; setDatas clears it and copies the new ones in.
     */
    private final List<BannerInfo.DataBean> datas = new ArrayList<>();

    public BannerAdapter2(Context context) {
        this.context = context;
    }

    public void setDatas(List<BannerInfo.DataBean> list) {
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager throw away and rebuild all shown pages after
        // setDatas, otherwise they would keep the old images.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The slide's link is kept on the page view as its content description, so it stays with
        // the view after it is built; accessibility services also read this text aloud.
        image.setContentDescription(datas.get(position).getBanner_link());
        // Glide fills the view without blocking, so the page can show before its image arrives.
        Glide.with(context).load(datas.get(position).getBanner_attachment()).into(image);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view added in instantiateItem when the pager drops that position.
        container.removeView((View) object);
    }
}
