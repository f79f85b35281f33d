/*
 * Builds the merchant "mine" page: the header with name and phone, the merchant status row, menu
 * rows and a limited-time activity card, and routes each menu tap through a chain of server checks
 * before opening a screen. A tap checks that a merchant number exists, stores its FLAG_ value in
 * pendingClickType and requests merchant status. showMerchantStatus then requires status "4", and
 * asks either the check-prompt presenter (services) or the activity-info presenter (other flags).
 * onHappySendInfo may show a popup or toast and stop there; otherwise proceedNextStep applies a
 * one-time risk tip and calls navigateByOpenFlag. onResume and onHiddenChanged refresh everything
 * with flag -1, which updates views but never navigates. Request methods share the requestParams
 * map and the pendingClickType, merchantStatusInfo and happySendInfo fields.
 */
package com.albeza.albeza_v2.ui.fragment.hksmw;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.orhanobut.logger.Logger;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.SuperTextView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseFragment;
import com.albeza.common.lib.utils.InputUtils;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;
import com.albeza.albeza_v2.bean.CheckMerPromptInfo;
import com.albeza.albeza_v2.bean.ClickMenuRsBean;
import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.albeza_v2.bean.HappySendAct_Info;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.albeza_v2.bean.MergeSettleStatusInfo;
import com.albeza.albeza_v2.bean.UpdateCardTipsRsBean;
import com.albeza.albeza_v2.bean.UserCenterRsBean;
import com.albeza.albeza_v2.constants.AuthStatusUtils;
import com.albeza.albeza_v2.mvp.mine.AgreementImageView;
import com.albeza.albeza_v2.mvp.mine.AgreementStatusPresenter;
import com.albeza.albeza_v2.mvp.mine.CheckMerPromptPresenter;
import com.albeza.albeza_v2.mvp.mine.CheckMerPromptView;
import com.albeza.albeza_v2.mvp.product.CollectionServePresenter;
import com.albeza.albeza_v2.mvp.product.CollectionServeView;
import com.albeza.albeza_v2.mvp.user.ClickMenuPresenter;
import com.albeza.albeza_v2.mvp.user.ClickMenuView;
import com.albeza.albeza_v2.mvp.user.ContentView;
import com.albeza.albeza_v2.mvp.user.HappySendPresenter;
import com.albeza.albeza_v2.mvp.user.MergeSettlePresenter;
import com.albeza.albeza_v2.mvp.user.MergeSettleStatusView;
import com.albeza.albeza_v2.mvp.user.UserCenterPresenter;
import com.albeza.albeza_v2.mvp.user.UserCenterView;
import com.albeza.albeza_v2.mvp.settlecard.CardTipsPresenter;
import com.albeza.albeza_v2.mvp.settlecard.CardTipsView;
import com.albeza.albeza_v2.merchant2.MerchantStatusPresenter;
import com.albeza.albeza_v2.merchant2.MerchantStatusView;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.view.ActionPhotoDialog;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.AsyncTaskUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.shop_library.view.HorizontalItemView;
import com.google.gson.Gson;
import com.hjq.shape.layout.ShapeLinearLayout;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

@Route(path = "/home/MineFragment")
@RequiresPresenter(presenter = {AgreementStatusPresenter.class,
        MerchantStatusPresenter.class,
        HappySendPresenter.class,
        CollectionServePresenter.class,
        ClickMenuPresenter.class,
        UserCenterPresenter.class,
        MergeSettlePresenter.class,
        CheckMerPromptPresenter.class,
        CardTipsPresenter.class})
