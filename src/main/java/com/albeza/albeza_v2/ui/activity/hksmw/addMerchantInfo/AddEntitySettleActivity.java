/*
 * Collects the settlement (bank account) details of a new merchant and passes them, with the
 * incoming bundle, to the next authentication screen. The account type comes from the
 * "intent_flag" extra: "3" selects the public ("对公") type and any other value the private ("对私")
 * type. Each type change rebuilds a one-photo list from ariList, and saved prayerList values can
 * then refill the form. On the next step, public accounts go straight on. Private accounts first
 * resolve bank and CNAPS code by city (showBankAndCnap), then pass a server identity check
 * (onBaseInfoCheckResult), and only then go on. Photos go through OCR upload, and a recognised
 * card number triggers a lookup that fills the bank name.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.InputUtils;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter2.UploadPhotoGridAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BaseInfoCheckInfo;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.albeza_v2.bean.GetBankCodeInfoRsBean;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.SettlePeriodBean;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.merchant2.BankCodePresenter;
import com.albeza.albeza_v2.merchant2.BankCodeView;
import com.albeza.albeza_v2.merchant2.BankCnapPresenter;
import com.albeza.albeza_v2.merchant2.CheckSettleAccountPresenter;
import com.albeza.albeza_v2.merchant2.CheckSettleAccountView;
import com.albeza.albeza_v2.merchant2.InfoSubmitPresenter;
import com.albeza.albeza_v2.mvp.merchant.BaseInfoCheckView;
import com.albeza.albeza_v2.merchant2.MerchantAddView;
import com.albeza.albeza_v2.merchant2.OcrUploadPresenter;
import com.albeza.albeza_v2.util.AddressPicker;
import com.albeza.albeza_v2.util.BankCnapUtil;
import com.albeza.albeza_v2.util.ExampleImageIds;
import com.albeza.albeza_v2.util.ListUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.util.PicAttachmentUtils;
import com.albeza.albeza_v2.ui.activity.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.ActionPhotoDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.SettlePeriodPickerBuilder;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.shop_library.view.LabelEditText;
import com.rmondjone.camera.CameraActivity;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 新增商户：实体-结算界面
 */
@Route(path = "/hksmw/addMerchantInfo/AddEntitySettleActivity")
@RequiresPresenter(presenter = {InfoSubmitPresenter.class,
        BankCnapPresenter.class,
        CheckSettleAccountPresenter.class,
        OcrUploadPresenter.class})
