package com.albeza.albeza_v2.ui.activity.hksmw.collectionServer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.HorizontalItemView;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BaseInfoCheckInfo;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.albeza_v2.bean.MerchantUpdateMerInfo;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.merchant2.AutoMbpPresenter;
import com.albeza.albeza_v2.merchant2.AutoMbpView;
import com.albeza.albeza_v2.merchant2.BankCnapPresenter;
import com.albeza.albeza_v2.merchant2.MerchantAddView;
import com.albeza.albeza_v2.mvp.merchant.BaseInfoCheckView;
import com.albeza.albeza_v2.merchant2.InfoSubmitPresenter;
import com.albeza.albeza_v2.merchant2.MerchantStatusPresenter;
import com.albeza.albeza_v2.merchant2.MerchantStatusView;
import com.albeza.albeza_v2.mvp.merinfo.MerComboPresenter;
import com.albeza.albeza_v2.mvp.merinfo.MerComboView;
import com.albeza.albeza_v2.mvp.merinfo.MerUpdatePresenter;
import com.albeza.albeza_v2.mvp.merinfo.MerUpdateView;
import com.albeza.albeza_v2.util.AccountRules;
import com.albeza.albeza_v2.util.BankCnapUtil;
import com.albeza.albeza_v2.util.PicAttachmentUtils;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_hksmw.R;

