/*
 * Shows a transaction-record page and an arrival-record page in a view pager, switched by a
 * sliding tab layout, and lets the user filter each page. The selected tab is held as the string
 * currentTab. It decides which filter options the filter icon opens, which fragment gets forwarded
 * activity results, and which tab a posted filter event names. Each page keeps its own last filter
 * map, and that map is handed back to FilterDropDownHelper on the next open. The helper's callback
 * stores the new map and posts a RecordEvent on AppBus for the fragments.
 */
package com.albeza.albeza_v2.ui.activity.hksmw;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.common.lib.view._tab.listener.RecordEvent;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.util.FilterDropDownHelper;
import com.albeza.albeza_v2.ui.fragment.hksmw.ArrivalRecordFragment;
import com.albeza.albeza_v2.ui.fragment.hksmw.TransactionFragment;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_hksmw.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交易记录,到账记录
 * 筛选条件通过AppBus发送给fragment
 */
@Route(path = "/resterpwd/RecordActivity")
public class RecordActivity extends BaseMvpActivity implements OnTabSelectListener {
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;

    /**
     * Order must match the fragments list, because getPageTitle indexes this array by the same
     * pager position.
     */
    private String[] tabTitles = {"交易记录", "到账记录"};
    private ArrayList<Fragment> fragments;
    private RecordPagerAdapter pagerAdapter;//viewpage适配器

    /**
     * Kept as "0" or "1" so onActivityResult can parse it straight into a fragments index. It
     * starts at "0" to match the pager's first page.
     */
    private String currentTab = "0";//当前tab，0是交易记录 1是到账记录，通过标记在下拉中展示不同的条件
    /**
     * Each map is replaced whole by the helper callback and passed back in as the current
     * selection the next time that tab's filter opens, so the two tabs keep separate filters.
     */
    private Map<Object, String> transactionFilterMap = new HashMap<>();
    private Map<Object, String> arrivalFilterMap = new HashMap<>();//过滤的map


    @Override
    protected String setTitle() {
        return "交易记录";
    }

    @Override
    protected void initView() {
        setupViewPager();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_record;
    }

    private void setupViewPager() {
        // The order of the adds sets index 0 to transactions and index 1 to arrivals, matching
        // tabTitles and currentTab.
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(TransactionFragment.newInstance());
        fragments.add(ArrivalRecordFragment.newInstance());
        pagerAdapter = new RecordPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewpager);
        slidingTabLayout.setOnTabSelectListener(this);
    }

    @Override
    protected void eventOnClick() {
        iv_filter.setOnClickListener(v -> showFilterDialog(v));
    }

    //发送交易记录的筛选条件
    private void postTransactionFilter(Map map) {
        // Storing the map here is what lets the next showFilterDialog call show these selections
        // again.
        transactionFilterMap = map;
        Logger.d(map);
        RecordEvent event = new RecordEvent();
        // The event carries the tab flag alongside the map, so a receiver can tell which page the
        // filter is for.
        event.setEvent(currentTab);
        event.setDataMap(transactionFilterMap);
        AppBus.getInstance().post(event);
    }

    private void postArrivalFilter(Map map) {
        // Same flow as postTransactionFilter, but it fills the arrival map, which is kept apart
        // from the transaction map.
        arrivalFilterMap = map;
        Logger.d(map);
        RecordEvent event = new RecordEvent();
        event.setEvent(currentTab);
        event.setDataMap(arrivalFilterMap);
        AppBus.getInstance().post(event);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment of the current tab gets the result. For example, "1" parses to index
        // 1, the ArrivalRecordFragment.
        fragments.get(Integer.parseInt(currentTab)).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Reads the activity's fragments list and tabTitles directly, so its count and titles follow
     * those two fields.
     */
    private class RecordPagerAdapter extends FragmentPagerAdapter {

        public RecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @Override
    public void onTabSelect(int position) {
        // A position other than 0 or 1 leaves both currentTab and the title unchanged.
        switch (position) {
            case 0:
                currentTab = "0";
                setTitle("交易记录");
                break;
            case 1:
                currentTab = "1";
                setTitle("到账记录");
                break;
        }


    }

    @Override
    public void onTabReselect(int position) {

    }


    /**
     * These lists are reused across dialog opens rather than rebuilt as new objects.
     */
    List<AutoSelectItem> typeItems = new ArrayList<>();//结算类型
    List<AutoSelectItem> channelItems = new ArrayList<>();//终端类型
    List<AutoSelectItem> statusItems = new ArrayList<>();//结算状态
    List<AutoSelectItem> arrivalItems = new ArrayList<>();//到账记录

    /**
     * 显示下拉选择的条件框
     */
    private void showFilterDialog(View v) {
        // Any value other than "0" falls through to the arrival branch.
        if (currentTab.equals("0")) {//交易记录
            // Each list is cleared before it is filled, so repeated opens do not pile up duplicate
            // options. Each item pairs a label with its own code string, and the codes do not
            // follow list order.
            typeItems.clear();
            typeItems.add(new AutoSelectItem("T0结算", "0"));
            typeItems.add(new AutoSelectItem("T1结算", "1"));
            channelItems.clear();
            channelItems.add(new AutoSelectItem("POS", "1"));
            channelItems.add(new AutoSelectItem("支付宝", "2"));
            channelItems.add(new AutoSelectItem("二维码", "5"));
            channelItems.add(new AutoSelectItem("微信", "3"));
            statusItems.clear();
            statusItems.add(new AutoSelectItem("结算中", "1"));
            statusItems.add(new AutoSelectItem("未结算", "0"));
            statusItems.add(new AutoSelectItem("T1结算", "4"));
            statusItems.add(new AutoSelectItem("结算成功", "2"));
            statusItems.add(new AutoSelectItem("结算失败", "3"));
            // The helper gets the stored map as the current selection, and its callback sends the
            // result through postTransactionFilter.
            FilterDropDownHelper.showTransactionFilter(mContext, dropDownView, transactionFilterMap, typeItems, channelItems, statusItems, map -> postTransactionFilter(map));
        } else {//到账记录
            arrivalItems.clear();
            arrivalItems.add(new AutoSelectItem("T0到账", "1"));
            arrivalItems.add(new AutoSelectItem("T1到账", "3"));
            arrivalItems.add(new AutoSelectItem("提现结算", "2"));
            // The arrival filter uses only one option list, and its result goes through
            // postArrivalFilter.
            FilterDropDownHelper.showArrivalFilter(mContext, dropDownView, arrivalFilterMap, arrivalItems, map -> postArrivalFilter(map));
        }
    }


}
