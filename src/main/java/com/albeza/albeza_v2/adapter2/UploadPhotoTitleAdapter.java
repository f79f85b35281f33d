/*
 * Binds photo slots for upload into a caller-chosen layout, with a name label that can be hidden
 * for all rows. Each slot shows either the taken photo from its file Uri or the large example
 * image with add and question buttons. A tap on the question button goes to onQuestionClick, and a
 * tap on the add button or the image goes to onPhotoClick, with the position read at bind time.
 * Taps are ignored while no listener is set.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_hksmw.R;

import d.g.a.c.CommonAdapter;

import java.io.File;

/**
 * Adapter for photos to upload whose title can be hidden.
 */
public class UploadPhotoTitleAdapter extends CommonAdapter<PhotoInfo.Body> {

    private OnPhotoClickListener listener;
    private Context context;
    private int layoutResId;
    /**
     * Applies to every row alike and is read on each bind, so setTitleVisible takes effect for
     * rows bound after the call.
     */
    private boolean titleVisible = true;

    public void setTitleVisible(boolean titleVisible) {
        this.titleVisible = titleVisible;
    }

    public UploadPhotoTitleAdapter(Context context) {
        super(context);
        this.context = context;
    }
    public UploadPhotoTitleAdapter(Context context, int layoutResId) {
        super(context);
        this.context = context;
        this.layoutResId = layoutResId;
    }

    @Override
    public int getLayoutId() {
       return layoutResId;
    }

    @Override
    public void convert(d.g.a.c.ViewHolder holder, final PhotoInfo.Body body, int p) {
        // This adapter uses the large example image, not the grid one, for the empty slot and as
        // placeholder and error.
        int exampleBigImg_id = body.getExampleBigImg_id();
        holder.setText(R.id.tv_phone_desc,body.getItem_name());
        TextView phoneDesc = (TextView) holder.getView(R.id.tv_phone_desc);
        // Visibility is set both ways on each bind so a recycled row follows the current flag
        // instead of keeping an old state.
        if(!titleVisible)
            phoneDesc.setVisibility(View.GONE);
        else
            phoneDesc.setVisibility(View.VISIBLE);

        // 是否拍摄了照片，如果没拍摄默认显示例样
        if (StringUtils.isNotEmpty(body.getFilaPath())){//已经拍摄
            holder.getView(R.id.iv_income_add).setVisibility(View.GONE);
            holder.getView(R.id.iv_income_photo_quest).setVisibility(View.GONE);
            // The path is wrapped as a file Uri, and both caches are off so a photo rewritten at
            // the same path is shown fresh.
            com.bumptech.glide.Glide.with(context)
                    .load(Uri.fromFile(new File(body.getFilaPath())))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .placeholder(exampleBigImg_id)
                    .error(exampleBigImg_id)
                    .into((ImageView) holder.getView(R.id.iv_demand));
        }else {//没拍摄，显示示例照片和拍摄按钮
            holder.getView(R.id.iv_income_add).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_income_photo_quest).setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(context). load(exampleBigImg_id)
                    .into((ImageView) holder.getView(R.id.iv_demand));
        }

        // Captured by the three handlers, so taps report the position from this view's latest
        // bind.
        final int index = holder.getPosition();
        holder.getView(R.id.iv_income_photo_quest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at tap time, so one set after binding still receives the
                // event.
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
