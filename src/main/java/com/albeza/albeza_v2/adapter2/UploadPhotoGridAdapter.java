/*
 * Binds photo slots for upload into a row layout chosen by the caller. Each slot shows its item
 * name and either the taken photo from its file path or the example image with add and question
 * buttons. A tap on the question button goes to onQuestionClick, and a tap on the add button or
 * the image goes to onPhotoClick, with the body and the position read at bind time. Taps made
 * before setListener, or after setListener(null), are ignored.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_hksmw.R;

import d.g.a.c.CommonAdapter;

/**
 * Adapter for photos to upload; shows the sample image until a photo has been taken.
 */
public class UploadPhotoGridAdapter extends CommonAdapter<PhotoInfo.Body> {
    private OnPhotoClickListener listener;
    private Context context;
    /**
     * getLayoutId returns this as given, so the chosen layout has to contain the tv_phone_desc,
     * iv_income_add, iv_income_photo_quest and iv_demand views that convert looks up.
     */
    private int layoutResId;
    private String photoType = "1";

    public UploadPhotoGridAdapter(Context context, int layoutResId) {
        super(context);
        this.context = context;
        this.layoutResId = layoutResId;
    }

    @Override
    public int getLayoutId() {
       return layoutResId;
    }

    @Override
    public void convert(d.g.a.c.ViewHolder holder, final PhotoInfo.Body body, final int p) {
        // The grid-sized example image serves as the empty-slot display and as the placeholder and
        // error image for a taken photo.
        int exampleGridImg_id = body.getExampleGridImg_id();
        holder.setText(R.id.tv_phone_desc,body.getItem_name());
        // 是否拍摄了照片，如果没拍摄默认显示例样
        if (StringUtils.isNotEmpty(body.getFilaPath())){//已经拍摄
            holder.getView(R.id.iv_income_add).setVisibility(View.GONE);
            holder.getView(R.id.iv_income_photo_quest).setVisibility(View.GONE);
            // The raw path string is handed to Glide, and both caches are off, so a file rewritten
            // at the same path shows its new content.
            com.bumptech.glide.Glide.with(context)
                    .load(body.getFilaPath())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .placeholder(exampleGridImg_id)
                    .error(exampleGridImg_id)
                    .into((ImageView) holder.getView(R.id.iv_demand));
        }else {//没拍摄，显示示例照片和拍摄按钮
            // The add and question buttons only show while no photo has been taken.
            holder.getView(R.id.iv_income_add).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_income_photo_quest).setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(context). load(exampleGridImg_id)
                    .into((ImageView) holder.getView(R.id.iv_demand));
        }

        // Read once per bind and captured by the handlers, so taps report this view's latest
        // position.
        final int index = holder.getPosition();
        holder.getView(R.id.iv_income_photo_quest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler checks the listener at tap time, so a listener set after binding
                // still receives the event.
                if(listener != null){
                    listener.onQuestionClick(body,index);
                }
            }
        });
        holder.getView(R.id.iv_income_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onPhotoClick(body,index);
                }
            }
        });
        holder.getView(R.id.iv_demand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onPhotoClick(body,index);
                }
            }
        });
    }
    public void setListener(OnPhotoClickListener listener){
        this.listener = listener;
    }

    /**
     * the callback used to notify the external called activity or fragment the event be trigged.
     */
    public interface OnPhotoClickListener{
        void onQuestionClick(PhotoInfo.Body body,int position);
        void onPhotoClick(PhotoInfo.Body body,int position);

    }
}
