/*
 * Collects the legal person's name, ID number, business area and ID card photos for a merchant
 * being registered, then runs a chain of server checks before passing the accumulated bundle to
 * the settlement screen. initView reads the incoming bundle (photo requirements, prefill items,
 * add_base_type), and initData then builds the photo grid and sets which fields can be edited, so
 * initView has to run first. A photo that is taken or picked goes to uploadOcrImage, and its OCR
 * result fills the matching grid row and, for the ID front, the name and number fields. The
 * next-step button runs validateInputs, then the age-scope check, the exclusion check and the ID
 * auth request, and each step is started from the previous step's success callback. The business
 * area is filled either by a single-shot location lookup or by an address picker.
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

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.crypto.EncryptUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.utils.InputUtils;
import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.adapter2.UploadPhotoNewGridAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AddressByLocationInfo;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;
import com.albeza.albeza_v2.bean.CheckMerchantNameInfo;
import com.albeza.albeza_v2.bean.CheckRegistIsExclusionInfo;
import com.albeza.albeza_v2.bean.GetIdCardAuthRsBean;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.bean.RegAgeScopeInfo;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.voiceauth.IdCardAuthPresenter;
import com.albeza.albeza_v2.voiceauth.IdCardAuthView;
import com.albeza.albeza_v2.mvp.merchant.AddressByLocationPresenter;
import com.albeza.albeza_v2.mvp.merchant.AddressByLocationView;
import com.albeza.albeza_v2.merchant2.AutoMbpPresenter;
import com.albeza.albeza_v2.merchant2.AutoMbpView;
import com.albeza.albeza_v2.mvp.merchant.CheckAccountPresenter;
import com.albeza.albeza_v2.mvp.merchant.CheckMerchantNameView;
import com.albeza.albeza_v2.mvp.merchant.CheckRegistIsExclusionView;
import com.albeza.albeza_v2.merchant2.MerchantAddView;
import com.albeza.albeza_v2.merchant2.OcrUploadPresenter;
import com.albeza.albeza_v2.merchant2.RegAgeScopePresenter;
import com.albeza.albeza_v2.merchant2.RegAgeScopeView;
import com.albeza.albeza_v2.mvp.merchant.SettleCardPresenter;
import com.albeza.albeza_v2.ui.activity.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.ActionPhotoDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.AddressPickCallback;
import com.albeza.albeza_v2.util.AddressPicker;
import com.albeza.albeza_v2.util.AppDialogs;
import com.albeza.albeza_v2.util.ExampleImageIds;
import com.albeza.albeza_v2.util.ListUtils;
import com.albeza.albeza_v2.util.PermissionDialogHelper;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.shop_library.view.LabelEditText;
import com.rmondjone.camera.CameraActivity;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商户认证页面
 */
@RequiresPresenter(presenter = {
        IdCardAuthPresenter.class,
        OcrUploadPresenter.class,
        AutoMbpPresenter.class,
        AddressByLocationPresenter.class,
        CheckAccountPresenter.class,
        SettleCardPresenter.class,
        RegAgeScopePresenter.class
})
@Route(path = "/hksmw/addMerchantInfo/AddEntityMerAuthenActivity")
public class AddEntityMerAuthenActivity extends ABPhotoActivity implements IdCardAuthView, MerchantAddView, AutoMbpView, CheckMerchantNameView, AddressByLocationView, CheckRegistIsExclusionView, RegAgeScopeView, ActionPhotoDialog.OnSheetPhotoItemClickListener {

    // Sends the "lat,lng" string built by MyLocationListener and reports back through
    // showAddressByLocation.
    @InjectPresenter
    AddressByLocationPresenter smsPresenter;
    // Runs the registration exclusion check, whose result arrives in showCheckRegistExclusion.
    @InjectPresenter
    SettleCardPresenter settleCardPresenter;
    // Runs the age-scope check on the plain ID number, whose result arrives in showRegAgeScope.
    @InjectPresenter
    RegAgeScopePresenter settleCardTipsPresenter;
    @InjectPresenter
    CheckAccountPresenter checkAccountPresenter;

    private static final String[] locationPermissions = { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION };
    // This is the array passed to requestLocationPermission under request code 100.
    // onPermissionsGranted starts locating only when both entries come back granted.
    private final static String[] locationPermissionsBackup = { Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION };
    @BindView(R.id.iv_step2_income_merchant_area)
    ImageView ivStep2IncomeMerchantArea;//定位按钮
    //第一部分：基本信息
    @BindView(R.id.let_step2_companypersonal_name)
    LabelEditText letStep2CompanypersonalName;//法人姓名
    @BindView(R.id.rl_step1_companypersonal_name)
    RelativeLayout rlStep1CompanypersonalName;
    @BindView(R.id.let_step1_income_merchant_area)
    LabelEditText letStep1IncomeMerchantArea;//经营地区
    @BindView(R.id.rl_step1_income_merchant_area)
    RelativeLayout rlStep1IncomeMerchantArea;
    @BindView(R.id.let_step1_detail)
    LabelEditText letStep1Detail;//详细地址
    @BindView(R.id.rl_step1_detail)
    RelativeLayout rlStep1Detail;
    @BindView(R.id.let_step1_idcard_no)
    LabelEditText letStep1IdcardNo;//证件号码
    @BindView(R.id.rl_step1_idcard_no)
    RelativeLayout rlStep1IdcardNo;

