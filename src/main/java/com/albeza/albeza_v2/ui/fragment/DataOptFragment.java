/*
 * Shows a data-analysis screen with earnings, device counts in a ring chart, a monthly achievement
 * panel, and either five trend line charts or a paged ranking list, each section fed by one of the
 * injected presenters. Resume, becoming visible and pull-down refresh all call loadAllData, which
 * resets ranking paging and fires the home, achievement, ranking and trend requests; replies come
 * back through the show* callbacks implemented here. Filter popups return chosen positions to
 * onPopupOnClick, which maps them onto option lists built in initData and showHardwareTypes and
 * re-requests only the affected section. Ranking paging depends on pageIndex, nextPage and
 * requesting staying in step across requestRankingList, showRankingData, onRequestFailed and the
 * load-more listener.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseFragment;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.utils.NumberUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.DataCountTrendInfo;
import com.albeza.albeza_v2.bean.DataHomeInfo;
import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.albeza_v2.bean.MountAchievementInfo;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.adapter.RankingAdapter;
import com.albeza.albeza_v2.callback.data.AchievementView;
import com.albeza.albeza_v2.callback.data.DataHomePresenter;
import com.albeza.albeza_v2.callback.data.DataHomeView;
import com.albeza.albeza_v2.callback.data.MountAchievementPresenter;
import com.albeza.albeza_v2.callback.data.RankingPresenter;
import com.albeza.albeza_v2.callback.data.RequestView;
import com.albeza.albeza_v2.callback.data.TrendPresenter;
import com.albeza.albeza_v2.callback.data.TrendView;
import com.albeza.albeza_v2.callback.hardware.HardwarePresenter;
import com.albeza.albeza_v2.callback.hardware.HardwareView;
import com.albeza.albeza_v2.util.AppDialogs;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.ThemeUtils;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.albeza.albeza_v2.ui.view.PopupRankingSearch;
import com.albeza.albeza_v2.ui.view.PopupTrendSearch;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.shop_library.view.ScrollListView;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

/**
 * 数据分析
 */
