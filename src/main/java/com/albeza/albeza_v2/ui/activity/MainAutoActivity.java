/*
 * Runs the main screen: a bottom navigation bar that swaps fragments fetched by ARouter path, plus
 * a floating view added straight to the WindowManager. The layout, the fragment list and the tab
 * listener all branch on whether the stored mobile number equals adminPhone. That account gets two
 * tabs (home, mine), and every other account gets three (home, VIP, mine). Config from
 * SuspendConfigPresenter fills suspendPosition, suspendImg and suspendUrl, and refreshSuspendView
 * combines these with the per-tab close flags to decide whether the floating view shows. The
 * user-centre reply can add a red dot to the third navigation item.
 */
package com.albeza.albeza_v2.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.crypto.HmacUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AppManager;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.GetSuspendConfigInfo;
import com.albeza.albeza_v2.bean.UserCenterRsBean;
import com.albeza.albeza_v2.mvp.user.UserCenterPresenter;
import com.albeza.albeza_v2.mvp.user.UserCenterView;
import com.albeza.albeza_v2.mvp.appconfig.SuspendConfigView;
import com.albeza.albeza_v2.mvp.appconfig.SuspendConfigPresenter;
import com.albeza.albeza_v2.util.ThemeUtils;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CustomerView;
import com.albeza.albeza_v2_hksmw.R;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import d.g.a.f.FloatViewPosition;
import com.githang.statusbar.StatusBarCompat;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Description：主页面
 **/


@RequiresPresenter(presenter = {UserCenterPresenter.class, SuspendConfigPresenter.class})
@Route(path = "/config/path/main")
public class MainAutoActivity extends BaseMvpActivity implements UserCenterView, SuspendConfigView {

    // Set true on every onResume and cleared only in onDestroy, so it stays true while the
    // activity is paused or stopped; being static, other classes can read it.
    public static boolean isResumed = false;
    @InjectPresenter
    private UserCenterPresenter userCenterPresenter;
    @InjectPresenter
    private SuspendConfigPresenter suspendConfigPresenter;
    // Found by id in initView rather than bound, and read by every tab listener and red-dot
    // method, so those need initView to have run first.
    BottomNavigationView bottomNavigation;

    @BindView(R.id.ll_frameLayout)
    FrameLayout llFrameLayout;

    // Child at index 2 of the third navigation item, re-read on each red-dot call; null there
    // means no dot is currently shown.
    private View redDotView;
    // The user centre's dot, as showRedDot last set it; the card-tips refresh keeps it.
    private boolean userCenterRedDot;
    private CustomerView customerView;
    private ImageView redImageView;  // 悬浮框 小红点
    private ImageView closeImageView;  // 悬浮框 关闭

    // Shared request map; reqSuspendConfig and reqUserCenter each clear it before filling it, so
    // one request's keys are not carried into the other.
    private Map<String, Object> params = new HashMap<>();

    // 0 is home in both layouts; 1 is VIP for the full account but mine for the admin account, and
    // 2 exists only in the full layout.
    private int tabIndex = 0;  // 记录当前 选中的 底部导航 的位置  0：首页

    // Both flags are cleared by the close button for the current tab and never set back to true in
    // this class; once both are false, setCustomViewVisible always hides the view.
    private boolean homeCustomViewVisible = true;   // 首页 悬浮窗可见
    private boolean vipCustomViewVisible = true;  //  VIP领航 悬浮窗 可见
    // Checked with contains, so a value such as "12" enables both placements, and an empty value
    // enables neither.
    private String suspendPosition = "";   // 悬浮框显示位置   含1：首页显示   含2：vip领航显示
    private String suspendImg = "";        // 悬浮框 图片地址
    private String suspendUrl = "";

    // Compared against mobilePhone to choose the reduced layout, fragment list and navigation.
    private String adminPhone = "10000000000";
    private String mobilePhone = "";

    // Index matches tabIndex for the active layout: [home, vip, mine] for the full account, [home,
    // mine] for the admin account.
    private ArrayList<Fragment> fragments = null;  // 存放 fragment
    // Starts at 0, so the first switchFragment(0) hides and then shows the same home fragment.
    private int currentPosition;                // 当前的 fragment


    private WindowManager windowManager;
    private BottomNavigationMenuView bottomMenuView;


    // Also stores the mobile number in mobilePhone, which initFragments and initData compare
    // later. The admin number gets the unvip layout; any other number, including an empty one,
    // gets the full layout.
    @Override
    protected int getContentView() {
        mobilePhone = UserData.getInstance().getMobilephone();
        if (adminPhone.equals(mobilePhone)) {
            return R.layout.activity_main_auto_unvip;
        } else {
            return R.layout.activity_main_auto;
        }

    }


