/*
 * Shows one team member's detail page. It loads the member's profile and the day or month trend
 * counts through injected presenters, then fills labels and four line charts from the responses.
 * It also offers level changes, team-leader setup and a phone call. The member number arrives in
 * the extras under "singleString". showMemberInfo stores the profile in memberInfo, which the
 * dialogs and their click listeners read later. The helper classes write picked values back into
 * levelValue and teamLowestLevel, and the confirm listeners then send the update.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.NumberUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.bean.MemberInfoCountDayMonthRsBean;
import com.albeza.albeza_v2.bean.MemberInfoRsBean;
import com.albeza.albeza_v2.bean.ShowTeamLeaderListRsBean;
import com.albeza.albeza_v2.bean.UserleveldataRsBean;
import com.albeza.albeza_v2.callback.team.ItocLevelPresenter;
import com.albeza.albeza_v2.callback.team.ItocLevelView;
import com.albeza.albeza_v2.callback.team.MemberCountPresenter;
import com.albeza.albeza_v2.callback.team.MemberCountView;
import com.albeza.albeza_v2.callback.team.MemberInfoPresenter;
import com.albeza.albeza_v2.callback.team.MemberInfoView;
import com.albeza.albeza_v2.callback.team.TeamLeaderLevelPresenter;
import com.albeza.albeza_v2.callback.team.TeamLeaderLevelView;
import com.albeza.albeza_v2.callback.team.TeamLowestLevelPresenter;
import com.albeza.albeza_v2.callback.team.TeamLowestLevelView;
import com.albeza.albeza_v2.callback.team.UpdateMemberLevelPresenter;
import com.albeza.albeza_v2.callback.team.UpdateMemberLevelView;
import com.albeza.albeza_v2.callback.team.UserLevelPresenter;
import com.albeza.albeza_v2.callback.team.UserLevelView;
import com.albeza.albeza_v2.model.picker.SelectItem;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.AppDialogs;
import com.albeza.albeza_v2.ui.view.BroLineChart;
import com.albeza.albeza_v2.ui.view.CircleImageView;
import com.albeza.albeza_v2.ui.view.CommomMagicalDialog;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2_hksmw.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @desction:成员信息页面
 */
@Route(path = "/teammanager/MemberInfoAct")
@RequiresPresenter(presenter = {ItocLevelPresenter.class, MemberCountPresenter.class, TeamLowestLevelPresenter.class, TeamLeaderLevelPresenter.class, MemberInfoPresenter.class, UserLevelPresenter.class, UpdateMemberLevelPresenter.class})
public class MemberInfoAct extends BaseMvpActivity implements ItocLevelView, MemberCountView, TeamLowestLevelView, TeamLeaderLevelView, MemberInfoView, UserLevelView, EasyPermissions.PermissionCallbacks, UpdateMemberLevelView, View.OnClickListener {
    // CALL_PHONE is the one permission requested. Request code 30 in checkCallPermissionAndDial
    // links the permission callbacks back to dialing.
    private static final String[] callPermissions = new String[]{
            Manifest.permission.CALL_PHONE
    };