@RequiresPresenter(presenter = {
        DataHomePresenter.class,
        MountAchievementPresenter.class,
        RankingPresenter.class,
        TrendPresenter.class,
        HardwarePresenter.class
})
@Route(path = "/home/DataOptFragment")
public class DataOptFragment extends BaseFragment implements DataHomeView, RequestView, TrendView,
        AchievementView, HardwareView,
        PopupAchievement.OnSheetItemClickListener, PopupTrendSearch.OnOnClickListener, PopupRankingSearch.OnOnClickListener {
    // Presenters are supplied through the InjectPresenter annotation; each request method below
    // calls one of them, and its answer arrives through one of the view interfaces this class
    // implements.
    @InjectPresenter
    DataHomePresenter homePresenter;
    @InjectPresenter
    TrendPresenter trendPresenter;
    @InjectPresenter
    MountAchievementPresenter achievementPresenter;
    @InjectPresenter
    RankingPresenter rankingPresenter;
    @InjectPresenter
    HardwarePresenter hardwarePresenter;
    // Status wrapper around the ranking list, created in initView, letting showRankingData switch
    // between the empty message and the rows.
    StatusLayoutManager listStateHelper;
    // Built on the first showAchievementPopup call and reused after that, so its three sheet rows
    // are fixed by that first build.
    PopupAchievement achievementPopup;
    Unbinder unbinder;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.tv_minedev_title)
    TextView tvMinedevTitle;
    @BindView(R.id.tv_dev_count_number)
    TextView tvDevCountNumber;
    @BindView(R.id.tv_dev_djh_number)
    TextView tvDevDjhNumber;
    @BindView(R.id.tv_dev_khz_number)
    TextView tvDevKhzNumber;
    @BindView(R.id.tv_dev_khjs_number)
    TextView tvDevKhjsNumber;
    @BindView(R.id.pie_chart)
    PieChartView pieChartView;
    @BindView(R.id.tv_volume_total)
    TextView tvVolumeTotal;
    @BindView(R.id.iv_volume_total)
    ImageView ivVolumeTotal;
    @BindView(R.id.ll_thisday)
    LinearLayout ll_thisday;
    @BindView(R.id.tv_thisday)
    TextView tvThisday;
    @BindView(R.id.ll_thismonth)
    LinearLayout ll_thismonth;
    @BindView(R.id.tv_thismonth)
    TextView tvThismonth;
    @BindView(R.id.tv_thismonth_yj_title)
    TextView tvThismonthYjTitle;
    @BindView(R.id.tv_transaction_amount)
    TextView tvTransactionAmount;
    @BindView(R.id.ll_transaction_amount)
    LinearLayout llTransactionAmount;
    @BindView(R.id.tv_transaction_number)
    TextView tvTransactionNumber;
    @BindView(R.id.ll_transaction_number)
    LinearLayout llTransactionNumber;
    @BindView(R.id.tv_addmer_member)
    TextView tvAddmerMember;
    @BindView(R.id.ll_addmer_member)
    LinearLayout llAddmerMember;
    @BindView(R.id.tv_activation_number)
    TextView tvActivationNumber;
    @BindView(R.id.ll_activation_number)
    LinearLayout llActivationNumber;
    @BindView(R.id.tv_achievement_state)
    TextView tvAchievementState;
    @BindView(R.id.tv_reach_number)
    TextView tvReachNumber;
    @BindView(R.id.ll_reach_number)
    LinearLayout llReachNumber;
    @BindView(R.id.tv_receive_number)
    TextView tvReceiveNumber;
    @BindView(R.id.ll_receive_number)
    LinearLayout llReceiveNumber;
    @BindView(R.id.tv_data_type)
    TextView tvDataType;
    @BindView(R.id.ll_search_select)
    LinearLayout llSearchSelect;
    @BindView(R.id.ll_select_day_month)
    LinearLayout llSelectDayMonth;
    @BindView(R.id.tv_an_day)
    TextView tvAnDay;
    @BindView(R.id.tv_an_month)
    TextView tvAnMonth;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.tv_new_activation)
    TextView tvNewActivation;
    @BindView(R.id.tv_new_standard)
    TextView tvNewStandard;
    @BindView(R.id.tv_new_receive_dev)
    TextView tvNewReceiveDev;
    @BindView(R.id.tv_per_household)
    TextView tvPerHousehold;
    @BindView(R.id.blc_business)
    BroLineChart blcBusiness;
    @BindView(R.id.blc_new_activation)
    BroLineChart blcNewActivation;
    @BindView(R.id.blc_new_standard)
    BroLineChart blcNewStandard;
    @BindView(R.id.blc_new_receive_dev)
    BroLineChart blcNewReceiveDev;
    @BindView(R.id.blc_per_household)
    BroLineChart blcPerHousehold;
    @BindView(R.id.ll_mines_include_trend)
    LinearLayout llMinesIncludeTrend;
    @BindView(R.id.lv_data_analysisc_result)
    ScrollListView lvDataAnalysiscResult;
    @BindView(R.id.ll_mines_include_rankinglist)
    LinearLayout llMinesIncludeRankingList;
    @BindView(R.id.tv_data_more)
    TextView tvDataMore;
    @BindView(R.id.refreshLayout_data)
    SmartRefreshLayout refreshLayoutData;
    private Context context;

    // Sent unchanged with every home request; no keys are ever added to it here.
    private Map<String, Object> homeParams = new HashMap<String, Object>();
    // In-memory copy of the stored show/hide flag for the amounts; the code rereads SpUtils before
    // acting on it.
    private boolean totalVisible = false;
    // Formatted total profit, kept so updateVolumeTotal can put it back after the amounts were
    // masked.
    private String totalProfitText = "0.00";
    private int[] pieValues = new int[3]; // [notActive, assessing, assessed]

    // Reused for every achievement request; requestMountAchievement overwrites teamType and
    // hardwareNo before each call.
    private Map<String, Object> achievementParams = new HashMap<>();
    // Team scope sent with achievement requests, set by the action sheet or the month popup; ALL
    // matches the label below and the first option added in initData.
    private String teamType = "ALL";
    private String teamTypeLabel = "全部";
    private String hardwareFilter = "";
    // Action-sheet options in the order onItemClick reads them: position 0 ALL, 1 PERSON, 2 TEAM.
    private List<OptionTypeInfo> achievementOptions = new ArrayList<>();
    private Drawable arrowDrawable = null;

    // Reused for every ranking request; requestRankingList writes directly, sort and timeRange
    // into it each time.
    private Map<String, Object> rankingParams = new HashMap<>();
    // Page number of the ranking request last sent, starting at 1; loadAllData and a new ranking
    // filter both reset it to 1.
    private int pageIndex = 1;
    private int pageSize = 10;
    // Set by showRankingData: -1 after a page that returned rows, so the next load-more advances
    // pageIndex; otherwise the number of the page that came back empty, which load-more asks for
    // again. Example: page 3 empty sets it to 3, so the next pull requests page 3 once more.
    private int nextPage = 1;
    // Sent as directly; stays true for the default ranking team position 1 and becomes false only
    // when position 0 is chosen.
    private boolean directOnly = true;
    // These defaults equal sortItems[0] and timeRangeItems[0], the positions stored as 0 in
    // rankingSearchParams, so the popup first shows what is actually requested.
    private String sortOrder = "TRANS_AMOUNT_DESC";
    private String timeRange = "ALL";
    private RankingAdapter rankingAdapter;
    private PopupRankingSearch rankingPopup = null;
    // Option lists for the ranking popup; onPopupOnClick indexes them with the positions the popup
    // returns.
    List<AutoSelectItem> sortItems = new ArrayList<>();
    List<AutoSelectItem> timeRangeItems = new ArrayList<>();
    List<AutoSelectItem> scopeItems = new ArrayList<>();
    // Last positions confirmed in the ranking popup, passed back into it on the next open. Key
    // names match the trend popup's, but here devTypePostion indexes sortItems, scopePostion
    // indexes timeRangeItems and teamPostion chooses direct-only.
    private Map<String, Object> rankingSearchParams = new HashMap<>();

    // Reused for every trend request; requestTrendData overwrites hardwareNo, teamType and
    // dateType first.
    private Map<String, Object> trendParams = new HashMap<>();
    private String hardwareNo = "";
    private String trendTeamType = "ALL";
    private String trendTeamLabel = "全部";
    // DAY or MONTH, switched by the two toggle buttons handled in onViewClicked.
    private String dateType = "DAY";
    private PopupTrendSearch monthSearchPopup = null;
    // Positions last confirmed in the popup tagged per_thismonth_popup, which drives the
    // achievement panel; team position 2 opens it on the TEAM entry of teamItems.
    private Map<String, Object> monthSearchParams = new HashMap<>();
    // Hardware value sent with achievement requests, taken from hardwareItems when the month popup
    // is confirmed.
    private String achievementHardwareNo = "";
    private String achievementTeamType = "TEAM";
    private String achievementTeamLabel = "下级服务商";
    private PopupTrendSearch trendSearchPopup = null;
    // Filled by showHardwareTypes with a 全部 entry at index 0 followed by each returned type, so
    // popup position n above 0 is the nth returned type. It stays empty until that reply arrives,
    // which onViewClicked checks before opening the trend popup.
    List<AutoSelectItem> hardwareItems = new ArrayList<>();
    // Team choices shared by both trend-style popups; positions 0, 1 and 2 map to ALL, PERSON and
    // TEAM.
    List<AutoSelectItem> teamItems = new ArrayList<>();
    private Map<String, Object> trendSearchParams = new HashMap<>();

    // True while the trend charts are visible and false while the ranking list is; decides what
    // load-more and the filter button do.
    private boolean showingTrend = true;
    private List<String> transAmountLabels = new ArrayList<>();
    private List<String> activeTerminalLabels = new ArrayList<>();
    private List<String> unstandardTerminalLabels = new ArrayList<>();
    private List<String> newTerminalLabels = new ArrayList<>();
    private List<String> averageTransAmountLabels = new ArrayList<>();
    // Holds the value read by the last checkRealAuth call.
    private String beRealAuth = "";
    private Drawable dataTypeDrawable = null;

    // Formatted today and month profit, kept for updateVolumeTotal in the same way as
    // totalProfitText.
    private String todayProfitText = "0.00";
    private String monthProfitText = "0.00";
    // Set when a ranking page is requested and cleared by showRankingData or onRequestFailed;
    // while it is set, load-more returns without sending another page request.
    private boolean requesting = false;

    // Resetting pageIndex first makes the ranking reply replace the list instead of appending to
    // it. Hardware types are not re-requested here; initData and the filter button request them.
    private void loadAllData() {
        pageIndex = 1;
        requestHomeData();
        requestMountAchievement();
        requestRankingList();
        requestTrendData();
    }

    // Builds the option lists, the popups' starting positions and a placeholder pie. Positions are
    // stored as strings because onPopupOnClick reads them back with toString and Integer.valueOf.
    @Override
    protected void initData() {
        // Writing true before reading means the amounts start visible every time this runs,
        // whatever was stored earlier.
        SpUtils.putBoolean("data_opt_olume_total", true);
        totalVisible = SpUtils.getBoolean("data_opt_olume_total", true);
        achievementOptions.add(new OptionTypeInfo("ALL", "全部", "全部", true));
        achievementOptions.add(new OptionTypeInfo("PERSON", "直营", "直营", false));
        achievementOptions.add(new OptionTypeInfo("TEAM", "下级服务商", "下级服务商", false));
        requestHardwareTypes();
        // Each list is cleared before filling, so running initData again does not duplicate
        // entries.
        teamItems.clear();
        teamItems.add(new AutoSelectItem("全部", "ALL"));
        teamItems.add(new AutoSelectItem("直营", "PERSON"));
        teamItems.add(new AutoSelectItem("下级服务商", "TEAM"));
        // Position 0 in hardwareItems and teamItems is the 全部 entry, so the trend popup opens on
        // the same values hardwareNo and trendTeamType start with.
        trendSearchParams.clear();
        trendSearchParams.put("devTypePostion", "0");
        trendSearchParams.put("teamPostion", "0");
        tvAchievementState.setText(teamTypeLabel);
        monthSearchParams.clear();
        monthSearchParams.put("devTypePostion", "0");
        monthSearchParams.put("teamPostion", "2");
        // 排行榜Tab
        rankingAdapter = new RankingAdapter(context);
        sortItems.clear();
        sortItems.add(new AutoSelectItem("交易量由高到低", "TRANS_AMOUNT_DESC"));
        sortItems.add(new AutoSelectItem("交易量由低到高", "TRANS_AMOUNT_ASC"));
        sortItems.add(new AutoSelectItem("团队人数由高到低", "NEW_USER_DESC"));
        sortItems.add(new AutoSelectItem("团队人数由低到高", "NEW_USER_ASC"));
        sortItems.add(new AutoSelectItem("激活数由高到低", "ACTIVE_NUM_DESC"));
        sortItems.add(new AutoSelectItem("激活数由低到高", "ACTIVE_NUM_ASC"));
        sortItems.add(new AutoSelectItem("设备数由高到低", "TERMINAL_DESC"));
        sortItems.add(new AutoSelectItem("设备数由低到高", "TERMINAL_ASC"));
        // Time-range choices; the chosen value goes out as timeRange.
        timeRangeItems.clear();
        timeRangeItems.add(new AutoSelectItem("累计", "ALL"));
        timeRangeItems.add(new AutoSelectItem("今日", "TODAY"));
        timeRangeItems.add(new AutoSelectItem("本月", "ONE_MONTH"));
        timeRangeItems.add(new AutoSelectItem("近三月", "THREE_MONTH"));
        timeRangeItems.add(new AutoSelectItem("近半年", "SIX_MONTH"));
        timeRangeItems.add(new AutoSelectItem("近一年", "ONE_YEAR"));
        // Only the names of these items are shown; onPopupOnClick turns position 0 into directOnly
        // false and any other position into true without reading the values.
        scopeItems.clear();
        scopeItems.add(new AutoSelectItem("全部", "0"));
        scopeItems.add(new AutoSelectItem("直属", "1"));
        // Sort 0, range 0 and team 1 correspond to TRANS_AMOUNT_DESC, ALL and direct-only, the
        // same as the field defaults.
        rankingSearchParams.clear();
        rankingSearchParams.put("devTypePostion", "0");
        rankingSearchParams.put("scopePostion", "0");
        rankingSearchParams.put("teamPostion", "1");

        // 设备统计
        pieValues[0] = 10;
        // Placeholder pie: one grey slice of 10 and two empty ones fill the whole ring until
        // showHomeData supplies real counts.
        pieValues[1] = 0;
        pieValues[2] = 0;
        List<SliceValue> pieData = new ArrayList<>();
        pieData.add(new SliceValue(pieValues[0], Color.parseColor("#a4a4a4")));
        pieData.add(new SliceValue(pieValues[1], Color.parseColor("#a4a4a4")));
        pieData.add(new SliceValue(pieValues[2], Color.parseColor("#a4a4a4")));
        drawPieChart(pieData);
        // Trend section visible first, matching the initial true of showingTrend.
        llMinesIncludeTrend.setVisibility(View.VISIBLE);
        llMinesIncludeRankingList.setVisibility(View.GONE);
    }

    // Refresh reloads every section, while load-more only pages the ranking list.
    private void initRefresh() {
        refreshLayoutData.setEnableRefresh(true);
        refreshLayoutData.setEnableLoadMore(true);
        // 下拉刷新
        refreshLayoutData.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner is closed after a fixed 1000 ms delay rather than when the responses
                // arrive.
                loadAllData();
                refreshLayout.finishRefresh(1000);
            }
        });
        // 上拉加载
        refreshLayoutData.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With the ranking visible, the next page comes from nextPage as described on that
                // field; with the trend charts visible there is nothing to page, so the gesture is
                // closed at once. Example: page 1 returned rows, nextPage is -1, so pageIndex
                // becomes 2.
                if (!showingTrend) {
                    // A page is still outstanding, so the gesture is closed without asking for
                    // another one.
                    if (requesting) {
                        refreshLayout.finishLoadMore(1000);
                        return;
                    }
                    if (nextPage == -1) {
                        pageIndex++;
                    } else {
                        pageIndex = nextPage;
                    }
                    requestRankingList();
                    refreshLayout.finishLoadMore(1000);
                } else {
                    refreshLayoutData.finishLoadMore();
                }
            }
        });
    }
    /**绘制饼图*/
    private void drawPieChart(List<SliceValue> pieData) {
        // Draws the slices as a ring: value labels are off, a white centre circle at 0.6 scale
        // hollows the middle, and slices sit in list order with no spacing.
        PieChartData data = new PieChartData(pieData);
        data.setHasLabels(false);
        data.setHasLabelsOutside(false);
        data.setValueLabelTextSize(12);
        data.setValueLabelsTextColor(Color.WHITE);
        data.setValueLabelBackgroundColor(Color.RED);
        data.setValueLabelBackgroundAuto(false);
        data.setValueLabelBackgroundEnabled(false);
        data.setHasCenterCircle(true);
        data.setCenterCircleColor(Color.WHITE);
        data.setCenterCircleScale(0.6f);
        data.setCenterText1Color(Color.GRAY);
        data.setCenterText1FontSize(11);
        data.setCenterText2Color(Color.YELLOW);
        data.setCenterText2FontSize(13);
        data.setSlicesSpacing(0);
        pieChartView.setPieChartData(data);
        pieChartView.setCircleFillRatio(1f);
        pieChartView.setChartRotationEnabled(true);
    }

    // homeParams carries no filters; the answer arrives in showHomeData.
    private void requestHomeData() {
        homePresenter.reqDataHome(homeParams);
    }

    // Sends the current page with the ranking popup's filters; the reply reaches showRankingData,
    // or onRequestFailed on failure.
    private void requestRankingList() {
        requesting = true;
        rankingParams.put("directly", directOnly);
        rankingParams.put("sort", sortOrder);
        rankingParams.put("timeRange", timeRange);
        rankingPresenter.reqDataRankingList(pageIndex, pageSize, rankingParams);
    }

    // The answer arrives in showTrendData, which redraws all five charts.
    private void requestTrendData() {
        trendParams.put("hardwareNo", hardwareNo);
        trendParams.put("teamType", trendTeamType);
        trendParams.put("dateType", dateType);
        trendPresenter.reqDataTrend(trendParams);
    }

    // Sends teamType, which onItemClick and the month popup keep equal to achievementTeamType; the
    // answer arrives in showMountAchievement.
    private void requestMountAchievement() {
        achievementParams.put("teamType", teamType);
        achievementParams.put("hardwareNo", achievementHardwareNo);
        achievementPresenter.reqMountAchievement(achievementParams);
    }

    // Sends an empty filter map; the reply fills hardwareItems through showHardwareTypes.
    private void requestHardwareTypes() {
        Map<String, Object> params = new HashMap<>();
        hardwarePresenter.reqHardwareTypeList(params);
    }

    // Only the stored value 1 passes. Otherwise a one-button dialog offers the route to the
    // verification screen and false is returned so the caller stops.
    private boolean checkRealAuth() {
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        if (!"1".equals(beRealAuth)) {
            Dialog dialog = AppDialogs.createOneButtonDialog(context, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity("/me/AuthBindCardAct");
                }
            });
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
            return false;
        }
        return true;
    }

    // A new popup is built on each open from monthSearchParams, so it starts at the last confirmed
    // positions; the tag per_thismonth_popup routes its result to the achievement branch of
    // onPopupOnClick.
    private void showMonthSearchPopup() {
        monthSearchPopup = new PopupTrendSearch(context, "per_thismonth_popup", monthSearchParams, hardwareItems, teamItems, this);
        monthSearchPopup.builder().setCancelable(false).setCanceledOnTouchOutside(true).show();
    }

    // Built fresh on each open from rankingSearchParams; the log line shows the positions passed
    // in, and the choice returns through onPopupOnClick.
    private void showRankingSearchPopup() {
        Gson gson = new Gson();
        Logger.d("==========rankingPopupMap:" + "排行榜 int" + gson.toJson(rankingSearchParams));
        rankingPopup = new PopupRankingSearch(context, rankingSearchParams, sortItems, timeRangeItems, scopeItems, this);
        rankingPopup.builder().setCancelable(false).setCanceledOnTouchOutside(true).show();
    }

    // Shows the kept amounts or masks all three with ****, with the icon following the state. The
    // choice is not saved here; the caller stores it.
    private void updateVolumeTotal(boolean tempShowToal) {
        if (tempShowToal) {
            tvVolumeTotal.setText(totalProfitText);
            ivVolumeTotal.setBackgroundResource(R.mipmap.icon_open_white);
            tvThisday.setText("" + AmountUtils.formatMoney(todayProfitText));
            tvThismonth.setText("" + AmountUtils.formatMoney(monthProfitText));
        } else {
            tvVolumeTotal.setText("****");
            ivVolumeTotal.setBackgroundResource(R.mipmap.icon_close_white);
            tvThisday.setText("****");
            tvThismonth.setText("****");
        }
    }

    // Same popup class as the month filter, but tagged trend_search_popup and seeded with
    // trendSearchParams, so the two filters keep separate selections.
    private void showTrendSearchPopup() {
        trendSearchPopup = new PopupTrendSearch(context, "trend_search_popup", trendSearchParams, hardwareItems, teamItems, this);
        trendSearchPopup.builder().setCancelable(false).setCanceledOnTouchOutside(true).show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_opt;
    }

    @Override
    protected void initView() {
        // Wraps the ranking list with a status layout whose empty state shows 查询数据不存在.
        listStateHelper = EmptyViewHelper.initStatusView(lvDataAnalysiscResult, "查询数据不存在");
        // context is assigned here and read by initData, the popups and the dialogs, so those rely
        // on this having run first.
        context = getContext();
        titlebar.setTitleBgValue(ThemeUtils.getTitleBgValue(context));
        tvMinedevTitle.getPaint().setFakeBoldText(true);
        tvThismonthYjTitle.getPaint().setFakeBoldText(true);
        initRefresh();
    }

    // Reloads every section when the fragment is shown again; hiding it triggers nothing.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Logger.d("=====onHiddenChanged:" + hidden);
            loadAllData();
        }
    }

    // Reloads every section on each resume, besides the reload when the fragment becomes visible.
    @Override
    public void onResume() {
        super.onResume();
        loadAllData();
    }

    // Action-sheet callback: which runs 1 to 3 for the three rows, mapped to achievementOptions
    // positions 0 to 2. Example: which 3 sets teamType to TEAM and the label to 下级服务商. Any other
    // value leaves the scope unchanged but still resets the arrow and re-requests.
    @Override
    public void onItemClick(int which) {
        switch (which) {
            case 1:
                achievementTeamType = achievementOptions.get(0).getKey();
                achievementTeamLabel = achievementOptions.get(0).getValue();
                teamType = achievementTeamType;
                teamTypeLabel = achievementTeamLabel;
                tvAchievementState.setText(achievementTeamLabel);
                break;
            case 2:
                achievementTeamType = achievementOptions.get(1).getKey();
                achievementTeamLabel = achievementOptions.get(1).getValue();
                teamType = achievementTeamType;
                teamTypeLabel = achievementTeamLabel;
                tvAchievementState.setText(achievementTeamLabel);
                break;
            case 3:
                achievementTeamType = achievementOptions.get(2).getKey();
                achievementTeamLabel = achievementOptions.get(2).getValue();
                teamType = achievementTeamType;
                teamTypeLabel = achievementTeamLabel;
                tvAchievementState.setText(achievementTeamLabel);
                break;
        }
        // Turns the arrow back down, undoing the up arrow set when the sheet opened.
        arrowDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        tvAchievementState.setCompoundDrawables(null, null, arrowDrawable, null);
        requestMountAchievement();
    }

    // Receives the positions confirmed in any of the three popups, told apart by tag. The map
    // replaces the stored one so the next open starts from it, then positions are mapped onto
    // option lists and only that section is requested again. A missing key throws
    // NullPointerException at toString, a non-numeric value NumberFormatException, and a position
    // past its list IndexOutOfBoundsException.
    @Override
    public void onPopupOnClick(String type, Map<String, Object> dates) {
        if (null == dates) return;
        if (type.equals("trend_search_popup")) {
            trendSearchParams = dates;
            int devTypePostion = Integer.valueOf(dates.get("devTypePostion").toString());
            int teamPostion = Integer.valueOf(dates.get("teamPostion").toString());
            // Index 0 of hardwareItems is the 全部 entry, so position 2 picks the second returned
            // hardware type.
            hardwareNo = hardwareItems.get(devTypePostion).getValue();
            trendTeamType = teamItems.get(teamPostion).getValue();
            trendTeamLabel = teamItems.get(teamPostion).getName();
            requestTrendData();
        } else if (type.equals("per_thismonth_popup")) {
            monthSearchParams = dates;
            int devTypePostion = Integer.valueOf(dates.get("devTypePostion").toString());
            int teamPostion = Integer.valueOf(dates.get("teamPostion").toString());
            achievementHardwareNo = hardwareItems.get(devTypePostion).getValue();
            achievementTeamType = teamItems.get(teamPostion).getValue();
            achievementTeamLabel = teamItems.get(teamPostion).getName();
            // teamType is what requestMountAchievement sends, so it is kept equal to the popup
            // choice; the action sheet writes the same pair.
            teamType = achievementTeamType;
            teamTypeLabel = achievementTeamLabel;
            tvAchievementState.setText(teamTypeLabel);
            requestMountAchievement();
        } else if (type.equals("trend_ranking_popup")) {
            rankingSearchParams = dates;
            Gson gson = new Gson();
            Logger.d("==========rankingPopupMap:" + "排行榜 out" + gson.toJson(rankingSearchParams));
            int devTypePostion = Integer.valueOf(dates.get("devTypePostion").toString());
            int scopePostion = Integer.valueOf(dates.get("scopePostion").toString());
            int teamPostion = Integer.valueOf(dates.get("teamPostion").toString());
            pageIndex = 1;
            sortOrder = sortItems.get(devTypePostion).getValue();
            timeRange = timeRangeItems.get(scopePostion).getValue();
            if (teamPostion == 0) {
                directOnly = false;
            } else {
                directOnly = true;
            }
            // Clearing the adapter and restarting at page 1 makes showRankingData replace the list
            // with the new filter's first page.
            rankingAdapter.clear();
            rankingAdapter.notifyDataSetChanged();
            requestRankingList();
        }
    }

    // Device tiles open the device list on a given tab, amount tiles open statistics screens, and
    // the other ids toggle amounts, open filters or switch between trend and ranking.
    @OnClick({R.id.rl_mydev_total_container, R.id.rl_mydev_beactives_container, R.id.rl_mydev_overass_container, R.id.rl_mydev_underass_container, R.id.iv_volume_total,
            R.id.tv_volume_total, R.id.ll_thisday, R.id.ll_thismonth, R.id.ll_transaction_amount, R.id.ll_transaction_number, R.id.ll_addmer_member,
            R.id.ll_activation_number, R.id.tv_achievement_state, R.id.ll_reach_number, R.id.ll_receive_number,
            R.id.ll_search_select, R.id.tv_an_day, R.id.tv_an_month, R.id.tv_data_more, R.id.tv_data_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tab index sent per tile: rl_mydev_total 0, rl_mydev_beactives 1, rl_mydev_underass
            // 2, rl_mydev_overass 3.
            case R.id.rl_mydev_total_container:
                Bundle mydev_total = new Bundle();
                mydev_total.putInt("selectTab", 0);
                openDevMineAct(mydev_total);
                break;
            case R.id.rl_mydev_beactives_container:
                Bundle mydev_beactives = new Bundle();
                mydev_beactives.putInt("selectTab", 1);
                openDevMineAct(mydev_beactives);
                break;
            case R.id.rl_mydev_overass_container:
                Bundle mydev_overass = new Bundle();
                mydev_overass.putInt("selectTab", 3);
                openDevMineAct(mydev_overass);
                break;
            case R.id.rl_mydev_underass_container:
                Bundle mydev_underass = new Bundle();
                mydev_underass.putInt("selectTab", 2);
                openDevMineAct(mydev_underass);
                break;
            case R.id.iv_volume_total:
                // 总收益显示隐藏
                totalVisible = SpUtils.getBoolean("data_opt_olume_total");
                if (totalVisible) {
                    SpUtils.putBoolean("data_opt_olume_total", false);
                    updateVolumeTotal(false);
                } else {
                    SpUtils.putBoolean("data_opt_olume_total", true);
                    updateVolumeTotal(true);
                }
                break;
            // No break here: tapping the total amount opens the same screen as the today tile, tab
            // 0. Profit tabs travel as strings, unlike the int device tabs.
            case R.id.tv_volume_total:
            case R.id.ll_thisday:
                Bundle thisday = new Bundle();
                thisday.putString("selectTab", "0");
                goActivity("/datasanalysis/ProfitStatisAct", thisday);
                break;
            case R.id.ll_thismonth:
                Bundle thismonth = new Bundle();
                thismonth.putString("selectTab", "1");
                goActivity("/datasanalysis/ProfitStatisAct", thismonth);
                break;
            case R.id.ll_transaction_amount:
            case R.id.ll_transaction_number:
                goActivity("/datasanalysis/TransStatisAct");
                break;
            case R.id.ll_addmer_member:
                // Team management needs real-name verification; when checkRealAuth fails, it has
                // already shown the prompt and the tap ends here.
                if (!checkRealAuth()) return;
                goActivity("/teammanager/TeamManagerAct");
                break;
            case R.id.ll_activation_number:
                goActivity("/datasanalysis/ActivationStatisAct");
                break;
            case R.id.tv_achievement_state:
                showAchievementPopup(tvAchievementState);
                break;
            case R.id.ll_reach_number:
                goActivity("/datasanalysis/StandardStatisAct");
                break;
            case R.id.ll_receive_number:
                goActivity("/dev/RecDevDetailsAct");
                break;
            case R.id.ll_search_select:
                if (showingTrend) {
                    // The trend popup needs hardwareItems; if they have not arrived, this tap only
                    // requests them again and a later tap opens the popup. The ranking popup has
                    // no such dependency.
                    if (hardwareItems.size() > 0) {
                        showTrendSearchPopup();
                    } else {
                        requestHardwareTypes();
                    }
                } else {
                    showRankingSearchPopup();
                }
                break;
            // The day and month toggles swap the segmented background and text colours, then
            // refetch the trend with the new dateType.
            case R.id.tv_an_day:
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_lef);
                tvAnDay.setTextColor(this.getResources().getColor(R.color.white));
                tvAnMonth.setTextColor(this.getResources().getColor(R.color.black_color_363636));
                dateType = "DAY";
                requestTrendData();
                break;
            case R.id.tv_an_month:
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_right);
                tvAnDay.setTextColor(this.getResources().getColor(R.color.black_color_363636));
                tvAnMonth.setTextColor(this.getResources().getColor(R.color.white));
                dateType = "MONTH";
                requestTrendData();
                break;
            // Switches between trend charts and ranking list by visibility only; nothing is
            // reloaded, so the ranking shows what the last loadAllData or filter fetched.
            case R.id.tv_data_type:
                String str_type = "";
                if (showingTrend) {
                    showingTrend = false;
                    dataTypeDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    llMinesIncludeTrend.setVisibility(View.GONE);
                    llMinesIncludeRankingList.setVisibility(View.VISIBLE);
                    str_type = "排行榜";
                } else {
                    showingTrend = true;
                    dataTypeDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    llMinesIncludeTrend.setVisibility(View.VISIBLE);
                    llMinesIncludeRankingList.setVisibility(View.GONE);
                    str_type = "趋势图";
                }
                // setCompoundDrawables draws nothing without bounds, so the drawable is sized to
                // its minimum width and height first.
                dataTypeDrawable.setBounds(0, 0, dataTypeDrawable.getMinimumWidth(), dataTypeDrawable.getMinimumHeight());
                tvDataType.setCompoundDrawables(null, null, dataTypeDrawable, null);
                tvDataType.setText(str_type);
                break;
        }
    }

    // All four device tiles go to this one route and differ only in the selectTab bundle.
    private void openDevMineAct(Bundle mBundel) {
        goActivity("/dev/DevMineAllAct", mBundel);
    }

    // Opens the scope sheet and turns the arrow up; it goes back down through the dismiss listener
    // built here or after a choice in onItemClick.
    private void showAchievementPopup(final TextView stateView) {
        achievementOptions.add(new OptionTypeInfo("all", "全部", "全部", true));
        achievementOptions.add(new OptionTypeInfo("2", "直营", "我的", false));
        achievementOptions.add(new OptionTypeInfo("1", "下级服务商", "下级服务商", false));
        // The sheet is built only once; its rows use the labels of achievementOptions positions 0
        // to 2, and the chosen row number reaches onItemClick.
        if (achievementPopup == null) {
            achievementPopup = new PopupAchievement(context, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    achievementPopup.dismiss();
                    arrowDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
                    stateView.setCompoundDrawables(null, null, arrowDrawable, null);
                }
            }).builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setTitle("选择数据范围", true)
                    .addSheetItem(achievementOptions.get(0).getValue(), this)
                    .addSheetItem(achievementOptions.get(1).getValue(), this)
                    .addSheetItem(achievementOptions.get(2).getValue(), this);
        }
        achievementPopup.show();
        arrowDrawable = context.getResources().getDrawable(R.mipmap.icon_triangle_up);
        arrowDrawable.setBounds(0, 0, arrowDrawable.getMinimumWidth(), arrowDrawable.getMinimumHeight());
        stateView.setCompoundDrawables(null, null, arrowDrawable, null);
    }

    // Fills the earnings line and device counts. Profit strings are kept for later masking, and
    // the show/hide flag is reread from storage so a refresh keeps the last stored choice.
    @Override
    public void showHomeData(DataHomeInfo.Data mDataBean) {
        if (null == mDataBean) return;
        todayProfitText = AmountUtils.formatMoney(mDataBean.getTodayProfit());
        monthProfitText = AmountUtils.formatMoney(mDataBean.getMonthProfit());
        tvThisday.setText("" + todayProfitText);
        tvThismonth.setText("" + monthProfitText);
        totalProfitText = AmountUtils.formatMoney(AmountUtils.formatMoney(mDataBean.getTotalProfit()));
        totalVisible = SpUtils.getBoolean("data_opt_olume_total", true);
        // updateVolumeTotal overwrites the two texts set above with masked or formatted values
        // depending on the stored flag.
        updateVolumeTotal(totalVisible);
        tvDevCountNumber.setText(mDataBean.getTotalTerminalCount() + "(台)");
        tvDevDjhNumber.setText(mDataBean.getNotActiveTerminalCount() + "(台)");
        tvDevKhzNumber.setText(mDataBean.getAssessingTerminalCount() + "(台)");
        tvDevKhjsNumber.setText(mDataBean.getAssessedTerminalCount() + "(台)");
        List<SliceValue> pieData = new ArrayList<>();
        // All three counts at zero give the grey placeholder so the ring still appears; otherwise
        // each slice is proportional to its count. Example: counts 6, 3 and 1 give slices of 60,
        // 30 and 10 percent. The total count is shown as text but has no slice.
        int values = (mDataBean.getNotActiveTerminalCount() == 0 && mDataBean.getAssessingTerminalCount() == 0 && mDataBean.getAssessedTerminalCount() == 0) ? 0 : 1;
        if (values == 0) {
            pieValues[0] = 10;
            pieValues[1] = 0;
            pieValues[2] = 0;
            pieData.add(new SliceValue(pieValues[0], Color.parseColor("#a4a4a4")));
            pieData.add(new SliceValue(pieValues[1], Color.parseColor("#a4a4a4")));
            pieData.add(new SliceValue(pieValues[2], Color.parseColor("#a4a4a4")));
        } else {
            pieValues[0] = mDataBean.getNotActiveTerminalCount();
            pieValues[1] = mDataBean.getAssessingTerminalCount();
            pieValues[2] = mDataBean.getAssessedTerminalCount();
            pieData.add(new SliceValue(pieValues[0], Color.parseColor("#4089FF")));
            pieData.add(new SliceValue(pieValues[1], Color.parseColor("#25D096")));
            pieData.add(new SliceValue(pieValues[2], Color.parseColor("#FECD5D")));
        }
        drawPieChart(pieData);
    }

    // Fills the six achievement figures; a null payload leaves the previous figures on screen.
    @Override
    public void showMountAchievement(MountAchievementInfo.Data mDataBean) {
        if (null == mDataBean) return;
        tvTransactionAmount.setText(AmountUtils.formatMoney(
                AmountUtils.formatMoney(mDataBean.getTradeAmount())));
        tvTransactionNumber.setText("" + mDataBean.getTradeCount());
        tvAddmerMember.setText("" + mDataBean.getUserCount());
        tvActivationNumber.setText("" + mDataBean.getActiveTerminalCount());
        tvReachNumber.setText("" + mDataBean.getAssessedTerminalCount());
        tvReceiveNumber.setText("" + mDataBean.getNewTerminalCount());
    }


    @Override
    public void showRankingData(List<DataRankingInfo.Data> mDataBeans, int count) {
        // Clearing the flag first lets the next load-more gesture request a page again, whatever
        // this page holds.
        requesting = false;
        // Empty or null page: nextPage keeps this number so load-more retries it. On page 1 the
        // empty layout appears; on a later page the rows stay and only the footer text changes.
        if (null == mDataBeans || mDataBeans.isEmpty()) {
            nextPage = pageIndex;
            if (nextPage == 1) {
                listStateHelper.showEmptyLayout();
            } else {
                tvDataMore.setText("没有更多数据");
            }
            return;
        }
        listStateHelper.showSuccessLayout();
        tvDataMore.setText("查看更多");
        // -1 tells load-more this page had rows, so the next gesture moves to pageIndex + 1.
        nextPage = -1;
        // The adapter is attached to the list only on page 1; later pages append to the adapter
        // already set.
        if (pageIndex == 1) {
            rankingAdapter.setDataList(mDataBeans);
            lvDataAnalysiscResult.setAdapter(rankingAdapter);
        } else {
            rankingAdapter.addAll(mDataBeans);
        }
    }

    // Raw T2 values of the last trend payload, one array per chart, rebuilt on each showTrendData.
    private String[] transAmountValues;
    private String[] activeTerminalValues;
    private String[] unstandardTerminalValues;
    private String[] newTerminalValues;
    private String[] averageTransAmountValues;

    // Redraws five line charts in the same way: each point's T2 becomes a value and its T1 an x
    // label, the largest value picks the unit, and the arrays go to the chart. A null payload
    // leaves the charts as they were.
    @Override
    public void showTrendData(DataCountTrendInfo.Data mDataBean) {
        if (null == mDataBean) return;
        transAmountValues = new String[mDataBean.getTransAmount().size()];
        transAmountLabels.clear();
        boolean yiyuan = false;
        for (int i = 0; i < mDataBean.getTransAmount().size(); i++) {
            transAmountValues[i] = mDataBean.getTransAmount().get(i).getT2();
            transAmountLabels.add(mDataBean.getTransAmount().get(i).getT1());
        }

        // A maximum of 100000 or more switches the unit text from 元 to 万元 and passes true to
        // setyLabelToDouble. Example: values 80000 and 120000 give a maximum of 120000, so 万元; a
        // maximum of 99999 stays in 元.
        double transMax = NumberUtils.getMax(transAmountValues);
        yiyuan = transMax >= 100000;
        String transText = yiyuan ? "万元" : "元";
        tvBusiness.setText("单位: " + transText);

        blcBusiness.setyLabelToDouble(yiyuan);
        blcBusiness.setMax(transAmountValues);
        blcBusiness.setDatas(transAmountValues);
        blcBusiness.setXString(transAmountLabels);
        blcBusiness.setShowGrid(true);

        // Same steps for the terminal-count series, with 台 or 万台 as the unit.
        activeTerminalValues = new String[mDataBean.getActiveTerminal().size()];
        activeTerminalLabels.clear();
        for (int i = 0; i < mDataBean.getActiveTerminal().size(); i++) {
            activeTerminalValues[i] = mDataBean.getActiveTerminal().get(i).getT2();
            activeTerminalLabels.add(mDataBean.getActiveTerminal().get(i).getT1());
        }
        double newMax = NumberUtils.getMax(activeTerminalValues);
        yiyuan = newMax >= 100000;
        transText = yiyuan ? "万台" : "台";
        tvNewActivation.setText("单位: " + transText);

        blcNewActivation.setyLabelToDouble(yiyuan);
        blcNewActivation.setMax(activeTerminalValues);
        blcNewActivation.setDatas(activeTerminalValues);
        blcNewActivation.setXString(activeTerminalLabels);
        blcNewActivation.setShowGrid(true);

        // The unstandardTerminal series feeds blcNewStandard and tvNewStandard.
        unstandardTerminalValues = new String[mDataBean.getUnstandardTerminal().size()];
        unstandardTerminalLabels.clear();
        for (int i = 0; i < mDataBean.getUnstandardTerminal().size(); i++) {
            unstandardTerminalValues[i] = mDataBean.getUnstandardTerminal().get(i).getT2();
            unstandardTerminalLabels.add(mDataBean.getUnstandardTerminal().get(i).getT1());
        }
        double standardMax = NumberUtils.getMax(unstandardTerminalValues);
        yiyuan = standardMax >= 100000;
        transText = yiyuan ? "万台" : "台";
        tvNewStandard.setText("单位: " + transText);

        blcNewStandard.setyLabelToDouble(yiyuan);
        blcNewStandard.setMax(unstandardTerminalValues);
        blcNewStandard.setDatas(unstandardTerminalValues);
        blcNewStandard.setXString(unstandardTerminalLabels);
        blcNewStandard.setShowGrid(true);

        newTerminalValues = new String[mDataBean.getNewTerminal().size()];
        newTerminalLabels.clear();
        for (int i = 0; i < mDataBean.getNewTerminal().size(); i++) {
            newTerminalValues[i] = mDataBean.getNewTerminal().get(i).getT2();
            newTerminalLabels.add(mDataBean.getNewTerminal().get(i).getT1());
        }
        double rcMax = NumberUtils.getMax(newTerminalValues);
        yiyuan = rcMax >= 100000;
        transText = yiyuan ? "万台" : "台";
        tvNewReceiveDev.setText("单位: " + transText);

        blcNewReceiveDev.setyLabelToDouble(yiyuan);
        blcNewReceiveDev.setMax(newTerminalValues);
        blcNewReceiveDev.setDatas(newTerminalValues);
        blcNewReceiveDev.setXString(newTerminalLabels);
        blcNewReceiveDev.setShowGrid(true);

        // The per-household series returns to money units, 元 or 万元.
        averageTransAmountValues = new String[mDataBean.getAverageTransAmount().size()];
        averageTransAmountLabels.clear();
        for (int i = 0; i < mDataBean.getAverageTransAmount().size(); i++) {
            averageTransAmountValues[i] = mDataBean.getAverageTransAmount().get(i).getT2();
            averageTransAmountLabels.add(mDataBean.getAverageTransAmount().get(i).getT1());
        }
        double averageTransMax = NumberUtils.getMax(averageTransAmountValues);
        yiyuan = averageTransMax >= 100000;
        transText = yiyuan ? "万元" : "元";
        tvPerHousehold.setText("单位: " + transText);

        blcPerHousehold.setyLabelToDouble(yiyuan);
        blcPerHousehold.setMax(averageTransAmountValues);
        blcPerHousehold.setDatas(averageTransAmountValues);
        blcPerHousehold.setXString(averageTransAmountLabels);
        blcPerHousehold.setShowGrid(true);
    }


    // Rebuilds hardwareItems with 全部 first and one entry per returned type, model as name and
    // hardwareNo as value. A null or empty reply returns early and keeps the previous list.
    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        if (null == dataBeans || dataBeans.size() == 0) return;
        hardwareItems.clear();
        hardwareItems.add(new AutoSelectItem("全部", ""));
        for (ComHardwareTypeListRsBean.DataBean info : dataBeans) {
            hardwareItems.add(new AutoSelectItem(info.getHardwareModel(), info.getHardwareNo()));
        }
    }

    // Clears requesting so a failed ranking page does not block later load-more gestures; no
    // message is shown and other state stays as it was.
    @Override
    public void onRequestFailed(String message) {
        requesting = false;
    }
}