    //第二部分证件照
    @BindView(R.id.sgv_income_merchca_into_photos)
    ScrollGridView sgvIncomeMerchcaIntoPhotos;//展示照片
    @BindView(R.id.btn_step1_income_next_step)
    CustomButton btnStep1IncomeNextStep;//下一步

    @InjectPresenter
    IdCardAuthPresenter updateCardPresenter;

    // Requirement items read from the bundle's "ariList". sortImageList replaces this field with a
    // reordered and filtered copy, and putMerchantBundle writes that copy back under the same key.
    List<RequireItemInfo.BodyBean.AriListBean> imageList;//需要拍照的集合
    // Prefill items that fillPrayerFields looks up by item id when addBaseType is "3".
    List<RequireItemInfo.BodyBean.PrayerListBean> prayerList;
    private UploadPhotoNewGridAdapter photoAdapter;
    // Grid rows built from imageList for item ids 9 and 10 only. A row counts as uploaded once its
    // service_pic_name is non-empty.
    private List<PhotoInfo.Body> photoList;
    // Built lazily on the first click of a row that is not camera-only, then reused for later
    // clicks.
    private ActionPhotoDialog photoActionDialog;
    @InjectPresenter
    OcrUploadPresenter bankPresenter;
    // Item id of the photo currently being captured. It is set by clicks, the scan icons and
    // uploadOcrImage, and onUploadImageResult reads it to decide which row and fields the OCR
    // response belongs to.
    private int currentItemId;
    // One-element list that uploadOcrImage clears and refills on each call, so each upload request
    // carries a single file.
    private List<String> uploadFilePaths;
    private String currentFilePath;
    @InjectPresenter
    AutoMbpPresenter autoChannelPresenter;

    // Fixed values that putMerchantBundle forwards unchanged. Nothing else in this class assigns
    // them.
    private String businessType ="1101";
    private String industryType = "5812";//行业类型
    private LocationClient locationClient = null;
    private MyLocationListener locationListener = new MyLocationListener();
    private AddressPicker addressPicker;
    private String provinceName = "";
    private String provinceId = "";
    private String cityName = "";
    private String cityId = "";
    private String districtName = "";
    private String districtId = "";
    // Area chosen for the business address. The IDs are set only by the address picker, and
    // showAddressByLocation blanks them.
    private String areaProvinceName = "";
    private String areaProvinceId = "";
    private String areaCityName = "";
    private String areaCityId = "";
    private String areaDistrictName = "";
    private String areaDistrictId = "";
    // OCR channel code taken from showAutoMbpChannel. It stays empty until that response succeeds
    // and is sent only with uploads of items 9, 10 and 11.
    private String autoOcrChannel = "";
    // Comma-joined server file names that validateInputs rebuilds on every run.
    private String picAttachment = ""; //照片附属信息
    // Latitude and longitude joined as "lat,lng", for example "31.2,121.5".
    private String currentLocation = "";
    // Server name of an ID front photo that has no grid row, for example one captured through the
    // scan icon. validateInputs and requestIdCardAuth use it as a fallback.
    private String idCardFileName = "";
    // Display order for requirement items. sortImageList drops any item whose id is not in this
    // array.
    private int orderedItemIds[] = {9,10,8,11,12,13,30,14,23,27,31,16};//拍照展示顺序
    private String timeLimit = "";
    private String merchantType = "";
    // Mode read from the bundle in initView. In modes "0" and "3" the name and ID fields can be
    // edited and OCR may fill them. In any other mode, including a missing key (where getString
    // returns null), both fields are read-only and filled from the bundle.
    private String addBaseType="0";//添加基本信息方式，默认为 0

    // Stores the form results in the shared bundle that requestIdCardAuth later forwards.
    // "address" joins area and detail with "-". "addressCode" joins the three area IDs, so after a
    // location lookup, which blanks the IDs, it is just "--".
    private void putMerchantBundle() {
        bundle.putString("business_type", businessType);
        bundle.putString("industryType", industryType);
        bundle.putString("address", letStep1IncomeMerchantArea.getEditContent()+"-"+letStep1Detail.getEditContent());
        bundle.putString("account_name", letStep2CompanypersonalName.getEditContent());
        bundle.putString("id_card_no", letStep1IdcardNo.getEditContent());

        bundle.putString("picAttachment", picAttachment);
        bundle.putString("autoOcr", autoOcrChannel);
        bundle.putString("zh_address", letStep1IncomeMerchantArea.getEditContent());
        bundle.putString("addressCode", areaProvinceId + "-" + areaCityId + "-" + areaDistrictId);
        // Forwards the sorted imageList, not photoList, so rows outside ids 9 and 10 are still
        // included.
        bundle.putSerializable("ariList", (Serializable) imageList);
        bundle.putString("timelimit", timeLimit);
        Logger.d("picAttachment1-->" + bundle.getString("picAttachment"));
    }

