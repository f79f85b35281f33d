/*
 * Runs the team management screen: a paged member list with pull-to-refresh and load-more, sort
 * and filter drop-downs, a header showing the inviter or superior, phone calls guarded by the call
 * permission, and a dialog for changing a member level. Presenters answer requests through the
 * view callbacks here, such as showMemberList, showInviterInfo, onLevelListLoaded and
 * showLevelDialog. Sort and filter choices are kept in fields that reqMemberList copies into
 * requestParams on each request. Any change to a choice resets to page 1 and calls autoRefresh,
 * whose refresh handler requests the list again.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.adapter.MemberListAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AllianceLeveListRsBean;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2.bean.MyInviterRsBean;
import com.albeza.albeza_v2.bean.OptionTypeInfo;
import com.albeza.albeza_v2.bean.ViplevelRsBean;
import com.albeza.albeza_v2.callback.team.BasePresenter;
import com.albeza.albeza_v2.callback.team.InviterPresenter;
import com.albeza.albeza_v2.callback.team.InviterView;
import com.albeza.albeza_v2.callback.team.LevelPresenter;
import com.albeza.albeza_v2.callback.team.LevelSetView;
import com.albeza.albeza_v2.callback.team.LevelView;
import com.albeza.albeza_v2.callback.team.MemberListPresenter;
import com.albeza.albeza_v2.callback.team.MemberListView;
import com.albeza.albeza_v2.callback.team.MemberPresenter;
import com.albeza.albeza_v2.callback.team.SetLevelPresenter;
import com.albeza.albeza_v2.callback.team.SuperiorView;
import com.albeza.albeza_v2.callback.team.TeamManagerView;
import com.albeza.albeza_v2.callback.team.TeamPresenter;
import com.albeza.albeza_v2.model.picker.SelectItem;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.AppDialogs;
import com.albeza.albeza_v2.util.DropDownUtils;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.FilterDropDownHelper;
import com.albeza.albeza_v2_hksmw.R;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also acts as the click listener for most header views (see onClick) and as the EasyPermissions
 * callback for the call permission.
 */
