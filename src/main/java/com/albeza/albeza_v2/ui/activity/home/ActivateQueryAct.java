/*
 * Shows a paged list of activated devices that can be filtered. initData attaches the adapter and
 * triggers an automatic refresh. onRefresh clears the list and asks for page 1, and onLoadMore
 * moves to the next page or retries one that came back empty. requestActiveList sends every filter
 * field with the page, and showActiveList either fills the list or shows the empty state or the
 * no-data footer. The filter button sends all filter fields out with request code 101, and
 * onActivityResult copies them back and refreshes from page 1. Tapping a row opens the details
 * screen with that row's sn and merchant number.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.ActiveQueryAdapter;
import com.albeza.albeza_v2.bean.ActiveQueryListRsData;
import com.albeza.albeza_v2.callback.activate.ActivateQueryPresenter;
import com.albeza.albeza_v2.callback.activate.ActivateQueryView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_hksmw.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

@Route(path = "/home/ActivateQueryAct")
@RequiresPresenter(presenter = ActivateQueryPresenter.class)
public class ActivateQueryAct extends BaseMvpActivity implements ActivateQueryView {

    /**
     * Runs the list request; results come back through showActiveList.
     */
    @InjectPresenter
    ActivateQueryPresenter activatePresenter;

    /**
     * The view fields below are assigned by ActivateQueryAct_ViewBinding and cleared by its
     * unbind.
     */
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_data_active_query)
    ListView lvDataActiveQuery;

    /**
     * Created in initData, so the refresh and load-more callbacks must not run before it.
     */
    private ActiveQueryAdapter adapter;
    private StatusLayoutManager statusView;
    /**
     * Each filter value below is paired with a display name where the filter screen needs one; all
     * of them start empty, which sends no filtering.
     */
    private int frozenTypeIndex = 0;
    private String frozenType = "";
    private String activeDevType = "";
    private String activeDevTag = "";
    private String activeDevBelongCompanyNo = "";
    private String activeMerchantNum = "";
    private String activeMerchantPhone = "";

    private String isActiveJl = "";
    private String isActiveJlName = "";

    private String activeOneJlStatus = "";
    private String activeOneJlStatusName = "";

    private String activeTwoJlStatus = "";
    private String activeTwoJlStatusName = "";
    private String activeThreeJlStatus = "";
    private String activeThreeJlStatusName = "";
    private String activeFourJlStatus = "";
    private String activeFourJlStatusName = "";

    private String activeKkStatus = "";
    private String activeKkStatusName = "";
    private String beginTime = "";
    private String endTime = "";
    private String activityNo = "";
    private String activityName = "";
    private String changeActivity = "";
    private int pageNo = 1;
    /**
     * Number of rows asked for per page; it is sent with every request and never changes here.
     */
    private int pageSize = 10;
    // -1 once a page has loaded data, otherwise the page that came back empty
    private int loadedPage = 1;
    /**
     * Total reported by the first page's response, passed to the filter screen.
     */
    private int totalCount = 0;
    /**
     * A single inflated instance is reused so removeFooterView can find and remove the same view
     * it added.
     */
    private View noDataFooter;

    @Override
    protected int getContentView() {
        return R.layout.activity_activates_query;
    }

    private void initRefreshLayout() {
        // Both gestures are enabled; they share the one listener below.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing before the request keeps the old rows from staying visible under the
                // new page 1.
                adapter.clear();
                pageNo = 1;
                requestActiveList();
                // Ends the pull-to-refresh animation after a fixed 1000 ms, whether or not the
                // response has arrived.
                refreshLayout.finishRefresh(1000);

            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // After a page with data, loadedPage is -1, so the next page is requested.
                // Otherwise the empty page is asked for again. Example: page 1 has rows, so
                // loadedPage becomes -1 and load more asks for page 2. Page 2 is empty, so
                // loadedPage becomes 2 and the next load more asks for page 2 again.
                if (loadedPage == -1) {
                    pageNo++;
                } else {
                    pageNo = loadedPage;
                }
                requestActiveList();
                refreshLayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void eventOnClick() {
        // The refresh listener is attached here, before initData triggers the first automatic
        // refresh.
        initRefreshLayout();
        lvDataActiveQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Once the no-data footer is added, the ListView's adapter returns null for the
                // footer's position, so tapping the footer opens nothing.
                ActiveQueryListRsData.DataBean data
                        = (ActiveQueryListRsData.DataBean)adapterView.getAdapter().getItem(i);
                if (data == null) {
                    return;
                }
                String sn = data.getActiveSn();
                String merchantNo = data.getMerchantNo();
                Bundle bundle = new Bundle();
                bundle.putString("sn", sn);
                bundle.putString("merchantNo", merchantNo);
                goActivity("/home/ActivateQueryDetailsAct", bundle);
            }
        });
        tvTofilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();// 创建Bundle对象
                // The key spellings, such as activDevType and activeKKStatus, must match the keys
                // read back in onActivityResult.
                bundle.putInt("frozenTypeIndex", frozenTypeIndex);// 装入数据
                bundle.putString("frozenType", frozenType);

                bundle.putString("activDevType", activeDevType);
                bundle.putString("activDevTag", activeDevTag);
                bundle.putString("activDevbelongCompanyNo", activeDevBelongCompanyNo);
                bundle.putString("activeMerchantNum", activeMerchantNum);
                bundle.putString("activeMerchantPhone", activeMerchantPhone);
                bundle.putString("isActiveJl", isActiveJl);
                bundle.putString("isActiveJlName", isActiveJlName);
                bundle.putString("activeOneJlStatus", activeOneJlStatus);
                bundle.putString("activeOneJlStatusName", activeOneJlStatusName);
                bundle.putString("activeTwoJlStatus", activeTwoJlStatus);
                bundle.putString("activeTwoJlStatusName", activeTwoJlStatusName);
                bundle.putString("activeThreeJlStatus", activeThreeJlStatus);
                bundle.putString("activeThreeJlStatusName", activeThreeJlStatusName);
                bundle.putString("activeFourJlStatus", activeFourJlStatus);
                bundle.putString("activeFourJlStatusName", activeFourJlStatusName);
                bundle.putString("activeKKStatus", activeKkStatus);
                bundle.putString("activeKKStatusName", activeKkStatusName);

                bundle.putInt("totalCount", totalCount);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);

                bundle.putString("activityNo", activityNo);
                bundle.putString("activityName", activityName);
                bundle.putString("changeActivity", changeActivity);


                // The result for request code 101 is handled in onActivityResult.
                goActivityForResult("/home/ActivateQueryFilterAct", bundle, 101);
            }

        });
    }

    private void requestActiveList() {
        Map<String, Object> params = new HashMap<>();
        // Joining with "" turns a null value into the text "null", while the fields put in without
        // the prefix are passed as null.
        params.put("hardwareNo", "" + activeDevTag);
        params.put("belongCompanyNo", activeDevBelongCompanyNo);
        params.put("outMerchantNo", activeMerchantNum);
        params.put("outMobileNo", activeMerchantPhone);

        params.put("activeRewardStatus", "" + isActiveJl);
        params.put("examineRewardStatus1", "" + activeOneJlStatus);
        params.put("examineRewardStatus2", "" + activeTwoJlStatus);
        params.put("examineRewardStatus3", "" + activeThreeJlStatus);
        params.put("examineRewardStatus4", "" + activeFourJlStatus);
        params.put("unstandardReduceStandardStatus", "" + activeKkStatus);

        // pageNo and pageSize travel both inside params and as separate arguments to the
        // presenter.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("activeTimeBegin", beginTime);
        params.put("activeTimeEnd", endTime);

        params.put("activityNo", activityNo);
        params.put("changeActivity", changeActivity);

        activatePresenter.reqActiveList(pageNo, pageSize, params);
    }

    @Override
    protected void initData() {
        adapter = new ActiveQueryAdapter(mContext);
        lvDataActiveQuery.setAdapter(adapter);
        // The automatic refresh runs onRefresh after 500 ms, and that is what loads the first
        // page.
        refreshLayout.autoRefresh(500);// 第一次进入触发自动刷新
    }

    @Override
    protected void initView() {

        // Wraps the list so that the empty and success states can be switched in showActiveList.
        statusView = EmptyViewHelper.createStatusView(lvDataActiveQuery, getResources().getString(R.string.status_empty_msg));
        noDataFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }

    @Override
    protected String setTitle() {
        return "激活查询";
    }

    @Override
    public void showActiveList(List<ActiveQueryListRsData.DataBean> dataList, int totalCount) {
        // Logs the whole page as JSON on every response.
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(dataList));
        // Only a page-1 response updates the total, so loading more pages keeps the first count.
        if (pageNo == 1) {
            this.totalCount = totalCount;
            tvTotalValue.setText("总数: " + totalCount + "台");
        }

        if (dataList == null || dataList.isEmpty()) {
            // Records the page that came back empty so onLoadMore retries it. On page 1 the empty
            // layout is shown. On later pages the footer is removed before being added, so
            // repeated empty pages never add it twice.
            if ((loadedPage = pageNo) == 1) {
                statusView.showEmptyLayout();
            } else {
                lvDataActiveQuery.removeFooterView(noDataFooter);
                lvDataActiveQuery.addFooterView(noDataFooter);
            }

        } else {
            // A page with rows removes any footer left by an earlier empty page and sets
            // loadedPage to -1 so the next load more moves ahead.
            lvDataActiveQuery.removeFooterView(noDataFooter);
            statusView.showSuccessLayout();
            loadedPage = -1;
            if (pageNo == 1) {
                // Page 1 replaces the list and sets the adapter again, while later pages add their
                // rows to the end.
                adapter.setList(dataList);
                lvDataActiveQuery.setAdapter(adapter);
            } else {
                adapter.addAll(dataList);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen or a missing result leaves the current filters and list as
        // they are.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 101:
                Bundle bundle = data.getExtras();
                // Bundle.getInt gives 0 and getString gives null for a missing key, so any key the
                // filter screen leaves out replaces the "" default.
                frozenTypeIndex = bundle.getInt("frozenTypeIndex");
                frozenType = bundle.getString("frozenType");

                activeDevType = bundle.getString("activDevType");
                activeDevTag = bundle.getString("activDevTag");
                activeDevBelongCompanyNo = bundle.getString("activDevbelongCompanyNo");
                activeMerchantNum = bundle.getString("activeMerchantNum");
                activeMerchantPhone = bundle.getString("activeMerchantPhone");

                isActiveJl = bundle.getString("isActiveJl");
                isActiveJlName = bundle.getString("isActiveJlName");

                activeOneJlStatus = bundle.getString("activeOneJlStatus");
                activeOneJlStatusName = bundle.getString("activeOneJlStatusName");

                activeTwoJlStatus = bundle.getString("activeTwoJlStatus");
                activeTwoJlStatusName = bundle.getString("activeTwoJlStatusName");
                activeThreeJlStatus = bundle.getString("activeThreeJlStatus");
                activeThreeJlStatusName = bundle.getString("activeThreeJlStatusName");
                activeFourJlStatus = bundle.getString("activeFourJlStatus");
                activeFourJlStatusName = bundle.getString("activeFourJlStatusName");

                activeKkStatus = bundle.getString("activeKKStatus");
                activeKkStatusName = bundle.getString("activeKKStatusName");
                beginTime = bundle.getString("beginTime");
                endTime = bundle.getString("endTime");

                activityNo = bundle.getString("activityNo");
                activityName = bundle.getString("activityName");
                changeActivity = bundle.getString("changeActivity");


                // The automatic refresh calls onRefresh, which clears the adapter and requests
                // page 1 with the new filters.
                pageNo = 1;
                refreshLayout.autoRefresh(500);
                break;
        }
    }

}
