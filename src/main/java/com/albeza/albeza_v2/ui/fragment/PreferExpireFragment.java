/*
 * Lists coupons for the signed-in merchant with pull-to-refresh, load-more and an end-of-list
 * footer, and opens a detail screen when a row is tapped. initView reads type and entryType from
 * the arguments, builds the empty view and the footer, and installs the refresh listeners. Each
 * listener sets currentPage and calls requestCouponList, which sends the merchant id, those two
 * values, status "3" and the paging values to the presenter. The presenter answers through
 * showCouponData, which stores totalPage and hands the list to renderCoupons to replace, append or
 * mark the end. couponList mirrors the adapter's list so onItemClick can map a tapped position
 * back to its item.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseFragment;
import com.albeza.albeza_v2.adapter.CouponExpireAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CouponEnterListInfo;
import com.albeza.albeza_v2.callback.coupon.CouponPresenter;
import com.albeza.albeza_v2.callback.coupon.CouponView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_hksmw.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.orhanobut.logger.Logger;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = CouponPresenter.class)
@Route(path = "/fragment/PreferExpireFragment")
public class PreferExpireFragment extends BaseFragment implements CouponView, AdapterView.OnItemClickListener {
    @InjectPresenter
    CouponPresenter presenter;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private CouponExpireAdapter adapter;
    private StatusLayoutManager statusView;
    private View footerView;

    private List<CouponEnterListInfo.Body.ListInfo> couponList = new ArrayList<>();
    protected boolean isLoading = false;
    private int currentPage = 1; // 当前页码
    /**
     * Stays -1 until a response arrives; renderCoupons compares currentPage against it to decide
     * when the footer belongs.
     */
    private int totalPage = -1; // 总在页码
    private int pageSize = 10;  // 每页请求的数据量
    /**
     * Set to -1 when the last response had items, so load-more advances one page; otherwise it
     * holds the page that came back empty, which load-more requests again.
     */
    private int nextPage = -1;
    private String couponType = "";
    private String couponEntryType = "";

    /**
     * initView reads these arguments without a null check, so the fragment must be created through
     * this method.
     */
    public static PreferExpireFragment newInstance(String type, String entryType){
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("entryType", entryType);
        PreferExpireFragment fragActivLuckDraw = new PreferExpireFragment();
        fragActivLuckDraw.setArguments(bundle);
        return fragActivLuckDraw;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prefere_mploy;
    }

    private void requestCouponList() {
        // A new map per request, so no values carry over between calls.
        Map<String, Object> params = new HashMap<>();
        params.put("merNo", UserData.getUserDataInSP().getEntity_id());
        params.put("type", couponType);
        params.put("entryType", couponEntryType);
        params.put("status", "3");
        params.put("page", currentPage);
        params.put("limit", pageSize);
        Logger.d("params= " + new Gson().toJson(params));
        presenter.reqCouponEnterList(params);
    }

    /**
     * The parameter shadows the field, which is why the field is updated explicitly through
     * this.couponList below.
     */
    private void renderCoupons(List<CouponEnterListInfo.Body.ListInfo> couponList) {
        if (null != couponList && !couponList.isEmpty()) {
            // Drops any footer left from an earlier end-of-list state before deciding again
            // whether it belongs.
            listView.removeFooterView(footerView);
            statusView.showSuccessLayout();
            nextPage = -1;
            if (currentPage == 1) {
                adapter.setList(couponList);
                listView.setAdapter(adapter);
            } else {
                adapter.addAll(couponList);
            }
            // Keeps the click lookup in step with what the adapter shows after a replace or an
            // append.
            this.couponList = adapter.getList();
            adapter.notifyChanged();
            // Example: totalPage is 2 and page 2 returns items, so the footer goes under them; the
            // footer count check stops it being added twice.
            if (currentPage >= totalPage && listView.getFooterViewsCount() == 0)
                listView.addFooterView(footerView);
        } else {
            // Example: page 3 comes back empty, so nextPage becomes 3 and the next load-more
            // retries page 3.
            nextPage = currentPage;
            if (currentPage == 1) {
                statusView.showEmptyLayout();
            } else {
                // An empty later page keeps the loaded rows; removing and then re-adding leaves
                // the footer attached once.
                listView.removeFooterView(footerView);
                if (listView.getFooterViewsCount() == 0)
                    listView.addFooterView(footerView);
            }
        }
    }

    @Override
    protected void initView() {
        Bundle b = getArguments();
        couponType = b.getString("type");
        couponEntryType = b.getString("entryType");
        // Icon and text for the empty layout that renderCoupons shows when page 1 has no coupons.
        Drawable noneFalg = getResources().getDrawable(R.mipmap.icon_prefer_not); // 空布局
        statusView = EmptyViewHelper.attachEmptyView(listView, noneFalg,  "暂无优惠券哦～");
        // Built once here and then added or removed by renderCoupons; it gets a white background
        // and the end-of-list text.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy,null);
        LinearLayout layout = footerView.findViewById(R.id.ll_nodata);
        layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        TextView txtIncome = footerView.findViewById(R.id.tv_nodata);
        txtIncome.setText("没有更多了~");

        adapter = new CouponExpireAdapter(mContext);
        listView.setAdapter(adapter);
        refreshLayout.autoRefresh();
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//执行下拉刷新的回调
                // Resets paging so the response replaces the list; finishRefresh closes the
                // animation after a fixed delay, not when data arrives.
                nextPage = 1;
                currentPage = 1;
                requestCouponList();
                refreshLayout.finishRefresh(1000);//延迟1000毫秒关闭下拉刷新
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {//执行加载更多的回调
                if (nextPage == -1) {
                    currentPage++;
                } else {
                    currentPage = nextPage;
                }
                requestCouponList();
                refreshLayout.finishLoadMore(1000);//延迟1000毫秒关闭加载更多
            }
        });
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions at or past the list size, such as the footer row, are ignored.
        if (position < couponList.size() && null != couponList.get(position)) { // 进入详情
            mBundle = new Bundle();
            // Passes the tapped item under the key "text", together with this list's flag and the
            // two filter values from the arguments.
            mBundle.putString("intent_flag", "prefer_expire");
            mBundle.putString("couponType", couponType);
            mBundle.putString("couponEntryType", couponEntryType);
            mBundle.putSerializable("text", couponList.get(position));
            goActivity("/home/PreferentialDetailActivity", mBundle);
        }
    }

    @Override
    public void showCouponData(CouponEnterListInfo response) {
        // A null response leaves totalPage unchanged and is rendered as an empty result.
        if (null != response) {
            totalPage = response.getBody().getTotalPage();
        }
        renderCoupons(null != response ? response.getBody().getList() : null);
    }
}
