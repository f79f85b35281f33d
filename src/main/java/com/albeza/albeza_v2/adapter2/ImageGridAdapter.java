/*
 * Grid adapter for picked images. Each image path gets a cell loaded through Glide, and a trailing
 * add cell showing add_pic appears while fewer than MAX_COUNT images are present. Every getView
 * call inflates a fresh cell without reusing convertView.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_hksmw.R;

import java.util.List;

/**
 * @Description: 选择数据的网格适配器
 */

public class ImageGridAdapter extends BaseAdapter {
    private Context context;
    private List<String> items;
    private LayoutInflater inflater;
    public static final int MAX_COUNT = 3;//显示数量为3

    public ImageGridAdapter(Context mContext, List<String> mList) {
        context = mContext;
        items = mList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // The count is the images plus one add cell, and the add cell is dropped once the total
        // exceeds MAX_COUNT. For example, 2 images give 3 cells including the add cell, 3 images
        // give 3 cells with no add cell, 4 images give 4, and a null list gives 1.
        int count = 1;
        if(items != null){
            count += items.size();
        }
        if(count > MAX_COUNT){
            return items.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View tempView = inflater.inflate(R.layout.item_selectphone_gird, parent, false);

        CustomRoundAngleImageView itemImage = tempView.findViewById(R.id.iv_add_image);
        // Any position past the last image is the add cell.
        if(position < items.size()){
            String path = items.get(position);
            com.bumptech.glide.Glide.with(context).load(path).into(itemImage);
        }else{
            itemImage.setImageResource(R.mipmap.add_pic);
        }


        return tempView;
    }



}
