/*
 * Collects and checks business-license details for merchant onboarding, then starts the liveness
 * or face-verification step. Photo items come from the "ariList" extra and are shown in a grid.
 * Each photo is uploaded for OCR, and the response is routed by choosePhotoItemId; item 12's OCR
 * result fills the license name and number. Confirming an industry in the bottom sheet sets
 * mccCode and then requests the materials library and the merchant short name. Next runs
 * checkInputs, then the license check, then the voice-auth request. Each step writes its results
 * into the shared `bundle`, which later screens receive.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter2.McctypeAdapter;
import com.albeza.albeza_v2.adapter2.SubMccAdapter;
import com.albeza.albeza_v2.adapter2.UploadPhotoNewGridAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.bean.IndustryMccGetListRsBean;
import com.albeza.albeza_v2.bean.MaterialsBeanInfo;
import com.albeza.albeza_v2.bean.MerchantLicenseCheckInfo;
import com.albeza.albeza_v2.bean.MerchantNameInfo;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.merchant2.LicenseCheckPresenter;
import com.albeza.albeza_v2.merchant2.LicenseCheckView;
import com.albeza.albeza_v2.merchant2.MaterialsPresenter;
import com.albeza.albeza_v2.merchant2.MaterialsView;
import com.albeza.albeza_v2.merchant2.MerchantAddView;
import com.albeza.albeza_v2.mvp.merchant.MerchantBaseView;
import com.albeza.albeza_v2.merchant2.MerchantNamePresenter;
import com.albeza.albeza_v2.merchant2.MerchantNameView;
import com.albeza.albeza_v2.merchant2.IndustryMccPresenter;
import com.albeza.albeza_v2.merchant2.OcrUploadPresenter;
import com.albeza.albeza_v2.voiceauth.VoiceAuthPresenter;
import com.albeza.albeza_v2.voiceauth.VoiceAuthView;
import com.albeza.albeza_v2.util.AddressPickCallback;
import com.albeza.albeza_v2.util.AddressPicker;
import com.albeza.albeza_v2.util.ExampleImageIds;
import com.albeza.albeza_v2.util.KeyboardListener;
import com.albeza.albeza_v2.util.ListUtils;
import com.albeza.albeza_v2.util.PicAttachmentUtils;
import com.albeza.albeza_v2.ui.activity.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.ActionPhotoDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.shop_library.view.LabelEditText;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;
import thirdparty.pickerview.core.builder.OptionsPickerBuilder;
import thirdparty.pickerview.core.listener.OnOptionsSelectListener;
import thirdparty.pickerview.core.view.OptionsPickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 实体认证
 */
@Route(path = "/hksmw/addMerchantInfo/AddEntityInfoAuthenActivity")
@RequiresPresenter(presenter = {
        VoiceAuthPresenter.class,
        OcrUploadPresenter.class,
        IndustryMccPresenter.class,
        LicenseCheckPresenter.class,
        MerchantNamePresenter.class,
        MaterialsPresenter.class
})
public class AddEntityInfoAuthenActivity extends ABPhotoActivity implements VoiceAuthView, MerchantNameView, MerchantAddView, MerchantBaseView, LicenseCheckView, ActionPhotoDialog.OnSheetPhotoItemClickListener, MaterialsView {
    // One shared instance; used to turn the materials list from showMaterials into materialsJson.
    private static final Gson gson = new Gson();
    // Sends the voice-auth request built in requestVoiceAuth; the answer comes back through
    // showVoiceAuth.
    @InjectPresenter
    VoiceAuthPresenter voiceAuthApi;
    //资料库
    @InjectPresenter
     MaterialsPresenter materialPresenter;
    // Fetches the merchant short name; its result arrives in showMerchantName and gates
    // checkInputs.
    @InjectPresenter
    MerchantNamePresenter merchantNamePresenter;

    // Loads the industry list once in initData, and again when the list is empty and the industry
    // field is tapped.
    @InjectPresenter
    IndustryMccPresenter industryMccPresenter;
    // Uploads one photo per call with OCR parameters; results return to onUploadImageResult.
    @InjectPresenter
    OcrUploadPresenter ocrPresenter;


    @BindView(R.id.rl_step3_bank_area)
    RelativeLayout rlStep2BankArea;
    @BindView(R.id.iv_step3_area)
    ImageView ivStep2Area;
    //商户名称
    @BindView(R.id.let_step3_business_merchant_name)
    LabelEditText letStep3BusinessMerchantName;
    //商户简称
    @BindView(R.id.let_step3_business_merchant_short_name)
    LabelEditText letStep3BusinessMerchantShortName;
    //营业执照名称
    @BindView(R.id.let_step3_business_license_name)
    LabelEditText letStep3BusinessLicenseName;

    //营业执照编号
    @BindView(R.id.let_step3_business_license_no)
    LabelEditText letStep3BusinessLicenseNo;
    //营业地址
    @BindView(R.id.let_step3_business_license_area)
    LabelEditText letStep3BusinessLicenseArea;

    //获取营业地址
    @BindView(R.id.let_step3_business_license_area_income)
    ImageView letStep3BusinessLicenseAreaIncome;
    //详细地址
    @BindView(R.id.let_step3_business_license_detail)
    LabelEditText letStep3BusinessLicenseDetail;
    //经营范围
    @BindView(R.id.let_step3_industry)
    LabelEditText letStep3Industry;

    //下一步
    @BindView(R.id.btn_step3_income_next_step)
    CustomButton btnStep1IncomeNextStep;
    //拍照列表
    @BindView(R.id.sgv_income_merchca_into_photos)
    ScrollGridView sgvIncomeMerchcaIntoPhotos;
    // Created in initView and fed photoList itself, so in-place changes to photoList only need
    // notifyDataSetChanged.
    private UploadPhotoNewGridAdapter photoAdapter;