import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/hksmw/collectionServer/ServeDetailActivity")
@RequiresPresenter(presenter = {MerComboPresenter.class, MerUpdatePresenter.class,
        AutoMbpPresenter.class, BankCnapPresenter.class, InfoSubmitPresenter.class,
        BankCnapPresenter.class, MerchantStatusPresenter.class
})
public class ServeDetailActivity extends BaseMvpActivity implements MerComboView,
        AutoMbpView, BaseInfoCheckView, MerchantAddView, MerUpdateView, MerchantStatusView {
    // Used as the log tag for the attachment trace written in submitMerUpdate.
    private static final String TAG = "ServeDetailActivity";

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_title) //总标题
            TextView tvTitle;
    @BindView(R.id.serve_detail_operate_info) //经营信息
            HorizontalItemView serveDetailOperateInfo;
    @BindView(R.id.serve_detail_basic_info) //基本信息
            HorizontalItemView serveDetailBasicInfo;
    @BindView(R.id.serve_detail_account_info) //结算信息
            HorizontalItemView serveDetailAccountInfo;
    @BindView(R.id.serve_detail_serve_rate) //服务费率
            HorizontalItemView serveDetailServeRate;
    @BindView(R.id.serve_detail_serve_limit) //交易限额
            HorizontalItemView serveDetailServeLimit;
    @BindView(R.id.serve_detail_certificate) //证件信息
            HorizontalItemView serveDetailCertificate;
    @BindView(R.id.serve_detail_serve_describe)
    TextView serveDetailServeDescribe; //审核失败原因
    @BindView(R.id.serve_detail_serve_cancel)
    CustomButton serveDetailServeCancel; //取消申请

    @InjectPresenter
    MerComboPresenter fialMerComboPresenter;
    @InjectPresenter
    AutoMbpPresenter autoCheckPresenter;
    @InjectPresenter
    BankCnapPresenter bankCnapPresenter;
    @InjectPresenter
    MerchantStatusPresenter merStatusPresenter;
    @InjectPresenter
    MerUpdatePresenter merUpdatePresenter;
    @InjectPresenter
    InfoSubmitPresenter infoSubmitPresenter;
    @BindView(R.id.btn_step1_income_next_step)
    CustomButton btnStep1IncomeNextStep;
    // Holds the "TAG" value from the launch bundle. It decides whether the audit data is
    // requested, which buttons and colours applyStatusHighlights sets, and whether the submit
    // button sends anything; only "fail" submits. Every check has the form "x".equals(flowTag), so
    // a missing key (null) matches no branch.
    private String flowTag = ""; // apply, fail, update, checking, success
    private String tag2 = "";
    private String reexamineStatus = "";
    // Text audit items. Each has an mri_id, a status ("2" is treated as rejected), the original
    // content, the new content and an update flag. The same list object is handed to the
    // sub-screens and refilled in place when they return.
    private List<FialMerComboInfo.BodyBean.ItemPrayerBean> prayerList; //审核项
    // Photo audit items. validateEdits, applyStatusHighlights and submitMerUpdate treat status "2"
    // as rejected in the same way as for the text items.
    private List<FialMerComboInfo.BodyBean.ItemPhotoBean> photoList; //证件照片

    // Starts true and is set to false by applyStatusHighlights whenever it meets a rejected photo
    // or text item.
    private boolean allFieldsValid = true;
    // Replaced by the launch bundle's "bpid" value in initView. It is sent with the audit query
    // and the update request, and is copied into the verification bundle by fillExtras.
    private String bpId = "-1";

    @Override
    protected String setTitle() {
        return "收款服务";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_serve_detail;
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        registerMyReceiver();
        flowTag = bundle.getString("TAG"); //apply  fail  update  checking  success
        tag2 = bundle.getString("TAG2");
        bpId = bundle.getString("bpid");
        reexamineStatus = bundle.getString("KEY_REEXAMINE_STATUS");
        if ("fail".equals(flowTag)) {
            queryMerCombo(); //商户审核综合信息
        } else if ("checking".equals(flowTag) || "success".equals(flowTag)) {
            queryMerCombo();
        }
    }

    // Set from the audit reply. submitChangedInfo, submitMerUpdate and the element-check requests
    // read the agent number and sn from it, so they depend on onMerComboLoaded having succeeded
    // first.
    private FialMerComboInfo.BodyBean.MerInfoBean merInfo;

    private FialMerComboInfo.BodyBean.CommitmentBean commitment;
    private List<FialMerComboInfo.BodyBean.ManagementBean> operateList;//经营信息
    private List<FialMerComboInfo.BodyBean.QuotaListBean> limitList;//交易限额
    private List<FialMerComboInfo.BodyBean.RateListBean> rateList;  //费率
    Map<String, String> paramMap;
    // Card number returned by the photo screen (request 100). submitMerUpdate sends it as
    // cardAccountNo when the bank card photo (mri_id "11") is rejected.
    private String bankNo; //银行卡号
    private boolean isFailed;
    private String autoChannel = "";
    private String merchantType = "1";
    private String spareText1 = "";
    private String spareText2 = "";
    private boolean hasChanged = false;
    // Bank name and clearing number come back from the settlement screen (request 103). For
    // accounts where AccountRules.looksUpBankByName holds, submitChangedInfo writes them straight
    // into items "4" and "5" instead of querying the bank.
    private String bankName = "";
    private String cnapsNo = "";
    private String bankMobilePhone = "";
    /**
     * 声纹认证订单号
     */
    private String authOrderNo = "";
    private String spareText3 = "";
    private String spareText4 = "";
    private String spareText5 = "";
    private String spareText6 = "";
    private String spareText7 = "";
    private String spareText8 = "";
    private String lastSavedText;
    private String lastSavedId;
    private String lastSavedNo;
    private boolean spareFlag1 = true;
    private boolean spareFlag2 = true;
    private boolean spareFlag3 = true;
    private boolean spareFlag4 = true;
    private boolean spareFlag5 = true;
    private boolean spareFlag6 = true;
    private boolean spareFlag7 = true;
    private boolean spareFlag8 = true;
    private boolean spareFlag9 = true;
    private boolean spareFlag10 = false;
    private FialMerComboInfo.BodyBean.ItemPhotoBean selectedPhoto;
    /**
     * 只读模式判断标志
     */
    private int mTypeface = 0; //  1只读模式 0可修改模式
    private String spareText9 = "";
    private String spareText10 = "";
    // Filled from the channel reply in showAutoMbpChannel, passed to the photo screen and sent as
    // "ocr" in every update request.
    private String ocrText = "";
    // Both maps are rebuilt from prayerList and photoList on each press of the submit button,
    // keyed by mri_id. If two items share an mri_id, the later one in the list replaces the
    // earlier. A lookup for an item the server did not send returns null, which is why most checks
    // test for null first.
    Map<String, FialMerComboInfo.BodyBean.ItemPrayerBean> itemsByMriId = new HashMap<>();
    Map<String, FialMerComboInfo.BodyBean.ItemPhotoBean> photosByMriId = new HashMap<>();

    /*
     * 0000 声纹认证, 0001 承诺函
     */
    private String voiceResultCode = "";
    // Becomes false in submitMerUpdate when the rejected name or ID number carries an update. It
    // is reset to true on the verification branches, and is otherwise kept from one submission to
    // the next because it is a field.
    private boolean isNoChangeLawyer = true; //法人信息是否未修改
    private String signaturePic = ""; // 签名图片

    // Set by the broadcast receiver after a verification screen finishes and cleared by
    // onMerUpdateResult. submitMerUpdate sends verification data only when this is non-empty.
    private String livenessPic = ""; /*活体照片*/
    private String activityTypeNo = "";
    private String actAmount = "";
    private String agentNo = "";
    private String lawyer = ""; //法人姓名

    private String idCardNo = ""; /*身份证号*/
    private String idCardImg = "";
    // Built by validateEdits as the rejected photos' service picture names joined by commas.
    // submitMerUpdate rewrites it on the verification branches before sending it.
    private String picAttachment = ""; /*上送的图片号*/
    // accountType comes from merInfo, while merTypeFlag stays "1". Together they choose, through
    // AccountRules, how settlement items are validated and whether the bank is found by name or by
    // card number.
    private String accountType = "";
    private String merTypeFlag = "1";
    // Taken from the commitment in a "0001" update reply. A value of "1" routes the user to the
    // signing screen and makes the receiver keep the signature picture.
    private String requireSignature = "0"; /*是否需要电子签约*/
    // Registered in initView and unregistered in onDestroy, so it lives exactly as long as the
    // activity.
    private ServeDetailReceiver receiver;

    /**
     * 补充跳转认证页面所需的参数
     */
    private void fillExtras(Bundle tempBundle) {
        // Copies the signer details and ids into the bundle used to open a verification screen.
        // For the commitment code "0001" it also adds a one-element "ariList" built from photo
        // item "16". If that photo is absent, the list still holds one AriListBean with no fields
        // set.
        tempBundle.putString("agentNo", agentNo);
        tempBundle.putString("bpId", bpId);
        tempBundle.putString("lawyer", lawyer);
        tempBundle.putString("account_name", lawyer);
        tempBundle.putString("idCardNo", idCardNo);
        tempBundle.putString("idCardImg", idCardImg);
        if (voiceResultCode.equals("0001")) {
            ArrayList list = new ArrayList<>();
            RequireItemInfo.BodyBean.AriListBean ariBean = new RequireItemInfo.BodyBean.AriListBean();
            FialMerComboInfo.BodyBean.ItemPhotoBean photoBean = photosByMriId.get("16");
            if (photoBean != null) {
                // Integer.parseInt requires the photo's mri_id to be numeric text, such as "16";
                // anything else throws NumberFormatException.
                ariBean.setItem_id(Integer.parseInt(photoBean.getMri_id()));
                ariBean.setItem_name(photoBean.getItem_name());
                ariBean.setRemark(photoBean.getRemark());
            }
            list.add(ariBean);
            tempBundle.putSerializable("ariList", list);
        }
    }

    // Returns false as soon as it finds a rejected item the user did not change, after showing
    // which one; otherwise it returns true. Photos are checked first, and that pass also rebuilds
    // picAttachment as a side effect. It reads itemsByMriId, so the maps must be built before it
    // runs, as onClick does.
    private boolean validateEdits() {
        if (photoList != null) {
            StringBuffer buffer = new StringBuffer();
            for (FialMerComboInfo.BodyBean.ItemPhotoBean itemPhoto : photoList) {
                // 校验照片是否审核未通过且是否替换了证件照片
                if ("2".equals(itemPhoto.getStatus())) {
                    if (TextUtils.isEmpty(itemPhoto.getFilaPath())) {
                        showError(itemPhoto.getItem_name() + "未修改");
                        return false;
                    } else
                        buffer.append(itemPhoto.getService_picName()).append(",");
                }
            }
            // Drops the trailing comma, turning "a.jpg,b.jpg," into "a.jpg,b.jpg". When no photo
            // was rejected the buffer stays empty and picAttachment keeps its earlier value.
            if (!TextUtils.isEmpty(buffer.toString()))
                picAttachment = buffer.toString().substring(0, buffer.toString().length() - 1);
        }
        if (prayerList != null) {
            for (FialMerComboInfo.BodyBean.ItemPrayerBean itemPrayer : prayerList) {
                String mri_id = itemPrayer.getMri_id();
                String label = itemPrayer.getItem_name();
                String status = itemPrayer.getStatus();
                // Item "1" is forced to status "1" on the shared object, so it never counts as
                // rejected here or in any later check of the same list.
                if ("1".equals(itemPrayer.getMri_id())) {
                    itemPrayer.setStatus("1");
                } else if ("2".equals(status)) {
                    // Name ("2") and ID number ("6") form a pair. When both are rejected, an
                    // update on either one satisfies both: for example, if "2" was updated and "6"
                    // was not, the loop reaches "6", finds the pair condition true and continues.
                    // When only one is rejected, that item needs its own update.
                    if ("2".equals(mri_id) || "6".equals(mri_id)) {
                        if (itemsByMriId.get("2") != null && "2".equals(itemsByMriId.get("2").getStatus())
                                && itemsByMriId.get("6") != null && "2".equals(itemsByMriId.get("6").getStatus())) { //姓名或身份证号其中一个修改就行了

                            if (itemsByMriId.get("2").isUpdate() || itemsByMriId.get("6").isUpdate()) { //其中一个修改
                                continue;
                            } else {
                                showError("请修改姓名或身份证号");
                                return false;
                            }
                        } else if (itemsByMriId.get(mri_id) != null) {
                            if (itemsByMriId.get(mri_id).isUpdate()) { //单个修改的通用方法
                                continue;
                            } else {
                                showError("请修改" + label);
                                return false;
                            }
                        }
                    } else if ("3".equals(mri_id) || "4".equals(mri_id) || "5".equals(mri_id)
                            || "15".equals(mri_id) || "42".equals(mri_id)) { //结算信息


                        // These conditions test the card ("3"), region ("15") and phone ("42")
                        // items no matter which settlement item the loop is on. So a rejected "5"
                        // passes whenever the card and region are both rejected and one of them
                        // was updated.
                        if (AccountRules.needsElementCheck(accountType, merTypeFlag)) {

                            if (itemsByMriId.get("3") != null && "2".equals(itemsByMriId.get("3").getStatus())
                                    && itemsByMriId.get("15") != null && "2".equals(itemsByMriId.get("15").getStatus())) {
                                if (itemsByMriId.get("3").isUpdate() || itemsByMriId.get("15").isUpdate()) { //其中一个修改
                                    continue;
                                } else {
                                    showError("卡号/地区需修改任意一项");
                                    return false;
                                }
                            } else if (itemsByMriId.get("3") != null && "2".equals(itemsByMriId.get("3").getStatus())) {
                                if (itemsByMriId.get("3").isUpdate()) {
                                    continue;
                                } else {
                                    showError("请修改结算卡号");
                                    return false;
                                }
                            } else if (itemsByMriId.get("42") != null && "2".equals(itemsByMriId.get("42").getStatus())) {
                                if (itemsByMriId.get("42").isUpdate()) {
                                    continue;
                                } else {
                                    showError("请修改银行预留手机号");
                                    return false;
                                }
                            } else if ("4".equals(mri_id)) {
                                return true;
                            } else if (itemsByMriId.get(mri_id) != null) {
                                if (itemsByMriId.get(mri_id).isUpdate()) { //单个修改的通用方法
                                    continue;
                                } else {
                                    showError("请修改" + label);
                                    return false;
                                }
                            }
                        } else if (AccountRules.looksUpBankByName(accountType, merTypeFlag)) {
                            if (itemsByMriId.get("3") != null && "2".equals(itemsByMriId.get("3").getStatus())
                                    && itemsByMriId.get("4") != null && "2".equals(itemsByMriId.get("4").getStatus())
                                    && itemsByMriId.get("15") != null && "2".equals(itemsByMriId.get("15").getStatus())) {
                                if (itemsByMriId.get("3").isUpdate() || itemsByMriId.get("15").isUpdate()) { //其中一个修改
                                    continue;
                                } else {
                                    showError("卡号/地区需修改任意一项");
                                    return false;
                                }

                            } else if (itemsByMriId.get("3") != null && "2".equals(itemsByMriId.get("3").getStatus())) {
                                if (itemsByMriId.get("3").isUpdate() || (itemsByMriId.get("4") != null && itemsByMriId.get("4").isUpdate())
                                        || (itemsByMriId.get("15") != null && itemsByMriId.get("15").isUpdate())) { //其中一个修改
                                    continue;
                                } else {
                                    showError("卡号/开户名/地区需修改任意一项");
                                    return false;
                                }
                            } else if (itemsByMriId.get("3") != null && "2".equals(itemsByMriId.get("3").getStatus())
                                    && itemsByMriId.get("4") != null && "2".equals(itemsByMriId.get("4").getStatus())) {

                                if (itemsByMriId.get("3").isUpdate() || itemsByMriId.get("4").isUpdate()) { //其中一个修改
                                    continue;
                                } else {
                                    showError("卡号/开户名修改任意一项");
                                    return false;
                                }
                            } else if (itemsByMriId.get(mri_id) != null) {
                                if (itemsByMriId.get(mri_id).isUpdate()) { //单个修改的通用方法
                                    continue;
                                } else {
                                    showError("请修改" + label);
                                    return false;
                                }
                            }
                        }


                    } else if ("34".equals(mri_id)) { //营业执照号

                        if (itemsByMriId.get(mri_id) != null) {
                            if (itemsByMriId.get(mri_id).isUpdate()) { //单个修改的通用方法
                                continue;
                            } else {
                                showError("请修改" + label);
                                return false;
                            }
                        }

                    } else if ("36".equals(mri_id)) { //营业执照的地区

                        if (itemsByMriId.get(mri_id) != null) {
                            if (itemsByMriId.get(mri_id).isUpdate()) { //单个修改的通用方法
                                continue;
                            } else {
                                showError("请修改" + label);
                                return false;
                            }
                        }

                    } else if ("38".equals(mri_id)) { //营业执照名称
                        if (itemsByMriId.get(mri_id) != null) {
                            if (itemsByMriId.get(mri_id).isUpdate()) { //单个修改的通用方法
                                continue;
                            } else {
                                showError("请修改" + label);
                                return false;
                            }
                        }
                    } else if (itemsByMriId.get(mri_id) != null) {
                        if (itemsByMriId.get(mri_id).isUpdate()) { //单个修改的通用方法
                            continue;
                        } else {
                            showError("请修改" + label);
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * 提交修改过的数据  newContent
     */
    private void submitChangedInfo() {
        // Must run after validateEdits on maps built by onClick; the broadcast receiver also calls
        // it again using the maps from the last click. It first resolves the name and ID number to
        // the new text if updated, otherwise the original, so fillExtras can pass them on if a
        // verification screen follows.
        if (itemsByMriId.get("6") != null) {
            idCardNo = itemsByMriId.get("6").isUpdate() ? itemsByMriId.get("6").getNewContent()
                    : itemsByMriId.get("6").getContent();
        }
        if (itemsByMriId.get("2") != null) {
            lawyer = itemsByMriId.get("2").isUpdate() ? itemsByMriId.get("2").getNewContent()
                    : itemsByMriId.get("2").getContent();
        }
        agentNo = merInfo.getAgent_no();
        // Settlement items are handled first because the bank lookup continues into the element
        // check or the update in showBankAndCnap. Only the direct branches call the next step
        // here.
        if (hasRejectedAccountItems()) {

            // For these accounts the bank name and clearing number chosen on the settlement screen
            // are written into items "4" and "5" and marked as updated, so submitMerUpdate sends
            // them even if they were not rejected.
            if (AccountRules.looksUpBankByName(accountType, merTypeFlag)) {

                if (itemsByMriId.get("4") != null) {
                    itemsByMriId.get("4").setNewContent(bankName);
                    itemsByMriId.get("4").setUpdate(true);
                }
                if (itemsByMriId.get("5") != null) {
                    itemsByMriId.get("5").setNewContent(cnapsNo);
                    itemsByMriId.get("5").setUpdate(true);
                }

                submitMerUpdate();

            } else {
                queryBankAndCnap();
            }

        } else if (hasRejectedBasicItems()) {
            // Runs the element check when no settlement item is rejected. Its success callback,
            // onBaseInfoCheckResult, then sends the update.
            submitAccountInfoWithPhone();
        } else {
            submitMerUpdate();
        }
    }

    //卡号、姓名或身份证号被驳回时需要要素校验
    private boolean hasRejectedBasicItems() {
        // True only when the account needs an element check and at least one of card, name or ID
        // number is rejected. The outer parentheses make the check requirement apply to all three
        // alternatives, not just the first.
        return (AccountRules.needsElementCheck(accountType, merTypeFlag)
                && (itemsByMriId.get("3") != null && "2".equals(itemsByMriId.get("3").getStatus()) //结算卡号
                || itemsByMriId.get("2") != null && "2".equals(itemsByMriId.get("2").getStatus()) //法人
                || itemsByMriId.get("6") != null && "2".equals(itemsByMriId.get("6").getStatus()))); //身份证号
    }

    // True when the card or any of the three licence items (number, area, name) is rejected,
    // regardless of account type.
    private boolean hasRejectedOperateItems() {
        return (itemsByMriId.get("3") != null && "2".equals(itemsByMriId.get("3").getStatus()) //结算卡号
                || itemsByMriId.get("34") != null && "2".equals(itemsByMriId.get("34").getStatus())//营业执照号
                || itemsByMriId.get("36") != null && "2".equals(itemsByMriId.get("36").getStatus())//营业执照地区
                || itemsByMriId.get("38") != null && "2".equals(itemsByMriId.get("38").getStatus()));//营业执照名称
    }

    // 结算信息是否有驳回项
    private boolean hasRejectedAccountItems() {
        // The business address ("7") counts as a settlement item only when no region item ("15")
        // exists, since in that case the address stands in for the account's region, as
        // queryBankAndCnap and submitMerUpdate also assume.
        return (itemsByMriId.get("3") != null && "2".equals(itemsByMriId.get("3").getStatus()) //结算的卡号
                || itemsByMriId.get("4") != null && "2".equals(itemsByMriId.get("4").getStatus()) //开户行
                || itemsByMriId.get("5") != null && "2".equals(itemsByMriId.get("5").getStatus()) //联行号
                || itemsByMriId.get("15") != null && "2".equals(itemsByMriId.get("15").getStatus()) //开户地区
                || (itemsByMriId.get("15") == null && itemsByMriId.get("7") != null && "2".equals(itemsByMriId.get("7").getStatus()))); //商户经营地址
    }

    // Runs after each successful audit load. A rejected photo turns the certificate label red and
    // stops the photo loop at the first match. Rejected text items colour their group: "6" basic;
    // "37", "7", "38", "34", "36" operating; "2", "3", "15", "42", "4" settlement. Afterwards the
    // flow tag sets the button and the mode field used by the sub-screens, where 1 is read-only
    // and 0 editable.
    private void applyStatusHighlights() {
        if (photoList != null) {
            for (FialMerComboInfo.BodyBean.ItemPhotoBean itemPhoto : photoList) {
                // 需要修改的证件部分的展示
                if ("2".equals(itemPhoto.getStatus())) {
                    allFieldsValid = false;
                    serveDetailCertificate.setLeftTextColor(getResources().getColor(R.color.red));
                    break;
                }
            }
        }
        if (prayerList != null) {
            for (FialMerComboInfo.BodyBean.ItemPrayerBean itemPrayer : prayerList) {
                if ("6".equals(itemPrayer.getMri_id())) { // 身份证号

                    if ("2".equals(itemPrayer.getStatus())) {
                        allFieldsValid = false;
                        serveDetailBasicInfo.setLeftTextColor(getResources().getColor(R.color.red));
                    }
                } else if ("1".equals(itemPrayer.getMri_id())) {
                    continue;
                } else if ("37".equals(itemPrayer.getMri_id())) { //经营信息
                    if ("2".equals(itemPrayer.getStatus())) {
                        allFieldsValid = false;
                        serveDetailOperateInfo.setLeftTextColor(getResources().getColor(R.color.red));
                    }
                } else if ("7".equals(itemPrayer.getMri_id())) { //商户经营地址
                    if ("2".equals(itemPrayer.getStatus())) {
                        allFieldsValid = false;
                        serveDetailOperateInfo.setLeftTextColor(getResources().getColor(R.color.red));
                    }
                } else if ("38".equals(itemPrayer.getMri_id())) { //营业执照名称
                    if ("2".equals(itemPrayer.getStatus())) {
                        allFieldsValid = false;
                        serveDetailOperateInfo.setLeftTextColor(getResources().getColor(R.color.red));
                    }
                } else if ("34".equals(itemPrayer.getMri_id())) { //营业执照号
                    if ("2".equals(itemPrayer.getStatus())) {
                        allFieldsValid = false;
                        serveDetailOperateInfo.setLeftTextColor(getResources().getColor(R.color.red));
                    }
                } else if ("36".equals(itemPrayer.getMri_id())) { //营业执照地区
                    if ("2".equals(itemPrayer.getStatus())) {
                        allFieldsValid = false;
                        serveDetailOperateInfo.setLeftTextColor(getResources().getColor(R.color.red));
                    }
                } else if ("2".equals(itemPrayer.getMri_id())) { // 法人姓名
                    if ("2".equals(itemPrayer.getStatus())) {
                        allFieldsValid = false;
                        serveDetailAccountInfo.setLeftTextColor(getResources().getColor(R.color.red));
                    }
                } else if ("3".equals(itemPrayer.getMri_id())) { // 卡号
                    if ("2".equals(itemPrayer.getStatus())) {
                        allFieldsValid = false;
                        serveDetailAccountInfo.setLeftTextColor(getResources().getColor(R.color.red));
                    }
                } else if ("15".equals(itemPrayer.getMri_id())) {
                    if ("2".equals(itemPrayer.getStatus())) {
                        allFieldsValid = false;
                        serveDetailAccountInfo.setLeftTextColor(getResources().getColor(R.color.red));
                    }
                } else if ("42".equals(itemPrayer.getMri_id())) {
                    if ("2".equals(itemPrayer.getStatus())) {
                        allFieldsValid = false;
                        serveDetailAccountInfo.setLeftTextColor(getResources().getColor(R.color.red));
                    }
                } else if ("4".equals(itemPrayer.getMri_id())) { // 开户行
                    if ("2".equals(itemPrayer.getStatus())) {
                        allFieldsValid = false;
                        serveDetailAccountInfo.setLeftTextColor(getResources().getColor(R.color.red));
                    }
                } else {
                    continue;
                }
            }
        }
        if ("apply".equals(flowTag)) {
            btnStep1IncomeNextStep.setVisibility(View.VISIBLE);
            mTypeface = 0;//1只读模式 0可修改模式
            serveDetailServeCancel.setVisibility(View.GONE);
            btnStep1IncomeNextStep.setText("提交申请");
        } else if ("fail".equals(flowTag)) {
            btnStep1IncomeNextStep.setVisibility(View.VISIBLE);
            mTypeface = 0;
        } else if ("update".equals(flowTag)) {
            btnStep1IncomeNextStep.setVisibility(View.VISIBLE);
            mTypeface = 0;
            serveDetailServeCancel.setVisibility(View.GONE);
            btnStep1IncomeNextStep.setText("提交申请");
        } else if ("checking".equals(flowTag)) {
            btnStep1IncomeNextStep.setVisibility(View.GONE);
            mTypeface = 1;// 只读模式
            serveDetailServeCancel.setVisibility(View.GONE);
            serveDetailCertificate.setLeftTextColor(getResources().getColor(R.color.right_text_color));
            serveDetailBasicInfo.setLeftTextColor(getResources().getColor(R.color.right_text_color));
            serveDetailOperateInfo.setLeftTextColor(getResources().getColor(R.color.right_text_color));
            serveDetailAccountInfo.setLeftTextColor(getResources().getColor(R.color.right_text_color));
            serveDetailServeRate.setLeftTextColor(getResources().getColor(R.color.right_text_color));
            serveDetailServeLimit.setLeftTextColor(getResources().getColor(R.color.right_text_color));
        } else if ("success".equals(flowTag)) {
            btnStep1IncomeNextStep.setVisibility(View.GONE);
            mTypeface = 1;
            serveDetailServeCancel.setVisibility(View.GONE);
            serveDetailCertificate.setLeftTextColor(getResources().getColor(R.color.right_text_color));
            serveDetailBasicInfo.setLeftTextColor(getResources().getColor(R.color.right_text_color));
            serveDetailOperateInfo.setLeftTextColor(getResources().getColor(R.color.right_text_color));
            serveDetailAccountInfo.setLeftTextColor(getResources().getColor(R.color.right_text_color));
            serveDetailServeRate.setLeftTextColor(getResources().getColor(R.color.right_text_color));
            serveDetailServeLimit.setLeftTextColor(getResources().getColor(R.color.right_text_color));
        }
    }

    // Certificates do not open directly: the channel query runs first and showAutoMbpChannel opens
    // the photo screen only if the reply succeeds. The other groups open their screens at once.
    @OnClick({R.id.serve_detail_certificate, R.id.serve_detail_basic_info, R.id.serve_detail_operate_info,
            R.id.serve_detail_account_info, R.id.serve_detail_serve_rate, R.id.serve_detail_serve_limit, R.id.serve_detail_serve_cancel,
            R.id.btn_step1_income_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.serve_detail_certificate: //证件信息
                if (photoList != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    autoCheckPresenter.reqAutoCheckGetAutoMbpChannel(map);
                }
                break;
            case R.id.serve_detail_basic_info: //基本信息
                goBasicInfo();
                break;
            case R.id.serve_detail_account_info: //结算信息
                goAccountInfo();
                break;
            case R.id.serve_detail_operate_info: //经营信息
                goOperateInfo();
                break;
            case R.id.serve_detail_serve_rate: //服务费率
                if (rateList != null) {
                    // This replaces the shared bundle field. From here on, submitMerUpdate reads
                    // "picAttachment" from this bundle, and onMerUpdateResult clones it, instead
                    // of using the launch bundle.
                    bundle = new Bundle();
                    bundle.putSerializable("rate", (Serializable) rateList);
                    goActivity("/hksmw/collectionServer/ServerFeeActivity", bundle);
                }

                break;
            case R.id.serve_detail_serve_limit: //交易限额
                if (limitList != null) {
                    bundle = new Bundle();
                    bundle.putSerializable("limit", (Serializable) limitList);
                    goActivity("/hksmw/collectionServer/ServerLimitActivity", bundle);
                }

                break;
            case R.id.btn_step1_income_next_step:
                // Rebuilding the maps from the current lists lets validation see edits returned by
                // the sub-screens. Both loops need prayerList and photoList, which exist only
                // after the audit data has loaded.
                itemsByMriId.clear();
                photosByMriId.clear();
                for (FialMerComboInfo.BodyBean.ItemPrayerBean itemPrayer : prayerList) {
                    itemsByMriId.put(itemPrayer.getMri_id(), itemPrayer);
                }
                for (FialMerComboInfo.BodyBean.ItemPhotoBean itemPhoto : photoList) {
                    photosByMriId.put(itemPhoto.getMri_id(), itemPhoto);
                }
                // Other flows only run validation here; only "fail" goes on to submit.
                if (validateEdits()) {
                    if ("fail".equals(this.flowTag)) {
                        submitChangedInfo();
                    }
                }

                break;
            case R.id.serve_detail_serve_cancel:
                break;
            default:
                break;
        }
    }

    /**
     * 获得银行的名称和联行号
     */
    private void queryBankAndCnap() {
        // Needs item "3" to exist. The city comes from the region item "15", or from the business
        // address "7" when there is no region. The reply goes to showBankAndCnap.
        String cardNum = itemsByMriId.get("3").isUpdate() ? itemsByMriId.get("3").getNewContent()
                : itemsByMriId.get("3").getContent();
        HashMap<String, Object> map = new HashMap<>();
        if (AccountRules.looksUpBankByName(accountType, merTypeFlag)) {
            String cityValue = itemsByMriId.get("15") == null ? (itemsByMriId.get("7").isUpdate() ?
                    itemsByMriId.get("7").getNewContent() : itemsByMriId.get("7").getContent())
                    : (itemsByMriId.get("15").isUpdate() ?
                    itemsByMriId.get("15").getNewContent() : itemsByMriId.get("15").getContent());
            // For example, if PicAttachmentUtils.getCityName returns "杭州市", the request carries
            // "杭州".
            cityValue = PicAttachmentUtils.getCityName(cityValue).replace("市", "");

            map.put("cityName", cityValue);
            map.put("bankName", bankName);
        } else {
            String cityValue = itemsByMriId.get("15") == null ? (itemsByMriId.get("7").isUpdate() ?
                    itemsByMriId.get("7").getNewContent() : itemsByMriId.get("7").getContent())
                    : (itemsByMriId.get("15").isUpdate() ?
                    itemsByMriId.get("15").getNewContent() : itemsByMriId.get("15").getContent());
            cityValue = PicAttachmentUtils.getCityName(cityValue).replace("市", "");

            map.put("cityName", cityValue);
            map.put("account_no", cardNum);
        }
        bankCnapPresenter.reqMerchantGetBankAndCnap(map);
    }

    /**
     * 查询当前商户状态
     */
    private void queryMerStatus() {
        // Its reply arrives in showMerchantStatus, which stores the status and leaves this screen.
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        merStatusPresenter.reqMerchantGetMerStatus(map);
    }

    /**
     * 查询商户审核综合信息
     */
    private void queryMerCombo() {
        // Sends the merchant number, the business id and a fixed newVersionsStatus of "1". Its
        // reply arrives in onMerComboLoaded.
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        map.put("bpId", bpId);
        map.put("newVersionsStatus", "1");
        fialMerComboPresenter.reqMerchantFialMerCombo(map);
    }

    /**
     * 上传修改信息
     */
    private void submitMerUpdate() {
        // Builds the update request from the maps. Each rejected item sends its new text when
        // updated, otherwise the original. Its reply arrives in onMerUpdateResult.
        Map map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        map.put("agentNo", merInfo.getAgent_no());
        map.put("bpId", bpId);
        map.put("ocr", ocrText);
        if (itemsByMriId.get("2") != null && "2".equals(itemsByMriId.get("2").getStatus())) { //法人姓名
            if (itemsByMriId.get("2").isUpdate()) {
                isNoChangeLawyer = false;
            }
            map.put("account_name", itemsByMriId.get("2").isUpdate() ?
                    itemsByMriId.get("2").getNewContent() : itemsByMriId.get("2").getContent());
        }

        if (itemsByMriId.get("6") != null && "2".equals(itemsByMriId.get("6").getStatus())) { //法人身份证号
            if (itemsByMriId.get("6").isUpdate()) {
                isNoChangeLawyer = false;
            }
            map.put("id_card_no", itemsByMriId.get("6").isUpdate() ?
                    itemsByMriId.get("6").getNewContent() : itemsByMriId.get("6").getContent());
        }


        // cardAccountNo always gets a value: the chosen card number if the card is rejected,
        // otherwise the original. Item "3" must exist for this to work.
        if (itemsByMriId.get("3") != null && "2".equals(itemsByMriId.get("3").getStatus())) { //结算卡号
            map.put("account_no", itemsByMriId.get("3").isUpdate() ?
                    itemsByMriId.get("3").getNewContent() : itemsByMriId.get("3").getContent());
            map.put("cardAccountNo", map.get("account_no"));
        } else {
            map.put("cardAccountNo", itemsByMriId.get("3").getContent());
        }
        if (photosByMriId.get("11") != null && "2".equals(photosByMriId.get("11").getStatus())) { // 银行卡照片
            map.put("cardAccountNo", bankNo);
        }
        // The bank name and clearing number are also sent when the bank lookup marked them as
        // updated, even if they were never rejected.
        if ((itemsByMriId.get("4") != null && "2".equals(itemsByMriId.get("4").getStatus())) || (itemsByMriId.get("4") != null && itemsByMriId.get("4").isUpdate())) { //开户行
            map.put("zh_name", itemsByMriId.get("4").isUpdate() ?
                    itemsByMriId.get("4").getNewContent() : itemsByMriId.get("4").getContent());
        }
        if ((itemsByMriId.get("5") != null && "2".equals(itemsByMriId.get("5").getStatus())) || (itemsByMriId.get("5") != null && itemsByMriId.get("5").isUpdate())) {
            map.put("cnaps_no", itemsByMriId.get("5").isUpdate() ?
                    itemsByMriId.get("5").getNewContent() : itemsByMriId.get("5").getContent());
        }

        if (itemsByMriId.get("15") != null && "2".equals(itemsByMriId.get("15").getStatus())) {  //开户地区
            map.put("zh_address", itemsByMriId.get("15").isUpdate() ?
                    itemsByMriId.get("15").getNewContent() : itemsByMriId.get("15").getContent());
        } else if (itemsByMriId.get("15") == null && itemsByMriId.get("7") != null && "2".equals(itemsByMriId.get("7").getStatus())) {
            map.put("zh_name", itemsByMriId.get("4").isUpdate() ?
                    itemsByMriId.get("4").getNewContent() : itemsByMriId.get("4").getContent());
            map.put("cnaps_no", itemsByMriId.get("5").isUpdate() ?
                    itemsByMriId.get("5").getNewContent() : itemsByMriId.get("5").getContent());
            map.put("zh_address", itemsByMriId.get("7").getNewContent());
        }

        // A rejected phone sends its new text even without the update flag, while a phone that was
        // not rejected sends the original.
        if (itemsByMriId.get("42") != null && "2".equals(itemsByMriId.get("42").getStatus())) {  //银行预留手机号
            map.put("bankMobilePhone", itemsByMriId.get("42").getNewContent());
        } else if (itemsByMriId.get("42") != null) {
            map.put("bankMobilePhone", itemsByMriId.get("42").getContent());
        }


        if (itemsByMriId.get("7") != null && "2".equals(itemsByMriId.get("7").getStatus())) {  //商户经营地址
            map.put("address", itemsByMriId.get("7").getNewContent());
        }
        if (itemsByMriId.get("34") != null && "2".equals(itemsByMriId.get("34").getStatus())) {   //营业执照号
            map.put("licenseNo", itemsByMriId.get("34").getNewContent());
        }
        if (itemsByMriId.get("36") != null && "2".equals(itemsByMriId.get("36").getStatus())) {  //营业执照所在地区
            map.put("licenseArea", itemsByMriId.get("36").getNewContent());
        }

        if (itemsByMriId.get("38") != null && "2".equals(itemsByMriId.get("38").getStatus())) {   //营业执照名称
            map.put("licenseName", itemsByMriId.get("38").getNewContent());
        }


        map.put("isCommitment", "false");
        // Only after a voice check whose liveness picture arrived through the receiver: entries
        // starting with "16_" are removed by PicAttachmentUtils.removeByPrefix, and the new
        // picture is appended with a trailing comma. The source is the bundle's "picAttachment"
        // when present, otherwise the value built by validateEdits.
        if (voiceResultCode.equals("0000") && !TextUtils.isEmpty(livenessPic)) {
            if (!TextUtils.isEmpty(bundle.getString("picAttachment"))) {
                picAttachment = PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, bundle.getString("picAttachment"));
                picAttachment = picAttachment + livenessPic + ",";
            } else {
                String temppicAttachment = picAttachment;
                Log.d(TAG, "temppicAttachment: " + temppicAttachment);
                picAttachment = PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, picAttachment);
                picAttachment = picAttachment + livenessPic + ",";
            }
            map.put("isVoiceAuth", "true");
            map.put("authOrderNo", authOrderNo);
            map.put("signature", "");
            isNoChangeLawyer = true;
        } else if (voiceResultCode.equals("0001") && !TextUtils.isEmpty(livenessPic)) {
            map.put("isCommitment", "true");
            map.put("signature", signaturePic);/* 签约图片 */
            map.put("isVoiceAuth", "false");/* 是否要做声纹认证 */
            map.put("authOrderNo", "");
            if (!TextUtils.isEmpty(bundle.getString("picAttachment"))) {
                picAttachment = PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, bundle.getString("picAttachment"));
                picAttachment = picAttachment + livenessPic + ",";
            } else {
                String temppicAttachment = picAttachment;
                Log.d(TAG, "temppicAttachment: " + temppicAttachment);
                picAttachment = PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, picAttachment);
                picAttachment = picAttachment + livenessPic + ",";
            }
            isNoChangeLawyer = true;
        } else {
            activityTypeNo = "";
            actAmount = "";
        }

        map.put("sn", merInfo.getSn());
        map.put("pasmNo", merInfo.getSn());
        // A rejected ID photo sends the new service picture name. Otherwise the file name of photo
        // "9", or failing that photo "43", is used; if neither exists the exception is caught,
        // "idCardImg" is left out and the field keeps its earlier value.
        if (photosByMriId.get("9") != null && "2".equals(photosByMriId.get("9").getStatus())) {  //身份证图片
            idCardImg = photosByMriId.get("9").getService_picName();
            map.put("idCardImg", idCardImg);
        } else {
            try {
                FialMerComboInfo.BodyBean.ItemPhotoBean photoBean = photosByMriId.get("9") != null ?
                        photosByMriId.get("9") : photosByMriId.get("43");
                idCardImg = photoBean.getFileName();
                map.put("idCardImg", idCardImg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        map.put("isNoChangeLawyer", isNoChangeLawyer);
        map.put("activityTypeNo", activityTypeNo);
        map.put("actAmount", actAmount);
        map.put("picAttachment", picAttachment);
        Logger.d("picAttachment-->" + picAttachment);
        map.put("businessExtendType", "MER_MCC,COMPANY");
        merUpdatePresenter.reqMerchantUpdateMerInfo(map);
    }

    /* 提交信息,回调处理 */
    @Override
    public void onMerUpdateResult(MerchantUpdateMerInfo merchantUpdateMerInfo) {
        // On success it shows a message and refreshes the merchant status. On failure, the
        // header's error code chooses what happens next. An empty code ends the call with nothing
        // shown.
        if (merchantUpdateMerInfo.getHeader().getSucceed()) {
            showError("修改成功");
            queryMerStatus();
        } else {
            //进入人脸识别的地方
            String response = merchantUpdateMerInfo.getHeader().getError();

            if (TextUtils.isEmpty(response)) {
                return;
            }
            // Clears the verification results of any earlier round, so the next submission carries
            // only what the receiver delivers from the screen opened below.
            voiceResultCode = response;
            signaturePic = "";
            livenessPic = "";
            authOrderNo = "";
            activityTypeNo = "";
            actAmount = "";

            Bundle tempBundle = new Bundle();
            // Clones the current bundle field, which may be a sub-screen bundle rather than the
            // launch bundle, and fillExtras adds the signer details on top.
            tempBundle = (Bundle) bundle.clone();
            fillExtras(tempBundle);

            tempBundle.putString("goEntityType", "shoukuan_fuwu");
            tempBundle.putString("add_base_type", "2");
            // Code "0000" opens the face verification page with the URL and order data from the
            // reply.
            if (voiceResultCode.equals("0000")) {
                showError(merchantUpdateMerInfo.getHeader().getErrMsg());
                tempBundle.putString("canps_query",
                        merchantUpdateMerInfo.getBody().getVoiceAuth().getUrl());
                tempBundle.putString("voice_order_no",
                        merchantUpdateMerInfo.getBody().getVoiceAuth().getOrderNo());
                tempBundle.putString("voice_activity_type_no",
                        merchantUpdateMerInfo.getBody().getVoiceAuth().getActivityTypeNo());
                tempBundle.putString("act_amount",
                        merchantUpdateMerInfo.getBody().getVoiceAuth().getActAmount());
                tempBundle.putBoolean("ISAddMerchantInfoAgain", false);
                goActivity("/config/path/WebViewH5faceverifyAct", tempBundle);
            } else if (voiceResultCode.equals("0001")) {
                if (merchantUpdateMerInfo.getBody().getCommitment() != null) {
                    GetVoiceAuthRsBean.CommitmentBean commitment = merchantUpdateMerInfo.getBody().getCommitment();
                    if (commitment != null) {
                        requireSignature = commitment.getRequireSignature();
                        tempBundle.putString("voice_order_no",
                                "");
                        tempBundle.putString("voice_activity_type_no",
                                commitment.getActivityTypeNo());
                        tempBundle.putString("act_amount",
                                commitment.getActAmount());
                        tempBundle.putSerializable("commitment", commitment);
                        // A commitment with requireSignature "1" goes to the signing screen; any
                        // other value goes to the liveness screen.
                        if (TextUtils.equals("1", requireSignature)) {
                            showError(merchantUpdateMerInfo.getHeader().getErrMsg());
                            goActivity("/hksmw/addMerchantInfo/AddCommitmentLetterSignActivity", tempBundle);
                        } else {
                            goActivity("/hksmw/addMerchantInfo/AddLivenessInfoActivity", tempBundle);
                        }
                    } else {
                        showError(merchantUpdateMerInfo.getHeader().getErrMsg());
                        queryMerStatus();
                    }
                } else {
                    showError(merchantUpdateMerInfo.getHeader().getErrMsg());
                    queryMerStatus();
                }
            } else {
                showError(merchantUpdateMerInfo.getHeader().getErrMsg());
            }
        }
    }

    /**
     * 商户审核综合信息的回调
     */
    @Override
    public void onMerComboLoaded(FialMerComboInfo fialMerComboInfo) {
        // A successful reply replaces every list and merInfo. accountType is read straight from
        // merInfo, so a reply without mer info would fail here. For the "fail" flow the rejection
        // cause is shown before the rejected groups are highlighted.
        if (fialMerComboInfo.getHeader().getSucceed()) {
            photoList = fialMerComboInfo.getBody().getItemPhoto();
            commitment = fialMerComboInfo.getBody().getCommitment();
            merInfo = fialMerComboInfo.getBody().getMerInfo();
            accountType = merInfo.getAccountType();
            operateList = fialMerComboInfo.getBody().getManagement();
            prayerList = fialMerComboInfo.getBody().getItemPrayer();
            rateList = fialMerComboInfo.getBody().getRateList();
            limitList = fialMerComboInfo.getBody().getQuotaList();
            merchantType = fialMerComboInfo.getBody().getMerchantType();
            if ("fail".equals(flowTag)) { //失败原因
                serveDetailServeDescribe.setText(fialMerComboInfo.getBody().getFialCause());
            }
            applyStatusHighlights(); //将被驳回的项标红
        } else {
            showError(fialMerComboInfo.getHeader().getErrMsg());
        }
    }

    // Runs when the certificate entry was tapped. In read-only mode every photo status on the
    // shared list is set to "1" before the list is passed on, and that change stays on the list.
    // The photo screen's result returns under request code 100. A failed reply opens nothing and
    // shows no message.
    @Override
    public void showAutoMbpChannel(AutoMbpChannelInfo autoMbpChannelInfo) {
        if (autoMbpChannelInfo.getHeader().getSucceed()) {
            ocrText = autoMbpChannelInfo.getBody().getOcr();
            bundle = new Bundle();
            if (mTypeface == 1 && photoList.size() > 0) {
                for (int i = 0; i < photoList.size(); i++) {
                    photoList.get(i).setStatus("1");
                }
            }
            bundle.putSerializable("photo", (Serializable) photoList);
            bundle.putSerializable("commitment", commitment);
            bundle.putSerializable("merinfo", merInfo);
            bundle.putString("autoChannel", autoChannel);
            bundle.putString("TAG", flowTag);
            bundle.putBoolean("isFailed", isFailed);
            bundle.putString("merchantType", merchantType);
            bundle.putInt("mTypeface", mTypeface);
            bundle.putString("ocr", ocrText);
            goActivityForResult("/hksmw/collectionServer/ServerPhotoActivity", bundle, 100);
        }
    }


    // The basic screen always gets "fail" as its flow tag, whatever the current flow. Its result
    // returns under request code 101 with the items stored under "merinfo".
    private void goBasicInfo() { //基本信息
        if (merInfo != null) {
            bundle = new Bundle();
            bundle.putSerializable("merinfo", merInfo);
            if (mTypeface == 1 && prayerList.size() > 0) {
                for (int i = 0; i < prayerList.size(); i++) {
                    prayerList.get(i).setStatus("1");
                }
            }
            bundle.putSerializable("account", (Serializable) prayerList);
            bundle.putString("TAG", "fail");
            goActivityForResult("/hksmw/collectionServer/ServerBasicActivity", bundle, 101);
        }
    }

    // Read-only mode marks both the operating list and the item list as not rejected before they
    // are passed on. "opetate" is the key the operating screen reads. The result returns under
    // 102.
    private void goOperateInfo() { //经营信息
        if (operateList != null) {
            bundle = new Bundle();
            if (mTypeface == 1 && operateList.size() > 0) {
                for (int i = 0; i < operateList.size(); i++) {
                    operateList.get(i).setStatus("1");
                }
            }
            bundle.putSerializable("opetate", (Serializable) operateList);
            if (mTypeface == 1 && prayerList.size() > 0) {
                for (int i = 0; i < prayerList.size(); i++) {
                    prayerList.get(i).setStatus("1");
                }
            }
            bundle.putSerializable("account", (Serializable) this.prayerList);
            bundle.putString("TAG", flowTag);
            bundle.putString("merchantType", merchantType);
            goActivityForResult("/hksmw/collectionServer/ServerBusActivity", bundle, 102);
        }
    }

    // Sends the current bank name to the settlement screen so an earlier choice is shown. Its
    // result, including the bank name and clearing number, returns under 103.
    private void goAccountInfo() { //结算信息
        if (this.prayerList != null) {
            bundle = new Bundle();
            if (mTypeface == 1 && prayerList.size() > 0) {
                for (int i = 0; i < prayerList.size(); i++) {
                    prayerList.get(i).setStatus("1");
                }
            }
            bundle.putSerializable("account", (Serializable) this.prayerList);
            bundle.putSerializable("merinfo", merInfo);
            bundle.putString("TAG", flowTag);
            bundle.putString("bankName", bankName);
            goActivityForResult("/hksmw/collectionServer/ServerSettleActivity", bundle, 103);
        }
    }

    /**
     * 上传要素校验
     */
    private void submitAccountInfo() {
        // Sends card, ID number, name and clearing number for the element check, with the phone
        // taken from the field. Items "2", "3", "5" and "6" must all exist. Its reply arrives in
        // onBaseInfoCheckResult.
        String cardNum = itemsByMriId.get("3").isUpdate() ? itemsByMriId.get("3").getNewContent()
                : itemsByMriId.get("3").getContent();
        String cardId = itemsByMriId.get("6").isUpdate() ? itemsByMriId.get("6").getNewContent()
                : itemsByMriId.get("6").getContent();
        String name = itemsByMriId.get("2").isUpdate() ? itemsByMriId.get("2").getNewContent()
                : itemsByMriId.get("2").getContent();
        String cnaps = itemsByMriId.get("5").isUpdate() ? itemsByMriId.get("5").getNewContent()
                : itemsByMriId.get("5").getContent();
        Map<String, Object> map = new HashMap<>();
        map.put("agentNo", merInfo.getAgent_no());
        map.put("mobilephone", UserData.getUserDataInSP().getMobilephone());
        map.put("account_no", cardNum);
        map.put("id_card_no", cardId);
        map.put("account_name", name);
        map.put("cnaps_no", cnaps);
        map.put("bankMobilePhone", bankMobilePhone);
        infoSubmitPresenter.reqBaseInfoCheck(map);
    }

    // Same request as submitAccountInfo, except that the bank phone comes from item "42", which
    // must also exist. Its reply goes to onBaseInfoCheckResult, which sends the update only if the
    // check passed.
    private void submitAccountInfoWithPhone() {
        String cardNum = itemsByMriId.get("3").isUpdate() ? itemsByMriId.get("3").getNewContent()
                : itemsByMriId.get("3").getContent();
        String cardId = itemsByMriId.get("6").isUpdate() ? itemsByMriId.get("6").getNewContent()
                : itemsByMriId.get("6").getContent();
        String name = itemsByMriId.get("2").isUpdate() ? itemsByMriId.get("2").getNewContent()
                : itemsByMriId.get("2").getContent();
        String cnaps = itemsByMriId.get("5").isUpdate() ? itemsByMriId.get("5").getNewContent()
                : itemsByMriId.get("5").getContent();

        String bankMobilePhone = itemsByMriId.get("42").isUpdate()
                ? itemsByMriId.get("42").getNewContent() : itemsByMriId.get("42").getContent();
        Map<String, Object> map = new HashMap<>();
        map.put("agentNo", merInfo.getAgent_no());
        map.put("mobilephone", UserData.getUserDataInSP().getMobilephone());
        map.put("account_no", cardNum);
        map.put("id_card_no", cardId);
        map.put("account_name", name);
        map.put("cnaps_no", cnaps);
        map.put("bankMobilePhone", bankMobilePhone);
        infoSubmitPresenter.reqBaseInfoCheck(map);
    }

    // Cancelled screens and empty results change nothing. Otherwise the lists are cleared and
    // refilled in place, so every holder of the same list object sees the edits that the next
    // submit click indexes.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        if (requestCode == 100) {
            photoList.clear();
            photoList.addAll((ArrayList<FialMerComboInfo.BodyBean.ItemPhotoBean>) data.getSerializableExtra("photo"));
            bankNo = data.getStringExtra("bankNo");
            isFailed = data.getBooleanExtra("isFailed", false);
        } else if (requestCode == 101) {
            prayerList.clear();
            prayerList.addAll((ArrayList<FialMerComboInfo.BodyBean.ItemPrayerBean>) data.getSerializableExtra("merinfo"));
        } else if (requestCode == 102) {
            prayerList.clear();
            prayerList.addAll((ArrayList<FialMerComboInfo.BodyBean.ItemPrayerBean>) data.getSerializableExtra("account"));
        } else if (requestCode == 103) {
            prayerList.clear();
            prayerList.addAll((ArrayList<FialMerComboInfo.BodyBean.ItemPrayerBean>) data.getSerializableExtra("account"));
            bankName = data.getStringExtra("bankName");
            cnapsNo = data.getStringExtra("cnapsNo");
        }
    }

    // Unregisters the receiver that initView registered, matching its lifetime to the activity.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    // Reached only from the bank lookup in submitChangedInfo. BankCnapUtil.selectBank picks an
    // entry from the reply, and its name and clearing number become updated items "4" and "5". The
    // flow then continues to the element check or to the update, mirroring submitChangedInfo.
    @Override
    public void showBankAndCnap(BankAndCnapInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            BankAndCnapInfo.BodyBean bodyBean = BankCnapUtil.selectBank(dataBean.getBody());
            if (bodyBean != null) {
                if (itemsByMriId.get("4") != null) {
                    itemsByMriId.get("4").setNewContent(bodyBean.getBank_name());
                    itemsByMriId.get("4").setUpdate(true);
                }
                if (itemsByMriId.get("5") != null) {
                    itemsByMriId.get("5").setNewContent(bodyBean.getCnaps_no());
                    itemsByMriId.get("5").setUpdate(true);
                }

                if (hasRejectedBasicItems()) {
                    submitAccountInfoWithPhone();
                } else {
                    submitMerUpdate();
                }

            } else {
                if (itemsByMriId.get("4") != null) {
                    itemsByMriId.get("4").setNewContent("");
                    itemsByMriId.get("4").setUpdate(false);
                }
                if (itemsByMriId.get("5") != null) {
                    itemsByMriId.get("5").setNewContent("");
                    itemsByMriId.get("5").setUpdate(false);
                }
                showError("该地区找不到该开户银行");
            }
        } else {
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    @Override
    public void onUploadImageResult(UploadImgInfo info) {
    }

    // Only a passed element check leads on to the update request; a failure shows the server
    // message and stops the chain.
    @Override
    public void onBaseInfoCheckResult(BaseInfoCheckInfo baseInfoCheckInfo) {
        if (baseInfoCheckInfo.getHeader().getSucceed()) {
            submitMerUpdate();
        } else {
            showError(baseInfoCheckInfo.getHeader().getErrMsg());
        }

    }

    //商户状态查询回调, 成功后保存状态并回到主界面
    @Override
    public void showMerchantStatus(MerchantGetMerStatusInfo response) {
        // Saves the status to UserData, then opens the main screen and closes this one.
        if (response.getHeader().getSucceed()) {
            UserData.getUserDataInSP().setStatus(response.getBody().getStatus());
            goTopActivity("/config/path/main");//跳转主界面
            finish();
        } else {
            showError(response.getHeader().getErrMsg());
        }
    }

    // Receives results from the verification screens, stores the liveness picture, order number,
    // activity number and amount, and then resubmits. The "voiceauth" type always clears the
    // signature. A receiver_type other than these two still resubmits, using the values already
    // held.
    private class ServeDetailReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("serve_detail_receiver".equals(intent.getAction())) {
                String receiver_type = intent.getStringExtra("receiver_type");
                if ("voiceauth".equals(receiver_type)) {
                    signaturePic = "";
                    livenessPic = intent.getStringExtra("tempLivPic");
                    authOrderNo = intent.getStringExtra("voice_order_no");
                    activityTypeNo = intent.getStringExtra("voice_activity_type_no");
                    actAmount = intent.getStringExtra("act_amount");
                } else if ("commitment".equals(receiver_type)) {
                    livenessPic = intent.getStringExtra("tempLivPic");
                    authOrderNo = intent.getStringExtra("voice_order_no");
                    activityTypeNo = intent.getStringExtra("voice_activity_type_no");
                    actAmount = intent.getStringExtra("act_amount");
                    if (requireSignature.equals("1")) {
                        signaturePic = intent.getStringExtra("tempSignPic");
                    } else {
                        signaturePic = "";
                    }
                }
                submitChangedInfo(); //成功后重新提交信息。
            }
        }
    }

    // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver. It is
    // registered before any screen that sends "serve_detail_receiver" can be opened.
    private void registerMyReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("serve_detail_receiver");
        receiver = new ServeDetailReceiver();
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }
}
