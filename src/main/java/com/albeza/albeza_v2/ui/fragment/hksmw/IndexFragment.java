/*
 * Drives the merchant home screen: a balance and transaction summary, a banner carousel, a
 * scrolling notice bar and a grid of shortcut tiles, each filled by a presenter callback. Showing
 * or resuming the fragment fires a batch of requests through refreshHomeData, while taps on tiles
 * and header views store a click type in onClickType and start the same merchant-status request.
 * That reply walks a chain of optional prompts (status gate, re-examination tip, settle-card tips,
 * queued VIP popups, activation offer) before goNextStep opens a screen, and onClickType -1 marks
 * the automatic chain that navigates nowhere. Once-per-session prompts are tracked by SpUtils
 * flags that initView resets.
 */
package com.albeza.albeza_v2.ui.fragment.hksmw;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.WorkerThread;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseFragment;
import com.albeza.common.lib.utils.DateUtils;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.utils.SpanTextBuilder;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter.BannerAdapter;
import com.albeza.albeza_v2.adapter.ShopIndexAdapter;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AgreementGetStatusUrlInfo;
import com.albeza.albeza_v2.bean.ContentBeanInfo;
import com.albeza.albeza_v2.bean.CouponBonusCountInfo;
import com.albeza.albeza_v2.bean.GatherUserableInfo;
import com.albeza.albeza_v2.bean.HappySendAct_Info;
import com.albeza.albeza_v2.bean.JsonHeader;
import com.albeza.albeza_v2.bean.MemberEntranceInfo;
import com.albeza.albeza_v2.bean.MerYxMerNameAndOffInfo;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.albeza_v2.bean.MerchantNoticeRsBean;
import com.albeza.albeza_v2.bean.NoticeInfo;
import com.albeza.albeza_v2.bean.PopupVipAlertInfo;
import com.albeza.albeza_v2.bean.ShopIndexInfo;
import com.albeza.albeza_v2.bean.StoreQueryIndexInfo;
import com.albeza.albeza_v2.bean.UpdateCardTipsRsBean;
import com.albeza.albeza_v2.bean.WeChatUserRsBean;
import com.albeza.albeza_v2.constants.AuthStatusUtils;
import com.albeza.albeza_v2.mvp.home.StoreQueryPresenter;
import com.albeza.albeza_v2.mvp.home.StoreQueryView;
import com.albeza.albeza_v2.mvp.home.MerYxPresenter;
import com.albeza.albeza_v2.mvp.home.MerYxView;
import com.albeza.albeza_v2.mvp.home.WeChatUserPresenter;
import com.albeza.albeza_v2.mvp.home.WeChatUserView;
import com.albeza.albeza_v2.mvp.agreement.AgreementStatusPresenter;
import com.albeza.albeza_v2.mvp.agreement.AgreementImageView;
import com.albeza.albeza_v2.mvp.notice.NoticeListPresenter;
import com.albeza.albeza_v2.mvp.notice.NoticeListView;
import com.albeza.albeza_v2.merchant2.MerchantStatusPresenter;
import com.albeza.albeza_v2.merchant2.MerchantStatusView;
import com.albeza.albeza_v2.mvp.collection.CollectionServePresenter;
import com.albeza.albeza_v2.mvp.collection.CollectionServeView;
import com.albeza.albeza_v2.mvp.happysend.HappySendPresenter;
import com.albeza.albeza_v2.mvp.happysend.UserCenterView;
import com.albeza.albeza_v2.mvp.coupon.CouponBonusPresenter;
import com.albeza.albeza_v2.mvp.coupon.CouponBonusView;
import com.albeza.albeza_v2.mvp.settlecard.CardTipsPresenter;
import com.albeza.albeza_v2.mvp.settlecard.CardTipsView;
import com.albeza.albeza_v2.mvp.appconfig.MemberEntrancePresenter;
import com.albeza.albeza_v2.mvp.appconfig.MemberEntranceView;
import com.albeza.albeza_v2.mvp.appconfig.PopupVipAlertPresenter;
import com.albeza.albeza_v2.mvp.appconfig.PopupVipAlertView;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.view.AutoScrollTextView;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CustomDisplayIndexView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.AsyncTaskUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.ListUtils;
import com.albeza.common.lib.listener.OnItemClickAdapter;
import com.albeza.common.lib.crypto.HmacUtils;
import com.albeza.albeza_v2_hksmw.R;
import com.google.gson.Gson;
import com.hjq.shape.view.ShapeButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
@Route(path = "/home/IndexFragment")
@RequiresPresenter(presenter = {StoreQueryPresenter.class, MerYxPresenter.class,
        MerchantStatusPresenter.class, AgreementStatusPresenter.class,
        HappySendPresenter.class, CollectionServePresenter.class, WeChatUserPresenter.class,
        NoticeListPresenter.class, CouponBonusPresenter.class, PopupVipAlertPresenter.class, MemberEntrancePresenter.class, CardTipsPresenter.class})
public class IndexFragment extends BaseFragment implements StoreQueryView, MerYxView, MerchantStatusView, AgreementImageView, UserCenterView, CollectionServeView, WeChatUserView, NoticeListView, CouponBonusView, PopupVipAlertView, MemberEntranceView, CardTipsView {
    // Click types that reqMerchantStatus stores in onClickType and that goNextStep resolves once
    // every prompt in the chain has passed. goNextStep has a branch only for 1, 3, 4, 5, 8, 9, 18
    // and 19, so any other value, including the -1 used by refreshHomeData, ends the chain without
    // navigating.
    private final static int TYPE_RECORD = 1;
    private final static int TYPE_POINTS = 2;
    private final static int TYPE_CARD_MANAGER = 3; //卡管理
    private final static int TYPE_COLLECTION_SERVE = 4; //收款服务
    private final static int TYPE_WALLET = 5;
    private final static int TYPE_CREDIT_REPAY = 6;
    private final static int TYPE_INSURANCE = 7;
    private final static int TYPE_MESSAGE_CENTER = 8; // 消息中心
    private final static int TYPE_PREFERENTIAL = 9;
    private final static int TYPE_SETTLE_CARD_SET = 16;
    private final static int TYPE_FINANCE_CREDIT = 17;
    private final static int TYPE_MERCHANT_RIGHTS = 18; // 商户享权益
    private final static int TYPE_DYNAMIC_MENU = 19; // 首页动态菜单按钮跳转

    // Presenters come from @InjectPresenter, and several field names do not match their types:
    // smsPresenter is the StoreQueryPresenter, settleCardPresenter the MerYxPresenter,
    // settleCardTipsPresenter the MerchantStatusPresenter and updateCardPresenter the
    // AgreementStatusPresenter.
    @InjectPresenter
    StoreQueryPresenter smsPresenter;
    @InjectPresenter
    MerYxPresenter settleCardPresenter;
    @InjectPresenter
    MerchantStatusPresenter settleCardTipsPresenter;
    // Last activation reply, stored by showHappySendAct before handleHappySend runs.
    // onAgreementConfirm reads its agreement switch and tip text from here, so the activation
    // dialog can only work after this has been set.
    private HappySendAct_Info happySendInfo;
    private WeChatUserRsBean.DataBean weChatUserData;