    @BindView(R.id.rl_step3_detail)
    RelativeLayout rlStep3Detail;
    @BindView(R.id.rl_step3_income_merchant_area)
    RelativeLayout rlStep3IncomeMerchantArea;

    // Province, city and district names and ids are written only by the address-picker callback.
    private String provinceName = "";
    private String provinceId = "";
    private String cityName = "";
    private String cityId = "";
    private String districtName = "";
    private String districtId = "";
    // Comma-terminated list of uploaded server file names built by checkInputs, e.g.
    // "a.jpg,b.jpg,", later merged into the "picAttachment" extra.
    private String picNames = "";
    //营业执照名称
    private String licenseName = "";
    //营业执照编号
    private String licenseNo = "";
    //经营范围
    private String industryName = "";
    //营业地址省市区
    private String licenseArea = "";
    // Like licenseName, licenseNo and licenseArea, this is a snapshot of its text field taken in
    // checkInputs, and it is read by requestLicenseCheck and showLicenseCheck.
    private String licenseDetail = ""; //详细地址
    // MCC of the chosen second-level category. requestMerchantName returns early while it is
    // empty.
    private String mccCode = "";
    // MCC of the third-level shop type; assigned only when the confirmed second-level category has
    // third-level children.
    private String shopTypeCode = "";
    // Prefilled from prayer item "45" when addBaseType is "3", and replaced by the license-check
    // response when that carries a body.
    private String businessEndTime = "";

    // Entries shown in the photo grid; each entry's service_pic_name must be filled before
    // checkInputs passes.
    private List<PhotoInfo.Body> photoList;
    // Item id of the photo being captured or previewed. It is set before the camera, gallery or
    // preview opens, and read when the upload result returns, so only one upload is tracked at a
    // time.
    private int choosePhotoItemId;
    // Top-level industries with nested second and third levels. The dialog stores its select flags
    // on these objects, so a choice persists between openings.
    private List<IndustryMccGetListRsBean.Body> industryMccBodies = new ArrayList<>();
    // Current choices in the industry dialog; confirmIndustry reads all three.
    IndustryMccGetListRsBean.Body selectedIndustry = null;
    IndustryMccGetListRsBean.Body.SubIndustryMccList selectedSubIndustry = null;
    IndustryMccGetListRsBean.Body.SubIndustryMccThreeList selectedSubThreeIndustry = null;

    // Two-level picker; secondLevelPickers.get(i) holds the children of firstLevelPickers.get(i),
    // and the select callback relies on that pairing.
    private OptionsPickerView pickerView;
    //选项1
    private ArrayList<DevPickerinfo> firstLevelPickers = new ArrayList<DevPickerinfo>();
    //选项2
    private List<List<DevPickerinfo>> secondLevelPickers = new ArrayList<List<DevPickerinfo>>();
    //是否自动OCR识别
    private String autoOcrFlag = "";
    // Forwarded as "merchantType" in the short-name request.
    private String merchantType = "";
    // Overwritten in initView from the "add_base_type" extra; "3" makes fillPrayerData prefill the
    // form.
    private String addBaseType = "0";

    private AddressPicker addressPicker;
    private String currentFilePath;
    // Reused list holding exactly the one file path passed to each OCR upload.
    private List<String> filePathList;
    // Created lazily on the first non-camera-only photo tap, then reused.
    private ActionPhotoDialog photoDialog;
    //資料庫
    private String materialsJson = "";
    //是否修改模式，true时显示资料库相关拍照项
    private boolean modifyMode = false;
    // Reused between requests and cleared at the start of each one, so no key from an earlier
    // request is carried over.
    private Map<String, Object> merchantNameParams = new HashMap<>();
    // Last short-name response. A failed header stops checkInputs; null, meaning no response yet,
    // does not.
    private MerchantNameInfo merchantNameInfo;
    // Both lists arrive as serializable extras in initView. ariList must be non-null because
    // initData and buildPhotoList iterate it.
    List<RequireItemInfo.BodyBean.PrayerListBean> prayerList;
    List<RequireItemInfo.BodyBean.AriListBean> ariList;

    @Override
    protected int getContentView() {
        return R.layout.activity_entity_info_auth;
    }

    @Override
    protected String setTitle() {
        return "实体认证";
    }

    @Override
    protected WebView getWebView() {
        return null;
    }

    // Directory name handed to the photo base class.
    @Override
    protected String getSaveDirName() {
        return "gangshua";
    }

    // Reads the launch extras from the inherited `bundle`. This must run before initData, which
    // reads ariList and uses photoAdapter.
    @Override
    protected void initView() {
        printBundleLog(bundle);
        autoOcrFlag = bundle.getString("autoOcr");
        merchantType = bundle.getString("merchantType");
        addBaseType = bundle.getString("add_base_type");
        photoAdapter = new UploadPhotoNewGridAdapter(this);
        sgvIncomeMerchcaIntoPhotos.setAdapter(photoAdapter);
        ariList = (List<RequireItemInfo.BodyBean.AriListBean>) bundle.getSerializable("ariList");
        prayerList = (List<RequireItemInfo.BodyBean.PrayerListBean>) bundle.getSerializable("prayerList");
        filePathList = new ArrayList<>(1);
    }


    /**
     * 上传图片并进行OCR识别
     *
     * @param compress
     * @param itemId
     */
    private void uploadImageOcr(String compress, int itemId) {
        filePathList.clear();
        filePathList.add(compress);
        Map<String, Object> params = new HashMap<>();
        //其他
        if (itemId == 12) {
            params.put("ocrChannelCode", "other");
        }
        params.put("filePath", compress);
        params.put("brId", itemId + "");
        ocrPresenter.reqUploadImageOcr(filePathList, params);
        // Recorded after the request is issued; onUploadImageResult uses choosePhotoItemId to
        // decide which grid entry receives the result.
        currentFilePath = compress;
        choosePhotoItemId = itemId;
    }