@RequiresPresenter(presenter = {BasePresenter.class, TeamPresenter.class, MemberListPresenter.class, InviterPresenter.class, LevelPresenter.class, SetLevelPresenter.class})
@Route(path = "/teammanager/TeamManagerAct")
public class TeamManagerAct extends BaseMvpActivity implements TeamManagerView, InviterView, MemberListView, LevelView
        , LevelSetView, SuperiorView, EasyPermissions.PermissionCallbacks, View.OnClickListener {
    // Ties the permission request in checkCallPermission to the matching branches in
    // onPermissionsGranted and onPermissionsDenied.
    private static final int RC_CALL_PHONE_PERM_CODE = 30;

    private static final String[] callPermissions = new String[]{android.Manifest.permission.CALL_PHONE};

    @BindView(R.id.tv_toset_share_leval)
    TextView tvTosetShareLeval;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_team_new_sort)
    TextView tvTeamNewSort;
    @BindView(R.id.tv_act_sort_type)
    TextView tvActSortType;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_act_filter_data)
    TextView tvActFilterData;
    @BindView(R.id.imageView)
    CircleImageView imageView;
    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;
    @BindView(R.id.id_to_call)
    ImageView idToCall;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.lv_data_team_manager)
    ListView lvDataTeamManager;
    @BindView(R.id.ll_top_infor_container)
    LinearLayout llTopInforContainer;
    @BindView(R.id.rl_avatar_container)
    RelativeLayout rlAvatarContainer;
    @BindView(R.id.ctv_mySuperior)
    ColorTextView ctvMySuperior;
    @BindView(R.id.tv_total_peoplens)
    TextView tvTotalPeoplens;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_manager_teamleader_circle)
    ImageView ivManagerTeamleaderCircle;
    @BindView(R.id.refreshLayout_team)
    SmartRefreshLayout refreshLayoutTeam;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.drop_down_filter_view)
    DropDownView dropDownFilterView;

    @InjectPresenter
    BasePresenter basePresenter;
    @InjectPresenter
    TeamPresenter teamPresenter;
    @InjectPresenter
    MemberListPresenter memberListPresenter;
    @InjectPresenter
    InviterPresenter inviterPresenter;

    @InjectPresenter
    MemberPresenter memberPresenter;
    @InjectPresenter
    LevelPresenter levelPresenter;
    @InjectPresenter
    SetLevelPresenter setLevelPresenter;
    private MemberListAdapter memberAdapter;
    // Set by showInviterInfo or showSuperiorInfo, whichever answers last; the call icon dials this
    // object's mobile number and does nothing while it is null.
    private MyInviterRsBean.DataBean inviterData;

    private me.bakumon.statuslayoutmanager.library.StatusLayoutManager emptyView;
    View rootView;
    SuperTextView superTextView;
    LinearLayout containerLayout;
    TextView titleText;
    TextView valueText;

    private List<String> names = new ArrayList<>();

    // pageState is -1 once a page returned data; otherwise it holds the page to request again on load-more
    private int pageNo = 1, pageSize = 10, pageState = 1;
    private String filterText = "";
    // The member-list filters; reqMemberList sends each one as it stands, so an empty string goes
    // out as an empty value and is not dropped.
    private String authType = "";
    private String searchKey = "";
    private String vipLevel = "";
    private String teamSort = "";
    // Defaults to "1", which matches the entry at index 1 of directSelectItems, so the position
    // "1" set in initFilterValues agrees with this value.
    private String directly = "1";
    private String countTableType = "";
    // Reused for every request; each call writes the same keys again, so values from the last
    // request are always overwritten.
    Map<String, Object> requestParams = new HashMap<>();
    List<OptionTypeInfo> sortOptions = new ArrayList<>();
    List<OptionTypeInfo> filterOptions = new ArrayList<>();

    // Stays null until onLevelListLoaded gets a non-empty list; showFilterDialog will not open the
    // filter panel before then.
    private List<AllianceLeveListRsBean.DataBean> levelList;
    private String selectedLevelName = "";
    // Package-private so ConfirmLevelClickListener can read it; written only by the level picker.
    String selectedLevelId = "";
    // Kept as a field because the call permission result arrives later in a callback, which then
    // needs the number chosen before the request.
    private String selectedPhone = "";
    List<AutoSelectItem> levelSelectItems = new ArrayList<>();
    List<AutoSelectItem> sortSelectItems = new ArrayList<>();
    List<AutoSelectItem> extraSelectItems = new ArrayList<>();
    List<AutoSelectItem> authSelectItems = new ArrayList<>();
    List<AutoSelectItem> directSelectItems = new ArrayList<>();
    // Holds the filter panel's values and the selected index for each group (the "_position"
    // keys); the popup callback replaces the whole map, so the next opening shows the last
    // choices.
    Map<Object, String> fiterValues = new HashMap<>();
    private int totalCount = 0;
    // Index of the sort option last picked, passed to the sort drop-down when it opens again.
    private int sortPosition = 0;

    // The empty layout is inflated from the application context with no parent, and its text and
    // background are set before the manager is built around contentLayout.
    public static me.bakumon.statuslayoutmanager.library.StatusLayoutManager createEmptyView(@NonNull View contentLayout, String emptyText) {
        View emptyLayout = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.layout_empty_teammanager, null);
        TextView tvEmpty = emptyLayout.findViewById(R.id.tv_empty);
        tvEmpty.setText(emptyText);
        tvEmpty.setBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white));
        return new me.bakumon.statuslayoutmanager.library.StatusLayoutManager.Builder(contentLayout)
                .setEmptyLayout(emptyLayout)
                .setErrorLayout(R.layout.layout_error)
                .setDefaultLayoutsBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white))
                .build();
    }

    private void loadInitData() {
        basePresenter.reqInitData();
    }

    // With the permission already granted the confirm dialog shows at once; otherwise the flow
    // continues in onPermissionsGranted, which reads selectedPhone again.
    private void checkCallPermission() {
        if (!EasyPermissions.hasPermissions(mContext, callPermissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_call_phone_title),
                    RC_CALL_PHONE_PERM_CODE, callPermissions);
        } else {
            showCallConfirm(selectedPhone);
        }
    }

    // Dialing happens only on the positive button; the negative button does nothing here.
    private void showCallConfirm(String phone) {
        CommomDialog.with(mContext)
                .setTitleVisible(false)
                .setMessage("是否拨打电话:" + phone)
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onPositiveClick(View v) {
                        dialPhone(phone);
                    }

                    @Override
                    public void onNegativeClick(View v) {
                    }
                })
                .show();
    }

    // Removes spaces and then hyphens, e.g. "12 34-56" becomes "1234-56" and then "123456"; an
    // empty number returns before any of this.
    private void dialPhone(String telPhone) {
        if (TextUtils.isEmpty(telPhone)) {
            return;
        }
        String noSpaces = telPhone.replaceAll(" ", "");
        telPhone = noSpaces;
        if (noSpaces.contains("-")) {
            telPhone = noSpaces.replaceAll("-", "").trim();
        }
        // ACTION_CALL needs the CALL_PHONE permission, so without it the app details settings
        // screen for the given package opens and nothing is dialed.
        if (ContextCompat.checkSelfPermission(mContext, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            showError("请先设置拨打电话权限");
            Intent localIntent3 = new Intent();
            localIntent3.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent3.setData(Uri.fromParts("package", "com.albeza.albeza_v2_hksmw", null));
            startActivity(localIntent3);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telPhone));
        mContext.startActivity(intent);
    }

    // Rebuilt on each opening of the filter panel; clearing first keeps repeated openings from
    // adding duplicate entries. levelList must be non-null here, which showFilterDialog checks
    // before calling.
    private void buildSelectItems() {
        levelSelectItems.clear();
        levelSelectItems.add(new AutoSelectItem("全部", ""));
        for (AllianceLeveListRsBean.DataBean levelItem : levelList) {
            levelSelectItems.add(new AutoSelectItem(levelItem.getRateShowName(), levelItem.getVipLevel()));
        }

        sortSelectItems.clear();
        sortSelectItems.add(new AutoSelectItem("全部", ""));
        // Uses the same sort keys as showSortPicker, so both pickers put the same codes into
        // teamSort.
        sortSelectItems.add(new AutoSelectItem("本月交易量从低到高", "4"));
        sortSelectItems.add(new AutoSelectItem("本月交易量从高到低", "3"));
        sortSelectItems.add(new AutoSelectItem("累计交易量从低到高", "5"));
        sortSelectItems.add(new AutoSelectItem("累计交易量从高到低", "6"));
        sortSelectItems.add(new AutoSelectItem("团队人数从低到高", "2"));
        sortSelectItems.add(new AutoSelectItem("团队人数从高到底", "1"));

        authSelectItems.clear();
        authSelectItems.add(new AutoSelectItem("全部", ""));
        authSelectItems.add(new AutoSelectItem("未实名认证", "0"));
        authSelectItems.add(new AutoSelectItem("已实名认证", "1"));

        directSelectItems.clear();
        directSelectItems.add(new AutoSelectItem("全部", ""));
        directSelectItems.add(new AutoSelectItem("直属", "1"));
    }

    // Each "_position" value is an index into the matching select list, and the empty strings
    // match the leading empty-valued entry at index 0; memberType starts at index 1, the entry
    // whose value is "1".
    private void initFilterValues() {
        fiterValues.put("inputSearch", "");

        fiterValues.put("fenrunType", "");
        fiterValues.put("fenrunType_position", "0");

        fiterValues.put("jylType", "");
        fiterValues.put("jylType_position", "0");

        fiterValues.put("teamNumsType", "");
        fiterValues.put("teamNumsType_position", "0");

        fiterValues.put("authType", "");
        fiterValues.put("authType_position", "0");
        fiterValues.put("memberType", directly);
        fiterValues.put("memberType_position", "1");
    }

    private void initRefresh() {
        refreshLayoutTeam.setEnableRefresh(true);
        refreshLayoutTeam.setEnableLoadMore(true);
        // Both handlers close their indicator after a fixed 1000 ms, not when the response
        // arrives.
        refreshLayoutTeam.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After a page that returned data the next page is requested; after an empty page
                // the same page is retried, e.g. if page 3 came back empty, pageState is 3 and
                // load-more asks for page 3 again, not 4.
                if (pageState == -1) {
                    pageNo++;
                } else {
                    pageNo = pageState;
                }
                reqMemberList();
                refreshLayoutTeam.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1; showMemberList then replaces the adapter
                // data, not appends to it.
                pageNo = 1;
                reqMemberList();
                refreshLayout.finishRefresh(1000);
            }
        });
    }

    private void autoRefresh() {
        // Shows the refresh header and, after a 500 ms delay, runs the onRefresh handler set in
        // initRefresh, which requests page 1.
        refreshLayoutTeam.autoRefresh(500);
    }

    // Reloads the list each time the screen comes back to the front, for example on returning from
    // a member's detail screen.
    @Override
    protected void onResume() {
        super.onResume();
        pageNo = 1;
        autoRefresh();
    }

    @Override
    protected String setTitle() {
        return "团队管理";
    }

    @Override
    protected void initData() {
        teamPresenter.reqTeamData();
        initFilterValues();
        memberAdapter = new MemberListAdapter(mContext);
        // Keeps child views in a row from taking focus, so a tap on a row still reaches the item
        // click listener below.
        lvDataTeamManager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        lvDataTeamManager.setAdapter(memberAdapter);
        lvDataTeamManager.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MemberListRsBean.DataBean item = (MemberListRsBean.DataBean) memberAdapter.getItem(position);
                // Rows the adapter has no member for return here without opening anything.
                if (item == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The member's user number goes to the detail screen under the "singleString" key.
                bundle.putString("singleString", item.getUserNo());
                goActivity("/teammanager/MemberInfoAct", bundle);
            }
        });

        memberAdapter.setOnPhoneClickListener(new MemberListAdapter.OnPhoneClickListener() {
            @Override
            public void onPhoneClick(int position, String phone) {
                // Saved before the empty check, so an empty number still replaces the previous
                // one, but no call flow starts.
                selectedPhone = phone;
                if (TextUtils.isEmpty(selectedPhone)) {
                    return;
                }
                checkCallPermission();
            }
        });
    }

    @Override
    protected void initView() {
        emptyView = createEmptyView(lvDataTeamManager, getResources().getString(R.string.status_empty_teammanager_msg));

        // The level-change entry is made visible and clickable only for level model "0"; otherwise
        // it keeps its layout visibility and gets no listener.
        if ("0".equals(UserData.getUserDataInSP().getLevelModel())) {
            tvTosetShareLeval.setVisibility(View.VISIBLE);
            tvTosetShareLeval.setOnClickListener(this);
        }
        // the "itoc" role hides the team info header
        if (UserData.getUserDataInSP() != null && UserData.getUserDataInSP().getUserRole() != null
                && "itoc".equals(UserData.getUserDataInSP().getUserRole())) {
            llTopInforContainer.setVisibility(View.GONE);
        } else {
            llTopInforContainer.setVisibility(View.VISIBLE);
        }

        loadInitData();
    }

    @Override
    protected void eventOnClick() {
        // The refresh listeners must be set before autoRefresh runs, or the triggered refresh
        // would have no handler to request the list.
        initRefresh();

        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the member info screen with no bundle, unlike a list row, which passes a
                // user number.
                goActivity("/teammanager/MemberInfoAct");
            }
        });
        tvActSortType.setOnClickListener(this);
        tvActFilterData.setOnClickListener(this);
        imageView.setOnClickListener(this);
        idToCall.setOnClickListener(this);
        tvTofilter.setOnClickListener(this);
        tvTeamNewSort.setOnClickListener(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_team_manager;
    }

    @Override
    public void showInviterInfo(MyInviterRsBean.DataBean dataBean, int errorCode) {
        // A null result leaves the header and inviterData as they were.
        if (dataBean == null) {
            return;
        }
        inviterData = dataBean;
        // Prefixing "" turns a null user name into the text "null", not an exception.
        tvInviteName.setText("" + dataBean.getUserName());
        Glide.with(mContext)
                .load(dataBean.getHeadImg())
                .placeholder(R.mipmap.icon_personal2)
                .error(R.mipmap.icon_personal2)
                .into(imageView);

        // Only the value "1" shows the team leader ring; any other value, including null, hides
        // it.
        if ("1".equals(dataBean.getTeamLeaderFlag())) {
            ivManagerTeamleaderCircle.setVisibility(View.VISIBLE);
        } else {
            ivManagerTeamleaderCircle.setVisibility(View.GONE);
        }
    }

    // Fills the same header views and inviterData as showInviterInfo, so whichever of the two
    // answers last decides what is shown and which number the call icon dials.
    @Override
    public void showSuperiorInfo(MyInviterRsBean.DataBean dataBean, int errorCode) {
        if (dataBean == null) {
            return;
        }
        inviterData = dataBean;
        tvInviteName.setText("" + dataBean.getUserName());
        Glide.with(mContext)
                .load(dataBean.getHeadImg())
                .placeholder(R.mipmap.icon_personal2)
                .error(R.mipmap.icon_personal2)
                .into(imageView);

        if ("1".equals(dataBean.getTeamLeaderFlag())) {
            ivManagerTeamleaderCircle.setVisibility(View.VISIBLE);
        } else {
            ivManagerTeamleaderCircle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Continues the call flow that checkCallPermission started, using the number saved in
        // selectedPhone.
        if (requestCode == RC_CALL_PHONE_PERM_CODE) {
            showCallConfirm(selectedPhone);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When the call permission is denied, a dialog is shown that leads to the app's settings;
        // the app name is put into the hint text.
        if (requestCode == RC_CALL_PHONE_PERM_CODE) {
            AppDialogs.showOpenSettingsDialog(mContext,
                    getString(R.string.permission_call_phone_title),
                    String.format(getString(R.string.permission_ccall_phone_hint), getString(R.string.app_name)));
        }
    }

    @Override
    public void onLevelListLoaded(List<AllianceLeveListRsBean.DataBean> mdatas, int errorCode) {
        // A null or empty result keeps any previously loaded list, so the filter panel keeps using
        // older levels, not none.
        if (mdatas == null || mdatas.isEmpty()) {
            return;
        }
        levelList = mdatas;
    }

    @Override
    public void showMemberList(List<MemberListRsBean.DataBean> mdatas, int count) {
        // Serializes the whole page with Gson on each call, just for this log line.
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(mdatas));
        // The total count and the adapter's direct flag are updated only for page 1, so later
        // pages leave the header total alone.
        if (pageNo == 1) {
            tvTotalPeoplens.setText("合计: " + count + "人");
            totalCount = count;
            if (memberAdapter != null) {
                Logger.d("==============setDirecly");
                memberAdapter.setDirectly(directly);
            }
        }
        if (mdatas == null || mdatas.isEmpty()) {
            // Records the empty page so the next load-more asks for it again; page 1 shows the
            // full empty layout, and later pages only update the adapter through EmptyViewHelper.
            pageState = pageNo;
            if (pageNo == 1) {
                emptyView.showEmptyLayout();
            } else {
                EmptyViewHelper.showEmptyView(memberAdapter);
            }
        } else {
            emptyView.showSuccessLayout();
            // Marks that data came back, so load-more moves on to pageNo + 1.
            pageState = -1;
            if (pageNo == 1) {
                // Page 1 replaces the data and attaches the adapter again; later pages append with
                // addAll.
                memberAdapter.setData(mdatas);
                lvDataTeamManager.setAdapter(memberAdapter);
            } else {
                memberAdapter.addAll(mdatas);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_toset_share_leval:
                // An empty parameter map asks for the current user's level data; the answer
                // arrives in showLevelDialog.
                HashMap<String, Object> map = new HashMap<>();
                levelPresenter.reqLevelData(map);
                break;
            // Both sort views open the same picker.
            case R.id.tv_team_new_sort:
                showSortPicker();
                break;
            case R.id.tv_act_sort_type:
                showSortPicker();
                break;
            // Opens the drop-down for real-name auth only, while tv_tofilter opens the full filter
            // panel.
            case R.id.tv_act_filter_data://筛选
                showFilterPicker();
                break;
            case R.id.tv_tofilter://筛选
                showFilterDialog();
                break;
            case R.id.id_to_call:
                if (inviterData == null) {
                    return;
                }
                // The number is stored first so the permission callbacks can reach it after an
                // asynchronous request.
                selectedPhone = inviterData.getMobileNo();
                checkCallPermission();
                break;
        }
    }

    @Override
    public void showLevelDialog(ViplevelRsBean.DataBean dataBean, int code) {
        // With null data, or with no levels to choose from, no dialog is shown.
        if (dataBean == null) {
            return;
        }
        final String initLevelText = dataBean.getInitLevelText();
        dataBean.getInitLevel();
        List<ViplevelRsBean.DataBean.LevelsBean> levels = dataBean.getLevels();
        if (levels == null || levels.isEmpty()) {
            return;
        }
        final List<SelectItem> subTypeArray = new ArrayList<>();
        for (ViplevelRsBean.DataBean.LevelsBean levelsBean : levels) {
            // Prefixing "" keeps a null text or value from failing and turns it into the text
            // "null".
            subTypeArray.add(new SelectItem("" + levelsBean.getText(), "" + levelsBean.getValue()));
        }
        // The dialog is kept in levelDialog so dismissLevelDialog can close it after the level is
        // set.
        levelDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_memenber_level)
                .setViewListener(new LevelDialogListener(this, dataBean, initLevelText, subTypeArray));
        levelDialog.show();
        // Set after show(), on the dialog instance that show() has already displayed.
        levelDialog.setCanceledOnTouchOutside(true);
    }

    CommomDialog levelDialog = null;

    // The tag and response are ignored; the dialog closes only if it exists and is still showing.
    @Override
    public void dismissLevelDialog(String tag, String response) {
        if (levelDialog != null && levelDialog.isShowing()) {
            levelDialog.dismiss();
        }
    }

    // Called from ChangeLevelClickListener; a selection writes both selectedLevelName and
    // selectedLevelId, then puts the name into the dialog's text view in black.
    final void showLevelPicker(final TextView textView, List<SelectItem> subTypeArray) {
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(subTypeArray)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem item) {
                        selectedLevelName = item.getText();
                        selectedLevelId = item.getValue();
                        textView.setText(selectedLevelName);
                        textView.setTextColor(getResColor(R.color.black));
                    }
                })
                .show();
    }

    // Rebuilt on each opening; the checked flag comes from the current authType, so an empty
    // authType marks the first entry.
    private void showFilterPicker() {
        filterOptions.clear();
        filterOptions.add(new OptionTypeInfo("", "全部", "", TextUtils.isEmpty(authType)));
        filterOptions.add(new OptionTypeInfo("0", "未实名认证", "", "0".equals(authType)));
        filterOptions.add(new OptionTypeInfo("1", "已实名认证", "", "1".equals(authType)));
        DropDownUtils.showFilterOptions(mContext, tvActFilterData, dropDownView, filterOptions, new DropDownUtils.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, OptionTypeInfo dataInfo) {
                String key = dataInfo.getKey();
                String value = dataInfo.getValue();
                // The entry's key becomes the filter sent in the request, and its value becomes
                // the label shown on the button.
                authType = key;
                tvActFilterData.setText(value);
                pageNo = 1;
                autoRefresh();
            }
        });
    }

    private void showSortPicker() {
        // Closes the filter drop-down first, because both drop-downs share the screen area below
        // the header.
        if (dropDownFilterView != null && dropDownFilterView.isExpanded()) {
            dropDownFilterView.collapseDropDown();
        }
        sortOptions.clear();
        // Only the default entry is flagged; sortPosition is passed separately to mark the option
        // last picked.
        sortOptions.add(new OptionTypeInfo("", "默认排序", "", true));
        sortOptions.add(new OptionTypeInfo("4", "本月交易量升序", "", false));
        sortOptions.add(new OptionTypeInfo("3", "本月交易量降序", "", false));
        sortOptions.add(new OptionTypeInfo("5", "累计交易量升序", "", false));
        sortOptions.add(new OptionTypeInfo("6", "累计交易量降序", "", false));
        sortOptions.add(new OptionTypeInfo("2", "团队人数升序", "", false));
        sortOptions.add(new OptionTypeInfo("1", "团队人数降序", "", false));
        DropDownUtils.showSortOptions(mContext, tvTeamNewSort, dropDownView, sortOptions, sortPosition, new DropDownUtils.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, OptionTypeInfo dataInfo) {
                // The index is stored so the next opening shows this choice, and the key is what
                // reqMemberList sends as teamSort.
                sortPosition = position;
                String key = dataInfo.getKey();
                String value = dataInfo.getValue();
                teamSort = key;
                tvTeamNewSort.setText(value);
                pageNo = 1;
                autoRefresh();
            }
        });
    }

    // Copies the current filter fields into requestParams; pageNo and pageSize go both as
    // arguments and inside the map.
    private void reqMemberList() {
        requestParams.put("beRealAuth", authType);
        requestParams.put("serchKey", searchKey);
        requestParams.put("vipLevel", vipLevel);
        requestParams.put("teamSort", teamSort);
        requestParams.put("directly", directly);
        requestParams.put("countTableTypeEnum", countTableType);
        requestParams.put("pageNo", pageNo);
        requestParams.put("pageSize", pageSize);
        memberListPresenter.reqMemberListData(pageNo, pageSize, requestParams);
    }


    // Takes the panel's map as the new fiterValues and reads five of its keys into the request
    // fields; under the Map contract, a key missing from the map makes that field null.
    private FilterDropDownHelper.OnPopupWindowClickListener onPopupWindowClickListenerActive = new FilterDropDownHelper.OnPopupWindowClickListener() {
        @Override
        public void onPopupWindowClick(Map<Object, String> dates) {
            Logger.d("===onPopupWindowOnClick::" + new Gson().toJson(dates));
            fiterValues = dates;
            searchKey = dates.get("inputSearch");
            vipLevel = dates.get("fenrunType");
            teamSort = dates.get("jylType");
            authType = dates.get("authType");
            directly = dates.get("memberType");
            pageNo = 1;
            autoRefresh();
        }
    };

    // Closes the sort drop-down so the two are never open together.
    private void showFilterDialog() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
        // With no levels loaded yet, the init data is requested again and the panel does not open;
        // the user has to tap again once the levels arrive.
        if (levelList == null || levelList.isEmpty()) {
            loadInitData();
            return;
        }
        // The select lists are rebuilt from the current levelList just before the panel opens.
        buildSelectItems();
        FilterDropDownHelper.show(mContext, dropDownFilterView, fiterValues,
                levelSelectItems,
                sortSelectItems, authSelectItems, directSelectItems, onPopupWindowClickListenerActive);
    }
}
