/*
 * Binds photo slots for upload, each showing its item name. A slot shows either the taken photo
 * from its local file path, or the example image together with add and question buttons. A tap on
 * the question button goes to onQuestionClick. A tap on the add button or the image goes to
 * onPhotoClick, both with the body and the position read at bind time. setListener has to be
 * called before any tap, since the handlers call the listener without a null check.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_hksmw.R;

import d.g.a.c.CommonAdapter;

import java.io.File;

/**
 * Adapter for photos to upload, using the entity item layout.
 */
public class UploadPhotoEntityAdapter extends CommonAdapter<PhotoInfo.Body> {
    private OnPhotoClickListener listener;
    private Context context;


    public UploadPhotoEntityAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void convert(d.g.a.c.ViewHolder holder, final PhotoInfo.Body body, int p) {
        // The grid-sized example image is used both as the display for an empty slot and as the
        // placeholder and error image for a taken photo.
        int exampleGridImg_id = body.getExampleGridImg_id();
        holder.setText(R.id.tv_phone_desc,body.getItem_name());
        // 是否拍摄了照片，如果没拍摄默认显示例样
        if (StringUtils.isNotEmpty(body.getFilaPath())){//已经拍摄
            // With both buttons hidden, the image is the only tap target left, and it still
            // reports onPhotoClick.
            holder.getView(R.id.iv_income_add).setVisibility(View.GONE);
            holder.getView(R.id.iv_income_photo_quest).setVisibility(View.GONE);
            // Caching is off so a new photo written to the same file path is shown instead of an
            // earlier cached one.
            com.bumptech.glide.Glide.with(context)
                    .load(Uri.fromFile(new File(body.getFilaPath())))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .placeholder(exampleGridImg_id)
                    .error(exampleGridImg_id)
                    .into((ImageView) holder.getView(R.id.iv_demand));
        }else {//没拍摄，显示示例照片和拍摄按钮
            holder.getView(R.id.iv_income_add).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_income_photo_quest).setVisibility(View.VISIBLE);
            // Loading the example through Glide also replaces any earlier request still pending on
            // this recycled ImageView.
            com.bumptech.glide.Glide.with(context). load(exampleGridImg_id)
                    .into((ImageView) holder.getView(R.id.iv_demand));
        }

        // The position is read once per bind and captured by all three handlers, so taps report
        // the position from this view's latest bind.
        final int index = holder.getPosition();
        holder.getView(R.id.iv_income_photo_quest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onQuestionClick(body,index);
            }
        });
        holder.getView(R.id.iv_income_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPhotoClick(body,index);

            }
        });
        holder.getView(R.id.iv_demand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPhotoClick(body,index);
            }
        });
    }
    public void setListener(OnPhotoClickListener listener){
        this.listener = listener;
    }

    /**
     * the callback used to notify the external called activity or fragment the event be triggered.
     */
    public interface OnPhotoClickListener{
        void onQuestionClick(PhotoInfo.Body body,int position);
        void onPhotoClick(PhotoInfo.Body body,int position);

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_income_upload_photos_entity;
    }
}