public class AddEntitySettleActivity extends ABPhotoActivity implements BankCodeView,
        SettlePeriodPickerBuilder.OnCardSelectListener, BaseInfoCheckView, CheckSettleAccountView,
        MerchantAddView, ActionPhotoDialog.OnSheetPhotoItemClickListener {

    // Request code for the bank chooser; its result gives the bank name and CNAPS code read in
    // onActivityResult.
    private final static int REQUEST_CHOOSE_BANK = 0x11;

    // Uploads captured images for OCR; results arrive in onUploadImageResult.
    @InjectPresenter
    OcrUploadPresenter ocrPresenter;
    @InjectPresenter
    BankCodePresenter bankCodePresenter;
    // Resolves bank and CNAPS code from a city plus bank name or card number; the answer arrives
    // in showBankAndCnap.
    @InjectPresenter
    BankCnapPresenter bankCnapPresenter;
    // Runs the server check of account, identity and reserved phone for private accounts; answers
    // in onBaseInfoCheckResult.
    @InjectPresenter
    InfoSubmitPresenter authPresenter;
    // Looks up the bank for a card number; the answer fills the bank name in
    // onSettleAccountChecked.
    @InjectPresenter
    CheckSettleAccountPresenter checkAccountPresenter;

    @BindView(R.id.iv_income_merchant_name_settle_no)//银行卡识别
    ImageView ivIncomeMerchantNameSettleNo;
    @BindView(R.id.sgv_income_merchca_into_photos)
    ScrollGridView sgvIncomeMerchcaIntoPhotos;
    @BindView(R.id.btn_step2_income_next_step)
    CustomButton btnStep1IncomeNextStep;
    @BindView(R.id.let_step1_settle_no)//新增银行卡号
    LabelEditText letStep1SettleNo;
    @BindView(R.id.let_step2_bank_name)
    LabelEditText letStep2BankName;
    @BindView(R.id.let_step2_area)
    LabelEditText letStep2Area;
    @BindView(R.id.rl_step2_bank_name)
    RelativeLayout rlStep2BankName;
    @BindView(R.id.tv_settle_type)//结算类型
    TextView tvSettleType;
    @BindView(R.id.ll_zhlx)
    RelativeLayout llZhlx;
    @BindView(R.id.rl_step1_settle_no)
    RelativeLayout rlStep1SettleNo;
    @BindView(R.id.let_step1_mobileno)//预留手机号
    LabelEditText letStep1Mobileno;
    @BindView(R.id.iv_step2_bank_name)
    ImageView ivStep2BankName;
    @BindView(R.id.iv_step2_area)
    ImageView ivStep2Area;
    @BindView(R.id.rl_step1_mobileno)
    RelativeLayout rlStep1Mobileno;
    @BindView(R.id.rl_step2_bank_area)
    RelativeLayout rlStep2BankArea;

    // Server file names of the uploaded photos, each followed by a comma, rebuilt by isInputValid
    // and appended to picAttachment in goNextAuthActivity.
    private String picAttachmentNames = "";
    private SettlePeriodBean selectedSettlePeriod;
    private String settleNo = "";
    private UploadPhotoGridAdapter photoAdapter;
    private String provinceId = "";
    private String cityName = "";
    private String cityId = "";
    private String districtName = "";
    private String districtId = "";
    // OCR channel from the "autoOcr" extra, sent only with item 11 uploads.
    private String autoOcrChannel = "";
    List<RequireItemInfo.BodyBean.PrayerListBean> prayerList;
    List<RequireItemInfo.BodyBean.AriListBean> ariList;
    private String bankName = "";
    // CNAPS code of the chosen bank, passed on as "cnaps_no"; cleared whenever bank resolution
    // fails.
    private String ocrChannelCode = "";
    private String currentFilePath;
    // Card number read by OCR from the item 11 photo; preferred over the typed number for
    // "cardAccountNo".
    private String accountNo = "";
    private String ocrCityName = "";
    private List<PhotoInfo.Body> photoList;
    // Copied from the "intent_flag" extra: "3" selects the public type in initView, and "2" lets
    // fillSavedValues restore card number and area.
    private String intentFlag = "2";
    private List<SettlePeriodBean> settlePeriodList;
    // Item id of the photo being captured or re-uploaded; set before a camera, album or preview
    // launch and read when the result returns.
    private int currentItemId;
    // 0 means private and 1 means public; refreshSettleType turns it into settleType.
    private int settleTypeIndex = 0;
    // Label of the current type; isPrivateAccount and isPublicAccount compare against it, so it
    // must stay one of the two labels.
    private String settleType = "对私";
    private com.albeza.albeza_v2.util.AddressPicker addressPicker;
    private PhotoInfo.Body choosePhoto;
    // Single-entry list reused by uploadPhotoOcr; recreated on every type change by resetPhotos.
    private List<String> uploadFilePaths;
    private SettlePeriodPickerBuilder settlePeriodPicker;
    // Attachment names brought in by the bundle; this screen's names are appended to it before
    // moving on.
    private String picAttachment = "";
    // Only "3" makes fillSavedValues restore earlier values.
    private String addBaseType = "0";
    private ActionPhotoDialog photoActionDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_entity_settle;
    }

    @Override
    protected String setTitle() {
        return "结算认证";
    }

    /**
     * 验证输入合法性
     *
     * @return
     */
    private boolean isInputValid() {
        // 验证认证资料照片
        if (photoList != null && !photoList.isEmpty()) {
            int count = photoList.size();
            // Reset before the loop so that a second press of the button doesn't append the same
            // names twice.
            picAttachmentNames = "";
            for (int i = 0; i < count; i++) {
                // A photo counts as taken only once its upload succeeded, because
                // onUploadImageResult is what sets the server name.
                if (TextUtils.isEmpty(photoList.get(i).getService_pic_name())) {
                    showError("请拍照" + photoList.get(i).getItem_name());
                    return false;
                }
                picAttachmentNames += (photoList.get(i).getService_pic_name() + ",");
            }
        }
        if (TextUtils.isEmpty(letStep1SettleNo.getEditContent())) {
            showError("请输入银行卡号");
            return false;
        }
        // The reserved phone is only checked for private accounts, since initView hides that row
        // for the public type.
        if (isPrivateAccount()) {
            String mobile = letStep1Mobileno.getEditContent();
            if (TextUtils.isEmpty(mobile)) {
                showError("请输入预留手机号");
                return false;
            } else if (mobile.length() < 11) {
                showError(getString(R.string.phone_msg));
                return false;
            } else if (!RegexUtils.isMatch(mobile, "^[1][0-9]\\d{9}") && !mobile.contains("*")) {
                showError(getString(R.string.phone_msg));
                return false;
            }
        }
        if (TextUtils.isEmpty(letStep2BankName.getEditContent())) {
            //请选择开户银行
            showError("请选择开户银行");
            return false;
        } else if (hasItem(15) && TextUtils.isEmpty(letStep2Area.getEditContent())) {
            //请选择开户地区
            showError("请选择开户地区");
            return false;
        }
        return true;
    }

    // Linear scan of prayerList for the given item id; it is read after initView has loaded
    // prayerList from the bundle.
    private boolean hasItem(int itemId) {
        for (int i = 0, count = prayerList.size(); i < count; i++) {
            if (prayerList.get(i).getItem_id() == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void eventOnClick() {
        // The bank name field is not focusable (see initData), so this click is its only input.
        // Public accounts pick from a bank list. Private accounts ask the server for the bank of
        // the card number, and the answer arrives in onSettleAccountChecked.
        letStep2BankName.getEditText().setOnClickListener(v -> {
            if (isPublicAccount()) {
                if (TextUtils.isEmpty(letStep1SettleNo.getEditContent())) {
                    showError("请输入结算卡号");
                    return;
                }
                chooseBank();
            } else {
                if (TextUtils.isEmpty(letStep1SettleNo.getEditContent())) {
                    showError("请输入结算卡号");
                } else {
                    if (!TextUtils.isEmpty(PicAttachmentUtils.removeBlank(letStep1SettleNo.getEditContent()))) {
                        requestCheckSettleAccount();
                    } else {
                        showError("请输入正确银行卡号");
                    }
                }
            }
        });
        letStep2Area.getEditText().setOnClickListener(v -> showAddressPicker());
    }

    /**
     * 初始化结算类型
     */
    private void initSettlePeriods() {
        // Builds the two choices offered by showSettlePeriodPicker; their values "0" and "1"
        // become settleTypeIndex in onCardSelect.
        settlePeriodList = new ArrayList<>();
        settlePeriodList.clear();
        SettlePeriodBean periodBean1 = new SettlePeriodBean();
        periodBean1.setId("0");
        periodBean1.setTitle("对私");
        periodBean1.setValue("0");
        periodBean1.setMessage("属于营业执照主体法人私人账户");
        periodBean1.setSelected(true);
        SettlePeriodBean periodBean2 = new SettlePeriodBean();
        periodBean2.setId("1");
        periodBean2.setTitle("对公");
        periodBean2.setValue("1");
        periodBean2.setMessage("属于营业执照主体对公账户");
        periodBean2.setSelected(false);
        settlePeriodList.add(periodBean1);
        settlePeriodList.add(periodBean2);
    }

    @Override
    protected void initData() {
        // The bank and area fields are made non-focusable so that a tap only reaches the click
        // listeners set in eventOnClick and no keyboard opens.
        letStep2BankName.getEditText().setCursorVisible(false);
        letStep2BankName.getEditText().setFocusable(false);
        letStep2BankName.getEditText().setFocusableInTouchMode(false);

        letStep2Area.getEditText().setCursorVisible(false);
        letStep2Area.getEditText().setFocusable(false);
        letStep2Area.getEditText().setFocusableInTouchMode(false);
        // The card number field gets bank-card input handling and a 500 character limit, which
        // leaves room for the separators that removeBlank strips before sending.
        InputUtils.bankCardInput(letStep1SettleNo.getEditText());
        letStep1SettleNo.getEditText().setPadding(36, 5, 85, 5);
        letStep1SettleNo.setFilter(500);
        letStep1Mobileno.setFilter(13);
    }

    @Override
    protected WebView getWebView() {
        return null;
    }

    @Override
    protected void initView() {
        // Reads everything from the bundle before refreshSettleType, because resetPhotos needs
        // ariList and hasItem needs prayerList.
        printBundleLog(this.bundle);
        autoOcrChannel = this.bundle.getString("autoOcr");
        addBaseType = this.bundle.getString("add_base_type");
        picAttachment = bundle.getString("picAttachment", "");
        ariList = (List<RequireItemInfo.BodyBean.AriListBean>) this.bundle.getSerializable("ariList");
        prayerList = (List<RequireItemInfo.BodyBean.PrayerListBean>) this.bundle.getSerializable("prayerList");
        if (!hasItem(15)) {
            rlStep2BankArea.setVisibility(View.GONE);
        }
        intentFlag = this.bundle.getString("intent_flag");
        sgvIncomeMerchcaIntoPhotos.setVisibility(View.VISIBLE);
        // Flag "3" opens the screen as public: no reserved phone row, and the bank arrow is shown
        // because the bank is picked from a list.
        if ("3".equals(intentFlag)) {
            settleTypeIndex = 1;
            llZhlx.setClickable(true);
            rlStep1Mobileno.setVisibility(View.GONE);
            ivStep2BankName.setVisibility(View.VISIBLE);
        } else {
            settleTypeIndex = 0;
            llZhlx.setClickable(false);
            rlStep1Mobileno.setVisibility(View.VISIBLE);
            ivStep2BankName.setVisibility(View.GONE);
        }
        // refreshSettleType clears the form, so fillSavedValues must come after it or restored
        // values would be wiped.
        refreshSettleType();
        fillSavedValues();
    }

    @Override
    protected String getSaveDirName() {
        return "gangshua";
    }

    public boolean isPrivateAccount() {
        if (settleType.equals("对私")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isPublicAccount() {
        if (settleType.equals("对公")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isPrivateSettleType() {
        if (settleType.equals("对私")) {
            return true;
        } else {
            return false;
        }
    }

    // Maps the index to its label, e.g. 1 gives "对公", shows it and rebuilds the photo list; an
    // index other than 0 or 1 keeps the previous label.
    public void refreshSettleType() {
        if (settleTypeIndex == 0) {
            settleType = "对私";
        } else if (settleTypeIndex == 1) {
            settleType = "对公";
        }
        tvSettleType.setText(settleType);
        resetPhotos();
    }


    // Last step before moving on for private accounts, run by showBankAndCnap once a CNAPS code is
    // known; agent number, ID card and account name come from the bundle.
    private void requestAuthCheck() {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("agentNo", bundle.getString("agentNo"));
        infoMap.put("mobilephone", UserData.getUserDataInSP().getMobilephone());
        infoMap.put("account_no", PicAttachmentUtils.removeBlank(letStep1SettleNo.getEditContent()));
        infoMap.put("id_card_no", bundle.getString("id_card_no"));
        infoMap.put("account_name", bundle.getString("account_name"));
        // ocrChannelCode holds the CNAPS code set by showBankAndCnap or by the bank chooser.
        infoMap.put("cnaps_no", ocrChannelCode);
        infoMap.put("bankMobilePhone", PicAttachmentUtils.removeBlank(letStep1Mobileno.getEditContent()));
        authPresenter.reqBaseInfoCheck(infoMap);
    }

    // Sends the card number without blanks; the bank name comes back in onSettleAccountChecked.
    private void requestCheckSettleAccount() {
        Map<String, Object> params = new HashMap<>();
        params.put("settleAccountNo", PicAttachmentUtils.removeBlank(letStep1SettleNo.getEditContent()));
        checkAccountPresenter.reqMerchantCheckSettleAccountNo(params);
    }


    // Private path of the next-step button. The city comes from the area picker when item 15 is
    // used, otherwise from ocrCityName, and a "市" is stripped, so "X市" is sent as "X".
    private void requestBankAndCnap() {
        HashMap<String, Object> params = new HashMap<>();
        String cityName = hasItem(15) ? this.cityName : ocrCityName;
        if (isPublicAccount()) { // 对公
            params.put("cityName", cityName.replace("市", ""));
            params.put("bankName", letStep2BankName.getEditContent());
        } else { // 对私
            params.put("cityName", cityName.replace("市", ""));
            params.put("account_no", PicAttachmentUtils.removeBlank(letStep1SettleNo.getEditText().getText().toString()));
        }
        bankCnapPresenter.reqMerchantGetBankAndCnap(params);
    }

    // Writes the settlement values into the shared bundle and opens the info authentication
    // screen; reached from the public next-step path, from showBankAndCnap for public accounts, or
    // after a successful base info check.
    private void goNextAuthActivity() {
        //结算认证
        bundle.putString("cardAccountNo", StringUtils.isNotEmpty(accountNo) ? accountNo : PicAttachmentUtils.removeBlank(letStep1SettleNo.getEditContent()));
        bundle.putString("account_no", PicAttachmentUtils.removeBlank(letStep1SettleNo.getEditContent()));
        bundle.putString("bank_name", letStep2BankName.getEditContent());
        bundle.putString("zh_name", bankName);
        bundle.putString("accountType", settleType);
        // Only a private account (index 0) carries a reserved phone; public accounts send an empty
        // string.
        if (settleTypeIndex == 0) {
            String putString = PicAttachmentUtils.removeBlank(letStep1Mobileno.getEditContent());
            bundle.putString("bankMobilePhone", putString);
        } else {
            bundle.putString("bankMobilePhone", "");
        }
        if (hasItem(15)) {
            // As picked or restored by fillSavedValues, the area field holds only the first two parts and
            // the district is kept apart. This puts the three-part value back together, e.g. "A-B"
            // and "C" become "A-B-C".
            bundle.putString("zh_address", letStep2Area.getEditContent() + "-" + districtName);
        }
        bundle.putString("cnaps_no", ocrChannelCode);
        // Appends only when these names are not already in picAttachment, so returning to this
        // screen does not add them twice; e.g. "x.jpg," plus "y.jpg," gives "x.jpg,y.jpg,".
        if (StringUtils.isNotEmpty(picAttachmentNames) && !picAttachment.contains(picAttachmentNames)) {
            bundle.putString("picAttachment", picAttachment + picAttachmentNames);
        }
        Logger.d("picAttachment2-->" + this.bundle.getString("picAttachment"));
        goActivity("/hksmw/addMerchantInfo/AddEntityInfoAuthenActivity", bundle);
    }

    private void requestBankCodeInfo() {
        Map<String, Object> params = new HashMap();
        params.put("bankName", "");
        bankCodePresenter.reqGetBankCodeInfo(params);
    }

    /**
     * 显示结算类型选择框
     */
    private void showSettlePeriodPicker() {
        // The picker starts on the current index and reports the choice back through onCardSelect.
        settlePeriodPicker = SettlePeriodPickerBuilder.with(this).setData(settlePeriodList)
                .setDefaultSelectValue("" + settleTypeIndex)
                .setTargetView(tvSettleType).setOnSelectListener(this).Build();
        settlePeriodPicker.show();
    }


    @Override
    public void showBankCode(GetBankCodeInfoRsBean bankCodeInfo) {

    }

    /**
     * 填充保存的数据
     */
    private void fillSavedValues() {
        // Values are restored only for add_base_type "3"; card number and area need intent_flag
        // "2", and the phone needs a private account.
        if ("3".equals(addBaseType)) {
            if ("2".equals(intentFlag)) {
                // 银行卡号 关联栏目对应的id = 3
                RequireItemInfo.BodyBean.PrayerListBean settleNoItem = ListUtils.findFirst(prayerList, item -> "3".equals(String.valueOf(item.getItem_id())));
                letStep1SettleNo.setEditContent(settleNoItem != null ? settleNoItem.getValue() : "");
                // 开户地区信息 关联栏目对应的id = 15
                RequireItemInfo.BodyBean.PrayerListBean areaItem = ListUtils.findFirst(prayerList, item -> "15".equals(String.valueOf(item.getItem_id())));

                if (areaItem != null && !TextUtils.isEmpty(areaItem.getValue())) {
                    String addressString = areaItem.getValue();
                    // The limit of 3 keeps any extra dashes in the district, e.g. "A-B-C-D" gives
                    // "A", "B" and "C-D", matching how showAddressPicker fills the field.
                    String[] addressItemStrings = addressString.split("-", 3);
                    districtName = addressItemStrings[2];
                    cityName = addressItemStrings[1];
                    letStep2Area.setEditContent(addressItemStrings[0] + "-" + addressItemStrings[1]);
                }
            }

            if (isPrivateAccount()) {
                // 手机号 关联栏目对应的id = 42
                RequireItemInfo.BodyBean.PrayerListBean mobilePhoneItem = ListUtils.findFirst(prayerList, item -> "42".equals(String.valueOf(item.getItem_id())));
                letStep1Mobileno.setEditContent(mobilePhoneItem != null ? mobilePhoneItem.getValue() : "");
            }
        }
    }

    /**
     * 显示相关的image
     */
    private void showPhotoList(List<PhotoInfo.Body> list) {
        if (list != null && !list.isEmpty()) {
            photoAdapter = new UploadPhotoGridAdapter(this, R.layout.item_income_upload_photos_entity);
            sgvIncomeMerchcaIntoPhotos.setNumColumns(1);
            sgvIncomeMerchcaIntoPhotos.setAdapter(photoAdapter);
            photoAdapter.setDatas(list);
            photoAdapter.setListener(new UploadPhotoGridAdapter.OnPhotoClickListener() {
                @Override
                public void onQuestionClick(PhotoInfo.Body photoInfo, int choosePosition) {
                    // 点击查看大图
                    bundle.putSerializable("income_choose_photoinfo", photoInfo);
                    currentItemId = photoInfo.getItem_id();
                    bundle.putInt("key_choose_position", choosePosition);
                    goActivityForResult("/hksmw/addMerchantInfo/ShowCardImgActivity", bundle, 600);
                }

                @Override
                public void onPhotoClick(PhotoInfo.Body photoInfo, int position) {
                    //点击拍照
                    if (photoInfo.getItem_id() == Integer.parseInt("23") || photoInfo.getItem_id() == Integer.parseInt("11")) {
                        bundle.putSerializable("income_choose_photoinfo", photoInfo);
                        currentItemId = photoInfo.getItem_id();
                        bundle.putInt("key_choose_position", position);
                        goActivityForResult("/hksmw/addMerchantInfo/ShowCardImgActivity", bundle, 600);
                        return;
                    }

                    currentItemId = photoInfo.getItem_id();
                    // A photo value of "1" goes straight to the camera; anything else offers album
                    // or camera through onSheetPhotoItemClick.
                    if (TextUtils.equals(photoInfo.getPhoto(), "1")) {
                        setFileName(String.valueOf(currentItemId));
                        requestCameraWithItem(true, currentItemId);
                    } else {
                        // The action dialog is created once and reused on later taps.
                        if (photoActionDialog == null) {
                            photoActionDialog = new ActionPhotoDialog(AddEntitySettleActivity.this).builder()
                                    .setCancelable(false).setCanceledOnTouchOutside(true);
                            photoActionDialog.setOnSheetPhotoItemClickListener(AddEntitySettleActivity.this);
                        }
                        photoActionDialog.show();
                    }
                }
            });
        }
    }

    // Clears card, bank and area, then shows the single photo for the type: item 23 for public,
    // item 11 for private. Only the private entry takes the saved server name and path from
    // ariList, so an earlier item 11 upload still counts in isInputValid.
    private void resetPhotos() {
        letStep1SettleNo.setEditContent("");
        letStep2BankName.setEditContent("");
        letStep2Area.setEditContent("");
        uploadFilePaths = new ArrayList<>(1);
        photoList = new ArrayList<>();
        photoList.clear();
        if (isPublicAccount()) {
            ivIncomeMerchantNameSettleNo.setVisibility(View.GONE);
            for (int i = 0, count = ariList.size(); i < count; i++) {
                if (23 == ariList.get(i).getItem_id()) {
                    PhotoInfo.Body body = new PhotoInfo.Body();
                    body.setPhoto_address(ariList.get(i).getPhoto_address());
                    body.setItem_id(ariList.get(i).getItem_id());
                    body.setItem_name(ariList.get(i).getItem_name());
                    body.setRemark(ariList.get(i).getRemark());
                    body.setPhoto(ariList.get(i).getPhoto());
                    body.setExampleGridImg_id(ExampleImageIds.getGridImgId(ariList.get(i).getItem_id()));
                    body.setExampleBigImg_id(ExampleImageIds.getBigImgId(ariList.get(i).getItem_id()));
                    body.setExampleSmallImg_id(ExampleImageIds.getSmallImgId(ariList.get(i).getItem_id()));
                    photoList.add(body);
                    break;
                }
            }

            showPhotoList(photoList);

        } else {
            ivIncomeMerchantNameSettleNo.setVisibility(View.VISIBLE);
            for (int i = 0, count = ariList.size(); i < count; i++) {
                if (11 == ariList.get(i).getItem_id()) {
                    PhotoInfo.Body body = new PhotoInfo.Body();
                    body.setPhoto_address(ariList.get(i).getPhoto_address());
                    body.setItem_id(ariList.get(i).getItem_id());
                    body.setItem_name(ariList.get(i).getItem_name());
                    body.setRemark(ariList.get(i).getRemark());
                    body.setPhoto(ariList.get(i).getPhoto());
                    body.setService_pic_name(ariList.get(i).getValue());
                    body.setFilaPath(ariList.get(i).getContent());
                    body.setExampleGridImg_id(ExampleImageIds.getGridImgId(ariList.get(i).getItem_id()));
                    body.setExampleBigImg_id(ExampleImageIds.getBigImgId(ariList.get(i).getItem_id()));
                    body.setExampleSmallImg_id(ExampleImageIds.getSmallImgId(ariList.get(i).getItem_id()));
                    photoList.add(body);
                    break;
                }
            }
            showPhotoList(photoList);
        }
    }

    // The loading indicator shown here is hidden by either callback. The field shows only the
    // province and city, and the city and district names are kept for requestBankAndCnap and
    // goNextAuthActivity.
    private void showAddressPicker() {
        KeyboardUtils.hideSoftInput(mContext);
        showLoading();

        addressPicker = AddressPicker.with(this)
                .setCancelable(false)
                .build();
        addressPicker.show();
        addressPicker.setCallback(new com.albeza.albeza_v2.util.AddressPickCallback() {
            @Override
            public void onAddressPicked(String addressString, Cityinfo provinceinfo, Cityinfo cityinfo, Cityinfo districtinfo) {
                hideLoading();
                // 将获取到的值填充进输入框
                letStep2Area.setEditContent(provinceinfo.getCity_name() + "-" + cityinfo.getCity_name());
                provinceId = provinceinfo.getId();
                cityName = cityinfo.getCity_name();
                cityId = cityinfo.getId();
                districtName = districtinfo.getCity_name();
                districtId = districtinfo.getId();
            }

            @Override
            public void onError(String errorMsg) {
                hideLoading();
                if (!TextUtils.isEmpty(errorMsg)) {
                    showError(errorMsg);
                }
            }
        });
    }

    private void chooseBank() {
        goActivityForResult("/hksmw/addMerchantInfo/AccountChooseBankAct", REQUEST_CHOOSE_BANK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Comes back from the photo preview; the returned file is uploaded under
            // currentItemId, which was set before the preview opened.
            if (requestCode == 600) { // 大图浏览后重新上传
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    bundle.getInt("income_choose_photo_itemid");
                    String filePath = bundle.getString("income_chooseimage_filepath_key");
                    uploadPhotoOcr(filePath, currentItemId);
                }
            } else if (requestCode == REQUEST_CHOOSE_BANK) {
                // Stores the chosen bank's name and CNAPS code so the public path can move on
                // without a city lookup.
                if (data == null) {
                    return;
                }
                String bankName = data.getStringExtra("bank_name");
                String cnapsCode = data.getStringExtra("cnaps_no");
                this.bankName = bankName;
                ocrChannelCode = cnapsCode;
                letStep2BankName.setEditContent(bankName);
            }
        }
    }

    @Override
    public void onCardSelect(SettlePeriodBean settlePeriodBean) {
        if (settlePeriodBean != null) {
            selectedSettlePeriod = settlePeriodBean;
            settleTypeIndex = Integer.valueOf(settlePeriodBean.getValue());
            refreshSettleType();
        }
    }

    @OnClick({2131296971, 2131296449, 2131297582})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_step2_income_next_step: {
                // Public accounts already have a CNAPS code from the bank chooser; private ones
                // must first resolve it through requestBankAndCnap.
                if (isInputValid()) {
                    if (isPublicAccount()) {
                        //对公
                        goNextAuthActivity();
                    } else {
                        requestBankAndCnap();
                    }
                }
                break;
            }
            case R.id.rl_step2_bank_name:
                // The bank can only be found once a card number has been entered.
                if (TextUtils.isEmpty(letStep1SettleNo.getEditContent())) {
                    showError("请输入结算卡号");
                    return;
                }
                if (isPublicAccount()) {
                    //对公
                    chooseBank();
                } else {
                    requestCheckSettleAccount();
                }
                break;
        }
    }

    @OnClick({2131297262, 2131296906})
    public void onViewClicked(View view) {
        // The card scan icon captures item 11 in bank card mode, so its upload carries the OCR
        // channel.
        if (view.getId() == R.id.iv_income_merchant_name_settle_no) {
            currentItemId = 11;
            setFileName(String.valueOf(currentItemId));
            requestCameraWithCallback(true, currentItemId, CameraActivity.CardType.BANK_CARD);
        }
    }

    // Sends one file with its item id as "brId"; the id is stored again in currentItemId so
    // onUploadImageResult can match the answer to its photo.
    private void uploadPhotoOcr(final String filepath, final int itemid) {
        uploadFilePaths.clear();
        uploadFilePaths.add(filepath);
        Map params = new HashMap();
        if (itemid == 11) {
            params.put("ocrChannelCode", autoOcrChannel); // 银行
        }
        params.put("filePath", filepath);
        params.put("brId", "" + itemid);
        ocrPresenter.reqUploadImageOcr(uploadFilePaths, params);
        currentFilePath = filepath;
        currentItemId = itemid;
    }

    @Override
    protected void onImageReady(File imgFile, Bitmap bitmap, int itemid) {
        // Uses currentItemId, which was set when the capture was requested, as the item for the
        // upload.
        uploadPhotoOcr(imgFile.getAbsolutePath(), currentItemId);
    }

    @Override
    public void onUploadImageResult(UploadImgInfo bean) {
        if (bean.getHeader().getSucceed()) {
            // For item 11 the OCR card number is kept, and it is copied into the card field only
            // if that field is empty, so a typed number is never overwritten; a non-blank result
            // then starts the bank lookup.
            if (currentItemId == 11) {
                accountNo = bean.getBody().getAccountNo();
                if (TextUtils.isEmpty(letStep1SettleNo.getEditContent())) {
                    letStep1SettleNo.setEditContent(InputUtils.formatBankCardNo(bean.getBody().getAccountNo()));
                    if (StringUtils.isNotEmpty(PicAttachmentUtils.removeBlank(letStep1SettleNo.getEditContent()))) {
                        requestCheckSettleAccount();
                    }
                }
            }
            // Stores the uploaded URL and server name on the matching photo entry; the server name
            // is what isInputValid checks.
            for (int i = 0, size = photoList.size(); i < size; i++) {
                if (photoList.get(i).getItem_id() == currentItemId) {
                    photoList.get(i).setFilaPath(bean.getBody().getFileUrl());
                    photoList.get(i).setService_pic_name(bean.getBody().getFileName());
                    photoAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void showBankAndCnap(BankAndCnapInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            // 匹配出开户银行信息
            BankAndCnapInfo.BodyBean item = BankCnapUtil.selectBank(dataBean.getBody()); // 选择开户银行
            if (item != null) {
                bankName = item.getBank_name();
                ocrChannelCode = item.getCnaps_no();

                if (isPublicAccount()) {
                    goNextAuthActivity();
                } else {
                    requestAuthCheck();
                }
            } else {
                // Both values are cleared on failure, so a code from an earlier bank cannot be
                // sent with the new card.
                bankName = "";
                ocrChannelCode = "";
                showError("该地区找不到该开户银行");
            }
        } else {
            showError(dataBean.getHeader().getErrMsg());
            bankName = "";
            ocrChannelCode = "";
        }
    }

    @Override
    public void onSheetPhotoItemClick(int which) {
        // 0 picks from the album and 1 opens the camera, both under currentItemId as the file
        // name.
        switch (which) {
            case 0://从相册选取
                setFileName(String.valueOf(currentItemId));
                requestStorageWithItem(true, currentItemId);
                break;
            case 1://拍摄
                setFileName(String.valueOf(currentItemId));
                requestCameraWithItem(true, currentItemId);
                break;
        }
    }

    @Override
    public void onBaseInfoCheckResult(BaseInfoCheckInfo bean) {
        // Success is the last step of the private path and moves on to the next screen; failure
        // shows the server message and keeps the user here.
        if (bean.getHeader().getSucceed()) {
            goNextAuthActivity();
        } else {
            showError(bean.getHeader().getErrMsg());
        }
    }

    @Override
    public void onSettleAccountChecked(CheckSettleAccountNoInfo dataBean) {
        // The body is the bank name itself, written into the non-focusable bank field so
        // isInputValid sees a bank.
        if (dataBean.getHeader().getSucceed()) {
            // 获取到开户银行
            letStep2BankName.setEditContent(dataBean.getBody());

        } else {
            showError(dataBean.getHeader().getErrMsg());
        }
    }
}
