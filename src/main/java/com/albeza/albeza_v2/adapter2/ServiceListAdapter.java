/*
 * Binds service entries into rows showing a bold name, a remark, a check mark on the selected row
 * and a details button. Tapping details on an entry with a non-empty link packs a title, the link
 * and a flag into a Bundle, then navigates through ARouter to the "/config/path/WebViewActivity"
 * route. An empty link makes the tap do nothing.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2_hksmw.R;

import d.g.a.c.CommonAdapter;

import java.util.HashMap;

/**
 * 服务列表adapter
 */

public class ServiceListAdapter  extends CommonAdapter<ServiceInfo.BodyBean.ResBean.ContentBean> implements View.OnClickListener{

    private HashMap<Integer,Boolean> checkedStates = new HashMap<>();
    public ServiceListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void convert(d.g.a.c.ViewHolder holder, final ServiceInfo.BodyBean.ResBean.ContentBean contentBean, int position) {
        holder.setText(R.id.tv_service_name,contentBean.getBp_name());
        holder.setText(R.id.tv_service_remark,contentBean.getRemark());

       // The check mark shows only on the row where getSelectPosition() equals holder.getPosition(). Other rows use
       // INVISIBLE rather than GONE, so every row keeps the same space.
       if(getSelectPosition() == holder.getPosition()){
           holder.getView(R.id.iv_income_bindtool_checked).setVisibility(View.VISIBLE);
       }else{
           holder.getView(R.id.iv_income_bindtool_checked).setVisibility(View.INVISIBLE);
       }

        // 获取TextView
        TextView textview=(TextView)holder.getView(R.id.tv_service_name);
        // 设置为粗体
        textview.getPaint().setFakeBoldText(true);

        // A new listener is set on each bind and captures that bind's contentBean, so a recycled
        // row opens the link of the entry it now shows.
        holder.setOnClickListener(R.id.tv_intoSer_details, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(contentBean.getLink())) return;
                Bundle bundle = new Bundle();
                // The link travels under the key "canps_query", and "intent_flag" carries that
                // same key name as its value.
                bundle.putString("title", "服务简介");
                bundle.putString("canps_query", contentBean.getLink());
                bundle.putString("intent_flag", "canps_query");
                ARouter.getInstance().build("/config/path/WebViewActivity").with(bundle).navigation();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_query_product_list;
    }
}
