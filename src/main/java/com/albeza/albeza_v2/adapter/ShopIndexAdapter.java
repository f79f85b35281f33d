/*
 * Fills a grid of shop entry buttons, each with an icon and a name, plus an optional top-corner
 * badge. The icon comes from a remote URL when one is present and from a drawable resource
 * otherwise. The badge area shows at most one kind of badge, chosen by a fixed priority. Each
 * badge branch sets the visibility of all four badge views so that reused cells never keep a stale
 * badge. Glide loads skip the disk cache.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albeza.albeza_v2.bean.ShopIndexInfo;
import com.albeza.albeza_v2_hksmw.R;

import base.android.lib.utils.DisplayUtils;
import com.bumptech.glide.Glide;
import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public class ShopIndexAdapter extends SuperAdapter<ShopIndexInfo> {

    /**
     * Needed for Glide requests and for converting dp to pixels.
     */
    private Context context;

    public ShopIndexAdapter(Context context) {
        super(context, null, R.layout.item_index_shop_girdview);
        this.context = context;
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int layoutPosition, ShopIndexInfo model) {

       RelativeLayout rl_icon_layout = holder.findViewById(R.id.rl_icon_layout);
        //左上角角标图标
        ImageView iv_new= holder.findViewById(R.id.iv_new);
        //左上角红点数字
        TextView tv_redNumValue = holder.findViewById(R.id.tv_redNumValue);
        // new文字显示
        TextView tv_new= holder.findViewById(R.id.tv_new);
        ImageView iv_icon = holder.findViewById(R.id.iv_icon);
        ImageView iv_new_icon = holder.findViewById(R.id.iv_new_icon);

         // A non-empty icon URL is loaded centre-cropped at 40×40 dp, converted to pixels by
         // DisplayUtils, and is not written to the disk cache.
         if(!TextUtils.isEmpty(model.getBtnIcon())){
            Glide.with(context).load(model.getBtnIcon())
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(DisplayUtils.dp2px(40.0F, context),DisplayUtils.dp2px(40.0F, context))
                    .into(iv_icon);
        }else {
            // Clearing first cancels any pending Glide load for this reused view, so a late remote
            // image cannot overwrite the resource icon set next.
            Glide.with(context).clear(iv_icon);
            iv_icon.setImageResource(model.getImg());
        }

        holder.setText(R.id.tv_name, model.getName());


        // The badge area appears only when getIsShowTop is exactly "1". Inside it, the priority
        // is: count, then red dot, then new flag, then text, then image, then nothing.
        if("1".equals(model.getIsShowTop())){
            rl_icon_layout.setVisibility(View.VISIBLE);
            // A positive count wins over every flag. For example, a count of 3 with the red-dot
            // flag also true still shows "3".
            if(model.getCountNumber() > 0){
                iv_new.setVisibility(View.GONE);
                tv_redNumValue.setVisibility(View.VISIBLE);
                tv_redNumValue.setText(model.getCountNumber()+"");
                tv_new.setVisibility(View.GONE);
                iv_new_icon.setVisibility(View.GONE);
            }else if(model.isShowRedPoint()){//红点
                tv_redNumValue.setVisibility(View.GONE);
                iv_new.setVisibility(View.VISIBLE);
                iv_new.setImageResource(R.mipmap.wode_red_img);
                tv_new.setVisibility(View.GONE);
                iv_new_icon.setVisibility(View.GONE);
            }else if(model.isShowNew()){
                 //new标识
                iv_new.setVisibility(View.VISIBLE);
                tv_new.setVisibility(View.GONE);
                iv_new_icon.setVisibility(View.GONE);
                tv_redNumValue.setVisibility(View.GONE);
                // When the new flag is set, a non-empty icon URL replaces the default new image in
                // the same view.
                if(!TextUtils.isEmpty(model.getIconImgUrl())){
                    Glide.with(context).load(model.getIconImgUrl()).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).into(iv_new);
                }else {
                    iv_new.setImageResource(R.mipmap.super_card_new);
                }
            }else if("text".equals(model.getShowType())){
                iv_new.setVisibility(View.GONE);
                tv_redNumValue.setVisibility(View.GONE);
                tv_new.setVisibility(View.VISIBLE);
                tv_new.setText(model.getContent());
                iv_new_icon.setVisibility(View.GONE);
            }else if("img".equals(model.getShowType())){
                iv_new.setVisibility(View.GONE);
                tv_redNumValue.setVisibility(View.GONE);
                tv_new.setVisibility(View.GONE);
                iv_new_icon.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(model.getIconImgUrl())){
                    // Unlike the other loads, this one also skips the memory cache, so the image
                    // is fetched again on every bind.
                    Glide.with(context).load(model.getIconImgUrl()).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(iv_new_icon);
                }
            }else{
                iv_new.setVisibility(View.GONE);
                tv_redNumValue.setVisibility(View.GONE);
                tv_new.setVisibility(View.GONE);
                iv_new_icon.setVisibility(View.GONE);
            }



        }else {
            // Only the container is hidden here; the badge views inside it keep whatever state
            // they had, which is reset the next time the area is shown.
            rl_icon_layout.setVisibility(View.GONE);
        }

    }
}
