/*
 * Binds photo slots for upload, choosing between a single-item layout and a grid layout from the
 * list size. Each slot shows its item name and either the taken photo from its file path or the
 * example image with add and question buttons. A tap on the question button goes to
 * onQuestionClick, and a tap on the add button or the image goes to onPhotoClick, with the
 * position read at bind time. The handlers call the listener directly, so setListener must be
 * called before any tap.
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
 * Adapter for photos to upload; uses a single-item layout when the list holds only one photo.
 */
public class UploadPhotoMultiTypeAdapter extends CommonAdapter<PhotoInfo.Body> {
    private OnPhotoClickListener listener;
    private Context context;
    public UploadPhotoMultiTypeAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
       // Exactly one item selects the single layout; an empty list or a list of two or more
       // selects the grid layout.
       if(getList().size() == 1){
           return R.layout.item_income_upload_photos_newgv_sing;
       }else{
           return R.layout.item_income_upload_photos_newgv;
       }
    }

    @Override
    public void convert(d.g.a.c.ViewHolder holder, final PhotoInfo.Body body, int p) {
        // The grid-sized example image is used for the empty slot and as placeholder and error for
        // a taken photo.
        int exampleGridImg_id = body.getExampleGridImg_id();
        holder.setText(R.id.tv_phone_desc,body.getItem_name());
        // 是否拍摄了照片，如果没拍摄默认显示例样
        if (StringUtils.isNotEmpty(body.getFilaPath())){//已经拍摄
            holder.getView(R.id.iv_income_add).setVisibility(View.GONE);
            holder.getView(R.id.iv_income_photo_quest).setVisibility(View.GONE);
            // No cache options are set here, so Glide's default memory and disk caching apply to
            // the taken photo.
            com.bumptech.glide.Glide.with(context)
                    .load(body.getFilaPath())
                    .placeholder(exampleGridImg_id)
                    .error(exampleGridImg_id)
                    .into((ImageView) holder.getView(R.id.iv_demand));
        }else {//没拍摄，显示示例照片和拍摄按钮
            holder.getView(R.id.iv_income_add).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_income_photo_quest).setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(context). load(exampleGridImg_id)
                    .into((ImageView) holder.getView(R.id.iv_demand));
        }

        // Captured by all three handlers, so taps report the position from this view's latest
        // bind.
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

    /**
     * Reports two view types, one for each layout getLayoutId can return.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
