/*
 * Builds the home screen from a fixed grid of shortcut menu entries plus a column of modules: a
 * banner, cumulative and today's performance, and two configurable item lists. A server home
 * configuration decides which modules appear and in what order, and the last one received is
 * cached as JSON under "home_data" and replayed when the config request fails. Injected presenters
 * fetch each piece of data, and their replies come back through the view callbacks this class
 * implements, which fill module views inflated once by hand. When the fragment is shown again,
 * onHiddenChanged repeats the requests. A VIP expiry dialog can only appear after an event has set
 * needPopup.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.listener.OnItemClickAdapter;
import com.albeza.common.lib.mvp.ui.BaseFragment;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter.ActivitiesAdapter;
import com.albeza.albeza_v2.adapter.BannerAdapter2;
import com.albeza.albeza_v2.adapter.ExcellentAdapter;
import com.albeza.albeza_v2.adapter.ShopAdapter2;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2.bean.AppCustomConfigRsBean;
import com.albeza.albeza_v2.bean.BannerInfo;
import com.albeza.albeza_v2.bean.ListAdverInfoRsBean;
import com.albeza.albeza_v2.bean.LoginInfo;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.ScrollNoticeListRsBean;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2.bean.TodayPerformanceRsBean;
import com.albeza.albeza_v2.bean.TotalPerformanceRsBean;
import com.albeza.albeza_v2.callback.activities.ActivitiesPresenter;
import com.albeza.albeza_v2.callback.activities.ActivitiesView;
import com.albeza.albeza_v2.callback.appconfig.AppConfigPresenter;
import com.albeza.albeza_v2.callback.appconfig.AppConfigView;
import com.albeza.albeza_v2.callback.home.AuthPresenter;
import com.albeza.albeza_v2.callback.home.AuthView;
import com.albeza.albeza_v2.callback.home.ExcellentPresenter;
import com.albeza.albeza_v2.callback.home.ExcellentView;
import com.albeza.albeza_v2.callback.home.MessagePresenter;
import com.albeza.albeza_v2.callback.home.MessageView;
import com.albeza.albeza_v2.callback.home.PerformancePresenter;
import com.albeza.albeza_v2.callback.home.PerformanceView;
import com.albeza.albeza_v2.callback.home.TodayPerformancePresenter;
import com.albeza.albeza_v2.callback.home.TodayPerformanceView;
import com.albeza.albeza_v2.callback.homedata.HomeDataPresenter;
import com.albeza.albeza_v2.callback.homedata.HomeDataView;
import com.albeza.albeza_v2.callback.homedata.TodayDataPresenter;
import com.albeza.albeza_v2.callback.homedata.TodayDataView;
import com.albeza.albeza_v2.callback.homedata.TotalDataPresenter;
import com.albeza.albeza_v2.callback.homedata.TotalDataView;
import com.albeza.albeza_v2.callback.market.ShowConfigTabPresenter;
import com.albeza.albeza_v2.callback.notice.NoticePresenter;
import com.albeza.albeza_v2.callback.notice.NoticeView;
import com.albeza.albeza_v2.callback.notice.VipPresenter;
import com.albeza.albeza_v2.callback.notice.VipView;
import com.albeza.albeza_v2.event.MsgEvent;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.AppDialogs;
import com.albeza.albeza_v2.util.MenuConfigUtils;
import com.albeza.albeza_v2.util.SpaceItemDecoration;
import com.albeza.albeza_v2.util.ThemeUtils;
import com.albeza.albeza_v2.ui.view.AlwaysMarqueeTextView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.CustomDisplayView;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.ui.view.PopupAchievement;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_hksmw.R;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;

import org.byteam.superadapter.OnItemClickListener;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:首页
 */
@Route(path = "/home/HomeFragment")
@RequiresPresenter(presenter = {HomeDataPresenter.class, TodayDataPresenter.class, TotalDataPresenter.class, AuthPresenter.class,
        AppConfigPresenter.class, VipPresenter.class, ActivitiesPresenter.class, ExcellentPresenter.class, NoticePresenter.class,
        ShowConfigTabPresenter.class, PerformancePresenter.class, MessagePresenter.class, TodayPerformancePresenter.class})
