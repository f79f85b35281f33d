/*
 * Binds one item photo into a list row, with a status label and an image taken from one of several
 * sources. The label is shown in red with the item name only when the status is "2", and is hidden
 * for every other value. The image comes from the local file path when one is set. Otherwise, with
 * empty content the example photo resource is shown directly. With content set, a non-empty base64
 * bitmap is shown, and failing that the content value itself is loaded. Each Glide load skips the
 * memory and disk caches and uses the example photo as its placeholder and error image.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.common.lib.view.cardgallery.util.BitmapUtils;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2_hksmw.R;

import d.g.a.c.CommonAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class MerchantPhotoAdapter extends CommonAdapter<FialMerComboInfo.BodyBean.ItemPhotoBean>{

    private String uploadType ;

    public MerchantPhotoAdapter(Context context,String uploadType) {
        super(context);
        this.uploadType = uploadType ;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_upload_photos_gv2;
    }

    @Override
    public void convert(d.g.a.c.ViewHolder holder, FialMerComboInfo.BodyBean.ItemPhotoBean model, int position) {
        TextView tv_upload_status = (TextView) holder.getView(R.id.tv_upload);
        if ("0".equals(model.getStatus())) {
            tv_upload_status.setVisibility(View.GONE);
        } else if ("1".equals(model.getStatus())) {
            tv_upload_status.setVisibility(View.GONE);
        } else if ("2".equals(model.getStatus())) {
            tv_upload_status.setVisibility(View.VISIBLE);
            tv_upload_status.setTextColor(mContext.getResources().getColor(R.color.red));
            // A null item name leaves the label empty.
            if (model.getItem_name() != null) {
                tv_upload_status.setText(model.getItem_name());
            } else {
                tv_upload_status.setText("");
            }
        } else {
            tv_upload_status.setVisibility(View.GONE);
        }
        // A set file path wins over any content or base64 data the model also holds.
        if (TextUtils.isEmpty(model.getFilaPath())) {
            if (TextUtils.isEmpty(model.getContent())) {
                // Here the example photo is set straight on the view as a resource, not through a
                // Glide request.
                holder.setImageResource(R.id.iv_demand, model.getExample_photo());
            } else {
                    // Base64 data is only checked once content is non-empty, so a model with
                    // base64 data but empty content still shows the example photo.
                    if (TextUtils.isEmpty(model.getBase64Btmap())) {
                        // Both caches are skipped, so an image changed at the same content address
                        // is fetched again instead of being served from cache.
                        com.bumptech.glide.Glide.with(mContext)
                                .load(model.getContent())
                                .skipMemoryCache(true)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                                .placeholder(model.getExample_photo())
                                .error(model.getExample_photo())
                                .into((ImageView) holder.getView(R.id.iv_demand));
                    }else{
                    //local picture show
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // The decoded bitmap is re-encoded as PNG into a byte array so Glide can
                        // load it as bytes; PNG is lossless, so the quality value of 100 does not
                        // change the pixels.
                        BitmapUtils.decodeBse64Image(model.getBase64Btmap()).compress(Bitmap.CompressFormat.PNG, 100, baos);
                        byte[] datas = baos.toByteArray();
                        com.bumptech.glide.Glide.with(mContext)
                                .load(datas)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                                .placeholder(model.getExample_photo())
                                .error(model.getExample_photo())
                                .into((ImageView) holder.getView(R.id.iv_demand));
                    }
            }
        } else {
            // Uri.fromFile turns the path into a file Uri; an empty path cannot reach this branch
            // because of the check above.
            com.bumptech.glide.Glide.with(mContext)
                    .load(Uri.fromFile(new File(model.getFilaPath())))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .placeholder(model.getExample_photo())
                    .error(model.getExample_photo())
                    .into((ImageView) holder.getView(R.id.iv_demand));
        }
    }
}
