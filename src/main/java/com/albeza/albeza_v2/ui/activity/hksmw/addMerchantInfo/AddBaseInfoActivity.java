/*
 * Validates the page, then drives a chain of server calls. Each View callback starts the next
 * request only when the previous reply's header reports success. The order is: age scope,
 * registration exclusion, ID-card auth, bank and CNAPS lookup, base-info check, voice auth. The
 * activity's bundle is both the caller's input and the carrier of what is gathered.
 * putMerchantBundle fills it just before voice auth, and showVoiceAuth passes a clone to the
 * screen it picks. currentItemId ties a camera, album or example-screen result to its photo row. A
 * new pick made before an upload reply arrives changes which row that reply fills. Picker ids,
 * bank city and district, picAttachment, bankName and cnapsNo are set along the way and read later
 * in the chain.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.crypto.EncryptUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.utils.InputUtils;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter2.UploadPhotoNewGridAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AddressByLocationInfo;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.BaseInfoCheckInfo;
import com.albeza.albeza_v2.bean.CheckRegistIsExclusionInfo;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.albeza_v2.bean.GetIdCardAuthRsBean;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.bean.RegAgeScopeInfo;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.merchant2.AutoMbpPresenter;
import com.albeza.albeza_v2.merchant2.AutoMbpView;
import com.albeza.albeza_v2.merchant2.BankCnapPresenter;
import com.albeza.albeza_v2.merchant2.CheckSettleAccountPresenter;
import com.albeza.albeza_v2.merchant2.CheckSettleAccountView;
import com.albeza.albeza_v2.merchant2.InfoSubmitPresenter;
import com.albeza.albeza_v2.merchant2.MerchantAddView;
import com.albeza.albeza_v2.merchant2.OcrUploadPresenter;
import com.albeza.albeza_v2.merchant2.RegAgeScopePresenter;
import com.albeza.albeza_v2.merchant2.RegAgeScopeView;
import com.albeza.albeza_v2.mvp.merchant.AddressByLocationPresenter;
import com.albeza.albeza_v2.mvp.merchant.AddressByLocationView;
import com.albeza.albeza_v2.mvp.merchant.BaseInfoCheckView;
import com.albeza.albeza_v2.mvp.merchant.CheckRegistIsExclusionView;
import com.albeza.albeza_v2.mvp.merchant.SettleCardPresenter;
import com.albeza.albeza_v2.ui.activity.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.ActionPhotoDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.MyRelativeLayout;
import com.albeza.albeza_v2.util.AddressPickCallback;
import com.albeza.albeza_v2.util.AddressPicker;
import com.albeza.albeza_v2.util.AppDialogs;
import com.albeza.albeza_v2.util.BankCnapUtil;
import com.albeza.albeza_v2.util.ExampleImageIds;
import com.albeza.albeza_v2.util.PermissionDialogHelper;
import com.albeza.albeza_v2.util.PicAttachmentUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.voiceauth.IdCardAuthPresenter;
import com.albeza.albeza_v2.voiceauth.IdCardAuthView;
import com.albeza.albeza_v2.voiceauth.VoiceAuthPresenter;
import com.albeza.albeza_v2.voiceauth.VoiceAuthView;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.shop_library.view.LabelEditText;
import com.rmondjone.camera.CameraActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小微商户基本信息：身份证、结算卡、商户名称和经营地区在同一页（views bound by
 * AddBaseInfoActivity_ViewBinding). Each field does what the same id does on the individual/company
 * steps (AddEntityMerAuthenActivity, AddEntitySettleActivity), and 下一步 runs their checks and
 * requests in turn, then the will confirmation of AddEntityInfoAuthenActivity.
 */
