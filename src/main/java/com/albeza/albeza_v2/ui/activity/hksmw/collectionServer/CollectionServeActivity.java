/*
 * Lists the merchant's collection products and opens a detail screen for a tapped item, based on
 * its review status. onStart requests page 1 for the merchant each time the screen becomes
 * visible. showMerchantProduct builds a fresh adapter from the reply. The click handler set in
 * eventOnClick reads its items from that adapter.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.collectionServer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter2.CollectionServeAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.albeza_v2.mvp.collection.CollectionServePresenter;
import com.albeza.albeza_v2.mvp.collection.CollectionServeView;
import com.albeza.albeza_v2_hksmw.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.Map;

@RequiresPresenter(presenter = CollectionServePresenter.class)
@Route(path = "/hksmw/collectionServer/CollectionServeActivity")
public class CollectionServeActivity extends BaseMvpActivity implements CollectionServeView {

    @BindView(R.id.refreshLayout)//刷新动画
            SmartRefreshLayout refreshLayout;

    @BindView(R.id.listView)
    ListView rv_list;
    /**
     * Replaced on every successful reply and null until the first one arrives; the click handler
     * reads items from it.
     */
    private CollectionServeAdapter adapter;

    @InjectPresenter
    CollectionServePresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_collection_serve;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "收款服务";
    }

    @Override
    protected void eventOnClick() {
        rv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ContentBeanInfo.BodyBean.ContentBean data = adapter.getItem(position);
                // Items with status "3" do nothing when tapped.
                if ("3".equals(data.getStatus())) {
                    return;
                }
                // The status maps to a TAG: "1" or "2" gives "checking"; "4" gives "fail" when the
                // reexamine status is "2" and "success" otherwise. Any other status is ignored.
                if ("1".equals(data.getStatus()) || "2".equals(data.getStatus())) {
                    // Each tap gets a new Bundle, so extras from the launch bundle or an earlier
                    // tap are not passed on.
                    bundle = new Bundle();
                    bundle.putString("TAG", "checking");
                } else if ("3".equals(data.getStatus())) {
                    bundle = new Bundle();
                    //审核失败
                    bundle.putString("TAG", "fail");
                } else if ("4".equals(data.getStatus())) {
                    bundle = new Bundle();
                    if (TextUtils.equals(data.getReexamine_status(), "2")) {
                        bundle.putString("TAG", "fail");
                    }else
                        bundle.putString("TAG", "success");
                } else {
                    return;
                }

                /**
                 * 上送到详情界面的几个属性
                 */
                bundle.putString("KEY_REEXAMINE_STATUS", data.getReexamine_status());
                // Concatenating with "" turns the id into text of any type; a null id would become
                // "null".
                bundle.putString("bpid", data.getBp_id() + "");
                bundle.putString("TAG2", "CollectionServeActivity");
                // TAG2 tells the detail screen which list it was opened from.
                goActivity("/hksmw/collectionServer/ServeDetailActivity", bundle);
            }
        });
    }

    @Override
    public void showMerchantProduct(ContentBeanInfo dataBean) {
        // Assumes a non-null reply. A failed header only shows the error message and leaves the
        // previous list in place.
        if (dataBean.getHeader().getSucceed()) {
            adapter = new CollectionServeAdapter(mContext);
            adapter.setList(dataBean.getBody().getContent());
            rv_list.setAdapter(adapter);
        } else {
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The request runs in onStart, so the list reloads whenever the screen comes back into
        // view, for example after returning from the detail screen.
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        // The terminal number is empty and the page is fixed at "1", so only the first page is
        // ever requested.
        map.put("terminalNo", "");
        map.put("pageNum", "1");
        presenter.reqMerchantGetProduct(map);
    }
}