public class MineFragment extends BaseFragment implements AgreementImageView, MerchantStatusView, UserCenterView,
        CollectionServeView, MergeSettleStatusView,
        ClickMenuView, ContentView, CheckMerPromptView, CardTipsView {

    // Its reply arrives in onAgreementStatusUrl, which fills the agent phone and the
    // agreement-signing fields used by the call dialog and openAgreement.
    @InjectPresenter
    private AgreementStatusPresenter agreementStatusPresenter;
    // 商户状态
    @InjectPresenter
    private MerchantStatusPresenter merchantStatusPresenter;
    // 好还专送 详情
    @InjectPresenter
    HappySendPresenter happySendPresenter;
    // 综合收款 产品信息
    @InjectPresenter
    CollectionServePresenter productPresenter;
    // 用户中心
    @InjectPresenter
    private UserCenterPresenter userCenterPresenter;
    // 活动商户点击卡片
    @InjectPresenter
    private ClickMenuPresenter clickMenuPresenter;
    //合并结算入网状态查询
    @InjectPresenter
    MergeSettlePresenter mergeSettlePresenter;
    // Used only from showMerchantStatus when the pending flag is FLAG_SERVICES; its reply is
    // handled in onCheckMerPrompt.
    @InjectPresenter
    CheckMerPromptPresenter checkMerPromptPresenter;
    // Its reply is handled in showUpdateCardTips, which drives the settle-card red dot and the
    // one-time update dialog.
    @InjectPresenter
    CardTipsPresenter updateCardTipsPresenter;

    // The reply goes to onMergeSettleStatus, which shows or hides the consolidated payment row.
    private void requestMergeSettleStatus() {
        // The same map instance is reused by several request methods, so it is cleared and
        // refilled each time and carries only the merchant number.
        requestParams.clear();
        requestParams.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        mergeSettlePresenter.reqMergeSettleStatus(requestParams);
    }

    /**
     * 用户中心
     */
    private void requestUserCenter() {
        requestParams.clear();
        requestParams.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        userCenterPresenter.reqUserCenter(requestParams);
    }

    /**
     * 点击卡片
     */
    private void clickMerchantOrderMenu() {
        // 当点击卡片时小红点消失
        ((MainAutoActivity) getActivity()).showRedDot(false);
        // This request builds its own map instead of using requestParams, so it never disturbs a
        // map another request has just filled.
        Map<String, Object> map = new HashMap<>();
        // The entity id is sent under the key "merchantNo" here, while the other requests send
        // getMerchantNo under the same key.
        map.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        map.put("menuCode", "hlf_activity_merchant_order_merchant");
        clickMenuPresenter.reqClickMenu(map);
    }

    /**
     * 查询活动信息
     */
    private void requestMerchantPrompt() {
        // A user-started flow (isSilentRefresh false) hides the loading indicator here; a resume
        // refresh leaves it alone.
        if (!isSilentRefresh) {
            hideLoading();
        }
        // The reply arrives in onHappySendInfo, which decides between a popup, a toast or
        // continuing to navigation.
        happySendPresenter.reqHappySendActInfo(UserData.getUserDataInSP().getEntity_id(), "1", "1");
    }

    /**
     * 商户状态查询
     *
     * @param onClickType 触发查询的操作类型，-1表示仅刷新
     */
    private void requestMerStatus(final int onClickType) {
        // The flag is read later by showMerchantStatus, handleHappySendStatus, proceedNextStep and
        // the status-dialog callback. A newer call overwrites it, so the latest request decides
        // what happens when a reply arrives.
        pendingClickType = onClickType;
        requestParams.clear();
        requestParams.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        merchantStatusPresenter.reqMerchantGetMerStatus(requestParams);
    }

    /**
     * 绑定商户状态
     *
     * @param response 商户状态查询结果
     */
    private void bindMerStatus(MerchantGetMerStatusInfo response) {
        // The status text and colour both come from AuthStatusUtils, which combines the auth key,
        // the reexamine key and the raw report status.
        if (response == null) return;
        String status = response.getBody().getStatus();
        String reexamineStatus = response.getBody().getReexamineStatus();
        String reportStatus = response.getBody().getReportStatus();
        String authStatusKey = AuthStatusUtils.getAuthStatusKeyFromCode(status);
        String reexamineKey = AuthStatusUtils.getReexamineStatusKey(reexamineStatus);
        String statusText = AuthStatusUtils.getAuthStatusText(authStatusKey, reexamineKey, reportStatus);
        int colorRes = AuthStatusUtils.getAuthStatusColorRes(authStatusKey, reexamineKey, reportStatus);
        // Under review ("ONCHECK") the right icon is set to resource 0. onMerStatusClick also does
        // nothing in that state. No other branch here sets the icon again.
        if ("ONCHECK".equals(authStatusKey)) {
            stvMerStatus.setRightIcon(0);
        }
        stvMerStatus.getRightTextView().setText(statusText);
        stvMerStatus.setRightTextColor(ContextCompat.getColor(mContext, colorRes));
    }

    // Read by the call dialog; the phone line it fills is hidden while this is empty.
    private String servicePhoneOne = "";
    /**
     * 打开协议标识
     */
    private String isSignAgreement = "0";
    /**
     * 协议图片url
     */
    private String signImageUrl = "";
    /**
     * 协议签约时间
     */
    private String signDate = "";
    /**
     * 判断什么操作返回的请求
     */
    private static final int FLAG_RESERVED_LOW = 1, FLAG_RECORD = 2, FLAG_SETTLE_CARD = 3, FLAG_SERVICES = 4,
            FLAG_ADDRESS = 5, FLAG_RESERVED_MID = 6, FLAG_AGREEMENT = 7, FLAG_RESERVED_HIGH = 8, FLAG_PROFIT_WALLET = 9,
            FLAG_HAPPY_RETURN = 16, FLAG_CREDIT_CARD = 17, FLAG_MESSAGE_CENTER = 18, FLAG_INSURE = 19,
            FLAG_FEEDBACK = 20, FLAG_CONSOLIDATED_PAYMENT = 21;
    /**
     * 客服电话
     */
    private String agentServicePhone = ""; //经销商电话
    // Holds the FLAG_ value of the entry that started the current status query, or -1 for a
    // background refresh that must not navigate.
    private int pendingClickType = 0;
    @BindView(R.id.ssl_trades)
    ShapeLinearLayout sslTrades;
    @BindView(R.id.ssl_profit_wallet)
    ShapeLinearLayout sslWallet;
    @BindView(R.id.ssl_mySettleCard)
    ShapeLinearLayout sslMySettleCard;
    @BindView(R.id.stv_services)
    SuperTextView stvServices;
    @BindView(R.id.stv_insure)
    SuperTextView stvInsure;
    @BindView(R.id.stv_address)
    SuperTextView stvAddress;
    @BindView(R.id.stv_setting)
    SuperTextView stvSetting;
    @BindView(R.id.stv_MyAgreement)
    SuperTextView stvMyAgreement;
    @BindView(R.id.stv_call)
    SuperTextView stvCall;
    @BindView(R.id.stv_feed_back)
    SuperTextView stvFeedBack;
    @BindView(R.id.stv_credit_card)
    SuperTextView stv_credit_card;
    @BindView(R.id.stv_wxgzh)
    SuperTextView stv_wxgzh;


    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.tv_message_right)
    TextView tv_message_right;
    @BindView(R.id.iv_mesage_right)
    ImageView ivMesageRight;
    @BindView(R.id.rl_message_center_container)
    RelativeLayout rl_message_center_container;
    Unbinder unbinder;
    @BindView(R.id.tv_mer_name)
    TextView tvMerName;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_mer_phone)
    TextView tvMerPhone;

    @BindView(R.id.stv_mer_status)
    SuperTextView stvMerStatus;
    @BindView(R.id.stv_consolidatedpayment)
    SuperTextView stvConsolidatedpayment;

    @BindView(R.id.text_card_redpoint)
    TextView textCardRedpoint;

    // Last known status code; "4" is the only value checkMerStatus lets through. It is copied into
    // the stored user data whenever it is set.
    private String merStatus = "";
    /**
     * 是否静默刷新（页面恢复时的刷新），默认=false
     */
    private boolean isSilentRefresh = false;
    /**
     * 是否隐藏
     */
    private boolean isHidden = false;
    // Kept in a field so the close button's listener, created inside the dialog builder, can
    // dismiss this same dialog.
    private CommomDialog callPhoneDialog;
    // Kept so a new activity popup replaces an old one and onStop can dismiss it.
    private CommomDialog happyReturnDialog;

    /**
     * 拍照dialog
     */
    private ActionPhotoDialog actionPhotoDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }
    /**
     * 标题栏
     **/
    @BindView(R.id.tv_mine_title)
    TextView tvMineTitle;

    @BindView(R.id.rl_time_limited_move_container)
    RelativeLayout rlTimeLimitedMoveContainer;
    @BindView(R.id.hv_time_limited_move)
    HorizontalItemView hvTimeLimitedMove;
    // "1" makes the limited-time card visible; any other value hides it. The value is set from the
    // user-center reply.
    private String rewardMenuStatus = "0";
    // "1" lights the red dot and makes a tap on the card report the click through
    // clickMenuPresenter before opening the activity.
    private String rewardLightStatus = "0";

    /**
     * 初始化view的
     */
    @Override
    protected void initView() {
        // The title is drawn bold through the paint's fake-bold flag rather than a bold typeface.
        tvMineTitle.getPaint().setFakeBoldText(true);
        // The alert icon is set up once but stays hidden until a user-center reply says the card
        // is lit.
        hvTimeLimitedMove.setAlertIv(R.mipmap.icon_my_award_xshd);
        hvTimeLimitedMove.showAlertIv(false);
    }

    @Override
    public void onUserCenterLoaded(final UserCenterRsBean mUserCenterRsBean) {
        // Logs the whole reply as JSON before the null check, so a null reply is logged as "null".
        Logger.d("===============showUserCenter:" + new Gson().toJson(mUserCenterRsBean));
        if (null == mUserCenterRsBean) return;
        // A failed header changes nothing, so the card keeps whatever visibility it had from the
        // last successful reply.
        if (mUserCenterRsBean.getHeader().getSucceed()) {
            UserCenterRsBean.BodyBean body = mUserCenterRsBean.getBody();
            if (body != null) {
                // 当状态为1时展示营销卡片
                rewardMenuStatus = body.getHlfActivityMerchantRewardMenuStatus();
                rewardLightStatus = body.getHlfActivityMerchantRewardLightStatus();
                // Example: menu "1" and light "0" show the card with no dot and clear the host
                // activity's dot. Menu "0" hides the card and leaves both dots as they were. The
                // cast requires the host to be MainAutoActivity.
                if ("1".equals(rewardMenuStatus)) {
                    rlTimeLimitedMoveContainer.setVisibility(View.VISIBLE);
                    if ("1".equals(rewardLightStatus)) {
                        // 当点亮状态为1时小红点展示
                        hvTimeLimitedMove.showAlertIv(true);
                        ((MainAutoActivity) getActivity()).showRedDot(true);
                    } else {
                        hvTimeLimitedMove.showAlertIv(false);
                        ((MainAutoActivity) getActivity()).showRedDot(false);
                    }

                } else {
                    rlTimeLimitedMoveContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    // One handler serves every listed view. Entries that call requestMerStatus only open their
    // screen after the whole status chain succeeds. Agreement, settings, call, feedback, status
    // and official-account rows act at once.
    @OnClick({R.id.hv_time_limited_move, R.id.rl_message_center_container, R.id.stv_credit_card,
            R.id.ssl_mySettleCard, R.id.stv_wxgzh, R.id.stv_consolidatedpayment, 2131297530,
            R.id.ssl_trades, R.id.ssl_profit_wallet, R.id.stv_services, R.id.stv_address, R.id.stv_insure, R.id.stv_MyAgreement, R.id.stv_setting, R.id.stv_call, R.id.stv_feed_back, R.id.stv_mer_status})
    public void onClick(View view) {
        // Every tap counts as user-driven, so a later requestMerchantPrompt hides the loading
        // indicator.
        isSilentRefresh = false;
        switch (view.getId()) {
            case R.id.hv_time_limited_move:  // 限时活动
                // checkMerchantNo shows the no-merchant dialog and stops here when no merchant
                // number is stored.
                if (!checkMerchantNo()) {
                    return;
                }
                // Navigation is deferred; the flag is stored and acted on in navigateByOpenFlag
                // once status, activity and tip checks pass.
                requestMerStatus(FLAG_HAPPY_RETURN);
                break;
            case R.id.rl_message_center_container:  // 消息中心
                if (!checkMerchantNo()) {
                    return;
                }
                requestMerStatus(FLAG_MESSAGE_CENTER);
                break;
            case R.id.stv_consolidatedpayment://【综合收款】产品
                if (!checkMerchantNo()) return;
                requestMerStatus(FLAG_CONSOLIDATED_PAYMENT);
                break;
            case R.id.ssl_trades://交易记录
                if (!checkMerchantNo()) return;
                requestMerStatus(FLAG_RECORD);
                break;
            case R.id.ssl_profit_wallet://钱包
                if (!checkMerchantNo()) return;
                requestMerStatus(FLAG_PROFIT_WALLET);
                break;
            case R.id.ssl_mySettleCard://结算卡
                if (!checkMerchantNo()) return;
                requestMerStatus(FLAG_SETTLE_CARD);
                break;
            case R.id.stv_services://我的服务
                if (!checkMerchantNo()) return;
                requestMerStatus(FLAG_SERVICES);

                break;
            case R.id.stv_address://我的商家
                if (!checkMerchantNo()) return;
                requestMerStatus(FLAG_ADDRESS);
                break;
            case R.id.stv_insure://我的保障
                if (!checkMerchantNo()) {
                    return;
                }
                requestMerStatus(FLAG_INSURE);
                break;
            case R.id.stv_credit_card://信用卡管家
                if (!checkMerchantNo()) {
                    return;
                }
                requestMerStatus(FLAG_CREDIT_CARD);
                break;
            case R.id.stv_MyAgreement:// 我的协议
                // The empty bundle is also stored in the inherited mBundle field, replacing
                // whatever it held.
                goActivity("/me/AgreementAct", mBundle = new Bundle());
                break;
            case R.id.stv_setting: // 设置
                // Calling onStop here dismisses and drops any open activity popup before Settings
                // opens.
                onStop();
                goActivity("/me/Setting");
                break;
            case R.id.stv_call://客服
                // As with Settings, onStop runs first so an open activity popup is closed before
                // the call dialog appears.
                onStop();
                showCallPhoneDialog();
                break;
            case R.id.stv_feed_back://我的反馈
                goActivity("/mp/FeedbackActivity");
                break;
            case R.id.stv_mer_status://商户状态查询
                // Works from the cached merchantStatusInfo of the last successful status reply and
                // sends no new request.
                onMerStatusClick();
                break;

            case R.id.stv_wxgzh://公众号
                if (!checkMerchantNo()) return;
                // The web screen gets an empty title, the page address under "canps_query" and an
                // intent flag telling it which key to read.
                mBundle = new Bundle();
                mBundle.putString("title", "");
                mBundle.putString("canps_query", "https://public.example/smwPublicAddress.html");
                mBundle.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", mBundle);
                break;

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored so onResume skips its refresh while this fragment is hidden behind another tab.
        isHidden = hidden;
        if (!hidden) {
            // Becoming visible runs the same refresh as onResume, except that isSilentRefresh is
            // not set and the message dot is refreshed only when a merchant number exists.
            if (!checkMerchantNo()) return;
            requestAgreementStatus();
            // With -1, showMerchantStatus still updates the status row and may show the status
            // dialog, but it never requests activity info, so nothing is opened.
            requestMerStatus(-1);
            requestMergeSettleStatus();
            requestUserCenter();
            refreshMessageRedPoint();
            requestUpdateCardTips();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment does no work here; onHiddenChanged runs the refresh when it is shown
        // again.
        if (isHidden) return;
        //当前页面更新 消息头部状态
        refreshMessageRedPoint();
        // Marks the following replies as a background refresh so requestMerchantPrompt leaves the
        // loading indicator alone.
        isSilentRefresh = true;
        if (!checkMerchantNo()) return;
        requestAgreementStatus();
        //默认等于-1
        requestMerStatus(-1);
        requestMergeSettleStatus();
        requestUserCenter();
        //请求卡更新提醒查询(结算卡)
        requestUpdateCardTips();
    }


    // Shared by requestMergeSettleStatus, requestUserCenter, requestMerStatus,
    // requestAgreementStatus, requestUpdateCardTips and the check-prompt request in
    // showMerchantStatus; each clears it before use.
    private Map<String, Object> requestParams = new HashMap<>();

    /**
     * 协议标识
     */
    private void requestAgreementStatus() {
        requestParams.clear();
        requestParams.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        agreementStatusPresenter.reqAgreementGetStatusUrl(requestParams);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The name view is overwritten only when a non-empty name is stored; the phone is always
        // reformatted.
        if (!TextUtils.isEmpty(UserData.getUserDataInSP().getMerchantName())) {
            tvMerName.setText(UserData.getUserDataInSP().getMerchantName());
        }
        tvMerPhone.setText(InputUtils.formatPhone(UserData.getUserDataInSP().getMobilephone()));
    }

    @Override
    public void onStop() {
        super.onStop();
        // The popup is dismissed and the field cleared, so the next showHappyReturnsDialog builds
        // a fresh one.
        if (happyReturnDialog != null && happyReturnDialog.isShowing()) {
            if (happyReturnDialog.isShowing()) {
                happyReturnDialog.dismiss();
            }
            happyReturnDialog = null;
        }
    }

    @Override
    public void onClickMenuResult(final ClickMenuRsBean mClickMenuRsBean) {
        // The click report is fire-and-forget; its reply is only logged and changes no view.
        Logger.d("===============showClickMenu:" + new Gson().toJson(mClickMenuRsBean));
    }

    // Shows loading and runs a blocking status request off the main thread. Every path of
    // fetchMerchantTypeAsync posts work back that hides the loading indicator.
    private void chooseMerchantType(String reqMerchantType) {
        showLoading();
        Map params = new HashMap<>();
        AsyncTaskUtils.execute(() -> fetchMerchantTypeAsync(params, reqMerchantType));
    }

    // Returns true only when the activity status is not "1". Status "1" ends the flow with a popup
    // (isNewPopUp "1") or a toast, and navigation is skipped. Status and isNewPopUp must be
    // non-null.
    private boolean handleHappySendStatus(HappySendAct_Info bodyBean) {
        String status = bodyBean.getBody().getStatus();
        String isNewPopUp = bodyBean.getBody().getIsNewPopUp();
        if (status.equals("1")) {
            if (isNewPopUp.equals("1")) {
                String happyReturnsText = bodyBean.getBody().getHappyReturnsText();
                if (!TextUtils.isEmpty(happyReturnsText)) {
                    // 以%s为界拆成金额前后两段
                    String[] split = happyReturnsText.split("%s", -1);
                    showHappyReturnsDialog(split[0], AmountUtils.formatMoney(bodyBean.getBody().getTargetAmout()),
                            split.length > 1 ? split[1] : "");
                }
            } else {
                // The toast is suppressed for the -1 refresh flag, so background refreshes stay
                // silent.
                if (pendingClickType != -1) {
                    ToastUtils.showToast(bodyBean.getBody().getTextTip());
                }

            }
            return false;
        }
        return true;
    }

    // Opens the target only when checkReexamineTip allows it; on the first run with a pending tip,
    // only the tip dialog appears.
    private void proceedNextStep() {
        if (checkReexamineTip()) {
            navigateByOpenFlag(pendingClickType);
        }
    }

    // Any status other than "4" shows the status dialog and blocks the flow. Its callback repeats
    // the status request with the same pending flag, so the chain starts again after the user
    // acts.
    private boolean checkMerStatus(String merStatus) {
        //不等于4的时候底部dialog
        if (!"4".equals(merStatus)) {
            DialogUtils.showMerStatusDialog(mContext, merStatus, new DialogUtils.OnStatusCallback() {
                @Override
                public void onResult(String status) {
                    Logger.d("====状态：status" + status);
                    //重新请求商户状态
                    requestMerStatus(pendingClickType);
                }
            });
            return false;
        }
        return true;
    }

    // Every guarded action calls this first; an empty stored merchant number shows the no-merchant
    // dialog instead.
    private boolean checkMerchantNo() {
        if (TextUtils.isEmpty(UserData.getUserDataInSP().getMerchantNo())) {
            DialogUtils.showNoMerchantDialog(getActivity());
            return false;
        }
        return true;
    }

    // Runs on a background thread and blocks on call.execute. Results and failures are posted to
    // the main looper because the handlers touch views.
    private void fetchMerchantTypeAsync(Map params, String reqMerchantType) throws IOException, InterruptedException {
        params.clear();
        params.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        Call<MerchantGetMerStatusInfo> call = RetrofitManager.getInstance().getApi().reqMerchantGetMerStatusAsync(params);
        final Response<MerchantGetMerStatusInfo> result;
        try {
            result = call.execute();
        } catch (IOException e) {
            // On a network failure the loading indicator is hidden on the main thread and the
            // exception is rethrown to the executor.
            new Handler(Looper.getMainLooper()).post(() -> hideLoading());
            throw e;
        }
        // Any HTTP reply is posted, including error codes, for which the body is null and the
        // handler only hides loading.
        new Handler(Looper.getMainLooper()).post(() -> handleMerchantTypeResult(result, reqMerchantType));
    }

    // Only status "3" leads anywhere. modifyMerchantTypeStatus "1" opens the type chooser with the
    // original merchant type; any other value opens the collection-serve screen. Other statuses do
    // nothing, and a failed header shows its error message.
    private void handleMerchantTypeResult(Response<MerchantGetMerStatusInfo> result, String reqMerchantType) {
        hideLoading();
        MerchantGetMerStatusInfo info = result.body();
        if (null == info) return;
        if (info.getHeader().getSucceed()) {
            String modifyMerchantTypeStatus = info.getBody().getModifyMerchantTypeStatus();
            if ("3".equals(info.getBody().getStatus())) {
                if ("1".equals(modifyMerchantTypeStatus)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("reqMerchantType", reqMerchantType);
                    goActivity("/hksmw/ChooseMerchantTypeActivity", bundle);
                } else {
                    goActivity("/hksmw/collectionServer/CollectionServeActivity");
                }
            }
        } else {
            ToastUtils.showToast(info.getHeader().getErrMsg());
        }
    }


    // Only the first content item is examined. The flow continues only when its reexamine status
    // is "3"; an empty list or any other value ends it silently.
    @Override
    public void onContentLoaded(ContentBeanInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            int size = dataBean.getBody().getContent().size();
            if (size > 0) {
                String reexamineStatus = dataBean.getBody().getContent().get(0).getReexamine_status();
                if (TextUtils.equals("3", reexamineStatus)) {
                    String status = dataBean.getBody().getContent().get(0).getStatus();
                    // The item's status replaces merStatus and the stored copy, then faces the
                    // same "4" gate as in showMerchantStatus.
                    merStatus = status;
                    UserData.getUserDataInSP().setMerStatus(merStatus);
                    boolean pass = checkMerStatus(merStatus);
                    if (pass) {
                        requestMerchantPrompt();
                    }
                }

            }
        } else {
            String errMsg = dataBean.getHeader().getErrMsg();
            ToastUtils.showToast(errMsg);
        }
    }

    // Maps a stored FLAG_ value to a route. The insurance flag only shows a toast, and a value
    // with no case, such as -1, does nothing.
    private void navigateByOpenFlag(int opeFlag) {
        Logger.d("ShopeNextStepByOpenFlag====onClick:" + opeFlag);
        switch (opeFlag) {
            // 【我的交易】
            case FLAG_RECORD:
                goActivity("/resterpwd/RecordActivity");
                break;
            // 【结算卡管理】
            case FLAG_SETTLE_CARD:
                goActivity("/resterpwd/MyServerSettleActivity");
                break;
            // 【我的服务】
            case FLAG_SERVICES://我的服务
                goActivity("/hksmw/collectionServer/CollectionServeActivity");
                break;
            // 【我的钱包】
            case FLAG_PROFIT_WALLET:
                goActivity("/wallet/ProfitMoneyActivity");
                break;
            // 我的保障
            case FLAG_INSURE:
                ToastUtils.showToast("资金保障服务");
                break;
            // 【网点地址】
            case FLAG_ADDRESS:
                goActivity("/resterpwd/MyBusinessNewAddressAct");
                break;
            //【我的协议】
            case FLAG_AGREEMENT:
                goActivity("/me/AgreementAct", mBundle = new Bundle());
                break;
            // 【信用卡】MyCreditCardActivity
            case FLAG_CREDIT_CARD:
                goActivity("/me/MyCreditCardActivity");
                break;
            // 【消息中心】
            case FLAG_MESSAGE_CENTER:
                goActivity("/me/MessageCenterDataAct");
                break;
            // 【反馈】
            case FLAG_FEEDBACK:
                goActivity("/mp/FeedbackActivity");
                break;
            // 【综合收款】产品
            case FLAG_CONSOLIDATED_PAYMENT:
                goActivity("/ui/activity/hksmw/ConsolidatedPaymentActivity");
                break;
            // 【限时活动】
            case FLAG_HAPPY_RETURN:
                // 当点击限时活动时小红点消失
                if ("1".equals(rewardLightStatus)) {
                    clickMerchantOrderMenu();
                }
                goActivity("/hksmw/HappyReturnActivity");
                break;
        }
    }


    @Override
    public void onMergeSettleStatus(MergeSettleStatusInfo dataBean) {
        // Only "1" shows the consolidated payment row; any other value, including null, hides it.
        if (TextUtils.equals("1", dataBean.getBody().getStatus())) {
            stvConsolidatedpayment.setVisibility(View.VISIBLE);
        } else {//0
            stvConsolidatedpayment.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckMerPrompt(CheckMerPromptInfo response) {
        // On success the flow goes on to the activity query as for other entries. On failure a
        // dismissible dialog shows the server message, and its button opens the collection-serve
        // screen.
        if (response.getHeader().getSucceed()) {
            requestMerchantPrompt();
        } else {
            final CommonCustomDialog dialog = new CommonCustomDialog(mContext);
            dialog.setTitles("温馨提示");
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setMessage(response.getHeader().getErrMsg());
            dialog.setOneButton("我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MineFragment.this.goActivity("/hksmw/collectionServer/CollectionServeActivity");

                }
            });
            dialog.show();
        }
    }

    // Any earlier popup is dismissed and dropped first, so at most one is held in the field.
    private void showHappyReturnsDialog(String happyReturnsText, String money, String happyReturnsText2) {
        if (happyReturnDialog != null) {
            if (happyReturnDialog.isShowing()) {
                happyReturnDialog.dismiss();
            }
            happyReturnDialog = null;
        }
        happyReturnDialog = CommomDialog.with(mContext);
        // The popup cannot be cancelled by back or an outside touch; only the close icon or the
        // confirm button dismisses it.
        happyReturnDialog.setCancelable(false);
        happyReturnDialog.setCanceledOnTouchOutside(false);
        Window window = happyReturnDialog.getWindow();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is 60% of the screen, e.g. 1080 px gives 648 px. It is set on the window
        // attributes before the content view is attached and shown.
        attributes.width = (int) (widthPixels * 0.6f);
        window.setAttributes(attributes);
        happyReturnDialog.setView(R.layout.activity_firstactivation)
                .setViewListener(view -> bindHappyDialogView(happyReturnsText, money, happyReturnsText2, view))
                .show();
    }


    private void bindHappyDialogView(String happyReturnsText, String money, String happyReturnsText2, View view) {
        ImageView iv_close = view.findViewById(R.id.iv_close);

        TextView tv_msg_textTip = view.findViewById(R.id.tv_act_msg);
        TextView tv_productServiceAgreement = view.findViewById(R.id.tv_productServiceAgreement);
        // Two ideographic spaces indent the first line; the amount is coloured between the two
        // text segments.
        tv_msg_textTip.setText(SpanUtils.with(mContext, "\u3000\u3000" + happyReturnsText).append(money)
                .setForegroundColor(getResources().getColor(R.color.unify_bg)).append(happyReturnsText2).create());
        tv_productServiceAgreement.setText(SpanUtils.with(mContext, "《产品付费服务协议》")
                .setForegroundColor(getResources().getColor(R.color.color_0774E4)).create());
        // The agreement link opens either the signed view or the plain agreement page, depending
        // on isSignAgreement.
        tv_productServiceAgreement.setOnClickListener(v -> openAgreement(v));
        Button btn_confirm_goAct = view.findViewById(R.id.btn_confirm_goAct);
        TextView tv_productServiceAgreement_hint = view.findViewById(R.id.tv_productServiceAgreement_hint);
        btn_confirm_goAct.setOnClickListener(v -> handleAgreementClick(tv_productServiceAgreement_hint, v));
        iv_close.setOnClickListener(v -> dismissHappyDialog(v));
    }

    // With isSignAgreement "1", the signature screen also gets the signature image URL and signing
    // date from the agreement-status reply; otherwise the unsigned agreement page opens.
    private void openAgreement(View view) {
        mBundle = new Bundle();
        mBundle.putString("title", mContext.getString(R.string.signnature_pay_agreement));
        mBundle.putString("contentType", "1");
        mBundle.putString("canps_query", mContext.getString(R.string.productURL));
        mBundle.putString("intent_flag", "agreement");
        if (TextUtils.equals(isSignAgreement, "1")) {
            mBundle.putString("key_image", signImageUrl);
            mBundle.putString("text", signDate);
            goActivity("/config/path/WebSignViewActivity", mBundle);
        } else {
            goActivity("/config/path/WebAgreementActivity", mBundle);
        }
    }

    // Reads happySendInfo, which onHappySendInfo stores before the popup can appear. When the
    // agreement switch is "1" and isSignAgreement is "0", the hint is shown and the popup stays
    // open. Otherwise the tip is toasted and the popup is dismissed.
    private void handleAgreementClick(TextView tv_productServiceAgreement_hint, View v) {
        String isAgreementSwitch = happySendInfo.getBody().getIsAgreementSwitch();
        String textTip = happySendInfo.getBody().getTextTip();
        if (isAgreementSwitch.equals("1")) {
            if (TextUtils.equals(isSignAgreement, "0")) {
                tv_productServiceAgreement_hint.setVisibility(View.VISIBLE);
            } else {
                tv_productServiceAgreement_hint.setVisibility(View.INVISIBLE);
                ToastUtils.showToast(textTip);
                happyReturnDialog.dismiss();
            }
        } else {
            tv_productServiceAgreement_hint.setVisibility(View.INVISIBLE);
            ToastUtils.showToast(textTip);
            happyReturnDialog.dismiss();
        }
    }

    private void dismissHappyDialog(View v) {
        happyReturnDialog.dismiss();
    }

    // Each phone line is hidden when its number is empty. A tap dials the shown text, and the
    // close button dismisses the dialog held in callPhoneDialog.
    private void showCallPhoneDialog() {
        callPhoneDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_common_to_callphone)
                .setViewListener(new CommomDialog.ContentViewListener() {

                    @Override
                    public void onView(View view) {
                        final TextView tv_callphone1 = view.findViewById(R.id.tv_callphone1);//服务电话1
                        final TextView tv_callphone2 = view.findViewById(R.id.tv_callphone2);//服务电话2
                        TextView ctb_one_ok = view.findViewById(R.id.ctb_one_ok);//关闭
                        //如果为空则不展示
                        if (TextUtils.isEmpty(servicePhoneOne)) {
                            tv_callphone1.setVisibility(View.GONE);
                        }
                        if (TextUtils.isEmpty(agentServicePhone)) {
                            tv_callphone2.setVisibility(View.GONE);
                        }
                        // Text is set even on hidden lines; visibility alone keeps empty numbers
                        // out of view.
                        tv_callphone1.setText(servicePhoneOne);
                        tv_callphone2.setText(agentServicePhone);
                        tv_callphone1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The text is trimmed before dialing; dialPhone ignores an empty
                                // result.
                                String s = tv_callphone1.getText().toString().trim();
                                dialPhone(s);
                            }
                        });
                        tv_callphone2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String s = tv_callphone2.getText().toString().trim();
                                dialPhone(s);
                            }
                        });
                        ctb_one_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (callPhoneDialog != null && callPhoneDialog.isShowing()) {
                                    callPhoneDialog.dismiss();
                                }
                            }
                        });
                    }
                });
        callPhoneDialog.show();
        // Outside-touch cancelling is turned on after the dialog is shown.
        callPhoneDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 检测风控提示
     * 根据参数isReexamineTip决定是否弹框（只弹一次），参数reexamineTipMsg为提示内容
     */
    private boolean checkReexamineTip() {
        // Returns true when the stored flag is not "1". When it is "1", the first call records
        // "show_reexamine_tip", shows the tip and returns false, so that tap does not navigate;
        // later calls return true. The preference key is not tied to a merchant or phone number.
        String isReexamineTip = UserData.getUserDataInSP().getIsReexamineTip();
        String reexamineTipMsg = UserData.getUserDataInSP().getReexamineTipMsg();
        boolean isShow = false;
        if (!"1".equals(isReexamineTip)) {
            isShow = true;
            return isShow;
        } else {
            if (!SpUtils.getBoolean("show_reexamine_tip", false)) {
                SpUtils.putBoolean("show_reexamine_tip", true);
                DialogUtils.showReexamineTipDialog(mContext, reexamineTipMsg, new DialogUtils.OnStatusCallback() {
                    @Override
                    public void onResult(String status) {
                    }
                });
            } else {
                isShow = true;
            }
            return isShow;
        }
    }

    @Override
    public void onAgreementStatusUrl(AgreementGetStatusUrlInfo response) {
        // A failed reply keeps the previous phone and agreement values.
        if (!response.getHeader().getSucceed()) return;
        agentServicePhone = response.getBody().getAgentServicePhone();
        isSignAgreement = response.getBody().getIsSignAgreement();
        signImageUrl = response.getBody().getUrl();
        signDate = response.getBody().getDate();
        // The customer-service row appears only when an agent phone was returned.
        if (TextUtils.isEmpty(agentServicePhone)) {
            stvCall.setVisibility(View.GONE);
        } else {
            stvCall.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onHappySendInfo(HappySendAct_Info bodyBean) {
        // A failed header ends the flow with no message and no navigation.
        if (!bodyBean.getHeader().getSucceed()) {
            return;
        }
        // Saved before the status is handled, because the popup's confirm button reads it later.
        happySendInfo = bodyBean;
        boolean proceed = handleHappySendStatus(bodyBean);
        if (proceed) {
            proceedNextStep();
        }
    }


    /**
     * data数据保存下来
     */
    private HappySendAct_Info happySendInfo;


    private void onMerStatusClick() {
        // Taps before the first successful status reply are ignored.
        if (merchantStatusInfo == null) return;
        //商户类型 MerchantType
        String merchantType = merchantStatusInfo.getBody().getMerchantType();
        String status = merchantStatusInfo.getBody().getStatus();
        String reexamineStatus = merchantStatusInfo.getBody().getReexamineStatus();
        String reportStatus = merchantStatusInfo.getBody().getReportStatus();
        String authStatusKey = AuthStatusUtils.getAuthStatusKeyFromCode(status);
        String reexamineKey = AuthStatusUtils.getReexamineStatusKey(reexamineStatus);
        // Under review the row has no action, matching the icon cleared in bindMerStatus.
        if (TextUtils.equals(authStatusKey, "ONCHECK")) {
            return;
        }
        // Checks run in order and the first match wins. Authed with a report failure opens the
        // reporting screen; otherwise the AuthStatusUtils check, UNAUTH, CHECK_FAIL and
        // REEXAMINE_FAIL are tried in turn, and no match means no action.
        if (TextUtils.equals(authStatusKey, "AUTHED")
                && (TextUtils.equals(reportStatus, "REPORT_FAIL") || TextUtils.equals(reportStatus, "REPORT_MERCHANT_FAIL"))) {
            goActivity("/hksmw/merUpgrade/MerReportingStatusAct");
        } else if (AuthStatusUtils.canUseAuthFeature(authStatusKey, reexamineKey)) {
            goActivity("/hksmw/merUpgrade/MerReportingStatusAct");
        } else if (TextUtils.equals(authStatusKey, "UNAUTH")) {
            goActivity("/hksmw/addMerchantInfo/QueryProductActivity");
        } else if (TextUtils.equals(authStatusKey, "CHECK_FAIL")) {
            // CHECK_FAIL does not trust the cached reply; it fetches the status again
            // synchronously before choosing a screen.
            chooseMerchantType(merchantType);
        } else if (TextUtils.equals(reexamineKey, "REEXAMINE_FAIL")) {
            Bundle bundle = new Bundle();
            // The collection-serve screen receives "intentFlag" = "reexamine" so it can tell this
            // entry apart from the plain one.
            bundle.putString("intentFlag", "reexamine");
            goActivity("/hksmw/collectionServer/CollectionServeActivity", bundle);
        }
    }

    /**
     * 消息中心头部小红点
     */
    private void refreshMessageRedPoint() {
        // 当前手机号
        String mobilephone = UserData.getInstance().getMobilephone();
        // 保存的手机号
        String moPhone = SpUtils.getString("mobilePhone", "");
        // The stored dot flag is trusted only for the phone number it was saved with; for another
        // number the dot is left unchanged.
        if (mobilephone.equals(moPhone)) {
            boolean isRed = SpUtils.getBoolean("redP", false);
            if (isRed) {
                tv_message_right.setVisibility(View.VISIBLE);
            } else {
                tv_message_right.setVisibility(View.GONE);
            }
        }
    }

    // Kept so the update dialog can show its text and pass the whole body on to the update screen.
    UpdateCardTipsRsBean.BodyBean updateCardTipsBody;

    @Override
    public void showUpdateCardTips(UpdateCardTipsRsBean updateCardTipsRsBean) {
        Logger.d("===============onGetUpdateCardTips:" + new Gson().toJson(updateCardTipsRsBean));
        // Non-empty settle-card tips light the local dot, store the flag and ask the host activity
        // to refresh its own dot. Empty or missing tips clear all three.
        updateCardTipsBody = updateCardTipsRsBean.getBody();
        if (updateCardTipsBody != null && !TextUtils.isEmpty(updateCardTipsBody.getSettleCardTips())) {
            textCardRedpoint.setVisibility(View.VISIBLE);
            UserData.getUserDataInSP().setShowUnionSettleRedpoint(true);
            ((MainAutoActivity) getActivity()).refreshUnionRedpoint();
        } else {
            textCardRedpoint.setVisibility(View.GONE);
            UserData.getUserDataInSP().setShowUnionSettleRedpoint(false);
            ((MainAutoActivity) getActivity()).refreshUnionRedpoint();
        }

        // The preference is set before the dialog is shown, so the update dialog appears at most
        // once per install, however many replies arrive.
        boolean isShowDialog = SpUtils.getBoolean("show_union_settle_card_dialog", false);
        if (!isShowDialog) {
            if (updateCardTipsBody != null && !TextUtils.isEmpty(updateCardTipsBody.getSettleCardTips())) {
                SpUtils.putBoolean("show_union_settle_card_dialog", true);
                showUpdateCardDialog();  //只提示一次
            }
        }
    }

    // Cached on each successful status reply for use by onMerStatusClick.
    private MerchantGetMerStatusInfo merchantStatusInfo;

    @Override
    public void showMerchantStatus(MerchantGetMerStatusInfo response) {
        // A failed reply stops the chain and leaves the cached info and pendingClickType
        // unchanged.
        if (!response.getHeader().getSucceed()) {
            return;
        }
        merchantStatusInfo = response;
        bindMerStatus(response);
        // An empty status means no merchant record yet, so the product query runs instead of the
        // status gate.
        if (TextUtils.isEmpty(response.getBody().getStatus())) {
            requestMerchantProduct();
        } else {
            merStatus = response.getBody().getStatus();
            UserData.getUserDataInSP().setMerStatus(merStatus);
            boolean pass = checkMerStatus(merStatus);
            if (pass) {
                // The services entry gets an extra server check before the activity query. The -1
                // refresh stops here after the status row has been updated.
                if (pendingClickType == FLAG_SERVICES) {
                    requestParams.clear();
                    requestParams.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
                    checkMerPromptPresenter.reqCheckMerPrompt(requestParams);
                } else {
                    if (pendingClickType != -1) {
                        requestMerchantPrompt();
                    }
                }
            }

        }
    }

    /**
     * 查询商户产品
     */
    private void requestMerchantProduct() {
        // Asks for the first page of products with an empty terminal number.
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        map.put("terminalNo", "");
        map.put("pageNum", "1");
        productPresenter.reqMerchantGetProduct(map);
    }

    private void showUpdateCardDialog() {
        String settleCardTips = updateCardTipsBody.getSettleCardTips();
        // Uses the tips stored by showUpdateCardTips. The cancel button's listener is empty, while
        // the confirm button opens the update screen with the body and its source flag.
        Dialog updateCardDialog = CommonCustomDialog.with(mContext).setTitles(mContext.getResources().getString(R.string.dialog_title))
                .setMessage(settleCardTips)
                .setNegativeButton(getString(R.string.settle_update_btn_cancel), (view) -> {
                    //取消按钮点击事件
                })
                .setPositiveButton(getString(R.string.settle_update_btn_confirm),
                        (view) -> {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("UPDATECARDTIPS_KEY", updateCardTipsBody);
                            bundle.putString("INTENTFLAG_KEY", "MainAutoActivity");
                            goActivity("/resterpwd/UpdateSettleCardActivity", bundle);
                        });
        // Back cannot dismiss the dialog; the user must pick one of the two buttons.
        updateCardDialog.setCancelable(false);
        updateCardDialog.show();
    }

    /**
     * 打开拨号界面
     */
    private void dialPhone(String telPhone) {
        if (TextUtils.isEmpty(telPhone)) {
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in and places no call, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + telPhone));
        mContext.startActivity(intent);
    }

    // The reply is handled in showUpdateCardTips; the request is sent on every resume and every
    // time the fragment is shown.
    private void requestUpdateCardTips() {
        requestParams.clear();
        requestParams.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        updateCardTipsPresenter.reqGetUpdateCardTips(requestParams);
    }

}