    // Activation dialog from showActivationDialog. Only one is kept at a time, and onStop
    // dismisses it and clears the reference.
    private CommomDialog commonDialog;
    @InjectPresenter
    AgreementStatusPresenter updateCardPresenter;
    @InjectPresenter
    HappySendPresenter happySendPresenter;
    @BindView(R.id.ato_notices_content)
    AutoScrollTextView atoNoticesContent;
    @InjectPresenter
    CollectionServePresenter collectionServePresenter;
    @InjectPresenter
    WeChatUserPresenter weChatUserPresenter;
    @InjectPresenter
    NoticeListPresenter noticeListPresenter;
    @InjectPresenter
    CouponBonusPresenter couponBonusPresenter;
    @InjectPresenter
    PopupVipAlertPresenter popupVipAlertPresenter;
    @InjectPresenter
    MemberEntrancePresenter memberEntrancePresenter;
    @BindView(R.id.gv_shop)
    ScrollGridView gv_shop;
    @InjectPresenter
    CardTipsPresenter cardTipsPresenter;
    // Set by showUpdateCardTips and read by showUpdateCardTipsDialog, whose confirm button passes
    // the whole body on to the settle-card editor.
    UpdateCardTipsRsBean.BodyBean cardTipsBody; //结算信息修改提示