    // Builds the first grid from ariList, then loads the industry list and applies any prefill.
    @Override
    protected void initData() {
        photoList = new ArrayList<>();
        int size = ariList.size();
        for (int i = 0; i < size; i++) {

            // Only items 12 and 30 appear at first. Items 13, 14 and 27 are added later by
            // buildPhotoList, and only in modify mode.
            if ((12 == ariList.get(i).getItem_id())
                    || (30 == ariList.get(i).getItem_id())) {
                PhotoInfo.Body body = new PhotoInfo.Body();
                body.setPhoto_address(ariList.get(i).getPhoto_address());
                body.setItem_id(ariList.get(i).getItem_id());
                body.setItem_name(ariList.get(i).getItem_name());
                body.setRemark(ariList.get(i).getRemark());
                body.setPhoto(ariList.get(i).getPhoto());
                // Carries any existing server name and file path, so an item already uploaded
                // passes checkInputs without retaking.
                body.setService_pic_name(ariList.get(i).getValue());
                body.setFilaPath(ariList.get(i).getContent());
                body.setExampleGridImg_id(ExampleImageIds.getGridImgId(ariList.get(i).getItem_id()));
                body.setExampleBigImg_id(ExampleImageIds.getBigImgId(ariList.get(i).getItem_id()));
                body.setExampleSmallImg_id(ExampleImageIds.getSmallImgId(ariList.get(i).getItem_id()));
                photoList.add(body);
            }

        }
        // With no matching items the grid is hidden, and checkInputs then has no photo to require.
        if (photoList.size() == 0) {
            sgvIncomeMerchcaIntoPhotos.setVisibility(View.GONE);
        } else {
            sgvIncomeMerchcaIntoPhotos.setVisibility(View.VISIBLE);
        }
        photoAdapter.setData(photoList);
        requestIndustryMcc();
        fillPrayerData();

    }

    // Prefills the form from prayerList only when addBaseType is "3". Items are matched by item id
    // compared as a string, and each missing item leaves an empty field.
    private void fillPrayerData() {
        if ("3".equals(addBaseType)) {

            LabelEditText letStep3BusinessMerchantName = this.letStep3BusinessMerchantName;
            RequireItemInfo.BodyBean.PrayerListBean merchantName = ListUtils.findFirst(prayerList, prayerListBean -> "52".equals(String.valueOf(prayerListBean.getItem_id())));
            letStep3BusinessMerchantName.setEditContent(merchantName != null ? merchantName.getValue() : "");

            RequireItemInfo.BodyBean.PrayerListBean name = ListUtils.findFirst(prayerList, prayerListBean -> "38".equals(String.valueOf(prayerListBean.getItem_id())));
            letStep3BusinessLicenseName.setEditContent(name != null ? name.getValue() : "");

            RequireItemInfo.BodyBean.PrayerListBean no = ListUtils.findFirst(prayerList, prayerListBean -> "34".equals(String.valueOf(prayerListBean.getItem_id())));
            letStep3BusinessLicenseNo.setEditContent(no != null ? no.getValue() : "");

            RequireItemInfo.BodyBean.PrayerListBean add = ListUtils.findFirst(prayerList, prayerListBean -> "36".equals(String.valueOf(prayerListBean.getItem_id())));
            if (add != null && !TextUtils.isEmpty(add.getValue())) {
                // With a limit of 4, everything after the third dash stays in the last piece.
                // Example: "P-C-D-Room 1-2" gives area "P-C-D" and detail "Room 1-2".
                String[] s = add.getValue().split("-", 4);
                letStep3BusinessLicenseArea.setEditContent(s[0] + "-" + s[1] + "-" + s[2]);
                String s1 = s[s.length - 1];//最后一段为详细地址
                letStep3BusinessLicenseDetail.setEditContent(s1);
            }
            RequireItemInfo.BodyBean.PrayerListBean endTime = ListUtils.findFirst(prayerList, prayerListBean -> "45".equals(String.valueOf(prayerListBean.getItem_id())));
            businessEndTime = endTime != null ? endTime.getValue() : "";

        }
    }

    // Handles the OCR upload result for the item in choosePhotoItemId. A failed header changes
    // nothing.
    @Override
    public void onUploadImageResult(UploadImgInfo dataBean) {

        Logger.i("================showUploadImageOcrSuccess：：" + new Gson().toJson(dataBean));

        if (dataBean.getHeader().getSucceed()) {
            // For item 12, the corporate name fills the license-name field and the credit code
            // fills the license-number field.
            if (choosePhotoItemId == 12) {
                UploadImgInfo.BodyBean body = dataBean.getBody();
                if (body != null) {
                    String export_area = body.getCorporateName();
                    String merchant_name = body.getCreditCode();
                    String ocr_code = body.getResiDence();
                    letStep3BusinessLicenseName.setEditContent(export_area);//经营名称
                    letStep3BusinessLicenseNo.setEditContent(merchant_name);//营业执照编号
                }
            }
            if ((choosePhotoItemId == 13)
                    || (choosePhotoItemId == 14)
                    || (choosePhotoItemId == 27)) {
                // A new photo for item 13, 14 or 27 leaves modify mode. It drops the materials
                // JSON and rebuilds all three entries empty, so the other two must also be retaken
                // before checkInputs passes.
                if (modifyMode) {
                    modifyMode = false;
                    //先清空  再赋值
                    materialsJson = "";
                    buildPhotoList();
                }
            }
            // Only the first entry with the matching id gets the file URL and server name; the
            // server name is what checkInputs requires.
            for (int i = 0, size = photoList.size(); i < size; i++) {
                if (photoList.get(i).getItem_id() == choosePhotoItemId) {
                    photoList.get(i).setFilaPath(dataBean.getBody().getFileUrl());
                    photoList.get(i).setService_pic_name(dataBean.getBody().getFileName());
                    photoAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    // The base class calls this with the prepared file; the position argument is forwarded as the
    // item id for the upload.
    @Override
    protected void onImageReady(File file, Bitmap bitmap, int position) {
        uploadImageOcr(file.getAbsolutePath(), position);
    }

    // Request code 600 is the preview screen opened from the photo grid. The returned file path is
    // uploaded under choosePhotoItemId, which was set before that screen opened.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 600 && resultCode == RESULT_OK) {//查看大图界面回传
            Bundle b = data.getExtras();
            int itemId = b.getInt("income_choose_photo_itemid");
            String filePath = b.getString("income_chooseimage_filepath_key");
            uploadImageOcr(filePath, choosePhotoItemId);
        }

    }

    // Both license icons capture item 12 with the camera. Next runs validation, and only a pass
    // leads to the license check.
    @OnClick({R.id.iv_income_buslince_name, R.id.iv_income_buslince_name_no, R.id.btn_step3_income_next_step})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_income_buslince_name:
            case R.id.iv_income_buslince_name_no:
                // Setting the id before the camera opens lets the later upload and its result
                // target item 12.
                choosePhotoItemId = 12;
                setFileName(String.valueOf(choosePhotoItemId));
                requestCameraWithItem(true, choosePhotoItemId);
                break;
            case R.id.btn_step3_income_next_step:
                if (checkInputs()) {
                    requestLicenseCheck();
                }
                break;
        }
    }