    @Override
    protected void initView() {
        bottomNavigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);

        bottomNavigation.setItemIconTintList(null); // 显示图标原色
        shrinkNavigationIcons(bottomNavigation);

        // The floating view is created here, before initData, so the tab listeners and onStart can
        // refresh it.
        initCustomerView();
    }

    // Creates the floating view once and adds it to the window at the saved FloatViewPosition;
    // later calls only update its position. Either way it starts hidden, and its close button
    // clears the visibility flag for the current tab.
    private void initCustomerView() {
        if (customerView == null) {
            windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

            // -1 marks a position not set yet; it is then seeded at the screen's right edge, two
            // thirds of the way down. For example, a 1080x2340 display gives x=1080 and y=1560.
            // The values are static, so later instances reuse the last position.
            if (FloatViewPosition.y == -1) {
                int okHeight = windowManager.getDefaultDisplay().getHeight() * 2 / 3; // 初始化：界面 三分之二高度
                FloatViewPosition.y = okHeight;
                int okWidth = windowManager.getDefaultDisplay().getWidth();
                FloatViewPosition.x = okWidth;
            }

            customerView = new CustomerView(mContext);

            // This local params shadows the request-map field and only configures the window
            // entry.
            LayoutParams params = new LayoutParams();
            params.format = PixelFormat.RGBA_8888;
            // 此属性防止获取上下虚拟按键焦点,达到悬浮窗可触碰的功能
            params.flags = LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCH_MODAL;
            // LEFT|TOP gravity makes x and y offsets from the top-left corner of the screen.
            params.gravity = Gravity.LEFT | Gravity.TOP;

            params.width = CustomerView.viewWidth;
            params.height = CustomerView.viewHeight;
            params.x = (int) FloatViewPosition.x;
            params.y = (int) FloatViewPosition.y;

            customerView.setParams(params);
            windowManager.addView(customerView, params);

        } else {
            customerView.updateViewPosition();
        }

        // Hidden until refreshSuspendView decides from the server config.
        setCustomViewVisible(false);

        redImageView = customerView.viewLayout.findViewById(R.id.image_red);
        closeImageView = customerView.viewLayout.findViewById(R.id.image_close);
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tab 1 is treated as VIP; any other tab clears the home flag.
                if (tabIndex == 1) {
                    vipCustomViewVisible = false;
                } else {
                    homeCustomViewVisible = false;
                }

                setCustomViewVisible(false);
            }
        });

    }

    @Override
    protected void initData() {

        // Fragments must exist before switchFragment indexes them; position 0 is home in both
        // layouts.
        initFragments();
        switchFragment(0);
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(mContext, R.color.white), true);

        // Uses the same admin check as getContentView and initFragments, so the listener's
        // tabIndex values match the fragment list.
        if (adminPhone.equals(mobilePhone)) {
            initUnvipNavigation();
        } else {
            initVipNavigation();
        }


        // The reply arrives in onUserCenterLoaded.
        reqUserCenter();  // 查询是否显示 联盟商盈利中心的 小红点
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void eventOnClick() {

    }

    /**
     * 压缩底部导航 图标
     */
    private void shrinkNavigationIcons(BottomNavigationView navigation){
        // The menu view is the navigation's first child. Each item's icon view is found by the
        // Material id and resized to 22dp square; at a density of 3.0 that gives 66px.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigation.getChildAt(0);
        for (int i = 0; i < menuView.getChildCount(); i++) {
            final View iconView = menuView.getChildAt(i).findViewById(R.id.navigation_bar_item_icon_view);
            final ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
            final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, displayMetrics);
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, displayMetrics);
            iconView.setLayoutParams(layoutParams);
        }
    }

    /**
     *
     * 关闭 bottomnavigationview 的位移模式，使文字label始终显示
     */
    @SuppressLint("RestrictedApi")
    public static void disableShiftMode(BottomNavigationView view) {
        // Uses reflection on the private mShiftingMode field. If that field does not exist,
        // NoSuchFieldException is caught and only a log line results. Each item's checked state is
        // then reapplied after the change.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                item.setChecked(item.getItemData().isChecked());

            }
        } catch (NoSuchFieldException e) {
            Logger.d("Unable to get shift mode field");
        } catch (IllegalAccessException e) {
            Logger.d("Unable to change value of shift mode");
        }
    }

    /**
     * 初始化底部导航 字体和图标的颜色
     */
    private void initNavigationColors() {


        // The first row (checked, given twice) maps to the theme colour, and the empty row matches
        // every other state and gets the normal colour. Rows are matched in order, so the empty
        // row must stay last.
        int[][] state = new int[][]{
                new int[]{android.R.attr.state_checked, android.R.attr.state_checked},// 选中
                new int[]{}
        };
        int[] color = new int[]{ThemeUtils.getThemeColor(mContext), getResources().getColor(R.color.bottom_navigation_normal)};

        ColorStateList csl = new ColorStateList(state, color);
        bottomNavigation.setItemTextColor(csl);
        bottomNavigation.setItemIconTintList(csl);


    }

    // Builds the list in tab order. All three fragments are fetched, but the VIP one is only added
    // for non-admin accounts, so the list holds 2 or 3 entries.
    protected void initFragments() {
        fragments = new ArrayList();

        Fragment indexFragment = (Fragment) ARouter.getInstance().build("/home/IndexFragment").navigation();
        Fragment vipFragment = (Fragment) ARouter.getInstance().build("/home/VipFragment").navigation();
        Fragment mineFragment = (Fragment) ARouter.getInstance().build("/home/MineFragment").navigation();
        fragments.add(indexFragment);
        if (!adminPhone.equals(mobilePhone)) {
            fragments.add(vipFragment);

        }
        fragments.add(mineFragment);

    }

    public void initVipNavigation() {

        // Full account: menu_home is 0, menu_vip is 1 and menu_my is 2. Home and VIP request the
        // config only when a merchant id is stored and no image is held yet. They then refresh
        // with the config already held, and the reply refreshes again in showSuspendConfig.
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

                switch (menuItem.getItemId()) {
                    // 首页
                    case R.id.menu_home:
                        tabIndex = 0;
                        StatusBarCompat.setStatusBarColor(MainAutoActivity.this, ContextCompat.getColor(mContext, R.color.white), true);
                        // 当首页 被选中时， 查找网络数据，加载首页的 悬浮框
                        if (!TextUtils.isEmpty(UserData.getUserDataInSP().getEntity_id())) {
                            if (TextUtils.isEmpty(suspendImg)) {  // 未获取到 悬浮框 图片
                                reqSuspendConfig();
                            }
                        }
                        refreshSuspendView();

                        switchFragment(tabIndex);
                        break;
                    // VIP领航
                    case R.id.menu_vip:
                        tabIndex = 1;
                        StatusBarCompat.setStatusBarColor(MainAutoActivity.this, ContextCompat.getColor(mContext, R.color.white), true);
                        // 当VIP领航 被选中时， 查找网络数据，加载VIP领航的 悬浮框
                        if (!TextUtils.isEmpty(UserData.getUserDataInSP().getEntity_id())) {
                            if (TextUtils.isEmpty(suspendImg)) {  // 未获取到 悬浮框 图片
                                reqSuspendConfig();
                            }
                        }
                        refreshSuspendView();
                        switchFragment(tabIndex);

                        break;
                    // 我的
                    case R.id.menu_my:
                        tabIndex = 2;
                        StatusBarCompat.setStatusBarColor(MainAutoActivity.this, ContextCompat.getColor(mContext, R.color.white), true);
                        // 当我的 被选中时， 隐藏悬浮框 ， 不对网络数据处理
                        switchFragment(tabIndex);
                        setCustomViewVisible(false);


                        break;
                    default:
                        break;
                }

                // Returning true marks any item as selected, including unknown ids, which change
                // nothing else.
                return true;
            }
        });
        disableShiftMode(bottomNavigation);

    }

    // Admin account: only menu_home (0) and menu_my (1), matching the two-entry fragment list.
    public void initUnvipNavigation() {


        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {


                switch (menuItem.getItemId()) {
                    // 首页
                    case R.id.menu_home:
                        tabIndex = 0;
                        StatusBarCompat.setStatusBarColor(MainAutoActivity.this, ContextCompat.getColor(mContext, R.color.white), true);
                        // 当首页 被选中时， 查找网络数据，加载首页的 悬浮框
                        if (!TextUtils.isEmpty(UserData.getUserDataInSP().getEntity_id())) {
                            if (TextUtils.isEmpty(suspendImg)) {  // 未获取到 悬浮框 图片
                                reqSuspendConfig();
                            }
                        }
                        refreshSuspendView();

                        switchFragment(tabIndex);
                        break;

                    // 我的
                    case R.id.menu_my:
                        tabIndex = 1;
                        StatusBarCompat.setStatusBarColor(MainAutoActivity.this, ContextCompat.getColor(mContext, R.color.white), true);
                        // 当我的 被选中时， 隐藏悬浮框 ， 不对网络数据处理
                        switchFragment(tabIndex);
                        setCustomViewVisible(false);


                        break;
                    default:
                        break;
                }

                return true;
            }
        });
        disableShiftMode(bottomNavigation);

    }


    //  刷新 联盟商盈利中心 红点显示的 位置
    public void refreshUnionRedpoint() {

        // The dot shows if either the stored union-settle flag or the last showRedDot value is
        // true.
        boolean trueOrFalse = false;

        if (UserData.getUserDataInSP().isShowUnionSettleRedpoint() || userCenterRedDot) {
            trueOrFalse = true;
        }

        try {

            BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigation.getChildAt(0);
            // With only two items, as in the admin layout, itemView is null; the exception that
            // follows is caught and printed, and no dot is shown.
            BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(2);

            redDotView = itemView.getChildAt(2);

            if (trueOrFalse) {

                // A non-null child at index 2 is taken as the dot already added, so repeated calls
                // do not stack dots.
                if (redDotView == null) {

                    redDotView = LayoutInflater.from(this)
                            .inflate(R.layout.layout_navigation_bottom_red, menuView, false);

                    itemView.addView(redDotView, 2);
                }

            } else {
                if (redDotView != null) {
                    itemView.removeViewAt(2);

                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    // Hides the fragment at currentPosition and shows the one at position in one transaction,
    // adding it to ll_frameLayout the first time. When position equals currentPosition, the same
    // fragment is hidden and then shown. A position outside the list throws
    // IndexOutOfBoundsException.
    private void switchFragment(int position) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        Fragment targetFragment = fragments.get(position);
        Fragment currentFragment = fragments.get(currentPosition);

        // Updated before the commit, so the next call hides this target.
        currentPosition = position;

        transaction.hide(currentFragment);
        if (!targetFragment.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(targetFragment)
                    .commitAllowingStateLoss();
            transaction.add(R.id.ll_frameLayout, targetFragment);

        }

        transaction.show(targetFragment);
        // commit throws IllegalStateException if the activity state has already been saved.
        transaction.commit();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Each start retries the config only while no image is held, then refreshes with the
        // current data, so returning to the screen reapplies the current tab's visibility.
        if (!TextUtils.isEmpty(UserData.getUserDataInSP().getEntity_id())) {
            if (TextUtils.isEmpty(suspendImg)) {  // 未获取到 悬浮框 图片
                reqSuspendConfig();
            }
        }
        refreshSuspendView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isResumed = false;
    }

    /**
     * 刷新悬浮窗
     */
    private void refreshSuspendView() {

        // Passes either the link or an empty string, never null.
        if (!TextUtils.isEmpty(suspendUrl)) {
            customerView.setSuspendUrl(suspendUrl);
        } else {
            customerView.setSuspendUrl("");
        }

        // 刷新悬浮角标视图
        if (tabIndex == 1) {

            if (vipCustomViewVisible && !TextUtils.isEmpty(suspendPosition)) {
                if (suspendPosition.contains("2")) {
                    setCustomViewVisible(true);
                    if (!TextUtils.isEmpty(suspendImg) && redImageView != null) {
                        // In the VIP branch, an exception from Glide hides the view again.
                        try {
                            Glide.with(mContext)
                                    .load(suspendImg)
                                    .into(redImageView);
                        } catch (Exception e) {
                            setCustomViewVisible(false);
                            e.printStackTrace();
                        }
                    }
                } else {
                    setCustomViewVisible(false);
                }
            } else {
                setCustomViewVisible(false);
            }
        } else if (tabIndex == 0) {

            if (homeCustomViewVisible && !TextUtils.isEmpty(suspendPosition)) {
                if (suspendPosition.contains("1")) {
                    setCustomViewVisible(true);

                    if (!TextUtils.isEmpty(suspendImg) && redImageView != null) {


                        if (!TextUtils.isEmpty(suspendImg) && redImageView != null) {
                            Glide.with(mContext)
                                    .load(suspendImg)
                                    .into(redImageView);
                        }
                    }
                } else {
                    setCustomViewVisible(false);
                }
            } else {
                setCustomViewVisible(false);
            }


        } else {
            setCustomViewVisible(false);
        }
    }


    /**
     * 查询悬浮角标配置
     */
    private void reqSuspendConfig() {
        // Clears the shared map, then sends merchantNo and an hmac that HmacUtils.digest computes
        // over the merchant id joined with a fixed suffix.
        params.clear();
        String entity_id = UserData.getUserDataInSP().getEntity_id();
        String md5Str = entity_id + "HMAC_KEY_PLACEHOLDER";
        String hmac = HmacUtils.digest(md5Str);
        params.put("merchantNo", entity_id);
        params.put("hmac", hmac);

        suspendConfigPresenter.reqGetSuspendConfig(params);
    }

    @Override
    public void showSuspendConfig(GetSuspendConfigInfo response) {

        // A null reply changes nothing. A failed header keeps the earlier config but still
        // refreshes the view. A successful reply replaces all three fields, and empty or null
        // values there mean no placement.
        if (response == null)
            return;

        if (response.getHeader().getSucceed()) {
            suspendPosition = response.getBody().getSuspendPostion();
            suspendImg = response.getBody().getSuspendImg();
            suspendUrl = response.getBody().getSuspendUrl();
        }

        refreshSuspendView();
    }

    private void reqUserCenter() {

        // Sends only merchantNo; clearing first removes the hmac left by an earlier config
        // request.
        params.clear();

        String entity_id = UserData.getUserDataInSP().getEntity_id();
        params.put("merchantNo", entity_id);
        userCenterPresenter.reqUserCenter(params);
    }


    @Override
    public void onUserCenterLoaded(UserCenterRsBean mUserCenterRsBean) {
        // Logs the whole reply as JSON before the null check.
        Logger.d("===============showUserCenter:" + new Gson().toJson(mUserCenterRsBean));

        if (mUserCenterRsBean == null) {
            return;
        }


        if (mUserCenterRsBean.getHeader().getSucceed()) {

            UserCenterRsBean.BodyBean bodyBean = mUserCenterRsBean.getBody();
            if (bodyBean != null) {
                String hlfActivityMerchantRewardMenuStatus = bodyBean.getHlfActivityMerchantRewardMenuStatus();
                String hlfActivityMerchantRewardLightStatus = bodyBean.getHlfActivityMerchantRewardLightStatus();

                // Both statuses must be exactly "1". Otherwise nothing is called, so an existing
                // dot is not removed here.
                if ("1".equals(hlfActivityMerchantRewardMenuStatus) && "1".equals(hlfActivityMerchantRewardLightStatus)) {  // 有权限 并且 显示角标
                    showRedDot(true);
                }

            }

        }
    }


    @Override//退出判断
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any back press opens the confirm dialog and returns true, so back never closes the
        // activity directly; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出
     */
    private void showExitDialog() {
        // setCancelable(false) stops back from dismissing the dialog, and the cancel handler does
        // nothing itself. Confirm clears the saved balance history, resets the volume-total flag
        // and removes user info. It then opens the login route, asks AppManager to finish
        // LoginAppAct and finishes this activity.
        Dialog dialog =

                CommonCustomDialog.with(mContext)
                        .setTitles(mContext.getResources().getString(R.string.dialog_title))
                        .setMessage("您确定要退出吗？")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 清除余额查询历史 信息
                                SpUtils.remove("bankInfoList");
                                // 重置交易量统计 设置状态
                                SpUtils.putBoolean("data_opt_olume_total", true);

                                UserData.getInstance().removeUserInfo();
                                goTopActivity("/login/loginapp_act");

                                AppManager.getInstance().finishActivity(LoginAppAct.class);
                                finish();
                            }
                        });
        dialog.setCancelable(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setCustomViewVisible(boolean visible) {
        // Once both flags are false, the view stays gone whatever visible says; otherwise it
        // follows visible. The per-tab flag is checked in refreshSuspendView, not here.
        if (!homeCustomViewVisible && !vipCustomViewVisible) {
            customerView.setVisibility(View.GONE);
            return;
        }

        if (visible) {
            customerView.setVisibility(View.VISIBLE);
        } else {
            customerView.setVisibility(View.GONE);
        }

    }

    /**
     * 显示或隐藏 底部导航 小红点
     */
    public void showRedDot(boolean show) {
        // Stored first, so refreshUnionRedpoint keeps the dot even if the view work below throws.
        // The slot logic matches refreshUnionRedpoint: show adds the dot once, and hide removes it
        // if present.
        userCenterRedDot = show;
        try {

            BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigation.getChildAt(0);
            BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(2);
            redDotView = itemView.getChildAt(2);
            if (show) {
                if (redDotView == null) {
                    redDotView = LayoutInflater.from(this)
                            .inflate(R.layout.layout_navigation_bottom_red, menuView, false);

                    itemView.addView(redDotView, 2);
                }

            } else {
                if (redDotView != null) {
                    itemView.removeViewAt(2);
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