    @InjectPresenter
    MemberInfoPresenter memberInfoPresenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imageView)
    CircleImageView imageView;
    @BindView(R.id.fl_avatar_container)
    FrameLayout flAvatarContainer;
    @BindView(R.id.iv_team_member_tocall)
    ImageView ivTeamMemberTocall;
    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;
    @BindView(R.id.tv_member_status)
    TextView tvMemberStatus;
    @BindView(R.id.bt_tochange_userleavel)
    TextView btTochangeUserleavel;
    @BindView(R.id.bt_tochange_itocuserleavel)
    TextView btTochangeItocuserleavel;
    @BindView(R.id.ll_select_day_month)
    LinearLayout llSelectDayMonth;
    @BindView(R.id.tv_an_day)
    TextView tvAnDay;
    @BindView(R.id.tv_an_month)
    TextView tvAnMonth;
    @BindView(R.id.ll_member_middle_container)
    LinearLayout llMemberMiddleContainer;
    @BindView(R.id.tv_perhousehole_unit)
    TextView tvPerhouseholeUnit;
    @BindView(R.id.blc_averageTransactionTrendChart)
    BroLineChart blcAverageTransactionTrendChart;
    @BindView(R.id.tv_transaction_chart_unit)
    TextView tvTransactionChartUnit;
    @BindView(R.id.iv_manager_teamleader_circle)
    ImageView ivManagerTeamleaderCircle;
    @BindView(R.id.tv_yhsf_title)
    TextView tvYhsfTitle;
    @BindView(R.id.hiv_minimum_level)
    HorizontalItemView hivMinimumLevel;
    @BindView(R.id.hiv_profit_protect_time)
    HorizontalItemView hivProfitProtectTime;
    @BindView(R.id.hiv_tzbhdj)
    HorizontalItemView hivTzbhdj;
    @BindView(R.id.hiv_fr)
    HorizontalItemView hivFr;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.hiv_register_time)
    HorizontalItemView hivRegisterTime;
    @BindView(R.id.hiv_rz_status)
    HorizontalItemView hivRzStatus;
    @BindView(R.id.hiv_rz_time)
    HorizontalItemView hivRzTime;
    @BindView(R.id.hiv_user_leval)
    HorizontalItemView hivUserLeval;
    @BindView(R.id.hiv_userid)
    HorizontalItemView hivUserid;
    @BindView(R.id.hiv_user_leavel)
    HorizontalItemView hivUserLeavel;
    @BindView(R.id.hiv_team_nums)
    HorizontalItemView hivTeamNums;
    @BindView(R.id.hiv_merchant_nums)
    HorizontalItemView hivMerchantNums;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.hiv_month_jyl)
    HorizontalItemView hivMonthJyl;
    @BindView(R.id.hiv_total_jyl)
    HorizontalItemView hivTotalJyl;
    @BindView(R.id.hiv_lj_xscgjj_nums)
    HorizontalItemView hivLjXscgjjNums;
    @BindView(R.id.hiv_lj_hbxfjj_nums)
    HorizontalItemView hivLjHbxfjjNums;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.blc_newActivationTrend)
    BroLineChart blcNewActivationTrend;
    @BindView(R.id.blc_newComplianceTrendChart)
    BroLineChart blcNewComplianceTrendChart;
    @BindView(R.id.blc_transactionTrendChartt)
    BroLineChart blcTransactionTrendChartt;
    @BindView(R.id.tv_to_opear_teamleader)
    TextView tvToOpearTeamleader;
    @InjectPresenter
    MemberCountPresenter memberCountPresenter;
    @InjectPresenter
    ItocLevelPresenter itocLevelPresenter;
    @InjectPresenter
    TeamLowestLevelPresenter teamLevelPresenter;
    @InjectPresenter
    TeamLeaderLevelPresenter teamLeaderPresenter;
    @InjectPresenter
    UserLevelPresenter levelPresenter;
    @InjectPresenter
    UpdateMemberLevelPresenter memberLevelPresenter;
    // Profile from the last successful member-info response; it is null until one arrives. The
    // level, team-leader and call actions read it.
    MemberInfoRsBean.DataBean memberInfo;
    // Member number taken from the extras. It is sent under "singleString", "memberNo" or inside
    // the maps below, depending on the request.
    private String memberNo = "";

    private String levelText = "";
    // Value of the level picked in the level dialog. LevelConfirmClickListener reads it and
    // refuses to send while it is empty.
    String levelValue = "";
    private String mobileNo = "";
    // Filled once in initData. It is reused by the re-request paths, so each repeat carries the
    // same member number.
    Map<String, Object> requestParams = new HashMap<>();
    // Set by the first failed member-info request, which alone is sent again.
    private boolean memberInfoRetried;
    // Kept in a field so LevelConfirmClickListener can dismiss the dialog after sending the
    // update.
    CommomDialog levelDialog = null;//选择等级
    CommomMagicalDialog teamLeaderDialog = null; //操作团长
    // Both chart helpers overwrite trendValues and refill trendLabels on every call, so these hold
    // only the data of the last chart drawn.
    private String[] trendValues;
    private List<String> trendLabels = new ArrayList<>(); //趋势图横坐标
    private List<String> subTypeLabels = new ArrayList<>(); //等级名字数组
    private String countTableType = "DAY";//要请求的统计数据类型 日 DAY月MONTH
    private String intentFlag = "";

    // Picked team lowest level value. It is cleared each time the team-leader action starts, then
    // filled by the picker or, on confirm, by the dialog's current level.
    String teamLowestLevel;//当前团队等级
    private String teamLowestLevelText;//当前团队等级

    @Override
    protected int getContentView() {
        return R.layout.activity_team_mymember_info;
    }

    @Override
    protected void eventOnClick() {
        hivUserLeval.setOnClickListener(this);
        ivTeamMemberTocall.setOnClickListener(this);
        tvToOpearTeamleader.setOnClickListener(this);
        btTochangeUserleavel.setOnClickListener(this);
        btTochangeItocuserleavel.setOnClickListener(this);
        // Level model "0" reveals the change-level button. This code never hides it, so other
        // models keep the visibility set by the layout.
        if ("0".equals(UserData.getUserDataInSP().getLevelModel())) { //0 等级调整;
            btTochangeUserleavel.setVisibility(View.VISIBLE);
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Concatenating with "" below turns a null member number into the string "null" in the
        // request.
        intentFlag = bundle.getString("intent_flag", "");
        memberNo = bundle.getString("singleString");
        requestParams.put("singleString", "" + memberNo);
        // Profile and counts are requested together. Each reply arrives through its own view
        // callback, showMemberInfo or showMemberCountData.
        memberInfoPresenter.reqMemberInfo(requestParams);
        requestMemberCount();
    }

    // Builds a fresh map each time so the current countTableType, DAY or MONTH, is sent.
    private void requestMemberCount() {
        Map<String, Object> requestMaps = new HashMap<>();
        requestMaps.put("memberNo", "" + memberNo);
        requestMaps.put("countTableTypeEnum", countTableType);
        memberCountPresenter.reqMemberCountData(requestMaps);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected String setTitle() {
        return "成员详情";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler below. ButterKnife needs the views
        // to exist, so this runs after super.onCreate.
        ButterKnife.bind(this);
    }


    // Each tab highlights itself, sets countTableType and fetches the counts again;
    // showMemberCountData then redraws the charts.
    @OnClick({R.id.tv_an_day, R.id.tv_an_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_an_day:
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_lef);
                tvAnDay.setTextColor(getResources().getColor(R.color.white));
                tvAnMonth.setTextColor(getResources().getColor(R.color.black_color_363636));
                countTableType = "DAY";
                requestMemberCount();
                break;
            case R.id.tv_an_month:
                llSelectDayMonth.setBackgroundResource(R.mipmap.btn_bg_blur_right);
                tvAnDay.setTextColor(getResources().getColor(R.color.black_color_363636));
                tvAnMonth.setTextColor(getResources().getColor(R.color.white));
                countTableType = "MONTH";
                requestMemberCount();
                break;
        }
    }

    /**
     * 绘制趋势图表
     */
    public void drawTrendChart(BroLineChart trendView, List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> trendInfoList, boolean isMoneyVal) {
        // Missing or empty data leaves the chart showing what it had before instead of clearing
        // it.
        if (trendInfoList == null || trendInfoList.isEmpty()) {
            return;
        }
        trendValues = new String[trendInfoList.size()];
        trendLabels.clear();
        for (int i = 0; i < trendInfoList.size(); i++) {
            trendValues[i] = trendInfoList.get(i).getT2();
            trendLabels.add(trendInfoList.get(i).getT1());
        }
        trendView.setMax(trendValues);
        trendView.setDatas(trendValues);
        trendView.setXString(trendLabels);
        trendView.setShowGrid(true);
    }


    public void drawTrendChartWithUnit(BroLineChart trendView, List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> trendInfoList, boolean isMoneyVal
            , TextView textUnit) {
        if (trendInfoList == null || trendInfoList.isEmpty()) {
            return;
        }
        trendValues = new String[trendInfoList.size()];
        trendLabels.clear();
        for (int i = 0; i < trendInfoList.size(); i++) {
            trendValues[i] = trendInfoList.get(i).getT2();
            trendLabels.add(trendInfoList.get(i).getT1());
        }
        // The unit switches at 100000. A maximum of 250000 shows "万元" and passes true to
        // setyLabelToDouble, while 99999 keeps "元" and passes false.
        double maxValue = NumberUtils.getMax(trendValues);
        textUnit.setText("单位: " + (maxValue >= 100000 ? "万元" : "元"));
        trendView.setyLabelToDouble(maxValue >= 100000 ? true : false);
        trendView.setMax(trendValues);
        trendView.setDatas(trendValues);
        trendView.setXString(trendLabels);
        trendView.setShowGrid(true);
    }


    @Override
    public void requestMemberInfo(String tag, String resppnse) {
        memberInfoPresenter.reqMemberInfo(requestParams);
    }

    @Override
    public void showMemberInfo(MemberInfoRsBean.DataBean body) {
        if (body == null) {
            return;
        }
        // Stored before the labels are filled, so later dialogs and listeners see the newest
        // profile.
        memberInfo = body;
        String userName = "";
        if (!TextUtils.isEmpty(memberInfo.getUserName())) {
            userName = memberInfo.getUserName();
        }
        String inviteCode = "";
        if (!TextUtils.isEmpty(memberInfo.getMobileNo())) {
            inviteCode = "(" + memberInfo.getInviteCode() + ")";
        }
        tvInviteName.setText(userName + inviteCode);
        // Under level model "1", the itoc level button appears only when this member's switch is
        // "1". It is never hidden again here.
        if ("1".equals(UserData.getUserDataInSP().getLevelModel())) { //1 等级升级
            if ("1".equals(memberInfo.getItocChangeUserLevelSwitch())) {
                btTochangeItocuserleavel.setVisibility(View.VISIBLE);
            }
        }
        hivRegisterTime.setRightText(body.getCreateTime());
        // Real-name status "1" shows as verified; any other value, including null, shows as not
        // verified.
        hivRzStatus.setRightText("1".equals(body.getBeRealAuth()) ? "已实名" : "未实名");
        hivFr.setRightText(body.getVipLevelText() + "(" + body.getRateShowName() + ")");
        // The minimum-level row and the protection-end row are hidden when their text is null or
        // empty.
        if (!TextUtils.isEmpty(body.getProtectLevelShowName())) {
            hivMinimumLevel.setVisibility(View.VISIBLE);
            hivMinimumLevel.setRightText(!TextUtils.isEmpty(body.getProtectLevelShowName()) ? body.getProtectLevelShowName() : "");
        } else {
            hivMinimumLevel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(body.getEndProtectDate())) {
            hivProfitProtectTime.setVisibility(View.VISIBLE);
            hivProfitProtectTime.setRightText(!TextUtils.isEmpty(body.getEndProtectDate()) ? body.getEndProtectDate() : "");
        } else {
            hivProfitProtectTime.setVisibility(View.GONE);
        }


        hivRzTime.setRightText(body.getRealAuthTime());
        hivUserLeval.setRightText(body.getInviteCode());
        // The call icon is visible only when the member's directly flag is "1".
        if ("1".equals(body.getDirectly())) {
            ivTeamMemberTocall.setVisibility(View.VISIBLE);
        } else {
            ivTeamMemberTocall.setVisibility(View.GONE);
        }
        // When team config is supported, flag "1" labels the button as editing leader profit
        // sharing and "0" as upgrading to leader. Any other flag leaves the button as it was.
        if ("1".equals(body.getSupportTeamConfig())) {
            if ("1".equals(body.getTeamLeaderFlag())) {//是否团长 0否1是
                tvToOpearTeamleader.setVisibility(View.VISIBLE);
                tvToOpearTeamleader.setText("修改团长分润");
            } else if ("0".equals(body.getTeamLeaderFlag())) {
                tvToOpearTeamleader.setVisibility(View.VISIBLE);
                tvToOpearTeamleader.setText("升级团长");
            }
        } else {
            tvToOpearTeamleader.setVisibility(View.GONE);
        }
        // Glide shows the default avatar while the image loads and also when loading fails.
        RequestBuilder<?> options = Glide.
                with(mContext).load(body.getHeadImg())
                .placeholder(R.mipmap.icon_personal2)
                .error(R.mipmap.icon_personal2);
        options.into(imageView);//头像

        // Flag values other than "0" and "1" leave the role rows and the leader badge unchanged.
        if ("1".equals(body.getTeamLeaderFlag())) {//是否团长 0否1是
            hivUserid.setRightText("团长");
            ivManagerTeamleaderCircle.setVisibility(View.VISIBLE);
            hivTzbhdj.setVisibility(View.VISIBLE);
            hivTzbhdj.setRightText(body.getTeamLowestLevelName());
            tvMemberStatus.setText("团长");
        } else if ("0".equals(body.getTeamLeaderFlag())) {//是否团长 0否1是
            hivUserid.setRightText("服务商");
            ivManagerTeamleaderCircle.setVisibility(View.GONE);
            hivTzbhdj.setVisibility(View.GONE);
            tvMemberStatus.setText("服务商");
        }
        // Empty values fall back to "0" plus the unit. Amounts go through AmountUtils.formatMoney
        // only when non-empty, so an empty month amount shows "0元".
        hivTeamNums.setRightText(!TextUtils.isEmpty(body.getTeamNum()) ? body.getTeamNum() + "人" : "0" + "人");
        hivMerchantNums.setRightText(!TextUtils.isEmpty(body.getMerchantNum()) ? body.getMerchantNum() + "人" : "0" + "人");
        hivMonthJyl.setRightText(!TextUtils.isEmpty(body.getTeamMonthAmount()) ? AmountUtils.formatMoney(body.getTeamMonthAmount()) + "元" : "0" + "元");
        hivTotalJyl.setRightText(!TextUtils.isEmpty(body.getTeamTotalAmount()) ? AmountUtils.formatMoney(body.getTeamTotalAmount()) + "元" : "0" + "元");
        hivLjXscgjjNums.setRightText(!TextUtils.isEmpty(body.getOnlineTnNum()) ? body.getOnlineTnNum() + "台" : "0" + "台");
        hivLjHbxfjjNums.setRightText(!TextUtils.isEmpty(body.getOfflineTnNum()) ? body.getOfflineTnNum() + "台" : "0" + "台");
    }

    @Override
    public void showMemberCountData(MemberInfoCountDayMonthRsBean.DataBean countData) {
        if (countData == null) {
            return;
        }
        List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> transaction = countData.getTransAmount();//交易金额
        List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> active = countData.getActiveTerminal();//新增激活
        List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> compliance = countData.getUnstandardTerminal();//新增达标
        List<MemberInfoCountDayMonthRsBean.DataBean.InfoDataBean> averageTransaction = countData.getAverageTransAmount();//户均交易
        // The activation and compliance counts use the plain chart. The two amount charts also set
        // their unit label.
        drawTrendChart(blcNewActivationTrend, active, false);
        drawTrendChart(blcNewComplianceTrendChart, compliance, false);
        drawTrendChartWithUnit(blcTransactionTrendChartt, transaction, false, tvTransactionChartUnit);
        drawTrendChartWithUnit(blcAverageTransactionTrendChart, averageTransaction, false, tvPerhouseholeUnit);
    }


    @Override
    public void onLevelDataLoaded(List<LevelManagementRsBean.DataBean> data) {
        // A missing or empty level list reports an error instead of opening the manager page.
        if (data == null || data.isEmpty()) {
            showError("变更用户等级数据异常");
            return;
        }
        Bundle bundle = new Bundle();
        // memberInfo must already be loaded here, because its user number, rate name and level
        // text are passed on.
        bundle.putString("singleString", memberInfo.getUserNo());
        bundle.putString("RateShowName", memberInfo.getRateShowName());
        bundle.putString("VipLevelText", memberInfo.getVipLevelText());
        bundle.putSerializable("levelManagerData", (Serializable) data);
        // Request code 101 is matched in onActivityResult, which reloads the profile after a
        // change.
        goActivityForResult("/teammanager/MemberLevalManagerAct", bundle, 101);
    }

    // Each failure shows the message; the first one issues the same request again.
    @Override
    public void onMemberInfoError(String tag, String msg) {
        showError(msg);
        if (!memberInfoRetried) {
            memberInfoRetried = true;
            memberInfoPresenter.reqMemberInfo(requestParams);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The profile reloads only for RESULT_OK with a data intent. Cancelling the manager page
        // leaves the screen as it is.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 101:
                    // A new local map with the same member number is used; the saved requestParams
                    // and the retry flag stay as they are.
                    Map<String, Object> requestParams = new HashMap<>();
                    requestParams.put("singleString", "" + memberNo);
                    memberInfoPresenter.reqMemberInfo(requestParams);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_tochange_itocuserleavel:
                Map<String, Object> itocLevelParams = new HashMap<>();
                itocLevelParams.put("singleString", "" + memberNo);
                // Requests this member's itoc level data by member number.
                itocLevelPresenter.reqItocLevelData(itocLevelParams);
                break;
            case R.id.bt_tochange_userleavel:
                // The level and call actions need a loaded profile. Without one they show a toast
                // and stop.
                if (memberInfo == null) {
                    ToastUtils.showToast("客户数据异常！");
                    return;
                }
                Map<String, Object> levelParams = new HashMap<>();
                levelParams.put("userNo", memberInfo.getUserNo());
                levelPresenter.reqUserLevelData(levelParams);
                break;
            case R.id.iv_team_member_tocall:
                if (memberInfo == null) {
                    ToastUtils.showToast("客户数据异常！");
                    return;
                }
                mobileNo = memberInfo.getMobileNo();
                checkCallPermissionAndDial();
                break;
            case R.id.tv_to_opear_teamleader:
                // Clearing any earlier pick makes TeamLeaderConfirmClickListener fall back to the
                // dialog's current level unless a new one is chosen.
                teamLowestLevel = "";
                teamLowestLevelText = "";
                Map<String, Object> requestMaps = new HashMap<>();
                requestMaps.put("userNo", memberInfo.getUserNo());
                teamLeaderPresenter.reqTeamLeaderLevels(requestMaps);
                break;
        }
    }


    /**
     * 检查拨打电话权限
     */
    private void checkCallPermissionAndDial() {
        // If the permission is missing, the system request is made with code 30. The confirm
        // dialog then opens from onPermissionsGranted.
        if (!EasyPermissions.hasPermissions(mContext, callPermissions)) {
            EasyPermissions.requestPermissions(MemberInfoAct.this,
                    getString(R.string.permission_call_phone_title),
                    30,
                    callPermissions);
        } else {
            // Have permission, do the thing!
            showCallConfirmDialog(mobileNo);
        }
    }

    private void showCallConfirmDialog(final String phone) {
        // The message shows the raw number. Dialing starts only from the positive button; the
        // negative handler does nothing.
        CommomDialog.with(mContext).setTitleVisible(false).setMessage("是否拨打电话:" + phone)
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {


                    @Override
                    public void onPositiveClick(View v) {
                        dialPhone(phone);
                    }

                    @Override
                    public void onNegativeClick(View v) {
                    }
                }).show();
    }

    /**
     * 通过intent启动拨打电话功能
     */
    private void dialPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // Spaces and dashes are stripped before the tel: URI is built, e.g. "12 34-56" becomes
        // "123456".
        String phoneNo = phone.replaceAll(" ", "");
        phone = phoneNo;
        if (phoneNo.contains("-")) {
            phone = phoneNo.replaceAll("-", "").trim();
        }
        // The permission is checked again because ACTION_CALL requires CALL_PHONE. Without it, the
        // user is sent to the app-details settings page for the package named below.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            showError("请先设置拨打电话权限");
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", "com.albeza.albeza_v2_hksmw", null);
            intent.setData(uri);
            startActivity(intent);
        } else {
            String phoneuni = "tel:" + phone;
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(phoneuni));
            mContext.startActivity(intent);
        }

    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Denial of the code-30 request opens a dialog pointing to settings, with a hint that
        // includes the app name.
        if (requestCode == 30) {
            AppDialogs.showOpenSettingsDialog(mContext,
                    getString(R.string.permission_call_phone_title),
                    String.format(getString(R.string.permission_ccall_phone_hint), getString(R.string.app_name)));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 30) {
            showCallConfirmDialog(mobileNo);
        }
    }


    /**
     * 展示用户等级弹出层
     */
    @Override
    public void showLevelChangeDialog(final UserleveldataRsBean.DataBean dataBean, int code) {
        // Null data or an empty level list opens no dialog.
        if (dataBean == null) {
            return;
        }
        String currentLevelText = dataBean.getUserLevelText();
        String currentLevelVlue = dataBean.getUserLevel();
        final String levelAdjustLimit = dataBean.getLevelAdjustLimit();
        List<UserleveldataRsBean.DataBean.LevelsBean> levels = dataBean.getLevels();
        if (levels == null || levels.isEmpty()) {
            return;
        }
        final List<SelectItem> subTypeArray = new ArrayList<>();
        for (UserleveldataRsBean.DataBean.LevelsBean levelsBean : levels) {
            // Concatenating with "" stores a null text or value as the string "null".
            subTypeArray.add(new SelectItem("" + levelsBean.getText(), "" + levelsBean.getValue()));
        }
        levelDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_memenber_level)//自定义布局
                .setViewListener(new LevelChangeDialog(this, dataBean, currentLevelText, subTypeArray));
        levelDialog.show();
        // A touch outside the dialog closes it without sending anything.
        levelDialog.setCanceledOnTouchOutside(true);
    }


    /**
     * 展示可操作的团长等级数据
     */
    @Override
    public void showTeamLeaderLevels(String tag, final ShowTeamLeaderListRsBean.DataBean data) {
        if (data == null) {
            return;
        }
        final String currentLevel = data.getCurrentLevel();
        final String currentLevelName = data.getCurrentLevelName();
        final String currentRateShowName = data.getCurrentRateShowName();
        final List<ShowTeamLeaderListRsBean.DataBean.TeamLeaderListBean> levels = data.getLevels();

        // A null or empty level list shows nothing.
        if (levels == null || levels.isEmpty()) return;
        final List<SelectItem> subTypeArray = new ArrayList<>();
        for (ShowTeamLeaderListRsBean.DataBean.TeamLeaderListBean levesBean : levels) {
            // Each choice is labelled "rate name(level name)" and carries the vip level as its
            // value.
            subTypeArray.add(new SelectItem(levesBean.getRateShowName() + "(" + levesBean.getLevelName() + ")", levesBean.getVipLevel() + ""));
        }
        // A team-leader dialog that is still showing is closed before the new one replaces the
        // field, so only one stays open.
        if (teamLeaderDialog != null && teamLeaderDialog.isShowing()) {
            teamLeaderDialog.dismiss();
            teamLeaderDialog = null;
        }
        teamLeaderDialog = CommomMagicalDialog.with(mContext).setView(R.layout.dialog_layout_teamleader_level)//自定义布局
                .setViewListener(new TeamLeaderDialog(this, currentRateShowName, currentLevelName, subTypeArray, currentLevel));
        teamLeaderDialog.show();
        // Touches outside do not close this dialog; the cancel and confirm buttons do.
        teamLeaderDialog.setCanceledOnTouchOutside(false);

    }

    // Writes the pick into teamLowestLevelText and teamLowestLevel, the value
    // TeamLeaderConfirmClickListener sends, and shows it in the given field in black.
    final void showTeamLowestLevelSelector(final TextView view, List<SelectItem> subTypeArray) {
        CommomTeamButtomDialog.with(mContext).setSelectDatas(subTypeArray).setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
            @Override
            public void onSelected(SelectItem selectItem) {
                teamLowestLevelText = selectItem.getText();
                teamLowestLevel = selectItem.getValue();
                view.setText(teamLowestLevelText);
                view.setTextColor(getResColor(R.color.black));
            }
        }).show();
    }

    // Writes the pick into levelText and levelValue, which LevelConfirmClickListener reads later,
    // and shows it in the given field in black.
    final void showLevelSelector(final TextView view, List<SelectItem> subTypeArray) {
        CommomTeamButtomDialog.with(mContext).setSelectDatas(subTypeArray).setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
            @Override
            public void onSelected(SelectItem selectItem) {
                levelText = selectItem.getText();
                levelValue = selectItem.getValue();
                view.setText(levelText);
                view.setTextColor(getResColor(R.color.black));
            }
        }).show();
    }


}