    // Returns false at the first failed rule, after showing its message. It also rebuilds picNames
    // and copies the form fields into the license fields that later requests send.
    private boolean checkInputs() {
        int size = photoList.size();
        picNames = "";
        for (int i = 0; i < size; i++) {
            String serviceName = photoList.get(i).getService_pic_name();
            //资料上传不能为空
            if (TextUtils.isEmpty(serviceName)) {
                showError("请拍照" + photoList.get(i).getItem_name());
                return false;//未上传图片
            }
            // Server names starting with "common" are required but left out of picNames. Example:
            // "a.jpg" and "common_b.jpg" give "a.jpg,".
            if (!serviceName.startsWith("common")) {
                picNames += serviceName + ",";
            }
        }
        //经营范围
        industryName = letStep3Industry.getEditContent();
        licenseName = letStep3BusinessLicenseName.getEditContent();
        licenseNo = letStep3BusinessLicenseNo.getEditContent();
        licenseArea = letStep3BusinessLicenseArea.getEditContent();
        licenseDetail = letStep3BusinessLicenseDetail.getEditContent();
        if (TextUtils.isEmpty(industryName)) {
            showError("请按照经营范围正确选择");
            return false;
        }
        //校验商户名称
        String merchantName = letStep3BusinessMerchantName.getEditContent();
        if (TextUtils.isEmpty(merchantName)) {
            showError("请输入商户名");
            return false;
        }
        //获取商户简称失败时不能继续
        if (merchantNameInfo != null && !merchantNameInfo.getHeader().getSucceed()) {
            showError(merchantNameInfo.getHeader().getErrMsg());
            return false;
        }

        if (TextUtils.isEmpty(licenseName)) {
            showError("请输入营业执照全称");
            return false;
        }
        if (TextUtils.isEmpty(licenseNo)) {
            showError("请输入营业执照编号");
            return false;
        }

        if (TextUtils.isEmpty(licenseArea)) {
            showError("请选择省市区");
            return false;
        }
        if (TextUtils.isEmpty(licenseDetail)) {
            showError("请输入详细的经营地址");
            return false;
        }

        return true;
    }

    /**
     * 移除资料库相关的拍照项（13、14、27）
     */
    private void removeRequiredPhotos() {
        ListUtils.removeIf(photoList, body -> 13 == body.getItem_id());
        ListUtils.removeIf(photoList, body -> 14 == body.getItem_id());
        ListUtils.removeIf(photoList, body -> 27 == body.getItem_id());
    }

