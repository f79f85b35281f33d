/*
 * Shows the merchant's transaction records as a date-grouped list with pull-to-refresh and paging.
 * initView sets up the empty-state holder, the RecordAdapter and its click handlers, and the
 * refresh layout, then requests page 1. loadData turns the current filter fields and pageNo into a
 * parameter map for the presenter. onDataLoaded either replaces the list for page 1 or merges
 * later pages into the existing date groups. Filter changes arrive as Otto RecordEvent posts, and
 * a successful return from the signing screen also reloads from page 1.
 */
package com.albeza.albeza_v2.ui.fragment.hksmw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseFragment;
import com.albeza.common.lib.view._tab.listener.RecordEvent;
import com.albeza.albeza_v2.adapter2.RecordAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.RecordInfo;
import com.albeza.albeza_v2.callback.transaction.TransactionPresenter;
import com.albeza.albeza_v2.callback.transaction.TransactionView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_hksmw.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;

import statelayout.lib.core.view.LoadingStateHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:交易查询主fragment
 */
@RequiresPresenter(presenter = TransactionPresenter.class)
@Route(path ="/home/TransactionFragment")
public class TransactionFragment extends BaseFragment implements
        TransactionView, RecordAdapter.RecordDataListener {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rv_list;

    private RecordAdapter adapter;
    /**
     * Empty-state holder wrapped around rv_list; onDataLoaded switches it between the empty view
     * and the list.
     */
    private LoadingStateHolder stateView;

    /**
     * Filter values sent with every request, as empty strings when no filter is chosen.
     * onRecordEvent replaces all of them except sn.
     */
    private String settleType = "";
    private String transType = "";
    private String settleStatus = "";
    private String beginTime = "";
    private String endTime = "";
    private String sn = "";
    private String mergeSettle = "";
    private int pageNo = 1;//分页序号
    private int pendingPage = -1; // 上次加载无数据时需重新请求的页码
    private String defaultTransType = "2";

    public static TransactionFragment newInstance(){
        return  new TransactionFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transaction;
    }

    @InjectPresenter
    TransactionPresenter presenter;

    /**
     * The adapter, stateView and refresh listeners are set up before the first loadData, because
     * onDataLoaded uses both adapter and stateView.
     */
    @Override
    protected void initView() {
        Drawable drawable = getResources().getDrawable(R.mipmap.not_available);
        stateView = EmptyViewHelper.bindEmptyView(rv_list,drawable,"暂无记录~");
        adapter = new RecordAdapter(mContext);
        rv_list.setAdapter(adapter);
        adapter.setRecordDataListener(this);
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter groupedRecyclerViewAdapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // groupPosition indexes the date group and childPosition the record within it. The
                // record's id is passed as orderNo, with selectType 0.
                List<RecordInfo.BodyBean> list = adapter.getGroupList();
                RecordInfo.BodyBean.ListCountBean mRecordChildInfo = list.get(groupPosition).getListCount().get(childPosition);
                String orderNo = mRecordChildInfo.getId();
                Bundle bundle = new Bundle();
                bundle.putInt("selectType", 0);
                bundle.putString("orderNo", orderNo);
                goActivity("/resterpwd/RecordDetailActivity", bundle);
            }
        });
        initRefreshLayout();
        loadData();
    }

    @Override
    public void onSignAgreementClick(RecordInfo.BodyBean.ListCountBean listCountBean) {
        Bundle b = new Bundle();
        b.putString("intent_flag", "UploadSmallSign");
        b.putString("orderNo", listCountBean.getOrder_no());
        // onActivityResult matches request code 100 and reloads page 1 when the signing screen
        // returns RESULT_OK. Unlike the child click, this call passes the record's order_no.
        goActivityForResult("/me/SignAgeementAct", b, 100);
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Pull-down resets paging to page 1, so onDataLoaded replaces the list instead of
            // merging. finishRefresh(1000) ends the animation after one second, whenever the
            // request returns.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                pageNo = 1;
                loadData();
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After an empty page, pendingPage holds that page's number, so the next pull-up
                // asks for the same page again instead of skipping ahead. For example, if page 3
                // came back empty, pageNo stays 3 rather than becoming 4. Once data arrives,
                // pendingPage is -1 again and pages advance by one.
                if (pendingPage == -1) {
                    pageNo++;
                } else {
                    pageNo = pendingPage;
                }
                loadData();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        params.put("payMethod", transType);
        params.put("settlementMethod", settleType);
        params.put("settleSatatus", settleStatus);
        params.put("sDate", beginTime);
        params.put("eDate", endTime);
        params.put("sn", sn);
        // The page number is sent as text; for example, pageNo 2 becomes "2".
        params.put("p", pageNo + "");
        params.put("isMergeSettle", mergeSettle);
        Logger.d("params= " + new Gson().toJson(params));
        presenter.requestRecordList(params);
    }



    @Override
    public void onDataLoaded(List<RecordInfo.BodyBean> body) {
        // An empty or null page never clears the list. It records the page for retry, and only on
        // page 1 does it show the empty state.
        if (body == null || body.isEmpty()) {
            pendingPage = pageNo;
            if (pageNo == 1) {
                stateView.showEmpty();
            }
            return;
        }

        pendingPage = -1;
        stateView.showContent();

        // Page 1 replaces the whole list. Later pages are merged by transaction date and need
        // notifyDataSetChanged, because the merge edits the adapter's list in place.
        if(pageNo == 1){
            adapter.setList(body);
        }else {
            mergeBeanList(adapter.getDataList(), body);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onRecordEvent(RecordEvent data) {
        String event = data.getEvent();
        Map<Object, String> dataMap = data.getDataMap();
        if(TextUtils.equals(event, "0")){//event 为 0 时为筛选条件变更
            settleType = dataMap.get("settleType") == null ? "" : dataMap.get("settleType");
            transType =  dataMap.get("transType") == null ? "" : dataMap.get("transType");
            settleStatus = dataMap.get("settleStatus") == null ? "" : dataMap.get("settleStatus");
            beginTime = dataMap.get("beginTime") == null ? "" : dataMap.get("beginTime");
            endTime = dataMap.get("endTime") == null ? "" : dataMap.get("endTime");
            mergeSettle = dataMap.get("consolidatedPayment") == null ? "" : dataMap.get("consolidatedPayment");

            // Clearing first and then calling autoRefresh runs the refresh listener, which resets
            // pageNo to 1 and reloads with the new filters. Keys missing from the event became
            // empty strings above.
            adapter.clear();
            refreshLayout.autoRefresh();
        }

    }

    /**
     * Merges a page into the existing groups in place and returns the same list. A linear scan
     * matches each new group to the first existing group with an equal trans_date. A match gets
     * the new records appended; otherwise the group is added at the end. Example: existing groups
     * A and B plus new groups B (3 records) and C give A, then B with 3 more records, then C.
     */
    private List<RecordInfo.BodyBean> mergeBeanList(List<RecordInfo.BodyBean> mOriginList, List<RecordInfo.BodyBean> mNewInputList) {
        if (mNewInputList == null || mNewInputList.isEmpty()) {
            return mOriginList;
        }

        int position = 0;
        boolean isExit = false;
        for (RecordInfo.BodyBean bean : mNewInputList) {
            for (int i = 0; i < mOriginList.size(); i++) {
                if (bean.getTrans_date().equals(mOriginList.get(i).getTrans_date())) {//判断该交易日期是否已存在
                    isExit = true;
                    position = i;
                    break;
                }
            }
            if (isExit) {
                mOriginList.get(position).getListCount().addAll(bean.getListCount());
                isExit = false;
                position = 0;
            } else {
                mOriginList.add(bean);
            }
        }
        return mOriginList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the signing screen's request code 100 with RESULT_OK triggers a reload, which
        // restarts from page 1.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            pageNo = 1;
            loadData();
        }
    }
}
