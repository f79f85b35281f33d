package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2_hksmw.R;

import d.g.a.c.a_2;

import java.util.HashMap;

/**
 * 服务列表adapter
 */

public class ServiceListAdapter  extends a_2<ServiceInfo.BodyBean.ResBean.ContentBean> implements View.OnClickListener{

    private HashMap<Integer,Boolean> checkedStates = new HashMap<>();
    public ServiceListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void d(d.g.a.c.b_2 holder, final ServiceInfo.BodyBean.ResBean.ContentBean contentBean, int position) {
        holder.q(R.id.tv_service_name,contentBean.getBp_name());
        holder.q(R.id.tv_service_remark,contentBean.getRemark());

       // The check mark shows only on the row where g() equals holder.c(). Other rows use
       // INVISIBLE rather than GONE, so every row keeps the same space.
       if(g() == holder.c()){
           holder.e(R.id.iv_income_bindtool_checked).setVisibility(View.VISIBLE);
       }else{
           holder.e(R.id.iv_income_bindtool_checked).setVisibility(View.INVISIBLE);
       }

        // 获取TextView
        TextView textview=(TextView)holder.e(R.id.tv_service_name);
        // 设置为粗体
        textview.getPaint().setFakeBoldText(true);

        holder.v(R.id.tv_intoSer_details, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty link makes the details tap do nothing.
                if (TextUtils.isEmpty(contentBean.getLink())) return;
                Bundle bundle = new Bundle();
                bundle.putString("title", "服务简介");
                // The link travels under the "canps_query" key, and intent_flag names that same
                // key.
                bundle.putString("canps_query", contentBean.getLink());
                bundle.putString("intent_flag", "canps_query");
                ARouter.getInstance().build("/config/path/WebViewActivity").with(bundle).navigation();
            }
        });

    }

    @Override
    public int f() {
        return R.layout.item_query_product_list;
    }
}
