/*
 * Shows a paged notice list in a recycler view with pull-to-refresh and load-more. The refresh
 * layout's callbacks set currentPage and call requestNoticeList. That method hands the page, the
 * page size and a notice type of "1" to the injected presenter. The presenter answers through
 * showNoticeList, which replaces the adapter's list on page 1, appends on later pages, and records
 * in nextPage whether the next load should advance or retry. View fields are bound in onCreateView
 * and released in onDestroyView, and initView wires the status view, the listeners and then the
 * adapter.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseFragment;
import com.albeza.albeza_v2.adapter.NoticeAdapter;
import com.albeza.albeza_v2.bean.NoticeListRsBean;
import com.albeza.albeza_v2.callback.notice.CardNoPrefix;
import com.albeza.albeza_v2.callback.notice.CardNoSuffix;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_hksmw.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = CardNoPrefix.class)
public class NoticeFragment extends BaseFragment implements CardNoSuffix {
    /**
     * Supplied by the presenter injection named in RequiresPresenter; requests go out through it
     * and results come back through the CardNoSuffix callback showNoticeList.
     */
    @InjectPresenter
    private CardNoPrefix presenter;
    Unbinder unbinder;
    private NoticeAdapter noticeAdapter;
    private StatusLayoutManager statusView;
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * Set to -1 after a page that returned items, so load-more moves on to the following page;
     * otherwise it holds the page that came back empty, so load-more asks for that page again.
     */
    private int nextPage = 1;
    private String noticeType = "1";
    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Kept as a field and reused, so each request overwrites the same three keys instead of
     * building a new map.
     */
    Map<String, Object> params = new HashMap<>();


    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    private void initAdapter() {
        noticeAdapter = new NoticeAdapter(mContext, null, R.layout.item_news_listview);
        rvList.setAdapter(noticeAdapter);
        // Starts a refresh after a 500 ms delay; initRefresh runs first in initView, so the
        // listener is already installed when this fires.
        refreshLayout.autoRefresh(500);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_center;
    }

    @Override
    protected void initView() {
        // Must exist before the first response, because showNoticeList switches this status view
        // between its success and empty layouts.
        statusView = EmptyViewHelper.initStatusView(rvList, "查询数据不存在");
        initRefresh();
        initAdapter();
    }

    private void initRefresh() {
        setupRefreshListeners();
    }

    private void setupRefreshListeners() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {//刷新回调
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//执行下拉刷新的回调
                // Resetting to page 1 makes showNoticeList replace the list rather than append;
                // finishRefresh below ends the animation after a fixed delay, not when the
                // presenter answers.
                currentPage = 1;
                requestNoticeList();
                refreshLayout.finishRefresh(1000);//延迟1000毫秒关闭下拉刷新
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {//执行加载更多的回调
                // Example: page 2 returned items, so nextPage is -1 and this requests page 3; if
                // page 3 comes back empty, nextPage becomes 3 and the next pull requests page 3
                // again instead of page 4.
                if (nextPage == -1) {
                    currentPage++;
                } else {
                    currentPage = nextPage;
                }
                requestNoticeList();
                refreshLayout.finishLoadMore(1000);//延迟1000毫秒关闭加载更多
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second call throws, so it stays paired with the single
        // bind in onCreateView.
        unbinder.unbind();
    }

    private void requestNoticeList() {
        params.put("noticeType", noticeType);
        params.put("pageNo", currentPage);
        params.put("pageSize", pageSize);
        presenter.reqNoticeListData(currentPage, pageSize, params);
    }

    @Override
    public void showNoticeList(List<NoticeListRsBean.DataBean> list, int total) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(list));
        // A null list takes the same path as an empty one.
        if (null != list && !list.isEmpty()) {
            statusView.showSuccessLayout();
            nextPage = -1;
            // Page 1 replaces everything and reattaches the adapter; later pages are appended to
            // the rows already shown.
            if (currentPage == 1) {
                noticeAdapter.setList(list);
                rvList.setAdapter(noticeAdapter);
            } else {
                noticeAdapter.addAll(list);
            }
        } else {
            nextPage = currentPage;
            // An empty first page shows the empty layout with the message set in initView, while
            // an empty later page keeps the loaded rows and only marks the end of data.
            if (currentPage == 1) {
                statusView.showEmptyLayout();
            } else {
                EmptyViewHelper.showNoMoreData(noticeAdapter);
            }
        }
    }
}