    @BindView(R.id.item_sale_pager_container)
    RelativeLayout item_sale_pager_container;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.layout_home_notices_view)
    LinearLayout layoutHomeNoticesView;
    @BindView(R.id.ll_banner_container)
    LinearLayout llBannerContainer;
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.ll_scroll_notice_container)
    LinearLayout llScrollNoticeContainer;
    @BindView(R.id.ll_amount_glj)
    LinearLayout ll_amount_glj;
    // Built in initBanner and added to llBannerContainer at runtime instead of being bound.
    // showStoreQueryIndex feeds it data, so initBanner must run before the first store reply
    // arrives.
    private CustomDisplayIndexView displayIndexView;
    private BannerAdapter bannerAdapter;
    @BindView(R.id.rl_left_wallet)
    RelativeLayout rlLeftWallet;
    @BindView(R.id.rl_right_card)
    RelativeLayout rlRightCard;
    @BindView(R.id.tv_index_title)
    TextView tvIndexTitle;
    @BindView(R.id.tv_left_wallet)
    TextView tvLeftWallet;
    @BindView(R.id.tv_notices_content)
    TextView tvNoticesContent;
    @BindView(R.id.tv_right_card)
    TextView tvRightCard;
    @BindView(R.id.tv_rmhd)
    TextView tvRmhd;
    @BindView(R.id.tv_MerName)
    TextView tv_MerName;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_amount_glj)
    TextView tv_amount_glj;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_trans_num)
    TextView tv_trans_num;
    Unbinder unbinder;

    // Pending action for the status chain: a TYPE_ constant from a tap, or -1 from the automatic
    // refresh. Later steps read this field instead of taking a parameter, and the -1 value decides
    // which dialogs and requests run along the way.
    private int onClickType = 0;
    private ArrayList<String> stringList = new ArrayList<>();
    private List<NoticeInfo.DataBean> noticeList = new ArrayList<>();
    // Single map reused by several request builders. Each builder clears it before filling it, so
    // it only ever holds the parameters of the request built most recently.
    private Map<String, Object> requestParams = new HashMap<>();
    private ShopIndexAdapter shopIndexAdapter = null;
    // Shortcut tiles, keyed by the name code that onShopItemClick dispatches on. initShopGrid
    // seeds codes 4, 6 and 3; showMerYxMerNameAndOff adds 0, showMemberEntrance adds 88 and
    // loadMerchantInfo adds 99. Each of these removes its code before adding it again, so repeated
    // refreshes do not duplicate tiles.
    private List<ShopIndexInfo> shopIndexList = new ArrayList<>();
    // Agreement state from showAgreementStatusUrl. With "1" the agreement link opens the signed
    // view built from agreementUrl and agreementDate; with "0" onAgreementConfirm keeps the
    // activation dialog open. It starts at "0" until that reply arrives.
    private String isSignAgreement = "0";
    private String agreementUrl = "";
    private String agreementDate = "";
    //自定义字段显示
    private boolean showMerList = false;
    // Label of the code "0" tile and the extras passed to its screen. showMerYxMerNameAndOff
    // overwrites it together with isClick.
    private String ushareName = "商户专属";
    private String extraValue = "0";
    private String isClick = "0";
    // Status from showMerchantStatus or, when that is empty, from showMerchantProduct. "4" lets
    // checkMerStatus pass and allows reqMemberEntrance. It starts empty, so the member-entrance
    // call made by the first refresh returns without a request.
    private String merStatus = "";
    // True when the last chain started from onResume and false after a header tap. reqHappySend
    // calls hideLoading only when this is false.
    private boolean isFromResume = false;
    private String dposBonus = "0";
    private String bonusMoney = "0.00";
    private String gljDesc = "";

    // Mirrors onHiddenChanged so that onResume does nothing while the fragment is hidden. Unhiding
    // starts its own refresh.
    private boolean isHidden = false;
    private int page = 1;
    // Queue from the last VIP alert reply. showPopupVipList and the popup listeners remove entries
    // from this same list object as each popup closes.
    private List<PopupVipAlertInfo.BodyBean.PopupVipBean> popupVipList = null;
    // Package-visible so that PopupVipCloseClickListener can dismiss the image popup.
    CommomDialog popupVipDialog = null;
    // Link of the dynamic tile tapped last. It is kept through the asynchronous status chain until
    // goNextStep opens it.
    private String btnLink = "";

    // Set by initView so that the onResume straight after view creation skips refreshHomeData.
    // onResume clears it, so every later resume refreshes.
    private boolean skipNextRefresh = false;
    private CommomDialog upgradeDialog = null;
    private CommomDialog updateDialog = null;

    // Guards merchant-specific actions. With no stored merchant number it shows the no-merchant
    // dialog and returns false, and callers stop there.
    private boolean checkMerchantNo() {
        if (TextUtils.isEmpty(UserData.getUserDataInSP().getMerchantNo())) {
            DialogUtils.showNoMerchantDialog(getActivity());
            return false;
        }
        return true;
    }

    // Posted from loadMerchantInfo so that the label is set on the main thread after the merchant
    // name has been saved.
    private void refreshMerName() {
        tv_MerName.setText(UserData.getUserDataInSP().getMerchantName());
    }

    // Uses a blocking Retrofit execute() and is reached through reqHappySendAct and
    // AsyncTaskUtils. All UI work is posted: the name label, then the code 99 swap when canUpgrade
    // is true, then the adapter refresh. Posts to gv_shop run in order, so the tile change lands
    // before refreshShopAdapter. A null reply returns with no grid refresh; a failed header skips
    // the updates but still refreshes.
    private void loadMerchantInfo(Map mParams) throws IOException, InterruptedException {
        mParams.clear();
        mParams.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        mParams.put("source", "2");
        GatherUserableInfo mGatherUserableInfo = (GatherUserableInfo) RetrofitManager.getInstance().getApi()
                .gatherUserable(mParams).execute().body();
        if (mGatherUserableInfo == null) return;
        if (mGatherUserableInfo.getHeader().getSucceed()) {
            GatherUserableInfo.BodyBean body = mGatherUserableInfo.getBody();
            boolean canUpgrade = body.isCanUpgrade();
            //刷新商户名
            final String merchantName = body.getMerchantName();
            UserData userData = UserData.getInstance();
            userData.setMerchantName(merchantName);
            userData.saveUserInfo();
            tv_MerName.post(this::refreshMerName);

            if (canUpgrade) {
                // The list edit is posted instead of being made here, which keeps it on the main
                // thread together with the adapter that reads the list.
                gv_shop.post(() -> {
                    ListUtils.removeIf(shopIndexList, info -> {
                        return "99".equals(info.getNameCode());
                    });
                    shopIndexList.add(new ShopIndexInfo(R.mipmap.index_menu_update, "商户升级", "99"));
                });
            }
        }
        refreshShopAdapterLater();
    }

    // Pushes the current list into the adapter, recomputes the column count and reattaches the
    // adapter so the grid redraws.
    private void refreshShopAdapter() {
        shopIndexAdapter.setList(shopIndexList);
        updateShopGrid();
        gv_shop.setAdapter(shopIndexAdapter);
    }

    // Returns true only when the activity status is not "1", which lets the caller go on to
    // goNextStep. With status "1" the tap is consumed: a new-popup flag of "1" shows the
    // activation dialog, and any other flag toasts the tip, except in the automatic chain
    // (onClickType -1).
    private boolean handleHappySend(HappySendAct_Info body) {
        String status = body.getBody().getStatus();
        String isNewPopUp = body.getBody().getIsNewPopUp();
        if (status.equals("1")) {
            if (isNewPopUp.equals("1")) {
                String information = body.getBody().getHappyReturnsText();
                if (!TextUtils.isEmpty(information)) {
                    // split takes a regex, and "%s" matches those two characters literally. For
                    // example, "Reach %s now" gives "Reach " and " now", and the formatted target
                    // amount is placed and coloured between them. Text without the marker yields
                    // one part, so the second message is empty.
                    String[] split = information.split("%s");
                    showActivationDialog(split[0], AmountUtils.formatMoney(body.getBody().getTargetAmout()), split.length > 1 ? split[1] : "");
                }
            } else {
                if (onClickType != -1) {
                    ToastUtils.showToast(body.getBody().getTextTip());
                }
            }
            return false;
        } else {
            return true;
        }
    }

    private void showActivationDialog(String message1, String activationAmount, String message2) {
        // An earlier activation dialog is dismissed and dropped first, so only one is ever on
        // screen.
        if (commonDialog != null) {
            if (commonDialog.isShowing()) {
                commonDialog.dismiss();
            }
            commonDialog = null;
        }
        // Back and outside taps are disabled, so only the confirm and close controls in the layout
        // end this dialog.
        commonDialog = CommomDialog.with(mContext);
        commonDialog.setCancelable(false);
        commonDialog.setCanceledOnTouchOutside(false);

        Window window = commonDialog.getWindow();
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = window.getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // The width is 60% of the screen; on a 1080-pixel display that is 648 pixels.
        windowParams.width = (int) (screenWidth * 0.6f);
        window.setAttributes(windowParams);

        commonDialog.setView(R.layout.activity_firstactivation)
                .setViewListener(view -> bindActivationDialog(message1, activationAmount, message2, view))
                .show();
    }

    // Fills the inflated activation layout. The message is indented with two full-width spaces and
    // the amount is coloured. The agreement title opens openSignAgreement, confirm runs
    // onAgreementConfirm and the close icon dismisses the dialog.
    private void bindActivationDialog(String message1, String activationAmount, String message2, View view) {

        ImageView imageView = view.findViewById(R.id.iv_close);
        TextView act_msg = view.findViewById(R.id.tv_act_msg);
        TextView productServiceAgreement = view.findViewById(R.id.tv_productServiceAgreement);
        act_msg.setText(SpanTextBuilder.with(mContext, "　　" + message1).append(activationAmount)
                .setForegroundColor(getResources().getColor(R.color.unify_bg)).append(message2).build());
        productServiceAgreement.setText(SpanTextBuilder.with(mContext, "《产品付费服务协议》")
                .setForegroundColor(getResources().getColor(R.color.color_0774E4)).build());
        productServiceAgreement.setOnClickListener(view1 -> openSignAgreement(view1));

        Button activationBtn = view.findViewById(R.id.btn_confirm_goAct);
        TextView mProductServiceAgreementHint = view.findViewById(R.id.tv_productServiceAgreement_hint);
        activationBtn.setOnClickListener(view1 -> onAgreementConfirm(mProductServiceAgreementHint, view1));
        imageView.setOnClickListener((View v) -> onCloseClick(v));
    }

    // Picks the screen from isSignAgreement. "1" opens the signed-agreement view with the stored
    // image URL and date; any other value opens the plain agreement page.
    private void openSignAgreement(View v) {
        mBundle = new Bundle();
        mBundle.putString("title", mContext.getString(R.string.signnature_pay_agreement));
        mBundle.putString("contentType", "1");
        mBundle.putString("canps_query", mContext.getString(R.string.productURL));
        mBundle.putString("intent_flag", "home_activity");
        if (TextUtils.equals(isSignAgreement, "1")) {
            mBundle.putString("key_image", agreementUrl);
            mBundle.putString("text", agreementDate);
            goActivity("/config/path/WebSignViewActivity", mBundle);
        } else {
            goActivity("/config/path/WebAgreementActivity", mBundle);
        }
    }

    private void onCloseClick(View v) {
        commonDialog.dismiss();
    }

    // When the agreement switch in happySendInfo is "1" and the agreement is still unsigned ("0"),
    // the hint is shown and the dialog stays open. In every other case the tip is toasted and the
    // dialog closes.
    private void onAgreementConfirm(TextView mProductServiceAgreementHint, View v) {
        String isAgreementSwitch = happySendInfo.getBody().getIsAgreementSwitch();
        String textTip = happySendInfo.getBody().getTextTip();
        if (isAgreementSwitch.equals("1")) {
            if (TextUtils.equals(isSignAgreement, "0")) {
                mProductServiceAgreementHint.setVisibility(View.VISIBLE);
            } else {
                mProductServiceAgreementHint.setVisibility(View.INVISIBLE);
                ToastUtils.showToast(textTip);
                commonDialog.dismiss();
            }
        } else {
            mProductServiceAgreementHint.setVisibility(View.INVISIBLE);
            ToastUtils.showToast(textTip);
            commonDialog.dismiss();
        }
    }

    // Returns early when the list is empty or when the grid or adapter does not exist yet. The
    // column count is the list size capped at 4: three tiles give 3 columns, and six tiles give 4
    // columns over two rows.
    private void updateShopGrid() {
        if (DialogUtils.isEmpty(shopIndexList) || gv_shop == null || shopIndexAdapter == null) {
            return;
        }
        gv_shop.setNumColumns(shopIndexList.size() < 4 ? shopIndexList.size() : 4);
        shopIndexAdapter.notifyDataSetChanged();
    }

    // Next step after the settle-card tips. Once reqPopupVipAlert has set the VIP flag this
    // session, only a tap goes on to the activation check; otherwise the VIP popups are requested
    // first.
    private void proceedToNextPopup() {
        boolean show_shoppage_vip_more_activities = SpUtils.getBoolean("show_shoppage_vip_more_activities", false);
        if (show_shoppage_vip_more_activities) {
            if (onClickType != -1) {
                reqHappySend();
            }
        } else {
            reqPopupVipAlert();
        }
    }

    // Fires independent requests whose callbacks fill separate parts of the screen. The status
    // chain is held back while the merchant prompt dialog is showing, and that dialog's button
    // starts it instead.
    private void refreshHomeData() {
        if (!checkMerchantNo()) return;
        reqStoreQueryIndex();
        reqMerYxMerName();
        reqMemberEntrance();
        if (!showMerPromptDialog()) {
            reqMerchantStatus(-1);
        }
        reqAgreementStatus();
        reqNoticeList();
        reqWeChatUser();
        reqCouponBonus();
    }

    // May be called from the background loader. post moves refreshShopAdapter to the main thread,
    // after any runnable already queued on gv_shop.
    @WorkerThread
    private void refreshShopAdapterLater() {
        gv_shop.post(this::refreshShopAdapter);
    }

    @Override
    protected void initData() {
        super.initData();

    }

    /**
     * 滚动公告
     *
     * @param tag
     * @param mMerchantNoticeRsBean
     */
    @Override
    public void showMerchantNotice(String tag, MerchantNoticeRsBean mMerchantNoticeRsBean) {
        // A null reply hides the notice bar; a failed header hides it and shows the server's error
        // message.
        if (mMerchantNoticeRsBean == null) {
            layoutHomeNoticesView.setVisibility(View.GONE);
            return;
        }
        MerchantNoticeRsBean.BodyBean body = mMerchantNoticeRsBean.getBody();
        JsonHeader.HeaderEntity header = mMerchantNoticeRsBean.getHeader();
        if (header.getSucceed() && body != null) {
            List<MerchantNoticeRsBean.BodyBean.ContentBean> content = mMerchantNoticeRsBean.getBody().getContent();
            com.orhanobut.logger.Logger.d("=============滚动公告 MerchantNoticeSuccess:" + new Gson().toJson(content));
            if (content != null && !content.isEmpty()) {
                List<String> data = new ArrayList<>();
                for (MerchantNoticeRsBean.BodyBean.ContentBean contentBean : content) {
                    data.add(contentBean.getTitle());
                }
                layoutHomeNoticesView.setVisibility(View.VISIBLE);
                // Scrolling stops before the list is replaced and restarts only when there is more
                // than one title to rotate. The list is non-empty here, so reading the first title
                // is within range.
                atoNoticesContent.stopScroll();
                atoNoticesContent.setText(data.get(0));
                atoNoticesContent.setList(data);
                if (data.size() > 1) {
                    atoNoticesContent.startScroll();
                }

                // A tap on any notice, whatever its position, starts the status chain towards the
                // message center.
                atoNoticesContent.setClickLisener(position -> {
                    if (!checkMerchantNo()) return;
                    reqMerchantStatus(TYPE_MESSAGE_CENTER);
                });

                // Unread marker. Preferences hold the last seen total and the phone it belonged
                // to. For the same phone, a larger total (stored 5, now 7) sets redP and the
                // new-message icon, and an equal or smaller total follows whatever redP already
                // says. A different phone always turns the marker on. The stored total is updated
                // in both branches, and this method only ever sets redP to true.
                String mobilePhone = UserData.getInstance().getMobilephone();
                int totalElements = body.getTotalElements();
                int mesLength = SpUtils.getInt("mesLength", 0);
                String phoneNumber = SpUtils.getString("mobilePhone", "");

                if (mobilePhone.equals(phoneNumber)) {
                    SpUtils.putInt("mesLength", totalElements);
                    SpUtils.putString("mobilePhone", mobilePhone);
                    if (mesLength < totalElements) {
                        SpUtils.putBoolean("redP", true);
                        iv_message.setImageDrawable(getResources().getDrawable(R.mipmap.icon_message_new));
                    } else {
                        boolean redP = SpUtils.getBoolean("redP", false);
                        if (redP) {
                            iv_message.setImageDrawable(getResources().getDrawable(R.mipmap.icon_message_new));
                        } else {
                            iv_message.setImageDrawable(getResources().getDrawable(R.mipmap.icon_message));
                        }

                    }
                } else {
                    SpUtils.putInt("mesLength", totalElements);
                    SpUtils.putString("mobilePhone", mobilePhone);
                    SpUtils.putBoolean("redP", true);
                    iv_message.setImageDrawable(getResources().getDrawable(R.mipmap.icon_message_new));
                }

            } else {
                layoutHomeNoticesView.setVisibility(View.GONE);
            }
        } else {
            layoutHomeNoticesView.setVisibility(View.GONE);
            showError(header.getErrMsg());
        }
    }

    // The reply fills dposBonus, bonusMoney and gljDesc in showCouponBonusCount, and the
    // preferential screen receives the last two.
    private void reqCouponBonus() {
        String merchantNo = UserData.getInstance().getMerchantNo();
        Map<String, Object> params = new HashMap<>();
        params.put("mer_no", merchantNo);
        couponBonusPresenter.reqCouponBonusCount(params);
    }

    // Starts the settle-card tips step; the reply arrives in showUpdateCardTips.
    private void reqUpdateCardTips() {
        Map<String, Object> params = new HashMap<>();
        params.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        cardTipsPresenter.reqGetUpdateCardTips(params);
    }

    @Override
    public void showUpdateCardTips(UpdateCardTipsRsBean updateCardTipsRsBean) {
        UpdateCardTipsRsBean.BodyBean body = updateCardTipsRsBean.getBody();
        cardTipsBody = body;
        // The union red point follows whether any settle-card tip text exists, and the host is
        // asked to redraw it. The cast means the host activity must be a MainAutoActivity.
        if (body != null && !TextUtils.isEmpty(body.getSettleCardTips())) {
            UserData.getUserDataInSP().setShowUnionSettleRedpoint(true);
            ((MainAutoActivity) getActivity()).refreshUnionRedpoint();
        } else {
            UserData.getUserDataInSP().setShowUnionSettleRedpoint(false);
            ((MainAutoActivity) getActivity()).refreshUnionRedpoint();
        }
        // The tips dialog appears at most once per view creation: the flag is set just before it
        // is shown and reset in initView. Every other path continues with proceedToNextPopup, as
        // does the dialog's cancel button. Confirm opens the settle-card editor and the chain
        // stops there.
        if (SpUtils.getBoolean("show_union_settle_card_dialog", false)) {
            proceedToNextPopup();
        } else {
            if (cardTipsBody != null && !TextUtils.isEmpty(cardTipsBody.getSettleCardTips())) {
                SpUtils.putBoolean("show_union_settle_card_dialog", true);
                showUpdateCardTipsDialog();
            } else {
                proceedToNextPopup();
            }
        }
    }

    private void showUpdateCardTipsDialog() {
        String settleCardTips = cardTipsBody.getSettleCardTips();
        Dialog tipsDialog = CommonCustomDialog.with(mContext)
                .setTitles(mContext.getResources().getString(R.string.dialog_title))
                .setMessage(settleCardTips)
                .setNegativeButton(getString(R.string.settle_update_btn_cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        proceedToNextPopup();
                    }
                })
                .setPositiveButton(getString(R.string.settle_update_btn_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("UPDATECARDTIPS_KEY", cardTipsBody);
                        bundle.putString("INTENTFLAG_KEY", "MainAutoActivity");
                        goActivity("/resterpwd/UpdateSettleCardActivity", bundle);
                    }
                });
        tipsDialog.setCancelable(false);
        tipsDialog.show();
    }

    @Override
    public void showMerYxMerNameAndOff(MerYxMerNameAndOffInfo mMerYxMerNameAndOffInfo) {
        // Failed replies are ignored. When showMerList is true, the code "0" tile is replaced and
        // inserted at the front with ushareName as its label. The grid is refreshed in either
        // case.
        if (!mMerYxMerNameAndOffInfo.getHeader().getSucceed()) return;
        showMerList = mMerYxMerNameAndOffInfo.getBody().isShowMerList();
        ushareName = mMerYxMerNameAndOffInfo.getBody().getUshareName();
        isClick = mMerYxMerNameAndOffInfo.getBody().getIsClick();

        if (showMerList) {
            ListUtils.removeIf(shopIndexList, info -> {
                return "0".equals(info.getNameCode());
            });
            shopIndexList.add(0, new ShopIndexInfo(R.mipmap.index_menu_shzs, ushareName, "0"));
        }
        shopIndexAdapter.setList(shopIndexList);
        updateShopGrid();
        gv_shop.setAdapter(shopIndexAdapter);
    }

    private void reqMemberEntrance() {
        // Runs only for a tradable status. showMerchantStatus calls this again once the status is
        // known, which covers the empty status of the first refresh.
        if (!"4".equals(merStatus)) return;
        requestParams.clear();
        requestParams.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        requestParams.put("hmac", HmacUtils.digest(UserData.getUserDataInSP().getMerchantNo() + "YOUR_HMAC_KEY"));
        memberEntrancePresenter.reqMemberEntrance(requestParams);
    }

    // Fallback for a status reply with no status: asks for the first page of the merchant's
    // products, with an empty terminal number.
    private void reqMerchantProduct() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        paramsMap.put("terminalNo", "");//设备号
        paramsMap.put("pageNum", "1");
        collectionServePresenter.reqMerchantGetProduct(paramsMap);
    }

    @Override
    public void showMerchantProduct(ContentBeanInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            // Only the first product counts. Only when its reexamine status is "3" does its status
            // become merStatus and the chain continue; every other successful reply stops here
            // with no prompt.
            if (dataBean.getBody().getContent().size() > 0 && TextUtils.equals("3",
                    dataBean.getBody().getContent().get(0)
                            .getReexamine_status())) {
                merStatus = dataBean.getBody().getContent().get(0).getStatus();
                UserData.getUserDataInSP().setMerStatus(merStatus);
                proceedAfterStatus();
            }
        } else {
            ToastUtils.showToast(dataBean.getHeader().getErrMsg());
        }
    }

    // The VIP flag is set before the request, so later passes through proceedAfterStatus and
    // proceedToNextPopup skip this popup step and go straight to the activation check.
    private void reqPopupVipAlert() {
        SpUtils.putBoolean("show_shoppage_vip_more_activities", true);
        requestParams.clear();
        String merchantNo = UserData.getUserDataInSP().getMerchantNo();
        requestParams.put("merchantNo", merchantNo);
        requestParams.put("hmac", HmacUtils.digest(merchantNo + "YOUR_HMAC_KEY"));
        requestParams.put("type", "1");
        requestParams.put("versionNo", "1");
        popupVipAlertPresenter.reqPopupVipAlert(requestParams);
    }

    // Last request before navigation. Its reply in showHappySendAct decides whether goNextStep
    // runs.
    private void reqHappySend() {
        if (!isFromResume) {
            hideLoading();
        }
        happySendPresenter.reqHappySendActInfo(UserData.getUserDataInSP().getMerchantNo(), "1", "1");
    }

    // The reply fills the balance, the transaction count and the banners in showStoreQueryIndex.
    private void reqStoreQueryIndex() {
        requestParams.clear();
        requestParams.put("userId", UserData.getUserDataInSP().getMerchantNo());
        requestParams.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        requestParams.put("accountType", "M");
        requestParams.put("selectType", "2");
        requestParams.put("accountNo", "");
        requestParams.put("accountOwner", "000001");
        requestParams.put("cardNo", "");
        requestParams.put("subjectNo", "224101001");
        requestParams.put("currencyNo", "1");
        smsPresenter.reqStoreQueryIndex(requestParams);
    }

    @Override
    public void showStoreQueryIndex(StoreQueryIndexInfo mStoreQueryIndexInfo) {
        if (!mStoreQueryIndexInfo.getHeader().getSucceed()) {
            ToastUtils.showToast(mStoreQueryIndexInfo.getHeader().getErrMsg());
            return;
        }
        // The time label is reset on every successful reply, just as it is in initView.
        tv_amount.setText(AmountUtils.formatMoney(mStoreQueryIndexInfo.getBody().getMoney()));
        tv_create_time.setText(DateUtils.getDateString(0, 0));
        tv_trans_num.setText(mStoreQueryIndexInfo.getBody().getTrans_num());

        if (mStoreQueryIndexInfo.getBody().getBannerList().size() > 0) {
            item_sale_pager_container.setVisibility(View.VISIBLE);
            List<StoreQueryIndexInfo.Body.BannerList> bannerInfoList = mStoreQueryIndexInfo.getBody().getBannerList();
            com.orhanobut.logger.Logger.d("============showBannerInfoList:" + new Gson().toJson(bannerInfoList));
            // Banners are copied into new objects that keep only the attachment and the link, and
            // null entries are skipped. Concatenation with "" turns a null field into the text
            // "null" instead of passing null on.
            List<StoreQueryIndexInfo.Body.BannerList> bannerLists = new ArrayList<>();
            for (StoreQueryIndexInfo.Body.BannerList mBannerInfoList : bannerInfoList) {
                if (mBannerInfoList == null) continue;
                StoreQueryIndexInfo.Body.BannerList bannerList = new StoreQueryIndexInfo.Body.BannerList();
                bannerList.setBanner_attachment("" + mBannerInfoList.getBanner_attachment());
                bannerList.setBanner_link("" + mBannerInfoList.getBanner_link());
                bannerLists.add(bannerList);
            }
            displayIndexView.setDatas(bannerLists);
        } else {
            item_sale_pager_container.setVisibility(View.GONE);
        }

    }

    @Override
    public void showHappySendAct(HappySendAct_Info mHappySendAct_Info) {
        // A failed header goes straight to goNextStep, so a failing activation service still lets
        // the tapped action through. On success, handleHappySend decides.
        if (!mHappySendAct_Info.getHeader().getSucceed()) {
            goNextStep(onClickType);
            return;
        }
        happySendInfo = mHappySendAct_Info;
        boolean b = handleHappySend(happySendInfo);
        if (b) {
            goNextStep(onClickType);
        }
    }

    //获取协议签署情况
    private void reqAgreementStatus() {
        requestParams.clear();
        requestParams.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        updateCardPresenter.reqAgreementGetStatusUrl(requestParams);
    }

    @Override
    public void showAgreementStatusUrl(AgreementGetStatusUrlInfo response) {
        // A failed reply leaves the previous agreement state in place.
        if (!response.getHeader().getSucceed()) return;
        isSignAgreement = response.getBody().getIsSignAgreement();
        agreementUrl = response.getBody().getUrl();
        agreementDate = response.getBody().getDate();
    }

    // Entry point of the status chain. The pending click type is stored before the request because
    // every later step reads onClickType. A second call before the reply arrives overwrites it.
    private void reqMerchantStatus(final int onClickType) {
        this.onClickType = onClickType;
        requestParams.clear();
        requestParams.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        settleCardTipsPresenter.reqMerchantGetMerStatus(requestParams);
    }

    private void reqMerYxMerName() {
        requestParams.clear();
        requestParams.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        requestParams.put("source", "1");
        settleCardPresenter.reqMerYxMerNameAndOff(requestParams);
    }

    /**
     * 根据status 是否可以交易 == 4
     *
     * @param mMerchantGetMerStatusInfo
     */
    @Override
    public void showMerchantStatus(MerchantGetMerStatusInfo mMerchantGetMerStatusInfo) {
        // A failed header ends the chain with no message. An empty status falls back to
        // reqMerchantProduct, whose reply can continue the chain.
        if (!mMerchantGetMerStatusInfo.getHeader().getSucceed()) {
            return;
        }
        merStatus = mMerchantGetMerStatusInfo.getBody().getStatus();
        if (TextUtils.isEmpty(merStatus)) {
            reqMerchantProduct();
        } else {
            // In the automatic chain, a tradable status also loads the member-entrance tiles.
            if ("4".equals(merStatus) && onClickType == -1) {
                reqMemberEntrance();
            }

            UserData.getUserDataInSP().setMerStatus(merStatus);
            String status = mMerchantGetMerStatusInfo.getBody().getReexamineStatus();
            String reportStatus = mMerchantGetMerStatusInfo.getBody().getReportStatus();

            String dialogType = mMerchantGetMerStatusInfo.getBody().getDialogType();
            String merchantUpgradeTips = mMerchantGetMerStatusInfo.getBody().getMerchantUpgradeTips();
            // A server-chosen dialog appears only in the automatic chain and only while the
            // report-failed flag is unset. Every button on those dialogs sets the flag, so later
            // replies skip them and go to proceedAfterStatus.
            boolean needhint = AuthStatusUtils.getMerReportFailedDialogFlag();
            if (!TextUtils.isEmpty(dialogType) && !needhint && onClickType == -1) {
                showMerchantDialog(dialogType, merchantUpgradeTips);
            } else {
                proceedAfterStatus();
            }
        }
    }


    @Override
    public void showMemberEntrance(MemberEntranceInfo mMemberEntranceInfo) {
        // Replaces all code "88" tiles with one tile per entry, with counters and badges switched
        // off. Success and error both go on to reqHappySendAct, whose loader refreshes the grid.
        List<MemberEntranceInfo.Body> body = mMemberEntranceInfo.getBody();
        if (body != null && body.size() > 0) {
            ListUtils.removeIf(shopIndexList, info -> {
                return "88".equals(info.getNameCode());
            });
            for (MemberEntranceInfo.Body outBean : body) {
                ShopIndexInfo shopIndexInfo = new ShopIndexInfo();
                shopIndexInfo.setName(outBean.getBtnName());
                shopIndexInfo.setNameCode("88");
                shopIndexInfo.setBtnIcon(outBean.getBtnIcon());
                shopIndexInfo.setBtnLink(outBean.getBtnLink());
                shopIndexInfo.setShowType(outBean.getShowType());
                shopIndexInfo.setContent(outBean.getContent());
                shopIndexInfo.setIconImgUrl(outBean.getIconImgUrl());
                shopIndexInfo.setIsShowTop(outBean.getIsShowTop());
                shopIndexInfo.setCountNumber(0);
                shopIndexInfo.setShowRedPoint(false);
                shopIndexInfo.setShowNew(false);
                shopIndexList.add(shopIndexInfo);
            }
        }
        reqHappySendAct();
    }

    @Override
    public void showMemberEntranceError(String msg) {
        reqHappySendAct();
    }

    // Runs loadMerchantInfo through AsyncTaskUtils with its own map, so the blocking call does not
    // touch the shared requestParams.
    private void reqHappySendAct() {
        Map mParams = new HashMap();
        AsyncTaskUtils.execute(() -> loadMerchantInfo(mParams));
    }

    // Package-visible so that the VIP popup listeners can end the popup queue by moving to the
    // activation check.
    final void proceedToHappySend() {
        reqHappySend();
    }

    // Requests notice page `page`, which stays 1 in this class; the reply arrives in
    // showMerchantNotice.
    private void reqNoticeList() {
        String merchantNo = UserData.getInstance().getMerchantNo();
        Map<String, Object> map = new HashMap<>();
        map.put("merNo", merchantNo);
        map.put("p", page);
        map.put("show_Status", 0);
        noticeListPresenter.reqMerchantNotice(map);
    }

    private void reqWeChatUser() {
        Map<String, Object> params = new HashMap<>();
        params.put("merchantNo", UserData.getInstance().getMerchantNo());
        weChatUserPresenter.reqWeChatUser(params);

    }

    // A successful reply only stores its data block in weChatUserData; nothing on screen changes.
    @Override
    public void showWeChatUser(WeChatUserRsBean mWeChatUserRsBean) {
        if (mWeChatUserRsBean == null) {
            return;
        }
        com.orhanobut.logger.Logger.d("=================showWeChatUserData::" + new Gson().toJson(mWeChatUserRsBean));
        if (mWeChatUserRsBean.getHeader().getSucceed()) {
            WeChatUserRsBean.DataBean data = mWeChatUserRsBean.getData();
            if (data != null) {
                weChatUserData = data;
                data.getTitle();
                data.getPageUrl();
                data.getSubscribe();
                data.getPublicAccount();
            }
        }
    }

    // Any status other than "4" shows the status dialog and stops the chain. Its callback requests
    // the status again with the same pending click type, so the tap resumes if the merchant has
    // become tradable.
    private boolean checkMerStatus(String status) {
        if (!"4".equals(status)) {
            DialogUtils.showMerStatusDialog(mContext, status, new DialogUtils.OnStatusCallback() {
                @Override
                public void onResult(String status) {
                    com.orhanobut.logger.Logger.d("====状态：status" + status);
                    reqMerchantStatus(onClickType);
                }
            });
            return false;
        }
        return true;
    }

    // When re-examination is flagged, the tip is shown once per view creation and the chain stops;
    // its callback continues with reqUpdateCardTips. Otherwise the check passes.
    private boolean checkReexamineTip() {
        String isReexamineTip = UserData.getUserDataInSP().getIsReexamineTip();
        String msg = UserData.getUserDataInSP().getReexamineTipMsg();
        if ("1".equals(isReexamineTip)) {
            if (!SpUtils.getBoolean("show_reexamine_tip")) {
                SpUtils.putBoolean("show_reexamine_tip", true);
                final DialogUtils.OnStatusCallback callback = new DialogUtils.OnStatusCallback() {
                    @Override
                    public void onResult(String status) {
                        reqUpdateCardTips();
                    }
                };
                DialogUtils.showReexamineTipDialog(mContext, msg, callback);
                return false;
            }
        }
        return true;
    }

    // Shared continuation once a status is known: the status gate, then the re-examination tip,
    // then one of two paths. If the VIP step is done and a tap is pending, the activation check
    // runs. If the VIP step is not done, the settle-card tips run and lead into the popup
    // sequence. In the automatic chain after the VIP step, nothing further happens.
    private void proceedAfterStatus() {
        if (checkMerStatus(merStatus)) {
            if (checkReexamineTip()) {
                boolean show_shoppage_vip_more_activities = SpUtils.getBoolean("show_shoppage_vip_more_activities", false);
                if (show_shoppage_vip_more_activities) {
                    if (onClickType != -1) {
                        reqHappySend();
                    }
                } else {
                    reqUpdateCardTips();
                }
            }
        }
    }

    private void goMerUpgrade() {
        goActivity("/hksmw/merUpgrade/MerUpgradeAct");

    }

    // Goes straight to goNextStep once the re-examination tip, if any, has passed, without the
    // popup and activation steps.
    private void checkReexamineAndGo() {
        if (checkReexamineTip()) {
            goNextStep(onClickType);
        }
    }

    private void goNextStep(int opeFlag) {
        com.orhanobut.logger.Logger.d("ShopeNextStepByOpenFlag====onClick:" + opeFlag);
        switch (opeFlag) {
            case TYPE_RECORD:
                goActivity("/resterpwd/RecordActivity");
                break;
            case TYPE_CARD_MANAGER:
                goActivity("/me/CardManagerAuthAct");
                break;
            case TYPE_COLLECTION_SERVE:
                goActivity("/hksmw/collectionServer/CollectionServeActivity");
                break;
            case TYPE_WALLET:
                goActivity("/wallet/ProfitMoneyActivity");
                break;
            case TYPE_MESSAGE_CENTER:
                goActivity("/me/MessageCenterDataAct");
                break;
            case TYPE_PREFERENTIAL:
                // The preferential screen receives the description and amount from the last
                // showCouponBonusCount, or the defaults "" and "0.00".
                mBundle = new Bundle();
                mBundle.putString("type", "6");
                mBundle.putString("entryType", "1");
                mBundle.putString("gljDesc", gljDesc);
                mBundle.putString("bonusMoneyt", bonusMoney);
                goActivity("/home/PreferentialActivity", mBundle);
                break;
            case TYPE_MERCHANT_RIGHTS:
                // Opens only when the latest name reply enabled the merchant list.
                if (showMerList) {
                    mBundle = new Bundle();
                    mBundle.putString("ushareName", ushareName);
                    mBundle.putString("isClick", isClick);
                    goActivity("/hksmw/addMerchantInfo/EnjoymentActivity", mBundle);
                }
                break;
            case TYPE_DYNAMIC_MENU:
                // Opens the btnLink stored when the dynamic tile was tapped.
                mBundle = new Bundle();
                mBundle.putString("title", "");
                mBundle.putString("canps_query", btnLink);
                mBundle.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewActivity", mBundle);
                break;
        }
    }

    private void initBanner() {
        //设置轮播条
        bannerAdapter = new BannerAdapter(getContext());
        displayIndexView = new CustomDisplayIndexView(getContext());
        displayIndexView.setAdapter(bannerAdapter);
        llBannerContainer.addView(displayIndexView);
    }

    // Called from both initView and initShopGrid. Each call replaces the grid's single item
    // listener, so only one listener is active.
    private void initShopItemClick() {
        gv_shop.setOnItemClickListener(new OnItemClickAdapter() {
            @Override
            protected void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
                onShopItemClick(parent, position);
            }
        });
    }

    // Reads the tile from the adapter and dispatches on its name code. Most codes first require a
    // merchant number and then run the status chain. "3" opens its screen with neither check, and
    // "4" and "6" open web pages without the status chain.
    private void onShopItemClick(AdapterView<?> parent, int position) {
        ShopIndexInfo shopIndexInfo = (ShopIndexInfo) parent.getAdapter().getItem(position);
        if (shopIndexInfo == null) return;
        switch (shopIndexInfo.getNameCode()) {
            case "0":
                if (!checkMerchantNo()) return;
                reqMerchantStatus(TYPE_MERCHANT_RIGHTS);
                break;
            case "1":
                if (!checkMerchantNo()) return;
                reqMerchantStatus(TYPE_WALLET);
                break;
            case "2":
                if (!checkMerchantNo()) return;
                reqMerchantStatus(TYPE_COLLECTION_SERVE);
                break;
            case "3":
                goActivity("/home/PreferentialMainActivity");
                break;
            case "4":
                //公众号
                if (!checkMerchantNo()) return;
                mBundle = new Bundle();
                mBundle.putString("title", "");
                mBundle.putString("canps_query", "https://public.example/publicAddress.html");
                mBundle.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", mBundle);
                break;
            case "5":
                if (!checkMerchantNo()) return;
                reqMerchantStatus(TYPE_CARD_MANAGER);
                break;
            case "6":
                //  在线客服
                if (!checkMerchantNo()) return;
                mBundle = new Bundle();
                mBundle.putString("title", "");
                mBundle.putString("canps_query", "https://uchat.im-cc.com/webchat_new/static/html/index.html?ht=YOUR_CHAT_ID");
                mBundle.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", mBundle);
                break;
            case "99":
                // 商户升级
                if (!checkMerchantNo()) return;
                goMerUpgrade();
                break;
            case "88":
                // 动态菜单
                if (!checkMerchantNo()) return;
                // The link must be stored before the request because goNextStep reads it only at
                // the end of the asynchronous chain.
                btnLink = shopIndexInfo.getBtnLink();
                reqMerchantStatus(TYPE_DYNAMIC_MENU);
                break;
        }
    }

    // Header taps mark the chain as tap-driven, require a merchant number, and then start the
    // status chain with the matching click type.
    @OnClick({R.id.tv_amount_glj,  R.id.tv_amount, R.id.iv_message, R.id.rl_left_wallet, R.id.rl_right_card})
    public void onClick(View view) {
        isFromResume = false;
        if (!checkMerchantNo()) return;
        switch (view.getId()) {
            case R.id.tv_amount:
                reqMerchantStatus(TYPE_RECORD);
                break;
            case R.id.tv_amount_glj:
                reqMerchantStatus(TYPE_PREFERENTIAL);
                break;
            case R.id.iv_message:
                reqMerchantStatus(TYPE_MESSAGE_CENTER);
                break;
            case R.id.rl_left_wallet:
                reqMerchantStatus(TYPE_WALLET);
                break;
            case R.id.rl_right_card:
                reqMerchantStatus(TYPE_CARD_MANAGER);
                break;
        }
    }

    @Override
    public void showCouponBonusCount(CouponBonusCountInfo response) {
        // A null reply keeps the earlier values, which the preferential screen then receives.
        if (response == null)
            return;
        com.orhanobut.logger.Logger.d("=================showCouponBonusCountSuccess:" + new Gson().toJson(response));
        dposBonus = response.getBody().getDposBonus();
        bonusMoney = response.getBody().getMoney();
        gljDesc = response.getBody().getGljDesc();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index;
    }

    // Refreshes every time the fragment is shown again, because hide and show switches do not call
    // onResume.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        if (!hidden) {
            refreshHomeData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing happens while the fragment is hidden. The name comes from stored user data, so
        // it appears before any reply arrives.
        if (isHidden) return;
        isFromResume = true;
        tv_MerName.setText(UserData.getUserDataInSP().getMerchantName());
        if (skipNextRefresh) {
        } else {
            refreshHomeData();
        }
        skipNextRefresh = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the activation dialog is dismissed and dropped here; the other dialogs are left
        // untouched.
        if (commonDialog != null && commonDialog.isShowing()) {
            if (commonDialog.isShowing()) {
                commonDialog.dismiss();
            }
            commonDialog = null;
        }
    }

    // Resets the three once-per-session prompt flags, builds the default grid and the banner, and
    // arms skipNextRefresh. The flags live in SpUtils, so this reset lets each prompt appear again
    // after the view is recreated.
    @Override
    protected void initView() {
        tv_amount.getPaint().setFakeBoldText(true);
        tvIndexTitle.getPaint().setFakeBoldText(true);
        tv_MerName.getPaint().setFakeBoldText(true);
        tv_create_time.setText(DateUtils.getDateString(0, 0));
        SpUtils.putBoolean("show_reexamine_tip", false);
        SpUtils.putBoolean("show_shoppage_vip_more_activities", false);
        SpUtils.putBoolean("show_union_settle_card_dialog", false);
        initShopGrid();
        item_sale_pager_container.setVisibility(View.GONE);
        initBanner();
        initShopItemClick();
        skipNextRefresh = true;
        tvLeftWallet.getPaint().setFakeBoldText(true);
        tvRightCard.getPaint().setFakeBoldText(true);

    }

    // Starts with three fixed tiles, which fit in three columns until later replies add codes 0,
    // 88 and 99.
    private void initShopGrid() {
        shopIndexAdapter = new ShopIndexAdapter(mContext);
        shopIndexList.clear();
        shopIndexList.add(new ShopIndexInfo(R.mipmap.index_menu_gzgzh, "关注公众号", "4"));
        shopIndexList.add(new ShopIndexInfo(R.mipmap.index_menu_zxkf, "在线客服", "6"));
        shopIndexList.add(new ShopIndexInfo(R.mipmap.index_menu_youhuiquan, "优惠券", "3"));
        shopIndexAdapter.setList(shopIndexList);
        gv_shop.setAdapter(shopIndexAdapter);

        initShopItemClick();
        updateShopGrid();
    }

    // Shows the stored merchant prompt when its flag is "1", then clears the flag so it appears
    // only once. Returning true tells refreshHomeData to hold the status chain until the button
    // starts it.
    private boolean showMerPromptDialog() {
        if (TextUtils.equals("1", UserData.getUserDataInSP().getMerPrompt())) {
            CommonCustomDialog promptDialog = new CommonCustomDialog(mContext);
            promptDialog.setTitles("温馨提示");
            promptDialog.setCancelable(true);
            promptDialog.setCanceledOnTouchOutside(true);
            promptDialog.setMsgGravity(Gravity.CENTER);
            promptDialog.setMessage(UserData.getUserDataInSP().getMerPromptMsg());
            promptDialog.setOneButton("我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reqMerchantStatus(-1);
                }
            });
            promptDialog.show();
            UserData.getUserDataInSP().setMerPrompt("0");
            return true;
        }
        return false;
    }

    // The settle-card variant shows a cancel button, and the address variant shows only confirm.
    private void showMerchantDialog(String dialogType, String content) {
        if ("UPGRADE".equals(dialogType)) {// 商户升级提示
            showUpgradeDialog(mContext, "商户升级提示", content);
        } else if ("UPDATE_SETTLE_CARD".equals(dialogType)) {
            showUpdateDialog(dialogType, "报备失败提示", content, true);
        } else if ("UPDATE_ADDRESS".equals(dialogType)) {
            showUpdateDialog(dialogType, "报备失败提示", content, false);
        }
    }

    private void showUpgradeDialog(Context mContext, final String title, final String content) {
        // Returns when an upgrade dialog is already visible, so repeated status replies do not
        // stack it. Closing sets the report-failed flag and continues the chain; confirm opens the
        // upgrade screen instead.
        if (upgradeDialog != null && upgradeDialog.isShowing()) return;

        upgradeDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_xiaowei_mer_upgrade)
                .setMessageGravity(Gravity.CENTER)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        ImageView imgClose = view.findViewById(R.id.iv_toclose);
                        TextView tvTitle = view.findViewById(R.id.title);
                        TextView tvContent = view.findViewById(R.id.content);
                        tvTitle.setText(title);
                        tvContent.setText(content);
                        Button btnConfirm = (ShapeButton) view.findViewById(R.id.btn_confirm);
                        imgClose.setOnClickListener(view1 -> {
                            AuthStatusUtils.setMerReportFailedDialogFlag(true);
                            upgradeDialog.dismiss();
                            proceedAfterStatus();
                        });
                        btnConfirm.setOnClickListener(view1 -> {
                            upgradeDialog.dismiss();
                            goMerUpgrade();
                        });
                    }
                });
        upgradeDialog.show();
        upgradeDialog.setCanceledOnTouchOutside(true);

    }

    private void showUpdateDialog(final String dialogType, final String title, final String content, final boolean showNegButton) {
        // Any visible update dialog is replaced. Both buttons set the report-failed flag. Cancel
        // continues the chain; confirm opens the settle screen for the settle-card type and
        // otherwise continues the chain.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
            updateDialog = null;
        }

        updateDialog = CommomDialog.with(mContext).setTitle(title).setMessage(content)
                .setNegativeVisible(showNegButton)
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
                    @Override
                    public void onNegativeClick(View view) {
                        AuthStatusUtils.setMerReportFailedDialogFlag(true);
                        proceedAfterStatus();
                    }

                    @Override
                    public void onPositiveClick(View view) {
                        AuthStatusUtils.setMerReportFailedDialogFlag(true);
                        if ("UPDATE_SETTLE_CARD".equals(dialogType)) {
                            goActivity("/resterpwd/MyServerSettleActivity");
                        } else {
                            proceedAfterStatus();
                        }
                    }
                });
        updateDialog.show();
    }

    @Override
    public void showPopupVipAlert(PopupVipAlertInfo mPopupVipAlertInfo) {
        // A missing or empty popup list goes straight to the activation check; otherwise the list
        // is kept in popupVipList and shown as a queue.
        if (mPopupVipAlertInfo == null || mPopupVipAlertInfo.getBody() == null) {
            proceedToHappySend();
        } else {
            if (mPopupVipAlertInfo.getBody().getPopupVip() != null && mPopupVipAlertInfo.getBody().getPopupVip().size() > 0) {
                showPopupVipList(popupVipList = mPopupVipAlertInfo.getBody().getPopupVip());
            } else {
                proceedToHappySend();
            }
        }
    }

    // Shows the head of the queue, editing the given list in place; when nothing is left, the
    // chain moves to proceedToHappySend. For example, with A (isAlert 0), B (1) and C (0), A is
    // dropped and B is shown; closing B removes it, and the next call drops C and ends the queue.
    final void showPopupVipList(List<PopupVipAlertInfo.BodyBean.PopupVipBean> popupVipList) {
        if (popupVipDialog != null && popupVipDialog.isShowing()) {
            popupVipDialog.dismiss();
        }
        if (popupVipList != null && popupVipList.size() > 0) {
            // drop the leading entries that are not meant to be shown
            for (int i = 0; i < popupVipList.size(); i++) {
                if (!TextUtils.equals(popupVipList.get(i).getIsAlert(), "1")) {
                    popupVipList.remove(popupVipList.get(i));
                    // Stepping i back after a removal keeps the index on the entry that slid into
                    // that slot.
                    i--;
                } else {
                    break;
                }
            }
            if (popupVipList.size() > 0) {
                final PopupVipAlertInfo.BodyBean.PopupVipBean popupVip = popupVipList.get(0);
                // TEXT alerts use a two-button text dialog; every other type uses the image layout
                // wired by PopupVipDialogListener.
                if (popupVip.getAlertType().equals("TEXT")) {
                    showPopupVipTextDialog(popupVipList, popupVip);
                } else {
                    popupVipDialog = CommomDialog.with(getActivity())
                            .setView(R.layout.dialog_commom_moreactivities);
                    popupVipDialog.setCancelable(false);
                    popupVipDialog.setViewListener(new PopupVipDialogListener(this, popupVip, popupVipList));

                    popupVipDialog.show();
                }
            } else {
                proceedToHappySend();
            }

        } else {
            proceedToHappySend();
        }

    }

    // Cancel removes this entry and shows the next one or, if it was the last, goes on to
    // proceedToHappySend. Confirm opens the alert URL in a web view and leaves the queue as it is.
    private void showPopupVipTextDialog(List<PopupVipAlertInfo.BodyBean.PopupVipBean> popupVipList, PopupVipAlertInfo.BodyBean.PopupVipBean popupVip) {
        String alertMsg = popupVip.getAlertMsg();
        Dialog commomDialog = CommonCustomDialog.with(mContext)
                .setTitles(mContext.getResources().getString(R.string.dialog_title))
                .setMessage(alertMsg)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (popupVipList.size() > 1) {
                            popupVipList.remove(popupVip);
                            showPopupVipList(popupVipList);
                        } else {
                            popupVipList.remove(popupVip);
                            proceedToHappySend();
                        }
                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "");
                        bundle.putString("canps_query", popupVip.getAlertUrl());
                        goActivity("/config/path/WebViewActivity", bundle);
                    }
                });
        commomDialog.setCancelable(false);
        if (!commomDialog.isShowing()) {
            commomDialog.show();
        }
    }

}
