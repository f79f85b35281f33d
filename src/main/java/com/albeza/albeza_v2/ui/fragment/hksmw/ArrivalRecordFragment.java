/*
 * Shows a paged list of settlement records for the logged-in merchant, grouped by transaction
 * date, and opens a detail screen when a record is tapped. initView sets up the empty-state view
 * and the adapter, wires pull-to-refresh and load-more, then sends the first request.
 * requestSettleList builds query parameters from the filter fields and pageNo and passes them to
 * the presenter, and showSettleList receives the result. pageNo is the shared state: page 1
 * replaces the adapter's groups, and later pages are merged into them by date. RecordEvent bus
 * events replace the filters, clear the list and restart at page 1.
 */
package com.albeza.albeza_v2.ui.fragment.hksmw;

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
import com.albeza.albeza_v2.adapter2.SettleRecordAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.QuerySettleInfo;
import com.albeza.albeza_v2.callback.settle.SettleRecordPresenter;
import com.albeza.albeza_v2.callback.settle.SettleRecordView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_hksmw.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import statelayout.lib.core.view.LoadingStateHolder;
import com.squareup.otto.Subscribe;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@Route(path = "/home/ArrivalRecordFragment")
@RequiresPresenter(presenter = SettleRecordPresenter.class)
public class ArrivalRecordFragment extends BaseFragment implements SettleRecordView {
    /**
     * Every query built in requestSettleList is sent through this presenter.
     */
    @InjectPresenter  SettleRecordPresenter presenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rv_list;
    private SettleRecordAdapter adapter;
    /**
     * Switches rv_list between its content and empty states; showSettleList shows the empty state
     * only when page 1 comes back with nothing.
     */
    private LoadingStateHolder statusView;
    /**
     * The filter fields are sent with every request and start as empty strings until a RecordEvent
     * with event "1" sets them.
     */
    private String settleType="";
    private String startTime="";
    private String endTime="";
    /**
     * 1-based page number, sent as parameter "p". Refresh and filter events reset it to 1 and
     * load-more increments it; showSettleList reads it to choose between replacing and merging.
     */
    private int pageNo=1;
    private String mergeSettle="";



    public static ArrivalRecordFragment newInstance() {
        return new ArrivalRecordFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transaction;
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, so showSettleList replaces the whole list
                // instead of merging into it.
                pageNo=1;
                requestSettleList();
                // The spinner closes after a fixed 1000 ms delay, not when the response arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is advanced before the request, so the request asks for the next page; an
                // empty reply on a page after the first leaves the list as it was.
                pageNo++;
                requestSettleList();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void initView() {
        Drawable errorDrawable =getResources().getDrawable(R.mipmap.not_available);
        statusView = EmptyViewHelper.bindEmptyView(rv_list,errorDrawable, "暂无记录~");
        adapter = new SettleRecordAdapter(mContext);
        rv_list.setAdapter(adapter);
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter groupedRecyclerViewAdapter, BaseViewHolder baseViewHolder, int groupPosition, int childPosition) {
                // groupPosition selects the date group and childPosition selects the record inside
                // it, following the two-level layout that setList and mergeList build.
                QuerySettleInfo.BodyBean.ListCountBean listCountBean=adapter.getGroupData().get(groupPosition).getListCount().get(childPosition);
                Bundle bundle = new Bundle();
                bundle.putInt("selectType", 1);
                bundle.putString("settleId",listCountBean.getId());
                if(TextUtils.equals("8",listCountBean.getSettle_type())){//结算类型 8 进入合并付款详情
                    bundle.putString("settleOrder",listCountBean.getTrans_id());
                    goActivity("/ui/activity/hksmw/ConsolidatedPaymentDetailActivity",bundle);
                }else{
                    // Every settlement type other than "8" opens the generic record detail, which
                    // receives only selectType and settleId.
                    goActivity("/resterpwd/RecordDetailActivity",bundle);
                }

            }
        });
        initRefreshLayout();
        // The first page is requested only after the adapter and the empty view exist, because
        // showSettleList uses both.
        requestSettleList();
    }

    private void requestSettleList(){
        Map<String,String> params=new HashMap<>();
        // The merchant number is read from the stored user data each time a request is built.
        params.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        params.put("settleType",settleType);
        params.put("isMergeSettle",mergeSettle);
        params.put("startTime",startTime);
        params.put("endTime",endTime);
        // The page number is sent as text, so page 3 becomes "3".
        params.put("p",pageNo+"");
        params.put("newVersionNum","1");
        Logger.d("params= "+new Gson().toJson(params));
        presenter.querySettle(params);
   }


    @Override
    public void showSettleList(List<QuerySettleInfo.BodyBean> datas) {
        // A null or empty result replaces nothing: on page 1 the empty view is shown, and on later
        // pages nothing changes.
        if(datas==null||datas.isEmpty()){
            if(pageNo==1){
                statusView.showEmpty();
            }
        }else{
            statusView.showContent();
            // Page 1 replaces all groups. Later pages are merged into the list returned by
            // adapter.getData() and the whole adapter is redrawn. The return value of mergeList is
            // not used.
            if(pageNo==1){
                adapter.setList(datas);
            }else{
                mergeList(adapter.getData(),datas);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe
    public void onRecordEvent(RecordEvent data){
        String event=data.getEvent();
        Map<Object,String> dataMap=data.getDataMap();
        // Only event "1" is handled. Any filter key missing from the event resets that filter to
        // an empty string instead of keeping its old value.
        if(TextUtils.equals(event, "1")){
            settleType=dataMap.get("getType")==null?"":dataMap.get("getType");
            mergeSettle=dataMap.get("consolidatedPayment")==null?"":dataMap.get("consolidatedPayment");
            startTime=dataMap.get("beginTime")==null?"":dataMap.get("beginTime");
            endTime=dataMap.get("endTime")==null?"":dataMap.get("endTime");
            // Clearing first means the page-1 reply lands on an empty adapter, so an empty reply
            // leaves only the empty view visible.
            adapter.clear();
            pageNo=1;
            requestSettleList();

        }

    }

    // 按交易日期合并分页数据：同一天的记录并入已有分组，否则新增分组
    private List<QuerySettleInfo.BodyBean> mergeList(List<QuerySettleInfo.BodyBean> mOriginList,List<QuerySettleInfo.BodyBean> mNewInputList){
        // With nothing to merge, the original list is returned untouched.
        if(mNewInputList==null||mNewInputList.isEmpty()){
            return mOriginList;
        }else{
            boolean isSameDate=false;

            // Each incoming group is found by a linear scan on trans date; when the inner loop
            // breaks, i holds the index of the match. Example: existing dates [A, B] and a new
            // page [B, C] give [A, B with the new B records appended, C].
            for (QuerySettleInfo.BodyBean bodyBean : mNewInputList) {
                int i = 0;
                for (; i < mOriginList.size(); i++) {
                    if(bodyBean.getTrans_date().equals(mOriginList.get(i).getTrans_date())){
                        isSameDate=true;
                        break;
                    }else{
                        isSameDate=false;
                    }
                }

                if(isSameDate){
                    mOriginList.get(i).getListCount().addAll(bodyBean.getListCount());
                }else{
                    // A group appended here joins the scan for the incoming groups that follow, so
                    // two new groups with the same date end up combined.
                    mOriginList.add(bodyBean);
                }
            }
            return mOriginList;
        }
    }
}