public class HomeFragment extends BaseFragment implements AuthView,
        NoticeView, VipView, ActivitiesView, ExcellentView, AppConfigView, PerformanceView,
        View.OnClickListener, PopupAchievement.OnSheetItemClickListener, MessageView,
        TodayPerformanceView, TotalDataView, TodayDataView, HomeDataView {
    // Each presenter field is filled by the @InjectPresenter mechanism and matches a class listed
    // in @RequiresPresenter; presenters only start requests, and results arrive through the view
    // interfaces implemented above.
    @InjectPresenter
    private HomeDataPresenter homeDataPresenter;
    @InjectPresenter
    private TodayDataPresenter todayDataPresenter;
    @InjectPresenter
    private TotalDataPresenter totalDataPresenter;
    @InjectPresenter
    private AuthPresenter authPresenter;
    @InjectPresenter
    private ActivitiesPresenter activitiesPresenter;
    @InjectPresenter
    private ExcellentPresenter excellentPresenter;
    @InjectPresenter
    private VipPresenter vipPresenter;
    @InjectPresenter
    private NoticePresenter noticePresenter;
    @InjectPresenter
    private AppConfigPresenter appConfigPresenter;
    @InjectPresenter
    private PerformancePresenter performancePresenter;
    @InjectPresenter
    private MessagePresenter messagePresenter;
    @InjectPresenter
    private TodayPerformancePresenter todayPerformancePresenter;
    // Fields marked @BindView are bound by ButterKnife in onCreateView from the fragment's own
    // layout and released in onDestroyView.
    @BindView(R.id.amtv_notices_content)
    AlwaysMarqueeTextView amtvNoticesContent;
    @BindView(R.id.gv_shop)
    ScrollGridView gvShop;

    LinearLayout homeLayout;
    @BindView(R.id.layout_home_notices_view)
    LinearLayout layoutHomeNoticesView;
    @BindView(R.id.tv_notices_content)
    TextView tvNoticesContent;
    @BindView(R.id.ll_scroll_notice_container)
    LinearLayout llScrollNoticeContainer;
    RelativeLayout rlRoot;


    // The views from here on live inside layouts inflated by hand in initExcellentView,
    // initActivitiesView and initAchievementViews, not bound by ButterKnife, so they stay null
    // until initView has run.
    private TextView excellentTitle;
    private TextView excellentMore;
    private ScrollGridView excellentGrid;
    private RecyclerView excellentRecycler;
    private ExcellentAdapter excellentAdapter;
    private TextView activitiesTitle;
    private TextView activitiesMore;
    private ScrollGridView activitiesGrid;
    private ActivitiesAdapter activitiesAdapter;
    private TextView achieveTitle;
    // Placeholder shown instead of the cumulative totals when all of them are zero or empty;
    // clicking it opens team expansion after the real-name check.
    private ColorTextView tokzText;
    private TextView totalTransCountText;
    private TextView teamNumText;
    private TextView merchantNumText;
    private LinearLayout totalBottomContainer;
    private ImageView filterIcon;
    private TextView todayTitle;
    private RelativeLayout profitContainer;
    private RelativeLayout transContainer;
    private RelativeLayout activationContainer;
    private RelativeLayout standardContainer;
    private RelativeLayout terminalContainer;
    private TextView profitValue;
    private TextView transValue;
    private TextView activationValue;
    private TextView standardValue;
    private TextView terminalValue;
    private TextView todayFilterText;
    // Its tag records whether today's profit is visible: "1" shows the amount, and any other tag,
    // including none, shows a mask.
    private ImageView eyesIcon;
    private RelativeLayout bannerView;
    private LinearLayout bannerContainer;
    private BannerAdapter2 bannerAdapter;
    private CustomDisplayView bannerDisplay;
    // Created on the first showFilterPopup call and reused for every later one.
    private PopupAchievement filterPopup;
    // The four module views are inflated once and only detached and re-added by buildHomeModules,
    // so their child views and listeners survive each rebuild.
    private View excellentView;
    private View activitiesView;
    private View achievementView;
    private View todayView;
    // Backing list of the shortcut grid; positions matter because updateShopItems inserts and
    // removes the 活动进度 entry by index.
    private List<ShopInfo> shopList = new ArrayList<>();
    //活动
    private List<AppCustomConfigDescRsBean.DataBean> activitiesData = new ArrayList<>();
    //优质
    private List<AppCustomConfigDescRsBean.DataBean> excellentData = new ArrayList<>();
    private ShopAdapter2 shopAdapter;
    // Set once the user confirms the VIP dialog, which stops showVipPopup from showing it again
    // for this fragment instance.
    private boolean vipPopupShown = false;
    //活动模块样式
    private String activitiesStyle = "1";
    //优质模块样式
    private String excellentStyle = "0";
    //是否实名认证
    private String realAuthStatus = "";
    private Map<String, Object> requestParams = new HashMap<>();
    private int pageIndex = 1;
    private int pageSize = 10;

    private int loadedCount = 0;

    // Column that buildHomeModules fills with module views in the order the home configuration
    // lists them.
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    Unbinder unbinder;
    // Set when the configuration enables the module, so updateModuleData reveals the hidden view
    // only for enabled modules once their items arrive.
    private boolean excellentShown = false;
    private boolean activitiesShown = false;
    // Sent with every today-performance request together with the scope key; nothing in this class
    // adds entries to it.
    Map<String, Object> queryParams = new HashMap<>();

    private String scopeType = "all";

    // Today's formatted figures are kept in fields so the eye toggle can restore the profit text
    // without another request; the defaults apply until the first reply.
    private String incomeText = "0.00";
    /*交易量*/
    private String transCountText = "0.00";
    /*激活数*/
    private String activeNumberText = "0";
    /*达标数*/
    private String standardNumberText = "0";
    /*累计机*/
    private String terminalNumberText = "0";
    // Last applied home configuration, either from the server reply or from the cached JSON.
    private AppCustomConfigRsBean.DataBean homeConfig;
    // Rebuilt on every failed real-name check; the field lets the dialog's own button dismiss it.
    CustomShowDialog confirmDialog = null;

    // Scope key sent with today's request; starts as "all" and changes only through the filter
    // popup.
    private String selectedScopeKey = "all";
    // Options appended by showFilterPopup; onItemClick reads only the first three, which are the
    // ones added on the first call.
    private List<OptionTypeInfo> optionTypes = new ArrayList<>();
    private Drawable drawable = null;

    // Gate for the VIP dialog, set only by onPopupMessage; until then showVipPopup returns at
    // once.
    private boolean needPopup = false;

    // Built lazily by showVipPopup and set back to null when it is dismissed on hide, so the next
    // display builds a fresh dialog with a freshly built message.
    private CustomShowDialog vipDialog = null;

    // Each value counts as zero when empty or when parseAmount gives 0, and the result is true
    // only if all three do; for example "0.00", "" and "0" give true, while "0.00", "3" and "0"
    // give false.
    private boolean isAllZero(String mTransCount, String mTeamNumber, String mMerchantNumber) {
        return (TextUtils.isEmpty(mTransCount) || AmountUtils.parseAmount(mTransCount) == 0) && (TextUtils.isEmpty(mTeamNumber) || AmountUtils.parseAmount(mTeamNumber) == 0) && (TextUtils.isEmpty(mMerchantNumber) || AmountUtils.parseAmount(mMerchantNumber) == 0);
    }

    //初始化数据
    @Override
    protected void initData() {
        // setupShopGrid creates shopAdapter, which updateShopItems needs when public data arrives,
        // so it runs before any request is started.
        setupShopGrid();
        refreshMenus();
        refreshData();
    }

    // Requests messages, then today's performance for the currently selected scope.
    private void refreshData() {
        refreshAchievementData();
        //我的业绩
        loadTodayData();
    }

    // Scans the whole grid list without stopping early and returns true if any entry is labelled
    // 我的积分.
    public boolean hasPointsEntry() {
        boolean flag = false;
        List<ShopInfo> list = shopList;
        for (ShopInfo shopInfo : list) {
            if ("我的积分".equals(shopInfo.getName())) {
                flag = true;
            }
        }
        return flag;
    }

    // Keeps the 活动进度 entry in step with the isShowMarketJoin flag. It only inserts when the flag
    // is on and the entry is absent, and only removes when the flag is off and the entry is
    // present. The index mirrors setupShopGrid: with purchase shown the list starts 领取机具, 机具管理,
    // 拓展团队, 团队管理, so the entry goes at 4, just before 交易查询; with purchase hidden the first entry
    // is missing, so it goes at 3.
    public void updateShopItems(PubDataInfo.DataBean bean) {

        // A null bean leaves the grid and its adapter untouched.
        if (bean != null) {
            if (bean != null)
                if (bean.isShowMarketJoin()) {
                    if (!hasMarketJoin()) {
                        if (!MenuConfigUtils.isPurchaseHidden()) {
                            // Inserting at 4 shifts 交易查询 and every entry after it one place to the
                            // right.
                            this.shopList.add(4, new ShopInfo("活动进度", R.mipmap.icon_activity_progress));
                        } else {
                            this.shopList.add(3, new ShopInfo("活动进度", R.mipmap.icon_activity_progress));
                        }
                    }
                } else if (hasMarketJoin()) {
                    if (!MenuConfigUtils.isPurchaseHidden()) {
                        // Removal is by position, so it relies on the entry sitting where the
                        // insert above or setupShopGrid put it.
                        this.shopList.remove(4);
                    } else {
                        this.shopList.remove(3);
                    }
                }
            // The same list is handed back to the adapter, and notifyDataSetChanged redraws the
            // grid.
            this.shopAdapter.replaceAll(this.shopList);
            this.shopAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 判断活动进度菜单是否还存在
     */
    public boolean hasMarketJoin() {
        // Same full scan as hasPointsEntry, looking for the 活动进度 label.
        boolean status = false;
        List<ShopInfo> list = this.shopList;
        for (ShopInfo shopInfo :
                list) {
            if ("活动进度".equals(shopInfo.getName()))
                status = true;
        }
        return status;
    }

    // 以逗号拼接列表元素
    public static <T> String joinList(List<T> list) {
        if (list.isEmpty()) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        list.stream().forEach(item -> {
            buffer.append((Object) item);
            buffer.append(",");
        });
        // The list is not empty here, so at least one comma was appended and the last character is
        // always that trailing comma.
        buffer.deleteCharAt(buffer.length() - 1);
        return buffer.toString();
    }

    // Fallback used when the config request fails: replays the JSON that showAppCustomConfig
    // stored. An empty value does nothing, and any parse or build exception is swallowed, which
    // leaves the screen as it was.
    private void loadCachedHome() {
        try {
            String json = SpUtils.getString("home_data", "");
            if (TextUtils.isEmpty(json)) {
                return;
            }
            Logger.d("=====home_data:" + json);
            // A successful parse replaces homeConfig, so a later rebuild uses the cached layout
            // until a fresh server reply arrives.
            AppCustomConfigRsBean.DataBean cachedConfig = new Gson().fromJson(json, AppCustomConfigRsBean.DataBean.class);
            if (cachedConfig != null) {
                this.homeConfig = cachedConfig;
                buildHomeModules();
            }
        } catch (Exception exception) {
        }
    }


    /**
     * 更新模块数据
     *
     * @param moduleNoTag
     * @param mDataBeans
     */
    private void updateModuleData(String moduleNoTag, List<AppCustomConfigDescRsBean.DataBean> mDataBeans) {
        // Null or empty lists change nothing here; hiding an empty module is done by
        // showAppCustomConfigDesc instead.
        if (mDataBeans != null && !mDataBeans.isEmpty()) {
            if ("MOD001".equals(moduleNoTag)) {
                // Only reveals the view when the configuration enabled the module, so items for a
                // disabled module never make it visible.
                if (excellentShown && excellentView != null && excellentView.getVisibility() == View.GONE) {
                    excellentView.setVisibility(View.VISIBLE);
                }
                Logger.d("=========setHomeExcellentAndActivesAdapterData::;EXCELLENT");
                // The list is stored so that setupExcellentList, when it builds a new adapter on
                // the next rebuild, can refill it without another request.
                this.excellentData = mDataBeans;
                excellentAdapter.replaceAll(mDataBeans);
                excellentRecycler.setAdapter(excellentAdapter);
            } else if ("MOD002".equals(moduleNoTag)) {
                if (activitiesShown && activitiesView != null && activitiesView.getVisibility() == View.GONE) {
                    activitiesView.setVisibility(View.VISIBLE);
                }
                Logger.d("=========setHomeExcellentAndActivesAdapterData::;ACTIVES");
                this.activitiesData = mDataBeans;
                activitiesAdapter.replaceAll(mDataBeans);
                activitiesGrid.setAdapter(activitiesAdapter);
            }
        }
    }

    // Binds ButterKnife to the view built by the base class from getLayoutId, and keeps the
    // Unbinder for onDestroyView.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }


    // initWidget inflates the module views that buildHomeModules and the data callbacks later fill
    // and attach.
    @Override
    protected void initView() {
        initWidget();
        eventOnClick();
        setTitleBarColor();
        initListeners();
    }

    private void setTitleBarColor() {
        // The title bar background value comes from ThemeUtils for the current context.
        titlebar.setTitleBgValue(ThemeUtils.getTitleBgValue(mContext));
    }

    private void setupShopClicks() {
        // OnItemClickAdapter receives the grid clicks and forwards only the parent and position to
        // onShopItemClick.
        gvShop.setOnItemClickListener(new OnItemClickAdapter() {
            @Override
            protected void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                onShopItemClick(parent, position);
            }
        });
    }

    // Rebuilds the grid list from scratch: an optional 领取机具, then 机具管理, 拓展团队 and 团队管理, an optional
    // 活动进度, 交易查询 and 激活查询, and finally 三方数据 or 达标查询. That gives between six and eight entries.
    private void setupShopGrid() {
        // Public data is read from the stored user data; if it is null, neither optional
        // data-driven entry is added and 达标查询 is used.
        PubDataInfo.DataBean dataBean = UserData.getUserDataInSP().getPubDataBean();
        shopAdapter = new ShopAdapter2(mContext, null, R.layout.item_shop_girdview);
        this.shopList.clear();
        // The if has no braces, so only the add below it is conditional; when purchase is hidden
        // every later index drops by one.
        if (!MenuConfigUtils.isPurchaseHidden())
            // 先加一个领取机具
            this.shopList.add(new ShopInfo("领取机具", R.mipmap.icon_pos));
        this.shopList.add(new ShopInfo("机具管理", R.mipmap.icon_administration));
        this.shopList.add(new ShopInfo("拓展团队", R.mipmap.icon_expand_the_team));
        this.shopList.add(new ShopInfo("团队管理", R.mipmap.icon_tuandui));

        if (dataBean != null)
            if (dataBean.isShowMarketJoin()) {
                this.shopList.add(new ShopInfo("活动进度", R.mipmap.icon_activity_progress));
            }
        this.shopList.add(new ShopInfo("交易查询", R.mipmap.icon_trade));
        this.shopList.add(new ShopInfo("激活查询", R.mipmap.icon_check));

        // 三方数据 and 达标查询 share the last slot: exactly one of them is added.
        if (dataBean != null && dataBean.isShowThreeDate()) {
            this.shopList.add(new ShopInfo("三方数据", R.mipmap.icon_tripartite_data));
        } else {
            this.shopList.add(new ShopInfo("达标查询", R.mipmap.icon_db_query));
        }

        shopAdapter.replaceAll(this.shopList);
        // ColorDrawable(0) is fully transparent, which removes the default pressed highlight on
        // grid cells.
        this.gvShop.setSelector(new ColorDrawable(0));
        gvShop.setAdapter(shopAdapter);
        setupShopClicks();
    }

    // Looks up the clicked entry through the adapter and dispatches on its label, so labels and
    // case strings must match exactly; a label with no case does nothing.
    private void onShopItemClick(AdapterView<?> adapterView, int i) {
        ShopInfo shopInfo = (ShopInfo) adapterView.getAdapter().getItem(i);
        if (shopInfo == null) {
            return;
        }
        String moduleName = shopInfo.getName();
        Bundle bundle;
        // Switching on a String throws NullPointerException for a null label. Every gated case
        // returns early when checkRealAuth fails, so no navigation happens.
        switch (moduleName) {
            case "机具管理":
                if (!checkRealAuth()) {
                    return;
                }
                goActivity("/home/DevManageAct");
                break;
            case "领取机具":
                openDevPurchase();
                break;
            case "拓展团队":
                if (!checkRealAuth()) {
                    return;
                }
                mBundle = new Bundle();
                mBundle.putString("title", "拓展团队");
                goActivity("/home/ShowBillAct", mBundle);
                break;
            case "我的订单":
                if (!checkRealAuth()) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString("intent_flag", "home_fragment_path");
                goActivity("/home/PurchaseOrderActs", bundle);
                break;
            case "我的积分":
                if (!checkRealAuth()) {
                    return;
                }
                goActivity("/integral/MyIntegralAct");
                break;
            case "交易查询":
                if (!checkRealAuth()) {
                    return;
                }
                goActivity("/home/TransactionQueryAct");
                break;
            case "达标查询":
                if (!checkRealAuth()) {
                    return;
                }
                goActivity("/datasanalysis/StandardStatisAct");
                break;
            case "激活查询":
                if (!checkRealAuth()) {
                    return;
                }
                goActivity("/datasanalysis/ActivationStatisAct");
                break;
            case "团队管理":
                if (!checkRealAuth()) {
                    return;
                }
                goActivity("/teammanager/TeamManagerAct");
                break;
            case "活动进度":
                openActivesProgress();
                break;
            case "分享推广":
                if (!checkRealAuth()) {
                    return;
                }

                mBundle = new Bundle();
                mBundle.putString("title", "分享推广");
                goActivity("/home/ShowBillAct", mBundle);
                break;
            case "三方数据":
                if (!checkRealAuth()) {
                    return;
                }
                goActivity("/home/ThirdDateQueryAct");
                break;
            case "营销活动":
                goActivity("/home/MarketingActivity");
                break;
        }
    }


    // Reads the stored real-name status on every call rather than caching it. Only "1" passes. Any
    // other value, including empty or null, shows a one-button dialog that leads to the
    // authentication screen and returns false, so the caller aborts.
    private boolean checkRealAuth() {
        realAuthStatus = UserData.getUserDataInSP().getBeRealAuth();
        // A new dialog is created on every failing call, and its button both navigates and
        // dismisses it.
        if (!"1".equals(realAuthStatus)) {
            confirmDialog = AppDialogs.createOneButtonDialog(mContext, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转认证
                    goActivity("/me/AuthBindCardAct");
                    if (confirmDialog != null && confirmDialog.isShowing())
                        confirmDialog.dismiss();
                }
            });
            // Skips show() if the dialog somehow reports it is already showing.
            if (confirmDialog != null && !confirmDialog.isShowing()) {
                confirmDialog.show();
            }
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homefragment;
    }

    @Override
    public void onPopupStatusUpdated(String message) {
    }

    private void eventOnClick() {
        // The method reference routes the title bar's right button to the news centre.
        titlebar.setRightOnClickListener(this::onNewsCenterClick);
    }

    private void onNewsCenterClick(View v) {
        goActivity("/home/NewsCenterActivity");
    }

    // Shows or tears down the VIP expiry dialog. With show true it needs the event-driven
    // needPopup flag, no earlier confirmation in this instance and a stored needPop of "1". The
    // message is built from the stored level and protection expiry, and the dialog is built once
    // and reused. With show false a visible dialog is dismissed and dropped.
    private void showVipPopup(boolean show) {
        // Before any qualifying MsgEvent has arrived, neither showing nor hiding does anything.
        if (!needPopup) return;

        if (show) {
            // Both conditions are checked on every call, so a confirmation made in this instance
            // suppresses the dialog even if the stored flag is still "1".
            if (!vipPopupShown && "1".equals(UserData.getInstance().getNeedPop())) {
                String message = "当前账户等级为" + UserData.getInstance().getFastVipLevelText() + "，将于" +
                        UserData.getInstance().getProtectValidityTime() +
                        "失效，在保护期内升级可以 延长保护期。保护期失效后将不能再 次参与活动！";

                // The message is only used when the dialog is first built, so a reused dialog
                // keeps the text from that moment.
                if (vipDialog == null) {
                    vipDialog = AppDialogs.createOneButtonDialog(mContext, "温馨提示", message, "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (vipDialog != null && vipDialog.isShowing()) {
                                vipDialog.dismiss();
                            }
                            vipPopupShown = true;
                            // Confirmation is recorded locally first and then reported through
                            // vipPresenter.updatePopupStatus.
                            vipPresenter.updatePopupStatus();
                        }
                    });
                }
                // Not cancelable, so the back key cannot close it; only the button does.
                vipDialog.setCancelable(false);

                if (vipDialog != null && !vipDialog.isShowing()) {
                    vipDialog.show();
                }
            }
        } else {
            // 不可见时立即收起并清理
            if (vipDialog != null && vipDialog.isShowing()) {
                vipDialog.dismiss();
                // Dropping the reference makes the next display rebuild the dialog with a freshly
                // built message.
                vipDialog = null;
            }
        }
    }

    private void openDevPurchase() {
        goActivity("/home/DevPurchaseActivity");
    }

    @Override
    public void onClick(View v) {
    }

    // ButterKnife click handler for the two filter views; it performs the same actions as the
    // listeners set in initAchievementViews.
    @OnClick({R.id.iv_home_tofilter, R.id.tv_home_today_tofilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_home_tofilter:
                showTransactionTip();
                break;
            case R.id.tv_home_today_tofilter:
                showFilterPopup(todayFilterText);
                break;
        }
    }

    private void initWidget() {
        //优选活动
        initExcellentView();
        //活动
        initActivitiesView();
        //业绩
        initAchievementViews();
    }

    @Override
    public void showAppCustomConfigFailed(String message) {
        // On a failed config request the cached layout is used instead, if one was stored.
        loadCachedHome();
    }

    private void initListeners() {
    }

    // Inflates a fresh banner holder on every rebuild, so each buildHomeModules pass works with a
    // new banner view and display after the old one has been detached.
    private void initBannerView() {
        bannerView = (RelativeLayout) mInflater.inflate(R.layout.item_sale_pager_container, null);
        bannerContainer = bannerView.findViewById(R.id.ll_banner_container);
        bannerContainer.removeAllViews();
        bannerAdapter = new BannerAdapter2(getContext());
        bannerDisplay = new CustomDisplayView(getContext());
        bannerDisplay.setAdapter(bannerAdapter);
        bannerContainer.addView(bannerDisplay);
    }

    // Lays out the home column from homeConfig: it detaches the old module views, makes a new
    // banner, restarts the banner and totals requests, then walks the configured modules in order.
    // For [MOD003, MOD004, MOD001 with status "1", MOD002 with status "0"] the column becomes
    // achievement, banner, today, excellent. Any exception ends the build silently and keeps
    // whatever was added so far.
    private void buildHomeModules() {
        if (homeConfig == null) {
            return;
        }

        try {
            // Detaching first lets the same inflated views be added again without the parent
            // conflict that addView raises for a view that already has a parent.
            llContainer.removeView(bannerView);
            llContainer.removeView(achievementView);
            llContainer.removeView(todayView);
            llContainer.removeView(excellentView);
            llContainer.removeView(activitiesView);
            initBannerView();
            refreshPresenters();
            // With a null or empty module list, only the banner is shown.
            List<AppCustomConfigRsBean.DataBean.HomeBean> homeBeans = homeConfig.getHome();
            if (homeBeans == null || homeBeans.isEmpty()) {
                llContainer.addView(bannerView);
                return;
            }
            // The banner goes in front of the second entry, so with a single entry, or a null
            // second entry that is skipped before this check, no banner is added. A duplicate
            // module number adds a view that already has a parent, which throws and ends the loop
            // through the catch.
            for (int i = 0; i < homeBeans.size(); i++) {
                AppCustomConfigRsBean.DataBean.HomeBean homeBean = homeBeans.get(i);
                if (null == homeBean) {
                    continue;
                }

                if (i == 1) {
                    llContainer.addView(bannerView);
                }
                //累计业绩
                if (homeBean.getModuleNo().equals("MOD003")) {
                    // The cumulative and today modules are added whatever their status; the status
                    // check below gates only MOD001 and MOD002.
                    llContainer.addView(achievementView);
                } else if (homeBean.getModuleNo().equals("MOD004")) {//今日业绩
                    llContainer.addView(todayView);
                }

                // A null module number throws at equals above, before this check, which ends the
                // build.
                if (!"1".equals(homeBean.getStatus())) {
                    continue;
                }

                String moduleNo = homeBean.getModuleNo();
                if (homeBean.getModuleNo().equals("MOD001")) {//优选
                    excellentShown = true;
                    // Style "0" uses the horizontal list and hides the more link; "1" uses the
                    // grid.
                    excellentStyle = homeBean.getArrayStyle();
                    final String title = homeBean.getTitle();
                    llContainer.addView(excellentView);
                    excellentTitle.setText(title);
                    excellentMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("moduleNo", moduleNo);
                            bundle.putString("title", title);
                            goActivity("/home/MoreActiviesAct", bundle);
                        }
                    });
                    // Nothing here sets the link visible again, so once a "0" style hides it, it
                    // stays hidden even if a later configuration uses "1".
                    if ("0".equals(excellentStyle)) {
                        excellentMore.setVisibility(View.GONE);
                    }
                    // The adapter must exist before the request below, because updateModuleData
                    // fills the current excellentAdapter.
                    setupExcellentList();
                    // showAppCustomConfigDesc handles the item lists keyed by this same module
                    // number.
                    excellentPresenter.requestModuleDesc("MOD001");
                } else if (homeBean.getModuleNo().equals("MOD002")) {//推荐活动
                    activitiesShown = true;
                    activitiesStyle = homeBean.getArrayStyle();
                    final String title = homeBean.getTitle();
                    llContainer.addView(activitiesView);
                    activitiesTitle.setText(title);
                    activitiesMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("moduleNo", moduleNo);
                            bundle.putString("title", title);
                            goActivity("/home/MoreActiviesAct", bundle);
                        }
                    });
                    setupActivitiesList();
                    // The activities list is also requested through excellentPresenter, with
                    // MOD002 as the key.
                    excellentPresenter.requestModuleDesc("MOD002");
                }
            }
        } catch (Exception e) {
            // ignored
        }
    }

    // Starts the request on performancePresenter.
    private void refreshMenus() {
        performancePresenter.requestPerformance();
    }

    // Asks activitiesPresenter for the banner advert list and totalDataPresenter for the
    // cumulative totals; buildHomeModules calls this on every rebuild.
    private void refreshPresenters() {
        activitiesPresenter.requestAdverList();
        totalDataPresenter.requestTotalData();
    }

    // Starts the request on todayDataPresenter.
    private void refreshTodayData() {
        todayDataPresenter.requestTodayData();
    }

    // Requests the app configuration; its reply or failure reaches showAppCustomConfig or
    // showAppCustomConfigFailed.
    private void refreshMessages() {
        appConfigPresenter.requestAppConfig();
    }

    // Starts the request on noticePresenter.
    public void refreshPerformance() {
        noticePresenter.requestNotices();
    }


    // Starts the request on messagePresenter.
    public void refreshAchievementData() {
        messagePresenter.requestMessages();
    }

    // Called when the fragment is shown or hidden in place. Showing repeats the notice, config,
    // message and today requests and tries the VIP dialog; hiding tears the dialog down so it is
    // not left over another screen.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Logger.d("=HomeFragment==if==onHiddenChanged:" + hidden);
            refreshPerformance();
            refreshMessages();
            refreshData();
            showVipPopup(true);
        } else {
            Logger.d("=HomeFragment==else==onHiddenChanged:" + hidden);
            //隐藏时立即把弹窗释放掉
            showVipPopup(false);
        }
    }

    // Dismisses any VIP dialog before the fragment goes, so it is not left attached to the window.
    @Override
    public void onDestroy() {
        if (vipDialog != null) {
            vipDialog.dismiss();
        }
        super.onDestroy();
    }

    // Otto delivers MsgEvent here; only message type 2 is acted on.
    @Subscribe
    public void onPopupMessage(MsgEvent message) {
        // Type 2 turns the popup gate on for the rest of this instance and tries to show the
        // dialog at once.
        if (message.getMessType() == 2) {
            Logger.d("===================messType == MsgTypeDef.NOTICE_NEED_POPUP");
            needPopup = true;
            showVipPopup(true);
        }
    }

    // A null reply is ignored, which keeps the current layout and cache. Otherwise the reply
    // becomes homeConfig, is cached as JSON for loadCachedHome, and the column is rebuilt; mType
    // is not used.
    @Override
    public void showAppCustomConfig(AppCustomConfigRsBean.DataBean mDatas, int mType) {
        Logger.d("====showAppCustomConfigData:" + new Gson().toJson(mDatas));

        if (mDatas == null) {
            return;
        }
        try {
            homeConfig = mDatas;
            String json = new Gson().toJson(mDatas);
            // Stored before the rebuild, so even if the rebuild throws, the next failed request
            // can still replay this layout.
            SpUtils.putString("home_data", json);
            buildHomeModules();
        } catch (Exception e) {
        }

    }

    // Non-empty item lists go to updateModuleData; an empty or null list hides that module's view.
    // For example MOD002 with [] sets activitiesView to GONE.
    @Override
    public void showAppCustomConfigDesc(String tag, List<AppCustomConfigDescRsBean.DataBean> mDataBeans, int count, String moduleNoTag) {
        if (mDataBeans != null && !mDataBeans.isEmpty()) {
            Logger.d("==HomeFragment", "=====moduleNoTag:" + moduleNoTag);
            Logger.d("==HomeFragment", "=====mDataBeans:" + new Gson().toJson(mDataBeans));
            updateModuleData(moduleNoTag, mDataBeans);
            return;
        }
        // Module tags other than MOD001 and MOD002 are ignored.
        if ("MOD001".equals(moduleNoTag)) {
            if (excellentView != null && excellentView.getVisibility() == View.VISIBLE) {
                excellentView.setVisibility(View.GONE);
            }
        } else if ("MOD002".equals(moduleNoTag)) {
            if (activitiesView != null && activitiesView.getVisibility() == View.VISIBLE) {
                activitiesView.setVisibility(View.GONE);
            }
        }
    }

    // Passes the received tabs to the progress screen in one Serializable extra.
    @Override
    public void showMarketShowConfigTab(List<SelectMarketShowConfigTabRsBean.DataBean> mDatas, int count) {
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException if the list implementation is not Serializable.
        bundle.putSerializable("ShowConfigTab", (Serializable) mDatas);
        goActivity("/home/ActivesProgressAct", bundle);
    }

    //打开活动进度列表
    public void openActivesProgress() {
        // Opens the progress screen with an empty bundle, so no tab extra is passed on this path.
        Bundle bundle = new Bundle();
        goActivity("/home/ActivesProgressAct", bundle);
    }

    // Amounts go through convertAmount then formatMoney, while the three counts are shown as
    // received. The results are kept in fields for the eye toggle, and a null bean leaves the
    // previous values on screen.
    @Override
    public void showTodayPerformance(String tag, TodayPerformanceRsBean.DataBean bean, int mType) {
        Logger.d("========showTodayPerformanceData::" + new Gson().toJson(bean));
        if (bean == null) {
            return;
        }
        Logger.d("========showTodayPerformanceData");

        // Only income and transaction count are money values; the transaction count is always
        // shown, and only profit can be masked.
        incomeText = AmountUtils.formatMoney(AmountUtils.convertAmount(bean.getIncome()));
        transCountText = AmountUtils.formatMoney(AmountUtils.convertAmount(bean.getTransCount()));

        activeNumberText = bean.getActiveNumber();
        standardNumberText = bean.getStandatdNumber();
        terminalNumberText = bean.getTerminalNumber();

        // Follows the current eye state, so a reply arriving while masked keeps the mask.
        if ("1".equals(eyesIcon.getTag())) {
            profitValue.setText("¥" + incomeText);
        } else {
            profitValue.setText("****");
        }
        transValue.setText("¥" + transCountText);
        activationValue.setText(activeNumberText);
        standardValue.setText(standardNumberText);
        terminalValue.setText(terminalNumberText);

    }

    // Persists the public data into the stored user data before touching the grid, so
    // checkRealAuth and setupShopGrid see it later.
    @Override
    public void onPubDataLoaded(PubDataInfo.DataBean datas) {
        if (datas != null) {
            UserData userDataInSP = UserData.getUserDataInSP();
            userDataInSP.setPubDataBean(datas);
            userDataInSP.saveUserInfo();
            try {
                // Any exception from the index-based insert or remove is swallowed, leaving the
                // grid as it was.
                updateShopItems(datas);
            } catch (Exception e) {
                // ignored
            }
        }
    }


    // Builds a new excellent adapter for the current style and refills it from excellentData, so
    // items received before a rebuild are shown again. Style "0" uses the horizontal RecyclerView
    // and "1" uses the grid. With any other style no new adapter is created, and if none existed
    // yet, the listener call below throws and the catch in buildHomeModules ends the build.
    private void setupExcellentList() {
        if ("0".equals(excellentStyle)) {
            excellentRecycler.setVisibility(View.VISIBLE);
            excellentGrid.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            excellentRecycler.setLayoutManager(layoutManager);
            excellentRecycler.addItemDecoration(new SpaceItemDecoration(10, getContext()));
            excellentAdapter = new ExcellentAdapter(mContext, null, R.layout.item_home_excellent_horizontal);
            excellentRecycler.setAdapter(excellentAdapter);
            excellentAdapter.replaceAll(this.excellentData);
        } else if ("1".equals(excellentStyle)) {
            excellentRecycler.setVisibility(View.GONE);
            excellentGrid.setVisibility(View.VISIBLE);
            excellentAdapter = new ExcellentAdapter(mContext, 1, null, R.layout.item_home_excellent);
            excellentAdapter.setDisplayMode(1);
            excellentGrid.setAdapter(excellentAdapter);
            excellentAdapter.replaceAll(this.excellentData);
        }

        // Handles clicks in the RecyclerView style; the item comes from the adapter by position,
        // and a null item is ignored.
        excellentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View convertView, int viewType, int position) {
                AppCustomConfigDescRsBean.DataBean bean = excellentAdapter.getItem(position);
                if (bean == null) {
                    return;
                }
                String title = bean.getTitle();
                String content = bean.getJumpContent();
                String jumpType = bean.getJumpType();
                openJumpTarget(jumpType, title, content, "canps_query");
            }
        });

        // Handles clicks in the grid style; both paths end in openJumpTarget with the same flag.
        excellentGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppCustomConfigDescRsBean.DataBean bean = (AppCustomConfigDescRsBean.DataBean) parent.getAdapter().getItem(position);
                if (bean == null) {
                    return;
                }
                String title = bean.getTitle();
                String content = bean.getJumpContent();
                String jumpType = bean.getJumpType();
                openJumpTarget(jumpType, title, content, "canps_query");
            }
        });


    }
    // Both branches pass the same three extras; only the target screen differs.
    public void openJumpTarget(String jumpType, String title, String content, String jumpFlag) {
        Bundle bundle = new Bundle();
        // Only "img" opens the image screen; any other type, including null, opens the rich text
        // web page.
        if ("img".equals(jumpType)) {
            bundle.putString("title", title);
            bundle.putString("canps_query", content);
            bundle.putString("intent_flag", jumpFlag);
            goActivity("/apppages/ShowImageAct", bundle);
        } else {
            bundle.putString("title", title);
            bundle.putString("canps_query", content);
            bundle.putString("intent_flag", jumpFlag);
            goActivity("/config/path/WebViewRichTxtAct", bundle);
        }
    }

    @Override
    public void showLoginInfo(LoginInfo databean) {
    }

    @Override
    public void onLoginInfoFailed(String response) {
    }

    /**
     * 滚动推送公告List
     *
     * @param mScrollNoticeDatas
     */
    @Override
    public void showScrollNotices(String tag, List<ScrollNoticeListRsBean.DataBean> mScrollNoticeDatas, int type) {
        // Hides the notice bar for a null or empty list; otherwise it joins all titles with a run
        // of spaces, for example "A" and "B" become "A" followed by the gap and then "B". The same
        // text goes to both the plain and the marquee view.
        if (mScrollNoticeDatas == null || mScrollNoticeDatas.isEmpty()) {
            layoutHomeNoticesView.setVisibility(View.GONE);
            return;
        }
        if (mScrollNoticeDatas != null && !mScrollNoticeDatas.isEmpty()) {
            Logger.d("=============滚动公告 ScrollNoticeListDataSuccess::" + new Gson().toJson(mScrollNoticeDatas));
            layoutHomeNoticesView.setVisibility(View.VISIBLE);
            String scNoticeContent = "";
            // The first title has no leading gap; each later title is prefixed with the same gap.
            for (int i = 0; i < mScrollNoticeDatas.size(); i++) {
                if (i == 0) {
                    scNoticeContent = scNoticeContent + mScrollNoticeDatas.get(i).getTitle();
                } else {
                    scNoticeContent = scNoticeContent + "       " + mScrollNoticeDatas.get(i).getTitle();
                }
            }
            tvNoticesContent.setText(scNoticeContent);
            amtvNoticesContent.setText(scNoticeContent);
            // The whole container opens the system announcement list, whichever notice is visible.
            llScrollNoticeContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goActivity("/me/NewsSystemAnnDataAct");
                }
            });
        }
    }

    @Override
    public void showPopupNoticeFailed(String tag, String message, int type) {
    }

    @Override
    public void showPopupNoticeList(String tag, List<PopupNoticeListRsBean.DataBean> mPopupNoticeListDatas, int type) {
    }

    // Formats the six-month transaction count, then chooses between the placeholder and the totals
    // row: if every value is zero or empty, only tokzText shows. Empty values display as "0.00" or
    // "0".
    @Override
    public void showTotalPerformance(String tag, TotalPerformanceRsBean.DataBean bean, int mType) {
        Logger.d("========showTotalPerformanceData::" + new Gson().toJson(bean));
        if (bean == null) {
            return;
        }
        String transCount = AmountUtils.formatMoney(AmountUtils.convertAmount(bean.getTransCount()));
        // The already formatted count is what is tested, so parseAmount must accept formatMoney's
        // output.
        if (isAllZero(transCount, bean.getTeamNumber(), bean.getMerchantNumber())) {
            tokzText.setVisibility(View.VISIBLE);
            totalBottomContainer.setVisibility(View.GONE);
        } else {
            tokzText.setVisibility(View.GONE);
            totalBottomContainer.setVisibility(View.VISIBLE);
        }
        totalTransCountText.setText(TextUtils.isEmpty(transCount) ? "0.00" : transCount);
        teamNumText.setText(TextUtils.isEmpty(bean.getTeamNumber()) ? "0" : bean.getTeamNumber());
        merchantNumText.setText(TextUtils.isEmpty(bean.getMerchantNumber()) ? "0" : bean.getMerchantNumber());
    }

    // Maps each non-null advert to a banner item with its image and link, rebuilds the display
    // view and hands it the list; a null or empty list hides the banner. This relies on bannerView
    // having been created by initBannerView in buildHomeModules.
    @Override
    public void showBannerInfoList(List<ListAdverInfoRsBean.DataBean> datas) {
        Logger.d("============showBannerInfoList:" + new Gson().toJson(datas));
        if (datas != null && !datas.isEmpty()) {
            bannerView.setVisibility(View.VISIBLE);
            List<BannerInfo.DataBean> list = new ArrayList<>();
            for (ListAdverInfoRsBean.DataBean bean : datas) {
                // Null adverts are skipped, so the banner can end up with fewer items than the
                // reply.
                if (bean == null) {
                    continue;
                }
                BannerInfo.DataBean bannerBean = new BannerInfo.DataBean();
                // String concatenation turns a null image or URL into the text "null" instead of
                // leaving it empty.
                bannerBean.setBanner_attachment("" + bean.getAdverShowImg());
                bannerBean.setBanner_link("" + bean.getJumpUrl());
                list.add(bannerBean);
            }
            // A new adapter and display replace the ones from initBannerView, so the banner starts
            // fresh on every reply.
            bannerContainer.removeAllViews();
            bannerAdapter = new BannerAdapter2(getContext());
            bannerDisplay = new CustomDisplayView(getContext());
            bannerDisplay.setAdapter(bannerAdapter);
            bannerContainer.addView(bannerDisplay);
            bannerDisplay.setDatas(list);
            return;
        }
        bannerView.setVisibility(View.GONE);
    }

    @Override
    public void onRequestFailed(String str) {
    }

    @Override
    public void onPubDataFailed(String message) {

    }

    @Override
    public void showPerformanceFailed(String tag, String message) {

    }

    // 活动模板
    private void initActivitiesView() {
        // Inflated with no parent so buildHomeModules can attach it; it starts GONE until items
        // arrive.
        activitiesView = mInflater.inflate(R.layout.layout_home_activities_view, null);
        activitiesTitle = activitiesView.findViewById(R.id.tv_home_active_title);
        activitiesTitle.getPaint().setFakeBoldText(true);
        activitiesMore = activitiesView.findViewById(R.id.tv_home_active_more);
        activitiesGrid = activitiesView.findViewById(R.id.sgv_activies);
        activitiesGrid.setSelector(new ColorDrawable(0));
        activitiesView.setVisibility(View.GONE);
    }

    // Style "0" shows one column with the bottom item layout and "1" shows two columns with the
    // top layout, each refilled from activitiesData. Any other style keeps the previous adapter
    // and column count.
    private void setupActivitiesList() {
        if ("0".equals(activitiesStyle)) {
            activitiesGrid.setNumColumns(1);
            activitiesAdapter = new ActivitiesAdapter(mContext, null, R.layout.item_home_wactivites_buttom);
            activitiesAdapter.replaceAll(this.activitiesData);
            activitiesGrid.setAdapter(activitiesAdapter);
        } else if ("1".equals(activitiesStyle)) {
            activitiesGrid.setNumColumns(2);
            activitiesAdapter = new ActivitiesAdapter(mContext, null, R.layout.item_home_wactivites_top);
            activitiesAdapter.replaceAll(this.activitiesData);
            activitiesGrid.setAdapter(activitiesAdapter);
        }

        // The clicked item is read from the grid's adapter, and a null item is ignored.
        activitiesGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppCustomConfigDescRsBean.DataBean bean = (AppCustomConfigDescRsBean.DataBean) parent.getAdapter().getItem(position);
                if (bean == null) {
                    return;
                }
                String title = bean.getTitle();
                String content = bean.getJumpContent();
                String jumpType = bean.getJumpType();
                openJumpTarget(jumpType, title, content, "canps_query");
            }
        });

    }


    // The layout holds both a RecyclerView and a grid; setupExcellentList shows one of them
    // depending on the style.
    private void initExcellentView() {
        excellentView = mInflater.inflate(R.layout.layout_home_excellent_view, null);
        excellentTitle = excellentView.findViewById(R.id.tv_home_excellent_title);
        excellentTitle.getPaint().setFakeBoldText(true);
        excellentMore = excellentView.findViewById(R.id.tv_home_excellent_more);
        excellentRecycler = excellentView.findViewById(R.id.rv_excellent);
        excellentGrid = excellentView.findViewById(R.id.sgv_vertical_version);
        excellentView.setVisibility(View.GONE);
    }


    // Inflates both performance modules. achievementView holds the cumulative totals with its info
    // icon and placeholder; todayView holds five tiles that each open their statistics screen, the
    // scope filter and the eye toggle.
    private void initAchievementViews() {
        achievementView = mInflater.inflate(R.layout.layout_home_total_achievement, null);
        achieveTitle = achievementView.findViewById(R.id.tv_home_total_achieve_title);
        achieveTitle.getPaint().setFakeBoldText(true);
        totalTransCountText = achievementView.findViewById(R.id.tv_total_six_transCount);
        teamNumText = achievementView.findViewById(R.id.tv_team_num);
        merchantNumText = achievementView.findViewById(R.id.tv_merchant_num);
        tokzText = achievementView.findViewById(R.id.ct_tokz);
        totalBottomContainer = achievementView.findViewById(R.id.ll_home_total_bottom_container);
        filterIcon = achievementView.findViewById(R.id.iv_home_tofilter);
        // Same explanation dialog as the @OnClick handler for this id.
        filterIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTransactionTip();
            }
        });
        // Only reachable when the placeholder is visible, which is when all totals are zero.
        tokzText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkRealAuth()) return;
                Bundle bundle = new Bundle();
                bundle.putString("title", "拓展团队");
                goActivity("/home/ShowBillAct", bundle);
            }
        });
        // Only the profit tile passes an extra, selectTab "0".
        todayView = mInflater.inflate(R.layout.layout_home_today_achievement, null);
        todayTitle = todayView.findViewById(R.id.tv_home_today_title);
        todayTitle.getPaint().setFakeBoldText(true);
        profitContainer = todayView.findViewById(R.id.rl_home_sy_container);
        transContainer = todayView.findViewById(R.id.rl_home_jyl_container);
        activationContainer = todayView.findViewById(R.id.rl_home_jh_container);
        standardContainer = todayView.findViewById(R.id.rl_home_db_container);
        terminalContainer = todayView.findViewById(R.id.rl_home_ljj_container);
        profitValue = todayView.findViewById(R.id.tv_sy_values);
        transValue = todayView.findViewById(R.id.tv_jyl_values);
        activationValue = todayView.findViewById(R.id.tv_home_today_jh_value);
        standardValue = todayView.findViewById(R.id.tv_home_today_db_value);
        terminalValue = todayView.findViewById(R.id.tv_home_today_ljj_value);
        todayFilterText = todayView.findViewById(R.id.tv_home_today_tofilter);
        eyesIcon = todayView.findViewById(R.id.iv_home_today_ayes);
        profitContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("selectTab", "0");
                goActivity("/datasanalysis/ProfitStatisAct", bundle);

            }
        });
        transContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity("/datasanalysis/TransStatisAct");
            }
        });

        activationContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity("/datasanalysis/ActivationStatisAct");
            }
        });
        standardContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity("/datasanalysis/StandardStatisAct");
            }
        });
        terminalContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity("/dev/RecDevDetailsAct");
            }
        });
        todayFilterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterPopup(todayFilterText);
            }
        });
        // Flips the tag between "1" and "0" together with the icon; showing uses the cached
        // incomeText, so it reflects the last reply.
        eyesIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no tag yet, the first click shows the amount.
                if ("1".equals(eyesIcon.getTag())) {
                    eyesIcon.setTag("0");
                    eyesIcon.setBackgroundResource(R.mipmap.icon_home_today_ayes_nolook);
                    profitValue.setText("****");
                } else {
                    eyesIcon.setTag("1");
                    eyesIcon.setBackgroundResource(R.mipmap.icon_home_today_eyes);
                    profitValue.setText("¥" + incomeText);
                }
            }
        });
    }

    // Shows the scope chooser and points the arrow on targetView up. The popup is built on the
    // first call from the first three options; its cancel action dismisses it and points the arrow
    // down again. Sheet clicks reach onItemClick through this class.
    private void showFilterPopup(TextView targetView) {
        // Appended on every call; only the first three entries feed the sheet and onItemClick.
        optionTypes.add(new OptionTypeInfo("all", "全部", "全部", true));
        optionTypes.add(new OptionTypeInfo("2", "直营", "我的", false));
        optionTypes.add(new OptionTypeInfo("1", "下级服务商", "下级服务商", false));


        // Item texts are fixed at creation, so later additions to optionTypes never change the
        // sheet.
        if (filterPopup == null) {
            filterPopup = new PopupAchievement(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterPopup.dismiss();
                    drawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    targetView.setCompoundDrawables(null, null, drawable, null);
                }
            }).builder().setCancelable(false).setCanceledOnTouchOutside(false).setTitle("选择数据范围", true).addSheetItem(optionTypes.get(0).getValue(), this).addSheetItem(optionTypes.get(1).getValue(), this).addSheetItem(optionTypes.get(2).getValue(), this);
        }

        // The arrow is switched to up only after the popup is shown.
        filterPopup.show();

        drawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_up);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        targetView.setCompoundDrawables(null, null, drawable, null);

    }

    // Sheet positions are counted from 1: which = 2, for example, takes the key and value of
    // optionTypes[1]. Any other value keeps the current scope but still resets the arrow and
    // reloads.
    @Override
    public void onItemClick(int which) {
        switch (which) {
            case 1:
                selectedScopeKey = optionTypes.get(0).getKey();
                todayFilterText.setText(optionTypes.get(0).getValue());
                break;
            case 2:
                selectedScopeKey = optionTypes.get(1).getKey();
                todayFilterText.setText(optionTypes.get(1).getValue());
                break;
            case 3:
                selectedScopeKey = optionTypes.get(2).getKey();
                todayFilterText.setText(optionTypes.get(2).getValue());
                break;
        }
        // The arrow is reset on todayFilterText, not on the view passed to showFilterPopup.
        drawable = mContext.getResources().getDrawable(R.mipmap.icon_triangle_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        todayFilterText.setCompoundDrawables(null, null, drawable, null);
        // 刷新今日数据
        loadTodayData();

    }

    // Sends the selected scope key together with queryParams.
    public void loadTodayData() {
        todayPerformancePresenter.requestTodayPerformance(selectedScopeKey, queryParams);
    }


    //交易量提示
    private void showTransactionTip() {
        // A modal note about the transaction figure; outside touches and the back key cannot close
        // it, only its button can.
        CommonNormalDialog d = new CommonNormalDialog(mContext);
        d.setCanceledOnTouchOutside(false);
        // Both settings are needed: the first blocks outside touches and the second blocks the
        // back key.
        d.setCancelable(false);
        d.setTitles("说明").setMessage("交易量只统计近6个月的数据，包含个人和团队成员的全部数据。");
        d.setOneButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });
        d.show();
    }

}
