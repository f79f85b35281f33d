/*
 * Shows each acquiring service with its name and description, a status badge, a detail link and a
 * time view, all chosen from the item's status and re-examination status. Tapping the binding view
 * opens BindingMachineActivity with the service id and hardware value. Tapping the detail view
 * navigates through ARouter to the ServeDetailActivity path with the tag "fail".
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.albeza_v2.ui.activity.hksmw.collectionServer.BindingMachineActivity;
import com.albeza.albeza_v2_hksmw.R;

import d.g.a.c.CommonAdapter;

public class CollectionServeAdapter extends CommonAdapter<ContentBeanInfo.BodyBean.ContentBean> implements View.OnClickListener {


    public CollectionServeAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.collection_serve_item2;
    }

    @Override
    public void convert(d.g.a.c.ViewHolder holder, ContentBeanInfo.BodyBean.ContentBean item, final int position) {
        holder.setText(R.id.collect_serve_item_name, item.getBp_name());//收单服务名称
        holder.setText(R.id.collect_serve_item_scribe,item.getRemark());//收单服务描述

        ImageView img = (ImageView) holder.getView(R.id.collect_serve_item_status);

        // Both status strings call equals on themselves below, so they must be non-null.
        final String status = item.getStatus();//收单申请状态

        item.getBp_id();

        holder.setOnClickListener(R.id.collect_serve_item_binding, view -> openBindingMachine(item,view));

        final String checkStatus = item.getReexamine_status();//收单重新申请状态

        // Status "4" with re-exam status "2" is checked first and gets the reexamine badge; any
        // other "4" gets the workable badge. Codes 1, 2, 5 and 6 get the audit badge, 0 and 3 get
        // the fail badge, and any other code hides the badge. Example: status "3" shows the fail
        // badge and the detail link.
        if(status.equals("4") && checkStatus.equals("2")){
            img.setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.collect_serve_item_status,R.mipmap.reexamine);

        }else {
            if(status.equals("1")||status.equals("2")||status.equals("5")||status.equals("6")){
                img.setVisibility(View.VISIBLE);
                holder.setImageResource(R.id.collect_serve_item_status,R.mipmap.audit_img);

            }else if(status.equals("0")||status.equals("3")){
                img.setVisibility(View.VISIBLE);
                holder.setImageResource(R.id.collect_serve_item_status,R.mipmap.fail_img);
            }else if(status.equals("4")){
                img.setVisibility(View.VISIBLE);
                holder.setImageResource(R.id.collect_serve_item_status,R.mipmap.workable_img);
            }else {
                img.setVisibility(View.GONE);

            }
        }

        // The detail link appears in exactly the cases that show the fail or reexamine badge: 0,
        // 3, or 4 with re-exam status 2.
        if(status.equals("0")||status.equals("3")||(status.equals("4")&&checkStatus.equals("2"))){
            holder.setVisibility(R.id.collect_serve_item_detail,View.VISIBLE);

        }else {
            holder.setVisibility(R.id.collect_serve_item_detail,View.GONE);
        }

        holder.getView(R.id.collect_serve_item_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("TAG","fail");
                // The "" + concatenation turns bp_id into a string whatever its declared type.
                bundle.putString("bpid",""+item.getBp_id());
                bundle.putString("TAG2","CollectionServeActivity");
                ARouter.getInstance().build("/hksmw/collectionServer/ServeDetailActivity").with(bundle).navigation(v.getContext());
            }
        });

        String using_flag = item.getUsing_flag();


        // TextUtils.isEmpty already covers a length of zero; any non-empty flag shows the time
        // view.
        if(!TextUtils.isEmpty(using_flag) && using_flag.length() >0 ){
            holder.setVisibility(R.id.collect_serve_item_time,View.VISIBLE);
        }else {
            holder.setVisibility(R.id.collect_serve_item_time,View.GONE);
        }

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Both values are stringified with "" +, so a null object value arrives as the text "null".
     */
    private void openBindingMachine(ContentBeanInfo.BodyBean.ContentBean bean, View view) {

        Bundle bundle = new Bundle();
        bundle.putString("bpid",""+bean.getBp_id());
        bundle.putString("rely_hardware","" + bean.getRely_hardware());
        startActivity(BindingMachineActivity.class, bundle);

    }
}