    // The base class supplies the item id that setFileName/requestCamera or requestStorage were
    // called with, so the upload is tagged with the right item.
    @Override
    protected void onImageReady(File imgFile, Bitmap bitmap, int itemId) {
        uploadOcrImage(imgFile.getAbsolutePath(), itemId);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_entity_mer_auth;
    }

    @Override
    protected String setTitle() {
        return "商户认证";
    }

    @Override
    protected String getSaveDirName() {
        return "gangshua";
    }

    @Override
    protected WebView getWebView() {
        return null;
    }

    // Needs imageList and photoAdapter from initView. sortImageList runs first so the grid rows
    // follow orderedItemIds.
    @Override
    protected void initData() {
        photoList = new ArrayList<>();
        sortImageList();


        int aris = imageList.size();
        // Only the ID front (9) and back (10) become grid rows. Any existing content and value are
        // carried over so that earlier uploads still count as done in validateInputs.
        for (int i = 0; i < aris; i++) {
            //只显示身份证正反面
            if (9 == imageList.get(i).getItem_id() || 10 == imageList.get(i).getItem_id()) {

                PhotoInfo.Body body = new PhotoInfo.Body();
                body.setPhoto_address(imageList.get(i).getPhoto_address());
                body.setItem_id(imageList.get(i).getItem_id());
                body.setItem_name(imageList.get(i).getItem_name());
                body.setRemark(imageList.get(i).getRemark());
                body.setPhoto(imageList.get(i).getPhoto());
                body.setService_pic_name(imageList.get(i).getValue());//回写的上传照片成功后的名称
                body.setFilaPath(imageList.get(i).getContent());//展示的图片
                body.setExampleGridImg_id(ExampleImageIds.getGridImgId(imageList.get(i).getItem_id()));
                body.setExampleBigImg_id(ExampleImageIds.getBigImgId(imageList.get(i).getItem_id()));
                body.setExampleSmallImg_id(ExampleImageIds.getSmallImgId(imageList.get(i).getItem_id()));
                photoList.add(body);
            }
        }
        // With no ID items the grid is hidden, and validateInputs then has no photos to require.
        if (photoList.size() == 0) {
            sgvIncomeMerchcaIntoPhotos.setVisibility(View.GONE);
        } else {
            sgvIncomeMerchcaIntoPhotos.setVisibility(View.VISIBLE);
        }
        //设置gridview每个条目的间隔
        sgvIncomeMerchcaIntoPhotos.setHorizontalSpacing(DensityUtils.dip2px(16f));

        //刷新图片控件
        photoAdapter.setData(photoList);
        //经营地区不可编辑
        letStep1IncomeMerchantArea.getEditText().setCursorVisible(false);
        // The area field takes no typing. Its text comes only from the picker, opened by the click
        // listener set in eventOnClick, or from the location lookup.
        letStep1IncomeMerchantArea.getEditText().setFocusable(false);
        letStep1IncomeMerchantArea.getEditText().setFocusableInTouchMode(false);
        // A plain text input type lets the last character of an ID number be a letter.
        letStep1IdcardNo.setInputType(InputType.TYPE_CLASS_TEXT);//身份证号可输入字母
        Map<String, Object> localMap2 = new HashMap<>();
        // The empty request fetches the OCR channel. Uploads made before showAutoMbpChannel
        // succeeds send an empty channel.
        autoChannelPresenter.reqAutoCheckGetAutoMbpChannel(localMap2);

        // Modes "0" and "3" let the user type or OCR-fill the name and ID number. Only mode "3"
        // also prefills them from prayerList.
        if ("0".equals(addBaseType)||"3".equals(addBaseType)){
            letStep2CompanypersonalName.getEditText().setCursorVisible(true);
            letStep2CompanypersonalName.getEditText().setFocusable(true);
            letStep2CompanypersonalName.getEditText().setFocusableInTouchMode(true);
            letStep1IdcardNo.getEditText().setCursorVisible(true);
            letStep1IdcardNo.getEditText().setFocusable(true);
            letStep1IdcardNo.getEditText().setFocusableInTouchMode(true);
            fillPrayerFields();
        }else {
            //法人姓名、证件号不可编辑==========
            letStep2CompanypersonalName.getEditText().setCursorVisible(false);//不可编辑
            letStep2CompanypersonalName.getEditText().setFocusable(false);
            letStep2CompanypersonalName.getEditText().setFocusableInTouchMode(false);
            letStep1IdcardNo.getEditText().setCursorVisible(false);
            letStep1IdcardNo.getEditText().setFocusable(false);
            letStep1IdcardNo.getEditText().setFocusableInTouchMode(false);

            // These are the same bundle keys that requestIdCardAuth writes.
            letStep2CompanypersonalName.setEditContent(bundle.getString("lawyer"));//法人姓名
            letStep1IdcardNo.setEditContent(bundle.getString("idCardNo"));//证件号码
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 600 belongs to the ShowCardImgActivity launches in eventOnClick. The upload
        // is tagged with the currentItemId set when the row was clicked.
        if (requestCode == 600 && resultCode == Activity.RESULT_OK) {
            //获取返回值
            Bundle extras = data.getExtras();
            extras.getInt("income_choose_photo_itemid");
            String filepath = extras.getString("income_chooseimage_filepath_key");
            uploadOcrImage(filepath, currentItemId);
        }
    }

    @Override
    protected void initView() {
        printBundleLog(bundle);
        photoAdapter = new UploadPhotoNewGridAdapter(this);
        sgvIncomeMerchcaIntoPhotos.setAdapter(photoAdapter);
        merchantType = bundle.getString("merchantType");
        addBaseType = bundle.getString("add_base_type");
        // Both casts assume the sender put List instances under these keys. If a key is missing,
        // imageList is null and sortImageList fails.
        imageList = (List<RequireItemInfo.BodyBean.AriListBean>) bundle.getSerializable("ariList");
        prayerList = (List<RequireItemInfo.BodyBean.PrayerListBean>) bundle.getSerializable("prayerList");
        // Created here because uploadOcrImage reuses this list for every upload.
        uploadFilePaths = new ArrayList<>(1);
    }

    /**
     * addBaseType 为 3 时回填法人姓名、证件号、经营地区和证件有效期
     */
    private void fillPrayerFields() {
        // Prefill item ids are compared as strings: "2" is the name, "6" the ID number, "7" the
        // area plus detail, and "47" the validity period. When an item is missing, its field or
        // timeLimit is set to "" and the area is left unchanged.
        if ("3".equals(addBaseType)){

            RequireItemInfo.BodyBean.PrayerListBean prayerListBean = ListUtils.findFirst(prayerList, t -> String.valueOf(t.getItem_id()).equals("2"));

            letStep2CompanypersonalName.setEditContent(prayerListBean!=null ? prayerListBean.getValue() : "");
            RequireItemInfo.BodyBean.PrayerListBean prayerListBean2 = ListUtils.findFirst(prayerList, t -> String.valueOf(t.getItem_id()).equals("6"));

            letStep1IdcardNo.setEditContent(prayerListBean2!=null ? prayerListBean2.getValue() : "");
            RequireItemInfo.BodyBean.PrayerListBean prayerListBean3 = ListUtils.findFirst(prayerList, t -> String.valueOf(t.getItem_id()).equals("7"));

            if (prayerListBean3 != null && !TextUtils.isEmpty(prayerListBean3.getValue())){
                // The limit of 4 keeps any '-' in the detail part. "P-C-D-No. 3-5" splits into
                // ["P","C","D","No. 3-5"]. With fewer parts the missing area or detail is left
                // empty.
                String[] areaStr = prayerListBean3.getValue().split("-", 4);//  省市区-详情

                // Fewer than three parts cannot form province-city-district, so whatever the area
                // field already holds stays.
                if (areaStr.length >= 3) {
                    letStep1IncomeMerchantArea.setEditContent(areaStr[0] + "-" + areaStr[1] + "-" + areaStr[2]);
                }
                String detail = areaStr.length > 3 ? areaStr[3] : "";//详情中有 '-'
                letStep1Detail.setEditContent(detail);

            }

            RequireItemInfo.BodyBean.PrayerListBean prayerListBean4 = ListUtils.findFirst(prayerList, t -> String.valueOf(t.getItem_id()).equals("47"));
            // This value is later overwritten by the back-side OCR result if item 10 is uploaded.
            timeLimit = prayerListBean4!=null ? prayerListBean4.getValue() : "";
        }

    }


    /**
     * 上传图片OCR识别结果回调
     *
     * @param dataBean
     */
    @Override
    public void onUploadImageResult(UploadImgInfo dataBean) {
        // A failed header is ignored silently, which leaves the row without a service name, so
        // validateInputs will still ask for that photo.
        if (dataBean.getHeader().getSucceed()) {
            //身份证正面识别出的证件号和姓名回填
            if ("0".equals(addBaseType) || "3".equals(addBaseType)){
                // Only the ID front fills name and number. In mode "0", values the user already
                // typed are kept. In mode "3", OCR overwrites the prefilled values.
                if (currentItemId == 9) {
                    // The name is kept separately only when item 9 has no grid row. Otherwise the
                    // row's service name already goes into picAttachment, and storing it here too
                    // would list it twice.
                    if (!hasPhotoItem(currentItemId)){
                        idCardFileName = dataBean.getBody().getFileName();
                    }

                    if (TextUtils.isEmpty(letStep1IdcardNo.getEditContent()) || "3".equals(addBaseType)) {
                        letStep1IdcardNo.setEditContent(dataBean.getBody().getIdCardNo());   //身份证号码
                    }
                    if (TextUtils.isEmpty(letStep2CompanypersonalName.getEditContent()) || "3".equals(addBaseType)) {
                        letStep2CompanypersonalName.setEditContent(dataBean.getBody().getName());//姓名
                    }
                }
            }
            // The back side carries the validity period. An empty OCR value clears timeLimit, so
            // an older prefilled value is not kept for a new card.
            if (currentItemId == 10 && null != dataBean.getBody()) {
                if (StringUtils.isNotEmpty(dataBean.getBody().getTimelimit())) {
                    timeLimit = dataBean.getBody().getTimelimit();
                } else {
                    timeLimit = "";
                }
            }
            //判断当前的回调地址是第几个
            int size = photoList.size();
            // The row is found by currentItemId. If no row matches, for example a scan-icon upload
            // when item 9 is not in the grid, the grid stays unchanged.
            for (int i = 0; i < size; i++) {
                if (photoList.get(i).getItem_id() == currentItemId) {
                    photoList.get(i).setFilaPath(dataBean.getBody().getFileUrl());
                    photoList.get(i).setService_pic_name(dataBean.getBody().getFileName());
                    photoAdapter.notifyDataSetChanged();
                    return;
                }
            }

        }
    }

    /**
     * 判断所有必传是否上传，且提交
     *
     * @return
     */
    private boolean validateInputs() {
        // Checks run in a fixed order and stop at the first failure with its message. Missing
        // photos are reported before any text field.
        int countPhoto = photoList.size();
        picAttachment = ""; //照片附属信息
        for (int i = 0; i < countPhoto; i++) {
            //遍历所有照片的集合看是否有必填项照片没有
            if (TextUtils.isEmpty(photoList.get(i).getService_pic_name())) {
                showError("请拍照" + photoList.get(i).getItem_name());
                return false;
            }
            // Each name gets a trailing comma. For rows "a.jpg" and "b.jpg" plus idCardFileName
            // "c.jpg", the result is "a.jpg,b.jpg,c.jpg,".
            picAttachment += photoList.get(i).getService_pic_name() + ",";
        }
        if(!TextUtils.isEmpty(idCardFileName)) picAttachment += idCardFileName + ",";
        if (TextUtils.isEmpty(letStep2CompanypersonalName.getEditContent())) {
            showError("请输入法人 (经营者) 姓名");
            return false;
        }
        // The ID format check comes from InputUtils. Its result also decides whether the value is
        // later encrypted and sent by the server checks.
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
        return true;
    }

    // Linear scan of photoList. It is used to tell whether an item has its own grid row.
    private boolean hasPhotoItem(int itemId) {
        int countPhoto = photoList.size();
        for (int i = 0; i < countPhoto; i++) {
            if (photoList.get(i).getItem_id() == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void eventOnClick() {
        // Question icons and rows 8, 9 and 10 open ShowCardImgActivity for request code 600. Any
        // other row either goes straight to the camera or offers album or camera.
        photoAdapter.setListener(new UploadPhotoNewGridAdapter.OnPhotoClickListener() {
            @Override
            public void onQuestionClick(PhotoInfo.Body info, int position) {
                bundle.putSerializable("income_choose_photoinfo", info);
                currentItemId = info.getItem_id();//点击当前的itemid

                bundle.putInt("key_choose_position", position);//position是集合里的条目数
                goActivityForResult("/hksmw/addMerchantInfo/ShowCardImgActivity", bundle, 600);
            }

            @Override
            public void onPhotoClick(PhotoInfo.Body info, int position) {
                // Integer.parseInt of these literals gives 9, 10 and 8.
                if (info.getItem_id() == Integer
                        .parseInt("9")
                        || info.getItem_id() == Integer
                        .parseInt("10")
                        || info.getItem_id() == Integer
                        .parseInt("8")
                ) {
                    bundle.putSerializable("income_choose_photoinfo", info);
                    currentItemId = info.getItem_id();//点击当前的itemid

                    bundle.putInt("key_choose_position", position);//position是集合里的条目数
                    goActivityForResult("/hksmw/addMerchantInfo/ShowCardImgActivity", bundle, 600);
                    return;
                }
                currentItemId = info.getItem_id();
                // A photo value of "1" marks a camera-only item, so the album choice is skipped.
                if (TextUtils.equals(info.getPhoto(), "1")) {
                    // The item id doubles as the file name, so the captured file can be tied back
                    // to its item.
                    setFileName(String.valueOf(currentItemId));
                    requestCameraWithItem(true, currentItemId);
                } else {
                    if (photoActionDialog == null) {
                        photoActionDialog = new ActionPhotoDialog(AddEntityMerAuthenActivity.this).builder().setCancelable(false).setCanceledOnTouchOutside(true);
                        photoActionDialog.setOnSheetPhotoItemClickListener(AddEntityMerAuthenActivity.this);
                    }
                    photoActionDialog.show();
                }

            }

        });
        // Taps reach the EditText's click listener because the field is not focusable, as set in
        // initData.
        letStep1IncomeMerchantArea.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddressPicker();
            }
        });
    }

    // Last step of the next-step chain, started from showCheckRegistExclusion or
    // showCheckMerchantName after putMerchantBundle. The front photo name comes from the item 9
    // row, or else from idCardFileName, and with neither the request is not sent.
    private void requestIdCardAuth() {
        int size = photoList.size();
        String idCardUrl = "";
        for (int i = 0; i < size; i++) {
            if (9 == photoList.get(i).getItem_id()) {
                idCardUrl = photoList.get(i).getService_pic_name();
            }
        }
        if (TextUtils.isEmpty(idCardUrl)) {
            idCardUrl = idCardFileName;
        }
        if (TextUtils.isEmpty(idCardUrl)){
            showError("请上传身份证正面照");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        String lawyer = letStep2CompanypersonalName.getEditContent();
        String agentNo = bundle.getString("agentNo");

        params.put("bpId", bundle.getString("bpId"));
        params.put("agentNo", agentNo);
        params.put("lawyer", lawyer);
        try {
            params.put("idCardNo", letStep1IdcardNo.getEditContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("osVersion", android.os.Build.VERSION.RELEASE);
        params.put("idCardImg", idCardUrl);
        params.put("isCardAuth", false);
        // A device serial number in the bundle replaces the stored user's entity id, and
        // merchantNo is then sent empty.
        if (TextUtils.isEmpty(bundle.getString("sn"))) {
            params.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        } else {
            params.put("sn", bundle.getString("sn"));
            params.put("merchantNo", "");
        }
        // Written into the bundle so that AddEntitySettleActivity receives the name, number and
        // front image that showIdCardAuth forwards.
        bundle.putString("lawyer", lawyer);//法人姓名
        bundle.putString("idCardNo", letStep1IdcardNo.getEditContent());//证件号码
        bundle.putString("idCardImg", idCardUrl); //证件正面照

        try {
            bundle.putString("lawyer", lawyer);//法人姓名
            bundle.putString("idCardNo", letStep1IdcardNo.getEditContent());//证件号码
            bundle.putString("idCardImg", idCardUrl); //证件正面照
        } catch (Exception e) {
            e.printStackTrace();
        }

        updateCardPresenter.reqGetIdCardAuth(params);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Request code 100 matches requestLocationPermission. Requiring two granted entries means
        // both fine and coarse location were allowed.
        if (requestCode == 100 && perms.size() >= 2){
            startLocation();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A denied location request leads to the system settings dialog, since the lookup cannot
        // run without it.
        if (requestCode == 100){
            AppDialogs.showOpenSettingsDialog(mContext, getString(R.string.permission_location_denied_title),
                    String.format(getString(R.string.permission_location_check_before), getString(R.string.app_name)));
        }
    }

    @Override
    public void onSheetPhotoItemClick(int which) {

        // Index 0 is the album and 1 the camera. Any other index does nothing and leaves
        // currentItemId as it was.
        switch (which) {
            case 0://相册选择
                setFileName(String.valueOf(currentItemId));
                requestStorageWithItem(true, currentItemId);
                break;

            case 1://拍照

                setFileName(String.valueOf(currentItemId));
                requestCameraWithItem(true, currentItemId);
                break;

            default:
                break;
        }
    }


    /**
     * 上传图片并做OCR识别
     *
     * @param filepath 文件路径
     */
    private void uploadOcrImage(String filepath, int itemid) {
        uploadFilePaths.clear();
        uploadFilePaths.add(filepath);
        Map params = new HashMap<>();
        // Only items 9, 10 and 11 carry the OCR channel. The brId field is the item id as a
        // string, for example "9".
        if (itemid == 9 || itemid == 10 || itemid == 11) {
            params.put("ocrChannelCode", autoOcrChannel);
        }
        params.put("filePath", filepath);
        params.put("brId", "" + itemid);
        bankPresenter.reqUploadImageOcr(uploadFilePaths, params);
        // currentItemId is set again here, so an upload coming from onImageReady or
        // onActivityResult is matched to this item when the OCR result returns.
        currentFilePath = filepath;
        currentItemId = itemid;
    }

    @Override
    public void showCheckMerchantName(CheckMerchantNameInfo dataBean, boolean isCheckType) {
        // A success leads to the same step as showCheckRegistExclusion: fill the bundle and
        // request ID auth.
        if (dataBean.getHeader().getSucceed()) {
            if (dataBean.getHeader().getSucceed()) {//true为校验通过
                putMerchantBundle();
                requestIdCardAuth();
            } else {
                showError(dataBean.getHeader().getErrMsg());
            }
        } else {
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    @Override
    public void showAutoMbpChannel(AutoMbpChannelInfo dataBean) {
        // On failure autoOcrChannel stays as it was, empty by default.
        if (dataBean.getHeader().getSucceed()) {
            autoOcrChannel = dataBean.getBody().getOcr();
        }
    }


    @Override
    public void showAddressByLocation(AddressByLocationInfo dataBean) {
        // The lookup returns names only, so the area IDs are blanked. Otherwise IDs left by an
        // earlier picker choice would not match the new names.
        if (dataBean.getHeader().getSucceed()) {
            areaProvinceId = "";
            areaCityId = "";
            areaDistrictId = "";
            areaProvinceName = dataBean.getBody().getProvince();
            areaCityName = dataBean.getBody().getCity();
            areaDistrictName = dataBean.getBody().getDistrict();
            // The three names are joined with "-", the same format fillPrayerFields splits.
            letStep1IncomeMerchantArea.setEditContent(areaProvinceName + "-" + areaCityName + "-" + areaDistrictName);
            letStep1Detail.setEditContent(dataBean.getBody().getAddress());
        } else {
            showError(dataBean.getHeader().getErrMsg());
        }

    }

    @Override
    public void showRegAgeScope(RegAgeScopeInfo dataBean) {
        // The age check only decides whether to go on. Success starts the exclusion check, and
        // failure shows the server message and ends the chain.
        if (dataBean.getHeader().getSucceed()) {
            requestCheckRegistExclusion();
        } else {
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    // Both scan icons fix the item at 9 and open the card camera on the front side, so
    // onUploadImageResult treats the result as an ID front. The location icon asks for permission
    // first. The next-step button starts the server chain only when validateInputs passes.
    @OnClick({2131296973, 2131296448, 2131297091, 2131296905, 2131296904})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_income_merchant_name_idcardno:
            case R.id.iv_income_merchant_name_scan://点击身份证扫描图标
                currentItemId = 9; //为了匹配到当前的ocr照片路径
                setFileName(String.valueOf(currentItemId));
                requestCameraWithCallback(true, currentItemId, CameraActivity.CardType.IDCARD_POSITIVE);
                break;
            case R.id.iv_step2_income_merchant_area:
                requestLocationPermission();
                break;
            case R.id.btn_step1_income_next_step:
                if (validateInputs()) {
                    requestRegAgeScope();
                }
                break;
        }
    }

    /**
     * 省市区选择
     */
    private void showAddressPicker() {
        // The loading indicator shown here is hidden in both the picked and the error callbacks.
        KeyboardUtils.hideSoftInput(mContext);
        showLoading();
        addressPicker = AddressPicker.with(this).init();
        addressPicker.init();
        addressPicker.setCallback(new AddressPickCallback() {
            @Override
            public void onAddressPicked(String address, Cityinfo province, Cityinfo city, Cityinfo area) {
                hideLoading();
                letStep1IncomeMerchantArea.setEditContent(address);

                // Unlike the location lookup, the picker supplies IDs, so addressCode in
                // putMerchantBundle is filled.
                areaProvinceName = province.getCity_name();
                areaProvinceId = province.getId();
                areaCityName = city.getCity_name();
                areaCityId = city.getId();
                areaDistrictName = area.getCity_name();
                areaDistrictId = area.getId();
            }

            @Override
            public void onError(String errMsg) {
                hideLoading();
                if (!TextUtils.isEmpty(errMsg)) {
                    showError(errMsg);
                }
            }
        });
    }

    @Override
    public void showIdCardAuth(GetIdCardAuthRsBean response) {
        // A null response leaves the screen as it is, with no message.
        if (response == null) {
            return;
        }
        if (response.getHeader().getSucceed()) {
            // The shared bundle now holds the fields from putMerchantBundle and requestIdCardAuth.
            goActivity("/hksmw/addMerchantInfo/AddEntitySettleActivity", bundle);
        } else {
            showError(response.getHeader().getErrMsg());
        }
    }

    @Override
    public void showCheckRegistExclusion(CheckRegistIsExclusionInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            putMerchantBundle();
            requestIdCardAuth();
        } else {
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    // Handles one fix. It stops the client before asking for the address, so the 1000 ms scan
    // interval gives a single callback per startLocation.
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //BDLocation为定位结果信息类
            double longitude = location.getLongitude();//获取经度
            double latitude = location.getLatitude();//获取纬度
            String addrStr = location.getAddrStr();
            location.getCountry();
            location.getProvince();
            location.getCity();
            location.getDistrict();
            location.getStreet();
            // The latitude comes first, for example "31.2,121.5", which is the order
            // requestAddressByLocation sends.
            currentLocation = latitude + "," + longitude;
            Logger.d("定位信息=" + addrStr);
            //关闭定位
            locationClient.stop();
            requestAddressByLocation();
        }
    }

    // Builds a client that asks for addresses, uses high accuracy and GPS, rejects simulated GPS
    // and returns BD-09 coordinates ("bd09ll"). Exceptions are printed and swallowed, which can
    // leave locationClient without these options.
    public void initLocationClient() {
        try {
            LocationClient.setAgreePrivacy(true);
            locationClient = new LocationClient(getApplicationContext());
            //注册监听函数
            locationClient.registerLocationListener(locationListener);
            LocationClientOption option = new LocationClientOption();
            option.setIsNeedAddress(true);//需要地址信息
            //高精度定位模式
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //返回百度经纬度坐标
            option.setCoorType("bd09ll");
            //发起定位请求的间隔，单位ms
            option.setScanSpan(1000);
            //使用gps
            option.setOpenGps(true);
            //GPS有效时按照1S/1次频率输出GPS结果
            option.setLocationNotify(true);
            option.setIgnoreKillProcess(false);
            option.SetIgnoreCacheException(false);
            //WiFi缓存有效期 5 分钟
            option.setWifiCacheTimeOut(5 * 60 * 1000);
            //不允许模拟GPS
            option.setEnableSimulateGps(false);
            locationClient.setLocOption(option);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Stops any running client before replacing it, so a second tap does not leave an older client
    // still reporting. Errors are printed and do not reach the user.
    protected void startLocation() {
        try {
            if (locationClient != null) {
                locationClient.stop();
            }
            LocationClient.setAgreePrivacy(true);
            locationClient = new LocationClient(getApplicationContext());
            //声明LocationClient类实例并配置定位参数
            initLocationClient();
            //注册监听函数
            locationClient.registerLocationListener(locationListener);
            if (!locationClient.isStarted()) {
                locationClient.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onDestroy() {
        // Stopping here keeps location callbacks from reaching a destroyed activity.
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * 提交地址位置信息
     */
    private void requestAddressByLocation() {
        // The "location" value is currentLocation, set by MyLocationListener just before this
        // call.
        Map<String, Object> params = new HashMap<>();
        params.put("location", currentLocation);
        smsPresenter.reqMerchantGetAddressByLocation(params);
    }

    private void requestLocationPermission() {
        // When permission is already held, locating starts at once. Otherwise the request under
        // code 100 is answered through onPermissionsGranted or onPermissionsDenied, because the
        // onGranted and onDenied callbacks here are empty.
        PermissionDialogHelper.requestPermissionsWithDialog(
                (Activity) mContext,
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
                },
                100,
                locationPermissionsBackup
                );
    }

    // The ID number is encrypted before sending. If encryption throws, an error is shown and the
    // chain stops here. The serial number, if present, replaces merchantNo, as in
    // requestIdCardAuth.
    private void requestCheckRegistExclusion(){
        Map<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(bundle.getString("sn"))) {
            try {
                map.put("idCardNo", EncryptUtils.encrypt(letStep1IdcardNo.getEditContent()));
            } catch (Exception e) {
                e.printStackTrace();
                showError("加密异常.");
                return;
            }
            map.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        } else {
            try {
                map.put("idCardNo", EncryptUtils.encrypt(letStep1IdcardNo.getEditContent()));
            } catch (Exception e) {
                e.printStackTrace();
                showError("加密异常.");
                return;
            }
            map.put("sn",bundle.getString("sn"));
        }
        settleCardPresenter.reqMerchantCheckRegistIsExclusion(map);
    }

    private void requestRegAgeScope(){
        Map<String, Object> map = new HashMap<>();
        // Unlike the exclusion check, this request sends the ID number unencrypted.
        map.put("id_card_no", letStep1IdcardNo.getEditContent());

        settleCardTipsPresenter.reqMerchantRegAgeScope(map);
    }
    /**
     * 按需求要求的顺序显示图片，未包含进的不显示
     */
    private void sortImageList() {
        // For each id in orderedItemIds, the first item with that id is taken. Later duplicates
        // and ids not in the array are dropped. For item ids [10, 99, 9], the result is [9, 10].
        List<RequireItemInfo.BodyBean.AriListBean> tempList =new ArrayList<>();
        int sortLength = orderedItemIds.length;
        int beforeLength = imageList.size();


        for (int m=0;m<sortLength;m++){
            for (int n=0;n<beforeLength;n++){
                if (imageList.get(n).getItem_id()==orderedItemIds[m]){
                    tempList.add(imageList.get(n));
                    break;
                }
            }
        }

        // The list that was passed in is emptied, and the field then points to the new list.
        imageList.clear();
        imageList = tempList;
    }
}