@Route(path = "/hksmw/addMerchantInfo/AddBaseInfoActivity")
public class AddBaseInfoActivity extends ABPhotoActivity implements IdCardAuthView, MerchantAddView, AutoMbpView,
        AddressByLocationView, CheckRegistIsExclusionView, RegAgeScopeView, CheckSettleAccountView, BaseInfoCheckView,
        VoiceAuthView, ActionPhotoDialog.OnSheetPhotoItemClickListener {

    /**
     * Presenter fields: go by each field's type, not its name. This one sends the ID-card auth
     * request whose reply arrives in showIdCardAuth.
     */
    @InjectPresenter
    IdCardAuthPresenter updateCardPresenter;
    /**
     * Uploads a photo, with OCR for some items. The reply arrives in onUploadImageResult.
     */
    @InjectPresenter
    OcrUploadPresenter bankPresenter;
    @InjectPresenter
    AutoMbpPresenter autoChannelPresenter;
    /**
     * Turns a "lat,lng" string into a province, city, district and address. The reply arrives in
     * showAddressByLocation.
     */
    @InjectPresenter
    AddressByLocationPresenter smsPresenter;
    /**
     * Sends the registration exclusion check. The reply arrives in showCheckRegistExclusion.
     */
    @InjectPresenter
    SettleCardPresenter settleCardPresenter;
    /**
     * Sends the age-scope check that starts the 下一步 chain. The reply arrives in showRegAgeScope.
     */
    @InjectPresenter
    RegAgeScopePresenter settleCardTipsPresenter;
    @InjectPresenter
    CheckSettleAccountPresenter checkAccountPresenter;
    @InjectPresenter
    BankCnapPresenter bankCnapPresenter;
    @InjectPresenter
    InfoSubmitPresenter authPresenter;
    @InjectPresenter
    VoiceAuthPresenter voiceAuthApi;

    /**
     * Request code 100 asks for both permissions, and onPermissionsGranted starts locating only
     * when both come back granted.
     */
    private final static String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    TextView ivBack;
    TextView tvTitle;
    TextView tvRightCenterTitle;
    TextView tvRightTitle;
    Toolbar toolbar;
    ScrollGridView sgvIncomeMerchcaIntoPhotos;//展示照片
    LabelEditText letStep2CompanypersonalName;//法人姓名
    ImageView ivIncomeMerchantNameScan;
    RelativeLayout rlStep1CompanypersonalName;
    LabelEditText letStep1IdcardNo;//证件号码
    ImageView ivIncomeMerchantNameIdcardno;
    RelativeLayout rlStep1IdcardNo;
    LabelEditText letStep1SettleNo;//结算卡号
    ImageView ivIncomeMerchantNameSettleNo;//银行卡识别
    RelativeLayout rlStep1SettleNo;
    LabelEditText letStep2BankName;//开户银行
    ImageView ivStep2BankName;
    RelativeLayout rlStep2BankName;
    LabelEditText letStep1Mobileno;//预留手机号
    RelativeLayout rlStep1Mobileno;
    LabelEditText letStep2Area;//开户地区
    ImageView ivStep2Area;
    MyRelativeLayout rlStep2BankArea;
    RelativeLayout rlBusinessIndustryRoot;
    LabelEditText letBusinessIndustry;
    LabelEditText letBrandName;//商户名
    LabelEditText letMerchantName;//商户名称
    TextView tvTips;
    LabelEditText letStep1IncomeMerchantArea;//经营地区
    ImageView ivStep2IncomeMerchantArea;//定位按钮
    RelativeLayout rlStep1IncomeMerchantArea;
    LabelEditText letStep1Detail;//详细地址
    RelativeLayout rlStep1Detail;
    CustomButton btnStep1IncomeNextStep;//下一步
    LinearLayoutCompat layoutSettleHint;
    LinearLayoutCompat layoutHistoryCards;

    /**
     * Read from the bundle's ariList, reordered and filtered by sortImageList, and written back
     * under the same key by putMerchantBundle.
     */
    List<RequireItemInfo.BodyBean.AriListBean> imageList;//需要拍照的集合
    /**
     * Read only by hasItem. Item 15 decides whether the bank-area row is shown and required, and
     * how zh_address is built.
     */
    List<RequireItemInfo.BodyBean.PrayerListBean> prayerList;
    private UploadPhotoNewGridAdapter photoAdapter;
    private List<PhotoInfo.Body> photoList;
    private ActionPhotoDialog photoActionDialog;
    /**
     * The photo row whose picture is being taken or uploaded. The camera, album and example-screen
     * results carry no row of their own and rely on this value.
     */
    private int currentItemId;
    /**
     * A one-element list that is reused: uploadOcrImage clears it and adds the single path before
     * each upload.
     */
    private List<String> uploadFilePaths;
    /**
     * Ids left out of this array are dropped by sortImageList, so a required photo with another id
     * never shows in the grid.
     */
    private int orderedItemIds[] = {9, 10, 8, 11, 12, 13, 30, 14, 23, 27, 31, 16};//拍照展示顺序
    /**
     * Stays "" until showAutoMbpChannel succeeds. It is sent as ocrChannelCode for items 9, 10 and
     * 11 and handed on as autoOcr.
     */
    private String autoOcrChannel = "";
    /**
     * Rebuilt by validateInputs from every photo's server name, each followed by a comma. For
     * example, names a and b give "a,b,".
     */
    private String picAttachment = ""; //照片附属信息
    /**
     * Replaced from the bundle in initView. If the bundle has no add_base_type, this is null, and
     * every "0".equals check then treats the merchant as not new.
     */
    private String addBaseType = "0";
    /**
     * Set only from an item 10 upload reply, and "" when that reply has no time limit.
     */
    private String timeLimit = "";
    /**
     * The card number OCR read from an item 11 upload. putMerchantBundle prefers it over the typed
     * number for cardAccountNo.
     */
    private String accountNo = "";
    private String bankName = "";
    /**
     * bankName and cnapsNo come from the bank lookup in showBankAndCnap and are handed on by
     * putMerchantBundle.
     */
    private String cnapsNo = "";
    /**
     * Picker ids for the business area, joined into addressCode. A location result clears all
     * three.
     */
    private String provinceId = "";
    private String cityId = "";
    private String districtId = "";
    /**
     * Set by the bank-area picker. The city, with 市 removed, drives the branch lookup; the
     * district is added to zh_address.
     */
    private String bankCityName = "";
    private String bankDistrictName = "";
    /**
     * The last fix as "latitude,longitude", for example "30.27,120.15".
     */
    private String currentLocation = "";
    /**
     * Only one client is kept. startLocation stops the previous one and onDestroy stops the last.
     */
    private LocationClient locationClient = null;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_base_info;
    }

    @Override
    protected String setTitle() {
        return "基本信息";
    }

    @Override
    protected String getSaveDirName() {
        return "gangshua";
    }

    @Override
    protected WebView getWebView() {
        return null;
    }

    @Override
    protected void initView() {
        printBundleLog(bundle);
        photoAdapter = new UploadPhotoNewGridAdapter(this);
        sgvIncomeMerchcaIntoPhotos.setAdapter(photoAdapter);
        // Reads addBaseType before initData, which uses it to decide whether name and ID are typed
        // in or filled from the bundle.
        addBaseType = bundle.getString("add_base_type");
        // Unchecked casts of the serialized lists from the caller. sortImageList and hasItem
        // assume both are present.
        imageList = (List<RequireItemInfo.BodyBean.AriListBean>) bundle.getSerializable("ariList");
        prayerList = (List<RequireItemInfo.BodyBean.PrayerListBean>) bundle.getSerializable("prayerList");
        uploadFilePaths = new ArrayList<>(1);
        // The bank-area row only when the requirements hold item 15, as on the settlement step.
        if (!hasItem(15)) {
            rlStep2BankArea.setVisibility(View.GONE);
        }
        // The industry is the first step's fixed one (business_type 1101, industryType 5812).
        rlBusinessIndustryRoot.setVisibility(View.GONE);
        // The merchant-name hint and tip text come from the caller, not from this screen.
        letMerchantName.getEditText().setHint(bundle.getString("merchantNameText"));
        tvTips.setText(bundle.getString("merchantNameTips"));
    }

    @Override
    protected void initData() {
        photoList = new ArrayList<>();
        // Must run before the loop, which builds rows in the sorted order.
        sortImageList();
        // The grid shows every required photo but the face photo, which the liveness step takes.
        for (RequireItemInfo.BodyBean.AriListBean item : imageList) {
            if (item.getItem_id() == 16) {
                continue;
            }
            // Copies one requirement into a grid row. An already uploaded picture keeps its server
            // name and file path, so validateInputs accepts it without a new photo.
            PhotoInfo.Body body = new PhotoInfo.Body();
            body.setPhoto_address(item.getPhoto_address());
            body.setItem_id(item.getItem_id());
            body.setItem_name(item.getItem_name());
            body.setRemark(item.getRemark());
            body.setPhoto(item.getPhoto());
            body.setService_pic_name(item.getValue());
            body.setFilaPath(item.getContent());
            body.setExampleGridImg_id(ExampleImageIds.getGridImgId(item.getItem_id()));
            body.setExampleBigImg_id(ExampleImageIds.getBigImgId(item.getItem_id()));
            body.setExampleSmallImg_id(ExampleImageIds.getSmallImgId(item.getItem_id()));
            photoList.add(body);
        }
        // An empty grid is hidden, and validateInputs then has no photo to require.
        sgvIncomeMerchcaIntoPhotos.setVisibility(photoList.size() == 0 ? View.GONE : View.VISIBLE);
        sgvIncomeMerchcaIntoPhotos.setHorizontalSpacing(DensityUtils.dip2px(16f));
        photoAdapter.setData(photoList);
        // The area and bank fields open pickers and take no typing.
        for (LabelEditText picked : new LabelEditText[]{letStep1IncomeMerchantArea, letStep2BankName, letStep2Area}) {
            picked.getEditText().setCursorVisible(false);
            picked.getEditText().setFocusable(false);
            picked.getEditText().setFocusableInTouchMode(false);
        }
        letStep1IdcardNo.setInputType(InputType.TYPE_CLASS_TEXT);//身份证号可输入字母
        InputUtils.bankCardInput(letStep1SettleNo.getEditText());
        letStep1SettleNo.setFilter(500);
        letStep1Mobileno.setFilter(13);
        // An empty request whose reply fills autoOcrChannel. Until it arrives, uploads send an
        // empty ocrChannelCode.
        autoChannelPresenter.reqAutoCheckGetAutoMbpChannel(new HashMap<>());
        // A new merchant types or photographs name and ID; a changed type keeps the merchant's own.
        if (!"0".equals(addBaseType)) {
            // This branch is also taken when addBaseType is null. The two fields cannot be typed
            // in, and onUploadImageResult will not overwrite them.
            letStep2CompanypersonalName.getEditText().setFocusable(false);
            letStep1IdcardNo.getEditText().setFocusable(false);
            letStep2CompanypersonalName.setEditContent(bundle.getString("lawyer"));//法人姓名
            letStep1IdcardNo.setEditContent(bundle.getString("idCardNo"));//证件号码
        }
    }

    @Override
    protected void eventOnClick() {
        photoAdapter.setListener(new UploadPhotoNewGridAdapter.OnPhotoClickListener() {
            @Override
            public void onQuestionClick(PhotoInfo.Body info, int position) {
                showCardImg(info, position);
            }

            @Override
            public void onPhotoClick(PhotoInfo.Body info, int position) {
                // ID cards, the hand-held ID and the bank card first show their example.
                int id = info.getItem_id();
                if (id == 9 || id == 10 || id == 8 || id == 11 || id == 23) {
                    showCardImg(info, position);
                    return;
                }
                // Stored before the camera or the dialog opens, because their results come back
                // without a row id.
                currentItemId = id;
                // A photo value of "1" goes straight to the camera. Any other value offers the
                // album or the camera through the sheet, which is built once and reused.
                if (TextUtils.equals(info.getPhoto(), "1")) {
                    setFileName(String.valueOf(currentItemId));
                    requestCameraWithItem(true, currentItemId);
                } else {
                    if (photoActionDialog == null) {
                        photoActionDialog = new ActionPhotoDialog(AddBaseInfoActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(true);
                        photoActionDialog.setOnSheetPhotoItemClickListener(AddBaseInfoActivity.this);
                    }
                    photoActionDialog.show();
                }
            }
        });
        // These fields cannot take focus, so the click on the inner edit text is what opens the
        // picker or the bank lookup.
        letStep1IncomeMerchantArea.getEditText().setOnClickListener(v -> showAddressPicker());
        letStep2BankName.getEditText().setOnClickListener(v -> checkBankName());
        letStep2Area.getEditText().setOnClickListener(v -> showBankAreaPicker());
    }

    /**
     * Writes the row and its position into the shared bundle, then opens the example screen for
     * request 600. These keys stay in the bundle and travel with it later.
     */
    private void showCardImg(PhotoInfo.Body info, int position) {
        bundle.putSerializable("income_choose_photoinfo", info);
        currentItemId = info.getItem_id();
        bundle.putInt("key_choose_position", position);
        goActivityForResult("/hksmw/addMerchantInfo/ShowCardImgActivity", bundle, 600);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            // Both scan icons photograph item 9 in the ID-front camera frame. The upload reply can
            // then fill the name and ID number.
            case R.id.iv_income_merchant_name_idcardno:
            case R.id.iv_income_merchant_name_scan://身份证扫描
                currentItemId = 9;
                setFileName(String.valueOf(currentItemId));
                requestCameraWithCallback(true, currentItemId, CameraActivity.CardType.IDCARD_POSITIVE);
                break;
            case R.id.iv_income_merchant_name_settle_no://银行卡识别
                currentItemId = 11;
                setFileName(String.valueOf(currentItemId));
                requestCameraWithCallback(true, currentItemId, CameraActivity.CardType.BANK_CARD);
                break;
            case R.id.iv_step2_bank_name:
                checkBankName();
                break;
            case R.id.iv_step2_area:
                showBankAreaPicker();
                break;
            case R.id.let_step1_income_merchant_area:
                showAddressPicker();
                break;
            case R.id.iv_step2_income_merchant_area:
                // If the permission is already held, locating starts at once. Otherwise the grant
                // comes back through onPermissionsGranted with request code 100.
                PermissionDialogHelper.requestPermissionsWithDialog((Activity) mContext,
                        getString(R.string.permission_dialog_title_check_before),
                        String.format(getString(R.string.permission_location_check_before), getString(R.string.app_name)),
                        new PermissionDialogHelper.PermissionCallback() {
                            @Override
                            public void onAlreadyGranted() {
                                startLocation();
                            }

                            @Override
                            public void onDenied() {
                            }

                            @Override
                            public void onGranted() {
                            }
                        }, 100, locationPermissions);
                break;
            // Only valid input starts the chain, beginning with the age-scope check on the typed
            // ID number.
            case R.id.btn_step1_income_next_step:
                if (validateInputs()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id_card_no", letStep1IdcardNo.getEditContent());
                    settleCardTipsPresenter.reqMerchantRegAgeScope(map);
                }
                break;
        }
    }

    /**
     * The checks of the identity step, then of the settlement step, then the merchant name.
     */
    private boolean validateInputs() {
        // Cleared first, so a second tap does not append the names twice.
        picAttachment = "";
        // The first shown photo that has no server name stops the check. The face photo, item 16,
        // is never in the grid, so it is never required here.
        for (PhotoInfo.Body photo : photoList) {
            if (TextUtils.isEmpty(photo.getService_pic_name())) {
                showError("请拍照" + photo.getItem_name());
                return false;
            }
            picAttachment += photo.getService_pic_name() + ",";
        }
        if (TextUtils.isEmpty(letStep2CompanypersonalName.getEditContent())) {
            showError("请输入法人 (经营者) 姓名");
            return false;
        }
        if (InputUtils.getInstance().isInvalidIdCard(letStep1IdcardNo.getEditContent())) {
            showError("请输入正确身份证号");
            return false;
        }
        if (TextUtils.isEmpty(letStep1IncomeMerchantArea.getEditContent())) {
            showError("请选择经营地区");
            return false;
        }
        if (TextUtils.isEmpty(letStep1Detail.getEditContent())) {
            showError("请输入详细经营地区");
            return false;
        }
        if (TextUtils.isEmpty(letStep1SettleNo.getEditContent())) {
            showError("请输入银行卡号");
            return false;
        }
        String mobile = letStep1Mobileno.getEditContent();
        if (TextUtils.isEmpty(mobile)) {
            showError("请输入预留手机号");
            return false;
        } else if (mobile.length() < 11 || (!RegexUtils.isMatch(mobile, "^[1][0-9]\\d{9}") && !mobile.contains("*"))) {
            showError(getString(R.string.phone_msg));
            return false;
        }
        if (TextUtils.isEmpty(letStep2BankName.getEditContent())) {
            showError("请选择开户银行");
            return false;
        } else if (hasItem(15) && TextUtils.isEmpty(letStep2Area.getEditContent())) {
            showError("请选择开户地区");
            return false;
        }
        // Only the brand name is required. The merchant-name field is handed on as typed, even
        // when empty.
        if (TextUtils.isEmpty(letBrandName.getEditContent())) {
            showError("请输入商户名");
            return false;
        }
        return true;
    }

    @Override
    public void showRegAgeScope(RegAgeScopeInfo dataBean) {
        // Each callback in the chain stops on a failed header and shows the server's message.
        if (!dataBean.getHeader().getSucceed()) {
            showError(dataBean.getHeader().getErrMsg());
            return;
        }
        Map<String, Object> map = new HashMap<>();
        try {
            // The ID number is sent encrypted here. If encryption throws, the chain stops with an
            // error.
            map.put("idCardNo", EncryptUtils.encrypt(letStep1IdcardNo.getEditContent()));
        } catch (Exception e) {
            e.printStackTrace();
            showError("加密异常.");
            return;
        }
        // With no sn in the bundle, the saved user's entity_id is sent as merchantNo. The later
        // steps make the same choice.
        if (TextUtils.isEmpty(bundle.getString("sn"))) {
            map.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        } else {
            map.put("sn", bundle.getString("sn"));
        }
        settleCardPresenter.reqMerchantCheckRegistIsExclusion(map);
    }

    @Override
    public void showCheckRegistExclusion(CheckRegistIsExclusionInfo dataBean) {
        if (!dataBean.getHeader().getSucceed()) {
            showError(dataBean.getHeader().getErrMsg());
            return;
        }
        String idCardUrl = "";
        // Takes the server name of the item 9 row. This is empty only when item 9 is not among the
        // required photos.
        for (PhotoInfo.Body photo : photoList) {
            if (9 == photo.getItem_id()) {
                idCardUrl = photo.getService_pic_name();
            }
        }
        if (TextUtils.isEmpty(idCardUrl)) {
            showError("请上传身份证正面照");
            return;
        }
        String lawyer = letStep2CompanypersonalName.getEditContent();
        Map<String, Object> params = new HashMap<>();
        params.put("bpId", bundle.getString("bpId"));
        params.put("agentNo", bundle.getString("agentNo"));
        params.put("lawyer", lawyer);
        params.put("idCardNo", letStep1IdcardNo.getEditContent());
        params.put("osVersion", android.os.Build.VERSION.RELEASE);
        params.put("idCardImg", idCardUrl);
        // Same fields as the voice-auth request in onBaseInfoCheckResult, but with isCardAuth
        // false.
        params.put("isCardAuth", false);
        if (TextUtils.isEmpty(bundle.getString("sn"))) {
            params.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        } else {
            params.put("sn", bundle.getString("sn"));
            params.put("merchantNo", "");
        }
        // Saved in the bundle so the voice-auth request reuses exactly these values, even if the
        // fields change later.
        bundle.putString("lawyer", lawyer);//法人姓名
        bundle.putString("idCardNo", letStep1IdcardNo.getEditContent());//证件号码
        bundle.putString("idCardImg", idCardUrl); //证件正面照
        updateCardPresenter.reqGetIdCardAuth(params);
    }

    @Override
    public void showIdCardAuth(GetIdCardAuthRsBean response) {
        // A null reply ends the chain without any message.
        if (response == null) {
            return;
        }
        if (!response.getHeader().getSucceed()) {
            showError(response.getHeader().getErrMsg());
            return;
        }
        // The branch's city (the picked bank area), every "市" removed, and the card number.
        HashMap<String, Object> params = new HashMap<>();
        // For example, 苏州市 is sent as 苏州. When item 15 is absent, no bank area is picked and the
        // city is empty.
        params.put("cityName", bankCityName.replace("市", ""));
        params.put("account_no", PicAttachmentUtils.removeBlank(letStep1SettleNo.getEditContent()));
        bankCnapPresenter.reqMerchantGetBankAndCnap(params);
    }

    @Override
    public void showBankAndCnap(BankAndCnapInfo dataBean) {
        if (!dataBean.getHeader().getSucceed()) {
            showError(dataBean.getHeader().getErrMsg());
            return;
        }
        // If selectBank finds no entry, the chain stops here with an error.
        BankAndCnapInfo.BodyBean item = BankCnapUtil.selectBank(dataBean.getBody()); // 选择开户银行
        if (item == null) {
            showError("该地区找不到该开户银行");
            return;
        }
        // Kept for putMerchantBundle, which hands them on as zh_name and cnaps_no.
        bankName = item.getBank_name();
        cnapsNo = item.getCnaps_no();
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("agentNo", bundle.getString("agentNo"));
        // mobilephone is the signed-in user's saved number. bankMobilePhone is the typed reserved
        // number with blanks removed.
        infoMap.put("mobilephone", UserData.getUserDataInSP().getMobilephone());
        infoMap.put("account_no", PicAttachmentUtils.removeBlank(letStep1SettleNo.getEditContent()));
        infoMap.put("id_card_no", letStep1IdcardNo.getEditContent());
        infoMap.put("account_name", letStep2CompanypersonalName.getEditContent());
        infoMap.put("cnaps_no", cnapsNo);
        infoMap.put("bankMobilePhone", PicAttachmentUtils.removeBlank(letStep1Mobileno.getEditContent()));
        authPresenter.reqBaseInfoCheck(infoMap);
    }

    @Override
    public void onBaseInfoCheckResult(BaseInfoCheckInfo bean) {
        if (!bean.getHeader().getSucceed()) {
            showError(bean.getHeader().getErrMsg());
            return;
        }
        // Fills the bundle before the voice-auth call, so the clone made in showVoiceAuth carries
        // everything gathered.
        putMerchantBundle();
        HashMap<String, Object> mParams = new HashMap<>();
        mParams.put("bpId", bundle.getString("bpId"));
        mParams.put("agentNo", bundle.getString("agentNo"));
        mParams.put("lawyer", bundle.getString("lawyer"));
        mParams.put("idCardNo", bundle.getString("idCardNo"));
        mParams.put("osVersion", android.os.Build.VERSION.RELEASE);
        mParams.put("idCardImg", bundle.getString("idCardImg"));
        mParams.put("isCardAuth", true);
        if (TextUtils.isEmpty(bundle.getString("sn"))) {
            mParams.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        } else {
            mParams.put("sn", bundle.getString("sn"));
            mParams.put("merchantNo", "");
        }
        voiceAuthApi.reqGetVoiceAuth(mParams);
    }

    /** What the identity and settlement steps hand on, and the merchant's names. */
    private void putMerchantBundle() {
        String cardNo = PicAttachmentUtils.removeBlank(letStep1SettleNo.getEditContent());
        // Fixed type and industry values, which is why initView hides the industry row.
        bundle.putString("business_type", "1101");
        bundle.putString("industryType", "5812");
        // For example, area 浙江-杭州-西湖 and detail 1号 give 浙江-杭州-西湖-1号.
        bundle.putString("address", letStep1IncomeMerchantArea.getEditContent() + "-" + letStep1Detail.getEditContent());
        bundle.putString("account_name", letStep2CompanypersonalName.getEditContent());
        bundle.putString("id_card_no", letStep1IdcardNo.getEditContent());
        bundle.putString("picAttachment", picAttachment);
        bundle.putString("autoOcr", autoOcrChannel);
        // After a location result all three ids are empty, so this becomes "--".
        bundle.putString("addressCode", provinceId + "-" + cityId + "-" + districtId);
        bundle.putSerializable("ariList", (Serializable) imageList);
        bundle.putString("timelimit", timeLimit);
        bundle.putString("cardAccountNo", StringUtils.isNotEmpty(accountNo) ? accountNo : cardNo);
        bundle.putString("account_no", cardNo);
        bundle.putString("bank_name", letStep2BankName.getEditContent());
        bundle.putString("zh_name", bankName);
        bundle.putString("accountType", "对私");
        bundle.putString("bankMobilePhone", PicAttachmentUtils.removeBlank(letStep1Mobileno.getEditContent()));
        // With item 15 and a bank area of A-B plus district C, the value is A-B-C. Without item
        // 15, it is the business area.
        bundle.putString("zh_address", hasItem(15) ? letStep2Area.getEditContent() + "-" + bankDistrictName : letStep1IncomeMerchantArea.getEditContent());
        bundle.putString("cnaps_no", cnapsNo);
        bundle.putString("brandName", letBrandName.getEditContent());
        bundle.putString("merchantName", letMerchantName.getEditContent());
    }

    @Override
    public void showVoiceAuth(GetVoiceAuthRsBean response) {
        if (response == null) {
            return;
        }
        if (!response.getHeader().getSucceed()) {
            showError(response.getHeader().getErrMsg());
            return;
        }
        GetVoiceAuthRsBean.Body body = response.getBody();
        // A null body gives an empty code, which takes the last branch.
        String code = body == null ? "" : body.getCode();
        // The keys set in each branch go only on the copy, so the activity's own bundle is left
        // unchanged.
        Bundle next = (Bundle) bundle.clone();
        next.putBoolean("ISAddMerchantInfoAgain", false);
        // "0000": the face check's page; "0001" with a letter: the letter to sign, or the face photo;
        // anything else: the face photo of a micro merchant.
        if ("0000".equals(code)) {
            next.putString("canps_query", body.getUrl());
            next.putString("voice_order_no", body.getOrderNo());
            next.putString("voice_activity_type_no", body.getActivityTypeNo());
            next.putString("act_amount", body.getActAmount());
            goActivity("/config/path/WebViewH5faceverifyAct", next);
        } else if ("0001".equals(code) && body.getCommitment() != null) {
            GetVoiceAuthRsBean.CommitmentBean commitment = body.getCommitment();
            next.putString("voice_order_no", "");
            next.putString("voice_activity_type_no", commitment.getActivityTypeNo());
            next.putString("act_amount", commitment.getActAmount());
            next.putSerializable("commitment", commitment);
            if (TextUtils.equals("1", commitment.getRequireSignature())) {
                goActivity("/hksmw/addMerchantInfo/AddCommitmentLetterSignActivity", next);
            } else {
                goActivity("/hksmw/addMerchantInfo/AddLivenessInfoActivity", next);
            }
        } else {
            next.putString("voice_order_no", "");
            next.putString("voice_activity_type_no", "");
            next.putString("act_amount", "");
            goActivity("/hksmw/addMerchantInfo/AddLivenessInfoActivity", next);
        }
    }

    /**
     * An empty field and a field holding only blanks get different messages. Otherwise the bank is
     * looked up by card number.
     */
    private void checkBankName() {
        String cardNo = letStep1SettleNo.getEditContent();
        if (TextUtils.isEmpty(cardNo)) {
            showError("请输入结算卡号");
        } else if (TextUtils.isEmpty(PicAttachmentUtils.removeBlank(cardNo))) {
            showError("请输入正确银行卡号");
        } else {
            requestCheckSettleAccount();
        }
    }

    private void requestCheckSettleAccount() {
        Map<String, Object> params = new HashMap<>();
        params.put("settleAccountNo", PicAttachmentUtils.removeBlank(letStep1SettleNo.getEditContent()));
        checkAccountPresenter.reqMerchantCheckSettleAccountNo(params);
    }

    @Override
    public void onSettleAccountChecked(CheckSettleAccountNoInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            // On success the bank-name field takes the reply's body. The user cannot type into
            // that field.
            letStep2BankName.setEditContent(dataBean.getBody());
        } else {
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    /** 经营地区：省市区 */
    private void showAddressPicker() {
        KeyboardUtils.hideSoftInput(mContext);
        showLoading();
        // The loading indicator stays up until the picker calls back with an address or an error.
        AddressPicker.with(this).init().setCallback(new AddressPickCallback() {
            @Override
            public void onAddressPicked(String address, Cityinfo province, Cityinfo city, Cityinfo area) {
                hideLoading();
                letStep1IncomeMerchantArea.setEditContent(address);
                // Ids kept for addressCode, while the field shows the picker's text.
                provinceId = province.getId();
                cityId = city.getId();
                districtId = area.getId();
            }

            @Override
            public void onError(String errMsg) {
                hideLoading();
                showError(errMsg);
            }
        });
    }

    /** 开户地区：省市，区另存 */
    private void showBankAreaPicker() {
        KeyboardUtils.hideSoftInput(mContext);
        showLoading();
        AddressPicker.with(this).setCancelable(false).build().setCallback(new AddressPickCallback() {
            @Override
            public void onAddressPicked(String address, Cityinfo province, Cityinfo city, Cityinfo district) {
                hideLoading();
                // The field shows only province-city. The district is kept apart and added to
                // zh_address.
                letStep2Area.setEditContent(province.getCity_name() + "-" + city.getCity_name());
                bankCityName = city.getCity_name();
                bankDistrictName = district.getCity_name();
            }

            @Override
            public void onError(String errMsg) {
                hideLoading();
                showError(errMsg);
            }
        });
    }

    private void startLocation() {
        // Set before any client is built. If construction throws, locating ends quietly.
        LocationClient.setAgreePrivacy(true);
        // Stops an earlier client, so repeated taps do not leave two of them reporting.
        if (locationClient != null) {
            locationClient.stop();
        }
        try {
            locationClient = new LocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);//需要地址信息
        option.setCoorType("bd09ll");//百度经纬度坐标
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                currentLocation = location.getLatitude() + "," + location.getLongitude();
                // One fix is enough: the client stops at the first fix and sends it for an
                // address.
                locationClient.stop();
                Map<String, Object> params = new HashMap<>();
                params.put("location", currentLocation);
                smsPresenter.reqMerchantGetAddressByLocation(params);
            }
        });
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops locating so no fix arrives after the activity is gone.
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public void showAddressByLocation(AddressByLocationInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            // The reply gives names only, with no picker ids. The old ids are cleared so
            // addressCode cannot mix them with the new address.
            provinceId = "";
            cityId = "";
            districtId = "";
            letStep1IncomeMerchantArea.setEditContent(dataBean.getBody().getProvince() + "-" + dataBean.getBody().getCity() + "-" + dataBean.getBody().getDistrict());
            letStep1Detail.setEditContent(dataBean.getBody().getAddress());
        } else {
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Request 100 starts locating only when at least two permissions, the two location ones,
        // were granted.
        if (requestCode == 100 && perms.size() >= 2) {
            startLocation();
        } else {
            super.onPermissionsGranted(requestCode, perms);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 100) {
            // A location denial offers the settings dialog. Other request codes go to the parent.
            AppDialogs.showOpenSettingsDialog(mContext, getString(R.string.permission_location_denied_title),
                    String.format(getString(R.string.permission_location_check_before), getString(R.string.app_name)));
        } else {
            super.onPermissionsDenied(requestCode, perms);
        }
    }

    @Override
    public void showAutoMbpChannel(AutoMbpChannelInfo dataBean) {
        // A failed reply leaves autoOcrChannel as it was.
        if (dataBean.getHeader().getSucceed()) {
            autoOcrChannel = dataBean.getBody().getOcr();
        }
    }

    @Override
    public void onSheetPhotoItemClick(int which) {
        // The file is named after the row's item id. Choice 0 opens the album and 1 opens the
        // camera.
        setFileName(String.valueOf(currentItemId));
        if (which == 0) {//相册选择
            requestStorageWithItem(true, currentItemId);
        } else if (which == 1) {//拍照
            requestCameraWithItem(true, currentItemId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 600 && resultCode == Activity.RESULT_OK) {
            // The example screen returns a file path, which is uploaded for the row that
            // showCardImg stored.
            uploadOcrImage(data.getExtras().getString("income_chooseimage_filepath_key"), currentItemId);
        }
    }

    @Override
    protected void onImageReady(File imgFile, Bitmap bitmap, int itemId) {
        // The upload goes to currentItemId, which was stored when the camera or album was opened.
        uploadOcrImage(imgFile.getAbsolutePath(), currentItemId);
    }

    /** 上传图片，身份证和银行卡做OCR识别 */
    private void uploadOcrImage(String filepath, int itemid) {
        uploadFilePaths.clear();
        uploadFilePaths.add(filepath);
        Map params = new HashMap<>();
        // Only items 9, 10 and 11 ask for OCR through the channel.
        if (itemid == 9 || itemid == 10 || itemid == 11) {
            params.put("ocrChannelCode", autoOcrChannel);
        }
        params.put("filePath", filepath);
        params.put("brId", "" + itemid);
        bankPresenter.reqUploadImageOcr(uploadFilePaths, params);
        // Set again after the request, so the reply fills this row.
        currentItemId = itemid;
    }

    @Override
    public void onUploadImageResult(UploadImgInfo dataBean) {
        // A failed upload is dropped without a message, and the row keeps its old picture.
        if (!dataBean.getHeader().getSucceed()) {
            return;
        }
        // The ID card's front fills an empty name and number of a new merchant.
        if (currentItemId == 9 && "0".equals(addBaseType)) {
            if (TextUtils.isEmpty(letStep1IdcardNo.getEditContent())) {
                // Fields that already hold text are not overwritten by OCR.
                letStep1IdcardNo.setEditContent(dataBean.getBody().getIdCardNo());
            }
            if (TextUtils.isEmpty(letStep2CompanypersonalName.getEditContent())) {
                letStep2CompanypersonalName.setEditContent(dataBean.getBody().getName());
            }
        }
        if (currentItemId == 10) {
            timeLimit = StringUtils.isNotEmpty(dataBean.getBody().getTimelimit()) ? dataBean.getBody().getTimelimit() : "";
        }
        // The bank card fills an empty card number, whose bank is then looked up.
        if (currentItemId == 11) {
            accountNo = dataBean.getBody().getAccountNo();
            if (TextUtils.isEmpty(letStep1SettleNo.getEditContent())) {
                // The OCR number goes into the field in bank-card format, and the bank is looked
                // up unless the result is blank.
                letStep1SettleNo.setEditContent(InputUtils.formatBankCardNo(accountNo));
                if (StringUtils.isNotEmpty(PicAttachmentUtils.removeBlank(letStep1SettleNo.getEditContent()))) {
                    requestCheckSettleAccount();
                }
            }
        }
        // The first row with this id gets the file URL and the server name. validateInputs needs
        // that server name.
        for (PhotoInfo.Body photo : photoList) {
            if (photo.getItem_id() == currentItemId) {
                photo.setFilaPath(dataBean.getBody().getFileUrl());
                photo.setService_pic_name(dataBean.getBody().getFileName());
                photoAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    private boolean hasItem(int itemId) {
        // A linear scan of the prayer list. Absent ids give false.
        for (RequireItemInfo.BodyBean.PrayerListBean item : prayerList) {
            if (item.getItem_id() == itemId) {
                return true;
            }
        }
        return false;
    }

    /** 按需求要求的顺序排列图片，未包含进的不显示 */
    private void sortImageList() {
        // For example, an input with ids 16, 9 and 99 yields 9 then 16, and 99 is dropped. Because
        // of the break, only the first entry with each id is kept.
        List<RequireItemInfo.BodyBean.AriListBean> tempList = new ArrayList<>();
        for (int id : orderedItemIds) {
            for (RequireItemInfo.BodyBean.AriListBean item : imageList) {
                if (item.getItem_id() == id) {
                    tempList.add(item);
                    break;
                }
            }
        }
        imageList = tempList;
    }
}
