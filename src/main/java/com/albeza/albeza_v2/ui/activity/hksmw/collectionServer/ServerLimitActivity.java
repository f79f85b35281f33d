/*
 * Shows a list of service quota entries passed in through the bundle under "limit", and opens a
 * limit dialog for the entry the user taps. LimitContract serves as the ListView adapter and
 * reports taps back through onLimitClick, which passes the tapped entry to showLimitDialog.
 * initView must run before eventOnClick, because the click listener is attached to the
 * LimitContract object that initView creates.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.collectionServer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter2.LimitContract;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.ui.view.CommonServerLinmitDialog;
import com.albeza.albeza_v2_hksmw.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/hksmw/collectionServer/ServerLimitActivity")
public class ServerLimitActivity extends BaseMvpActivity implements AdapterView.OnItemClickListener, LimitContract.LimitView{
    @BindView(R.id.listView)
    ListView listView;

    private LimitContract limitPresenter;
    private List<FialMerComboInfo.BodyBean.QuotaListBean> limitList = new ArrayList<>();
    @Override
    protected void initView() {
        // The cast assumes the caller stored an ArrayList of quota entries under "limit". If the
        // key is missing, the list becomes null and is passed to the adapter unchanged.
        limitList = (ArrayList<FialMerComboInfo.BodyBean.QuotaListBean>) bundle.getSerializable("limit");
        limitPresenter = new LimitContract(mContext);
        listView.setAdapter(limitPresenter);
        limitPresenter.setDatas(limitList);
    }

    @Override
    protected void eventOnClick() {
        limitPresenter.setOnLimitClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_server_limit;
    }

    @Override
    protected String setTitle() {
        return "服务限额";
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }



    /**
     * 限额设置
     */
    private void showLimitDialog(FialMerComboInfo.BodyBean.QuotaListBean quotaListBean) {

        // Each tap builds a new dialog seeded with the tapped entry's per-transaction and per-day
        // amounts.
        CommonServerLinmitDialog dialog = CommonServerLinmitDialog.with(mContext);
        dialog.setSingleCountAmount(quotaListBean.getSingleCountAmount());//单笔
        dialog.setSingleDayAmount(quotaListBean.getSingleDayAmount());//单日

        dialog.setCloseButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });
        dialog.setPositiveButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // The dialog is made non-cancelable, and the isShowing check keeps show from being called
        // on one already on screen.
        dialog.setCancelable(false);
        if (!dialog.isShowing())
            dialog.show();


    }

    /**
     * Adapter callback, registered in eventOnClick, that receives the entry the user picked.
     */
    @Override
    public void onLimitClick(FialMerComboInfo.BodyBean.QuotaListBean quotaListBean) {
        showLimitDialog(quotaListBean);
    }
}