    // Alternative two-level industry chooser. A selection writes "first-second" into the industry
    // field and the second level's value into mccCode.
    private void showIndustryPicker() {
        //经营范围选择器
        pickerView = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                industryMccBodies.get(options1).getId();
                String tx = firstLevelPickers.get(options1).getName()
                        + "-" + secondLevelPickers.get(options1).get(options2).getName();
                letStep3Industry.setEditContent(tx);
                mccCode = secondLevelPickers.get(options1).get(options2).getValue();
            }
        })
                .setCancelColor(mContext.getResources().getColor(R.color.color_EFEFEF))
                .setSubmitColor(Color.BLACK)
                .setTitleColor(Color.BLACK)
                .setBgColor(mContext.getResources().getColor(R.color.unify_bg))
                .setTitleBgColor(mContext.getResources().getColor(R.color.unify_text_02))
                .setTextColorCenter(Color.WHITE)
                .isCenterLabel(false)
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2.5f)
                .setCyclic(true)
                .isRestoreItem(false)
                .build();
        pickerView.setPicker(firstLevelPickers, secondLevelPickers);
        pickerView.show();
    }

    // Wires all listeners once: short-name lookup on focus loss, photo taps, and the read-only
    // industry and area fields.
    @Override
    protected void eventOnClick() {
        // Leaving the merchant-name field triggers the short-name request, which needs mccCode as
        // well and does nothing until an industry is confirmed.
        letStep3BusinessMerchantName.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) { // 失去焦点
                    // 隐藏软键盘
                    KeyboardUtils.hideSoftInput(mContext);
                    requestMerchantName();
                }
            }
        });
        KeyboardListener.with((Activity) mContext)
                .setCallback(new KeyboardListener.KeyboardCallback() {
                    @Override
                    public void onKeyboardShow() {
                        Logger.i("键盘弹出");
                    }

                    @Override
                    public void onKeyboardHide() {
                        //失去焦点
                        letStep3BusinessMerchantShortName.post(new Runnable() {
                            @Override
                            public void run() {
                                letStep3BusinessMerchantName.getEditText().clearFocus();
                            }
                        });
                    }
                });
        photoAdapter.setListener(new UploadPhotoNewGridAdapter.OnPhotoClickListener() {
            @Override
            public void onQuestionClick(PhotoInfo.Body model, int choosePosition) {
                bundle.putSerializable("income_choose_photoinfo", model);
                choosePhotoItemId = model.getItem_id();
                bundle.putInt("key_choose_position", choosePosition);
                goActivityForResult("/hksmw/addMerchantInfo/ShowCardImgActivity", bundle, 600);
            }

            @Override
            public void onPhotoClick(PhotoInfo.Body model, int choosePosition) {
                // Items 9 to 12 go to the preview screen rather than straight to capture.
                if ((model.getItem_id() == Integer.parseInt("9"))
                        || (model.getItem_id() == Integer.parseInt("10"))
                        || (model.getItem_id() == Integer.parseInt("11"))
                        || (model.getItem_id() == Integer.parseInt("12"))) {
                    bundle.putSerializable("income_choose_photoinfo", model);
                    choosePhotoItemId = model.getItem_id();
                    bundle.putInt("key_choose_position", choosePosition);
                    goActivityForResult("/hksmw/addMerchantInfo/ShowCardImgActivity", bundle, 600);
                } else {
                    choosePhotoItemId = model.getItem_id();
                    // Photo value "1" means camera only; any other value opens the sheet, whose
                    // choice is handled in onSheetPhotoItemClick.
                    if (TextUtils.equals(model.getPhoto(), "1")) {
                        setFileName(String.valueOf(choosePhotoItemId));
                        requestCameraWithItem(true, choosePhotoItemId);
                    } else {
                        if (photoDialog == null) {
                            photoDialog = new ActionPhotoDialog(AddEntityInfoAuthenActivity.this)
                                    .builder()
                                    .setCancelable(false)
                                    .setCanceledOnTouchOutside(true);
                            photoDialog.setOnSheetPhotoItemClickListener(AddEntityInfoAuthenActivity.this);
                        }
                        photoDialog.show();
                    }
                }
            }
        });
        // Industry and area fields accept no typing; a tap opens the matching chooser instead.
        letStep3Industry.getEditText().setCursorVisible(false);
        letStep3Industry.getEditText().setFocusable(false);
        letStep3Industry.getEditText().setFocusableInTouchMode(false);
        letStep3Industry.setEditSingleLine();
        letStep3Industry.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the industry list has loaded, a tap shows a toast and asks for the list
                // again.
                if (industryMccBodies != null && industryMccBodies.size() > 0) {
                    showMccDialog(industryMccBodies);
                } else {
                    ToastUtils.showToast("网络异常，请稍候重试");
                    requestIndustryMcc();
                }
            }
        });
        letStep3BusinessLicenseArea.getEditText().setCursorVisible(false);
        letStep3BusinessLicenseArea.getEditText().setFocusable(false);
        letStep3BusinessLicenseArea.getEditText().setFocusableInTouchMode(false);
        letStep3BusinessLicenseArea.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddressPicker();
            }
        });
    }

    /**
     * 获取经营范围
     *
     * @param mIndustryMccGetListRsBean
     */
    @Override
    public void onIndustryMccList(IndustryMccGetListRsBean mIndustryMccGetListRsBean) {
        if (mIndustryMccGetListRsBean == null) {
            return;
        }
        industryMccBodies = mIndustryMccGetListRsBean.getBody();
    }


    // Copies the file URL and name of the first material whose itemId equals itemId onto body.
    // itemId strings must be numeric, because Integer.parseInt throws on anything else.
    private void applyMaterial(List<MaterialsBeanInfo.BodyBean.MaterialsListBean> materialsList, PhotoInfo.Body body, int itemId) {
        MaterialsBeanInfo.BodyBean.MaterialsListBean materialsListBean = ListUtils.findFirst(materialsList, item -> Integer.parseInt(item.getItemId()) == itemId);
        if (materialsListBean != null) {
            body.setFilaPath(materialsListBean.getFileUrl());
            body.setService_pic_name(materialsListBean.getFileName());
        }
    }

    // Status "1" turns on modify mode: items 13, 14 and 27 are rebuilt from ariList and filled
    // from the materials list. Any other status removes those items. A failed header only shows
    // its message and leaves the grid and materials untouched.
    @Override
    public void showMaterials(MaterialsBeanInfo materialsBeanInfo) {
        if (materialsBeanInfo == null) {
            return;
        }
        if (materialsBeanInfo.getHeader().isSucceed()) {//成功
            String modifyStatus = materialsBeanInfo.getBody().getMerchantModifyStatus();
            List<MaterialsBeanInfo.BodyBean.MaterialsListBean> materialsList = materialsBeanInfo.getBody().getMaterialsList();
            // An empty or null list stores "", so putMaterialsBundle then adds nothing to the
            // bundle.
            materialsJson = com.blankj.utilcode.util.CollectionUtils.isEmpty(materialsList) ? "" : gson.toJson(materialsList);
            modifyMode = "1".equals(modifyStatus);
            if (modifyMode) {
                buildPhotoList();
                if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(materialsList)) {
                    for (int i = 0, size = photoList.size(); i < size; i++) {
                        PhotoInfo.Body body = photoList.get(i);
                        if (13 == body.getItem_id()) {
                            applyMaterial(materialsList, body, 13);
                        }
                        if (14 == body.getItem_id()) {
                            applyMaterial(materialsList, body, 14);
                        }
                        if (27 == body.getItem_id()) {
                            applyMaterial(materialsList, body, 27);
                        }
                    }
                    photoAdapter.setData(photoList);
                }
            } else {
                removeRequiredPhotos();
                photoAdapter.setData(photoList);
            }
        } else {
            showError(materialsBeanInfo.getHeader().getErrMsg());
        }

    }

    //选择经营范围
    private void showMccDialog(List<IndustryMccGetListRsBean.Body> bodies) {
        if (com.blankj.utilcode.util.CollectionUtils.isEmpty(bodies)) {
            return;
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.dialog_class_mcc_view);
        IndustryMccGetListRsBean.Body body = ListUtils.findFirst(bodies, IndustryMccGetListRsBean.Body::isSelect);
        if (body == null) {
            bodies.get(0).setSelect(true);
        }
        TextView tvClose = dialog.findViewById(R.id.tvClose);
        TextView tvSubmit = dialog.findViewById(R.id.tvSubmit);
        RecyclerView rvMccTypeList = dialog.findViewById(R.id.rvMccTypeList);
        RecyclerView rvSubMccTypeList = dialog.findViewById(R.id.rvSubMccTypeTwoList);
        McctypeAdapter mccAdapter = new McctypeAdapter(this, bodies);
        // The right-hand list starts with the children of the chosen or first top level, matching
        // selectedIndustry set on the next line.
        SubMccAdapter subMccAdapter = new SubMccAdapter(this, body == null ? mccAdapter.getItems().get(0).getSubIndustryMccList() : body.getSubIndustryMccList());
        selectedIndustry = body == null ? bodies.get(0) : body;
        mccAdapter.setOnItemClickListener((view, position, viewType) -> onIndustrySelected(bodies, mccAdapter, subMccAdapter, view, position, viewType));
        subMccAdapter.setOnItemSelectListener((childBeans, position) -> onSubThreeSelected(childBeans, position));
        subMccAdapter.setOnItemClickListener((view, position, viewType) -> onSubIndustrySelected(subMccAdapter, view, position, viewType));
        rvMccTypeList.setAdapter(mccAdapter);
        rvSubMccTypeList.setAdapter(subMccAdapter);
        tvClose.setOnClickListener(v -> dialog.dismiss());
        tvSubmit.setOnClickListener(v -> confirmIndustry(dialog, v));
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    // Shows a loading state until the picker reports a result or an error; both paths hide it.
    private void showAddressPicker() {
        KeyboardUtils.hideSoftInput(mContext);
        showLoading();
        addressPicker = AddressPicker.with(this).init();
        addressPicker.init();
        addressPicker.setCallback(new AddressPickCallback() {
            @Override
            public void onAddressPicked(String fullAddress, Cityinfo province, Cityinfo city, Cityinfo district) {
                hideLoading();
                letStep3BusinessLicenseArea.setEditContent(fullAddress);
                //省市区名称与id
                provinceName = province.getCity_name();
                provinceId = province.getId();
                cityName = city.getCity_name();
                cityId = city.getId();
                districtName = district.getCity_name();
                districtId = district.getId();
                // The field ends up as "province-city-district", e.g. "P-C-D", replacing the full
                // address set a few lines above. checkInputs later reads this text back into
                // licenseArea.
                licenseArea = provinceName + "-" + cityName + "-" + districtName;
                letStep3BusinessLicenseArea.setEditContent(licenseArea);
            }

            @Override
            public void onError(String error) {
                hideLoading();
                if (!TextUtils.isEmpty(error)) {
                    showError(error);
                }
            }
        });
    }

    // viewType is used as the row index. Only that row can stay selected, and tapping it again
    // flips its flag. Every third-level flag is cleared and selectedSubThreeIndustry is reset, so
    // a shop type must be picked again.
    private void onSubIndustrySelected(SubMccAdapter subMccAdapter, View view, int position, int viewType) {
        selectedSubIndustry = subMccAdapter.getItems().get(viewType);
        selectedSubThreeIndustry = null;
        for (int i = 0; i < subMccAdapter.getItems().size(); i++) {
            IndustryMccGetListRsBean.Body.SubIndustryMccList subIndustryMccList = subMccAdapter.getItems().get(i);
            subIndustryMccList.setSelect(i == viewType ? !subIndustryMccList.isSelect() : false);
            List<IndustryMccGetListRsBean.Body.SubIndustryMccThreeList> subIndustryMccThreeList = subIndustryMccList.getSubIndustryMccList();
            if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(subIndustryMccThreeList)) {
                for (IndustryMccGetListRsBean.Body.SubIndustryMccThreeList subIndustryMccThree : subIndustryMccThreeList) {
                    subIndustryMccThree.setSelect(false);
                }
            }
        }
        subMccAdapter.notifyDataSetChanged();
    }

    // Requires a second level, plus a third level when the second has children. Example results:
    // "Food-Restaurant", or "Food-Restaurant-Takeaway" with shopTypeCode set from the third level.
    private void confirmIndustry(BottomSheetDialog dialog, View v) {
        if (selectedSubIndustry == null) {
            showError("请选择行业类别");
            return;
        }
        String description;
        if (com.blankj.utilcode.util.CollectionUtils.isEmpty(selectedSubIndustry.getSubIndustryMccList())) {
            description = String.format("%s-%s", selectedIndustry.getIndustryName(), selectedSubIndustry.getIndustryName());
        } else {
            if (selectedSubThreeIndustry == null) {
                showError("请选择店铺类型");
                return;
            } else {
                shopTypeCode = selectedSubThreeIndustry.getMcc();
            }
            description = String.format("%s-%s-%s", selectedIndustry.getIndustryName(), selectedSubIndustry.getIndustryName(), selectedSubThreeIndustry.getIndustryName());
        }
        letStep3Industry.setEditContent(description);
        // mccCode always comes from the second level, even when a third level is chosen. It is set
        // before the two requests below because both read it.
        mccCode = selectedSubIndustry.getMcc();
        requestMaterialLibrary(); //请求资料库
        requestMerchantName(); //请求商户简称
        dialog.dismiss();
    }

    // Switching the top level drops the second-level choice and clears every nested select flag
    // under the new top level. It then shows that level's children in the right-hand list.
    private void onIndustrySelected(List bodies, McctypeAdapter mccAdapter, SubMccAdapter subMccAdapter, View view, int position, int viewType) {
        selectedIndustry = (IndustryMccGetListRsBean.Body) bodies.get(viewType);
        selectedSubIndustry = null;
        for (int i = 0; i < mccAdapter.getItems().size(); i++) {
            mccAdapter.getItems().get(i).setSelect(i == viewType);
        }
        mccAdapter.notifyDataSetChanged();
        List<IndustryMccGetListRsBean.Body.SubIndustryMccList> subIndustryMccList = selectedIndustry.getSubIndustryMccList();
        if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(subIndustryMccList)) {
            for (IndustryMccGetListRsBean.Body.SubIndustryMccList subIndustryMcc : subIndustryMccList) {
                subIndustryMcc.setSelect(false);
                List<IndustryMccGetListRsBean.Body.SubIndustryMccThreeList> subIndustryMccThreeList = subIndustryMcc.getSubIndustryMccList();
                if (com.blankj.utilcode.util.CollectionUtils.isNotEmpty(subIndustryMccThreeList)) {
                    for (IndustryMccGetListRsBean.Body.SubIndustryMccThreeList subIndustryMccThree : subIndustryMccThreeList) {
                        subIndustryMccThree.setSelect(false);
                    }
                }
            }
        }
        subMccAdapter.setData(subIndustryMccList);
        subMccAdapter.notifyDataSetChanged();
    }

    // Called by the third-level select listener; confirmIndustry checks this value.
    private void onSubThreeSelected(IndustryMccGetListRsBean.Body.SubIndustryMccThreeList item, int position) {
        selectedSubThreeIndustry = item;
    }


    /**
     * 经营范围
     */
    private void requestIndustryMcc() {

        Map<String, Object> params = new HashMap<>();
        params.put("channelCode", "ZG_ZQ");
        params.put("merType", "3");
        industryMccPresenter.reqIndustryMccList(params);
    }

    // 校验营业执照
    private void requestLicenseCheck() {
        Map params = new HashMap();
        params.put("mobilephone", UserData.getInstance().getMobilephone());
        params.put("licenseName", licenseName); //营业执照全称
        params.put("licenseNo", licenseNo); //营业执照编号
        params.put("picLicenseNo", licenseNo);//营业执照编号
        params.put("licenseArea", licenseArea + "-" + licenseDetail);
        //法人
        params.put("lawyer", bundle.getString("account_name"));
        licenseCheckPresenter.reqMerchantLicenseCheck(params);
    }


    @InjectPresenter
     LicenseCheckPresenter licenseCheckPresenter;


    // On success, writes the form results into the shared bundle and moves on to voice auth. On
    // failure, only a toast is shown.
    @Override
    public void showLicenseCheck(MerchantLicenseCheckInfo dataBean) {
        if (dataBean == null) {
            return;
        }
        if (dataBean.getHeader().getSucceed()) {
            if (dataBean.getBody() != null) {
                businessEndTime = dataBean.getBody().getBusinessEndTime();
            }
            String brandName = letStep3BusinessMerchantName.getEditContent();
            bundle.putString("brandName", brandName);//商户名称
            bundle.putString("businessEndTime", businessEndTime);//营业期限
            bundle.putString("licenseName", licenseName);//营业执照全称
            bundle.putString("licenseNo", licenseNo);//营业执照编号
            bundle.putString("licenseArea", licenseArea + "-" + licenseDetail);//营业地址

            bundle.putString("business_type", "");//经营内容

            bundle.putString("industryType", mccCode);

            // Merges this screen's picNames into any "picAttachment" value already in the bundle.
            String picAttachment = PicAttachmentUtils.mergePicAttachment(bundle.getString("picAttachment"), picNames);//附件图片
            bundle.putString("picAttachment", picAttachment);
            Logger.i("picAttachment3-->" + bundle.getString("picAttachment"));

            requestVoiceAuth();
        } else {
            ToastUtils.showToast(dataBean.getHeader().getErrMsg());
        }
    }

    // Sends the stored user entity id, the confirmed mccCode and the "sn" extra (defaulting to
    // ""); the answer returns in showMaterials.
    private void requestMaterialLibrary() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        params.put("mccCode", mccCode);
        params.put("sn", bundle.getString("sn", ""));
        materialPresenter.getMaterialLibrary(params);
    }

    // Returns early, before anything is sent, when the registered address extra, the merchant name
    // or mccCode is empty. shopType is added only once a third-level MCC has been confirmed.
    private void requestMerchantName() {
        merchantNameParams.clear();
        // 注册地址
        String bus_area = bundle.getString("zh_address", "");
        // 商户全称
        String brandName = letStep3BusinessMerchantName.getEditContent();
        // 行业类别
        String industryType = mccCode;
        if (TextUtils.isEmpty(bus_area) || TextUtils.isEmpty(brandName) || TextUtils.isEmpty(industryType)) {
            return;
        }
        merchantNameParams.put("businessArea", bus_area);
        merchantNameParams.put("industryType", industryType);
        merchantNameParams.put("brandName", brandName);
        merchantNameParams.put("merchantType", merchantType); //商户类型
        if (!TextUtils.isEmpty(shopTypeCode)) {
            merchantNameParams.put("shopType", shopTypeCode); //店铺类型
        }
        merchantNamePresenter.getMerchantName(merchantNameParams);
    }

    // Stores every response, including null, because checkInputs reads the stored value. Success
    // fills the short-name field; a failure shows its message.
    @Override
    public void showMerchantName(MerchantNameInfo merchantNameInfo) {
        this.merchantNameInfo = merchantNameInfo;
        if (merchantNameInfo == null) {
            return;
        }
        if (merchantNameInfo.getHeader().getSucceed()) {
            String merchantShortName = merchantNameInfo.getBody().getMerchantShortName();
            letStep3BusinessMerchantShortName.setEditContent(merchantShortName);
        } else {
            showError(merchantNameInfo.getHeader().getErrMsg());
        }
    }

    /**
     * 请求活体认证
     */
    private void requestVoiceAuth() {
        photoList.size();

        HashMap<String, Object> mParams = new HashMap<>();
        String agentNo = bundle.getString("agentNo");
        mParams.put("bpId", bundle.getString("bpId")); //配置ID
        mParams.put("agentNo",agentNo); //服务商编号

        mParams.put("lawyer", bundle.getString("lawyer")); //姓名
        try {
            mParams.put("idCardNo", bundle.getString("idCardNo")); //身份证号
        } catch (Exception e) {
            e.printStackTrace();
        }
        mParams.put("osVersion", Build.VERSION.RELEASE); //手机系统版本号
        mParams.put("idCardImg", bundle.getString("idCardImg")); //身份证正面照
        mParams.put("isCardAuth", true); //是否身份证认证

        if (TextUtils.isEmpty(bundle.getString("sn"))) {
            mParams.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        } else {
            mParams.put("sn", bundle.getString("sn"));
            mParams.put("merchantNo", "");
        }
        voiceAuthApi.reqGetVoiceAuth(mParams);
    }

    // A failed header only shows its message. When a body is present, materialsJson goes into the
    // bundle before the clone is taken, so every branch launched from the body carries it. A null
    // body goes straight to goLiveness without it.
    @Override
    public void showVoiceAuth(GetVoiceAuthRsBean response) {
        if (response == null) {
            return;
        }

        if (response.getHeader().getSucceed()) {
            if (response.getBody() != null) {
                putMaterialsBundle();
                GetVoiceAuthRsBean.Body tempBody = response.getBody();
                String errorCode = tempBody.getCode();
                if (!TextUtils.isEmpty(errorCode)) {
                    Bundle faceVerifyBundle = new Bundle();
                    // Code-specific extras go into a copy, leaving the shared bundle unchanged for
                    // those branches.
                    Bundle voiceAuthBundle = (Bundle) bundle.clone();
                    // "0000" opens the web face-verify page with the returned URL and order data.
                    // "0001" with a commitment opens the signature screen when requireSignature is
                    // "1", and the liveness screen otherwise. Every other case falls back to
                    // goLiveness.
                    if (errorCode.equals("0000")) {
                        voiceAuthBundle.putString("canps_query", tempBody.getUrl());
                        voiceAuthBundle.putString("voice_order_no", tempBody.getOrderNo());
                        voiceAuthBundle.putString("voice_activity_type_no", tempBody.getActivityTypeNo());
                        voiceAuthBundle.putString("act_amount", tempBody.getActAmount());
                        voiceAuthBundle.putBoolean("ISAddMerchantInfoAgain", false);
                        goActivity("/config/path/WebViewH5faceverifyAct", voiceAuthBundle);
                    } else if (errorCode.equals("0001")) {
                        GetVoiceAuthRsBean.CommitmentBean commitmentBean = tempBody.getCommitment();
                        if (commitmentBean != null) {
                            voiceAuthBundle.putString("voice_order_no", "");
                            voiceAuthBundle.putString("voice_activity_type_no", commitmentBean.getActivityTypeNo());
                            voiceAuthBundle.putString("act_amount", commitmentBean.getActAmount());
                            voiceAuthBundle.putSerializable("commitment", commitmentBean);
                            voiceAuthBundle.putBoolean("ISAddMerchantInfoAgain", false);
                            if (TextUtils.equals("1", commitmentBean.getRequireSignature())) {
                                goActivity("/hksmw/addMerchantInfo/AddCommitmentLetterSignActivity", voiceAuthBundle);
                            } else {
                                goActivity("/hksmw/addMerchantInfo/AddEntityLivenessActivity", voiceAuthBundle);
                            }
                        } else {
                            goLiveness();
                        }
                    } else {
                        goLiveness();
                    }
                } else {
                    goLiveness();
                }
            } else {
                goLiveness();
            }
        } else {
            showError(response.getHeader().getErrMsg());
        }
    }

    // An empty value leaves any existing "materialsList" extra in the bundle untouched.
    private void putMaterialsBundle() {
        if (!TextUtils.isEmpty(materialsJson)) {
            bundle.putString("materialsList", materialsJson);
        }
    }

    // Blanks the voice-order fields on the shared bundle itself and opens the liveness screen.
    private void goLiveness() {
        bundle.putString("voice_order_no", "");
        bundle.putString("voice_activity_type_no", "");
        bundle.putString("act_amount", "");
        bundle.putBoolean("ISAddMerchantInfoAgain", false);
        goActivity("/hksmw/addMerchantInfo/AddEntityLivenessActivity", bundle);
    }

    /**
     * 处理拍照信息
     */
    private void buildPhotoList() {
        if (photoList == null) {
            return;
        }
        //重新构建数据
        removeRequiredPhotos();
        int size = ariList.size();
        for (int i = 0; i < size; i++) {

            if ((13 == ariList.get(i).getItem_id())
                    || (14 == ariList.get(i).getItem_id())
                    || (27 == ariList.get(i).getItem_id())) {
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
            }
        }
        photoAdapter.setData(photoList);
    }

    // Option 0 opens the gallery and option 1 the camera, both for the item chosen in
    // onPhotoClick. The file name is that item id, e.g. "27". Other options are ignored.
    @Override
    public void onSheetPhotoItemClick(int item) {
        switch (item) {
            case 0: //相册
                setFileName(String.valueOf(choosePhotoItemId));
                requestStorageWithItem(true, choosePhotoItemId);
                break;
            case 1: //相机
                setFileName(String.valueOf(choosePhotoItemId));
                requestCameraWithItem(true, choosePhotoItemId);
                break;
            default:
                break;
        }
    }
}
