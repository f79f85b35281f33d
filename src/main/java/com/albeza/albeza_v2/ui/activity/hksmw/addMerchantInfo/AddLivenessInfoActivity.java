/*
 * Runs the real-person (liveness) photo step of merchant onboarding. It picks requirement item 16
 * from the passed list, opens the camera, uploads the captured photo, and then either submits the
 * merchant data or reports the uploaded file back by broadcast. The action button's text serves as
 * the step state: onImageReady sets it and starts the upload, and onClick branches on it. Request
 * data comes from the inherited bundle, and the uploaded file name from onUploadImageResult is
 * appended to the attachments. Add and update results are handled alike: success stores merchant
 * data and opens the main screen, while error codes "0000" and "0001" reroute with a cloned
 * bundle.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.StorageUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.UpdateMerchantInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.merchant2.MerInfoAddPresenter;
import com.albeza.albeza_v2.merchant2.MerInfoAddView;
import com.albeza.albeza_v2.merchant2.UpdateMerchantPresenter;
import com.albeza.albeza_v2.merchant2.UpdateMerchantView;
import com.albeza.albeza_v2.merchant2.OcrUploadPresenter;
import com.albeza.albeza_v2.merchant2.MerchantAddView;
import com.albeza.albeza_v2.util.ExampleImageIds;
import com.albeza.albeza_v2.util.PicAttachmentUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.activity.ABPhotoActivity;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_hksmw.R;
import com.google.gson.Gson;
import com.rmondjone.camera.CameraActivity;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The "0001" error branches below navigate to this same path, opening a new instance of this
 * screen with an updated bundle.
 */
@Route(path = "/hksmw/addMerchantInfo/AddLivenessInfoActivity")
@RequiresPresenter(presenter = {OcrUploadPresenter.class, MerInfoAddPresenter.class, UpdateMerchantPresenter.class})
public class AddLivenessInfoActivity extends ABPhotoActivity implements MerchantAddView, MerInfoAddView, UpdateMerchantView {

    @InjectPresenter
    OcrUploadPresenter ocrPresenter;
    @InjectPresenter
    MerInfoAddPresenter addMerchantPresenter;
    @InjectPresenter
    UpdateMerchantPresenter updateMerchantPresenter;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_income_chooseimage_photo)
    TextView tvIncomeChooseimagePhoto;
    @BindView(R.id.icon_income_chooseimage_content)
    ImageView iconIncomeChooseimageContent;
    @BindView(R.id.tv_income_chooseimage_type)
    TextView tvIncomeChooseimageType;
    @BindView(R.id.tv_item_remark)
    TextView tvItemRemark;
    @BindView(R.id.icon_income_chooseimage_example2)
    ImageView iconIncomeChooseimageExample2;
    @BindView(R.id.tv_income_chooseimage_desc_content)
    LinearLayout tvIncomeChooseimageDescContent;
    // The text of this button drives onClick. Only onImageReady changes it, to "确认" or "提交认证"; any
    // other text, as before the first capture, opens the camera.
    @BindView(R.id.btn_income_chooseimage_into_camera)
    CustomButton btnIncomeChooseimageIntoAlbum;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    // Requirement items from the "ariList" extra; initData searches it for item id 16.
    List<RequireItemInfo.BodyBean.AriListBean> ariList;
    private PhotoInfo.Body photoBody;
    private String itemName;
    private String photo;
    private String remark;
    private String photoAddress;
    // Item id used for the camera file name and the upload; it stays 0 if ariList has no item 16.
    private int itemId3;
    private String filePath;
    private List<PhotoInfo.Body> photoBodies;
    private File photoDir;// 照片保存目录
    private int exampleBigImgId;
    private int exampleSmallImgId;
    // Stays empty until an upload result arrives, and onClick uses that emptiness to decide
    // between uploading again and submitting.
    private String uploadedFileName = ""; // 上传得到的文件名称
    // Absolute path of the last captured photo, which onClick re-uploads when no uploaded name
    // exists yet.
    private String localImagePath = ""; // 本地图片路径

    // Reused one-element list; each upload clears it first, so only the current photo is sent.
    private List<String> imagePathList = new ArrayList<>(1);

    // Read in initView without a default, so it can be null, and null falls through to the direct
    // update path in onClick.
    private String addBaseType = "0"; // 0新增商户 3升级确认后更新 其他直接更新
    // Only "shoukuan_fuwu" changes behaviour: it makes the button read "确认" after capture.
    private String goEntityType = "xiao_wei";
    private int lastItemIndex;
    // These three values are sent in add and update requests and are never changed after initView.
    private String voiceOrderNo = "";
    private String voiceActivityTypeNo = "";
    private String actAmount = "";
    // Start equal to the inputs, but error responses overwrite them; the "确认" broadcast and the
    // rerouted bundles carry these latest values.
    private String voiceOrderNoResult = "";
    private String voiceActivityTypeResult = "";
    private String actAmountResult = "";

    @Override
    protected String setTitle() {
        return "真人认证";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_showliveness_img;
    }

    @Override
    protected void eventOnClick() {
    }

    // Builds the new-merchant request from the user stored in shared preferences and the bundle
    // extras, and sends it through addMerchantPresenter; the reply arrives in showMerInfoAdd. Keys
    // absent from the bundle are put with null values, except merchantType, which defaults to an
    // empty string.
    private void buildAddMerchantParams() {
        Map<String, Object> params = new HashMap<>();

        // 带参数
        params.put("mobilephone", UserData.getUserDataInSP().getMobilephone());
        params.put("userId", UserData.getUserDataInSP().getUser_id());
        params.put("merchantType", bundle.getString("merchantType", ""));
        params.put("businessExtendType", "MER_MCC,COMPANY");
        params.put("business_type", bundle.getString("business_type"));
        params.put("industryType", bundle.getString("industryType"));
        params.put("brandName", bundle.getString("brandName"));
        params.put("shopType", bundle.getString("shopType"));
        params.put("address", bundle.getString("address"));
        params.put("account_name", bundle.getString("account_name"));
        params.put("id_card_no", bundle.getString("id_card_no"));
        params.put("bpId", bundle.getString("bpId"));
        params.put("agentNo", bundle.getString("agentNo"));
        params.put("parentNode", bundle.getString("parentNode"));
        // The incoming list goes through removeByPrefix with prefix "16_" (this step's item id),
        // then the new file name and a comma are appended. If the helper returned "1_a.jpg," and
        // uploadedFileName were "16_b.jpg", the value would be "1_a.jpg,16_b.jpg,".
        params.put("picAttachment", PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, bundle.getString("picAttachment")) + uploadedFileName + ",");
        params.put("sn", bundle.getString("sn"));
        params.put("pasmNo", bundle.getString("sn"));
        params.put("autoOcr", bundle.getString("autoOcr"));
        params.put("cardAccountNo", bundle.getString("cardAccountNo"));
        params.put("account_no", bundle.getString("account_no"));
        params.put("bank_name", bundle.getString("bank_name"));
        params.put("zh_name", bundle.getString("zh_name"));
        params.put("zh_address", bundle.getString("zh_address"));
        params.put("bankMobilePhone", bundle.getString("bankMobilePhone"));
        params.put("cnaps_no", bundle.getString("cnaps_no"));
        // Read from the "accountType" extra but sent under the "account_type" key.
        params.put("account_type", bundle.getString("accountType"));
        //是否预配置了承诺书 true 是，false否
        params.put("isCommitment", "false");
        if (bundle.getSerializable("commitment") != null) {
            GetVoiceAuthRsBean.CommitmentBean commitment = (GetVoiceAuthRsBean.CommitmentBean) bundle.getSerializable("commitment");
            if (!TextUtils.isEmpty(commitment.getTitle()) && !TextUtils.isEmpty(commitment.getContent()) && !TextUtils.isEmpty(commitment.getActAmount())) {
                params.put("isCommitment", "true");
            }
        }

        //签名图片地址
        if (!TextUtils.isEmpty(bundle.getString("CommitmentLetterSignature"))) {
            params.put("signature", bundle.getString("CommitmentLetterSignature"));
        }

        // Runs after the signature step, so with voice auth on, the signature is sent empty even
        // when a signature extra exists.
        if (bundle.getBoolean("is_voice_auth", false)) {
            String voiceAuthOrderNo = bundle.getString("voice_order_no", "");
            params.put("isVoiceAuth", "true");
            params.put("authOrderNo", voiceAuthOrderNo);
            params.put("signature", "");
        }

        // Both values come from the fields set in initView, not from the *Result fields that error
        // replies overwrite.
        params.put("isNoChangeLawyer", true);
        params.put("activityTypeNo", voiceActivityTypeNo);
        params.put("actAmount", actAmount);

        // Added only when non-empty, so an absent list leaves the key out of the request entirely.
        String materialsList = bundle.getString("materialsList", "");
        if (!TextUtils.isEmpty(materialsList)) {
            params.put("materialsList", materialsList);
        }

        Logger.d("picAttachment2-->" + bundle.getString("picAttachment"));

        addMerchantPresenter.onMerchantQuery(params);
    }

    // Same request shape as buildAddMerchantParams, but for an existing merchant. It adds
    // merchantNo (the entity_id that showMerInfoAdd stores after a successful add) and
    // merchantName, sends attachments under "attachment", blanks parentNode, sn and pasmNo, and
    // adds the upgrade flag. The reply arrives in onUpdateMerchantResult.
    private void submitUpdateMerchant() {
        Map<String, Object> mParams = new HashMap<>();

        mParams.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        mParams.put("mobilephone", UserData.getUserDataInSP().getMobilephone());
        mParams.put("userId", UserData.getUserDataInSP().getUser_id());
        mParams.put("merchantType", bundle.getString("merchantType", ""));
        mParams.put("businessExtendType", "MER_MCC,COMPANY");
        mParams.put("business_type", bundle.getString("business_type"));
        mParams.put("industryType", bundle.getString("industryType"));
        mParams.put("merchantName", bundle.getString("merchantName"));
        mParams.put("brandName", bundle.getString("brandName"));
        mParams.put("shopType", bundle.getString("shopType"));
        mParams.put("address", bundle.getString("address"));
        mParams.put("account_name", bundle.getString("account_name"));
        mParams.put("id_card_no", bundle.getString("id_card_no"));
        mParams.put("bpId", bundle.getString("bpId"));
        mParams.put("agentNo", bundle.getString("agentNo"));
        mParams.put("bankMobilePhone", bundle.getString("bankMobilePhone"));
        mParams.put("attachment", PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, bundle.getString("picAttachment")) + uploadedFileName + ",");
        mParams.put("autoOcr", bundle.getString("autoOcr"));
        mParams.put("cardAccountNo", bundle.getString("cardAccountNo"));
		mParams.put("account_no", bundle.getString("account_no"));
        mParams.put("bank_name", bundle.getString("bank_name"));
        mParams.put("zh_name", bundle.getString("zh_name"));
        mParams.put("zh_address", bundle.getString("zh_address"));
        mParams.put("cnaps_no", bundle.getString("cnaps_no"));
        mParams.put("account_type", bundle.getString("accountType"));
        mParams.put("parentNode", "");
        mParams.put("sn","");
        mParams.put("pasmNo","");
        //是否预配置了承诺书 true 是，false否
        mParams.put("isCommitment", "false");
        if (bundle.getSerializable("commitment") != null) {
            GetVoiceAuthRsBean.CommitmentBean commitment = (GetVoiceAuthRsBean.CommitmentBean) bundle.getSerializable("commitment");
            if (!TextUtils.isEmpty(commitment.getTitle()) && !TextUtils.isEmpty(commitment.getContent()) && !TextUtils.isEmpty(commitment.getActAmount())) {
                mParams.put("isCommitment", "true");
            }
        }

        //签名图片地址
        if (!TextUtils.isEmpty(bundle.getString("CommitmentLetterSignature"))) {
            mParams.put("signature", bundle.getString("CommitmentLetterSignature"));
        }

        if (bundle.getBoolean("is_voice_auth", false)) {
            String voiceAuthOrderNo = bundle.getString("voice_order_no", "");
            mParams.put("isVoiceAuth", "true");
            mParams.put("authOrderNo", voiceAuthOrderNo);
            mParams.put("signature", "");
        }

        mParams.put("isNoChangeLawyer", true);
        mParams.put("activityTypeNo", voiceActivityTypeNo);
        mParams.put("actAmount", actAmount);

        // Boolean flag from the bundle, false when the extra is absent.
        mParams.put("upgrade", bundle.getBoolean("upgrade", false));

        Logger.d(TAG,"attachment=" + mParams.get("attachment"));

        String materialsList = bundle.getString("materialsList", "");
        if (!TextUtils.isEmpty(materialsList)) {
            mParams.put("materialsList", materialsList);
        }

        // Logs the whole request as JSON after every key has been put, including materialsList.
        Logger.d(TAG,"params=" + new Gson().toJson(mParams));

        updateMerchantPresenter.reqUpdateMerchant(mParams);
    }

    // With a stored file path, the photo is loaded with both Glide caches bypassed and the big
    // example image as placeholder and error image; without one, the big example image is shown
    // instead. The small example is always loaded into the second view.
    private void loadPreviewImages() {
        if (StringUtils.isNotEmpty(filePath)) {
            Glide.with(this).load(filePath).skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .placeholder(exampleBigImgId).error(exampleBigImgId)
                    .into(iconIncomeChooseimageContent);
        } else {
            Glide.with(this).load(exampleBigImgId).into(iconIncomeChooseimageContent);
        }
        Glide.with(this).load(exampleSmallImgId).into(iconIncomeChooseimageExample2);
    }

    // Used only when addBaseType is "3": the update request is sent only after the user presses
    // the confirm button.
    private void showUpgradeConfirmDialog(Context mContext, String tipsMsg) {
        Dialog dialog = CommonCustomDialog.with(mContext)
                .setTitles("商户升级确认提示")
                .setMessage(tipsMsg)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setPositiveButton("确认升级", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitUpdateMerchant();
                    }
                });
        // Not cancelable, so the user has to pick one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();

    }

    @Override
    protected WebView getWebView() {
        return null;
    }

    @Override
    protected String getSaveDirName() {
        return "gangshua";
    }

    // Sends the photo with an empty parameter map; the resulting file name is delivered
    // asynchronously to onUploadImageResult, not returned here.
    private void uploadOcrImage(final String filepath, final int itemid) {
        imagePathList.clear();
        imagePathList.add(filepath);
        HashMap<String, Object> params = new HashMap<>();
        ocrPresenter.reqUploadImageOcr(imagePathList, params);
        itemId3 = itemid;
    }

    @Override
    protected void initView() {
        // These reads are done before initData, which relies on ariList being non-null.
        addBaseType = bundle.getString("add_base_type");
        goEntityType = bundle.getString("goEntityType", "xiao_wei");

        voiceOrderNo = bundle.getString("voice_order_no");
        voiceActivityTypeNo = bundle.getString("voice_activity_type_no");
        actAmount = bundle.getString("act_amount");

        // Same extras read a second time into the *Result fields, which the error handlers later
        // replace with server values.
        voiceOrderNoResult = bundle.getString("voice_order_no");
        voiceActivityTypeResult = bundle.getString("voice_activity_type_no");
        actAmountResult = bundle.getString("act_amount");
        // Unchecked cast of the serialized list; a missing extra leaves it null.
        ariList = (List<RequireItemInfo.BodyBean.AriListBean>) bundle.getSerializable("ariList");
    }

    @Override
    protected void initData() {
        photoBodies = new ArrayList<>();
        // Builds a PhotoInfo.Body for item id 16; if several items share that id, the last one
        // wins, because photoBody is overwritten.
        int size = ariList.size();
        for (int i = 0; i < size; i++) {
            if (16 == ariList.get(i).getItem_id()) {// 16真人认证
                photoBody = new PhotoInfo.Body();

                photoBody.setPhoto_address(ariList.get(i).getPhoto_address());
                photoBody.setItem_id(ariList.get(i).getItem_id());
                photoBody.setItem_name(ariList.get(i).getItem_name());
                photoBody.setRemark(ariList.get(i).getRemark());
                photoBody.setExampleGridImg_id(ExampleImageIds.getGridImgId(ariList.get(i).getItem_id()));
                photoBody.setExampleBigImg_id(ExampleImageIds.getBigImgId(ariList.get(i).getItem_id()));
                photoBody.setExampleSmallImg_id(ExampleImageIds.getSmallImgId(ariList.get(i).getItem_id()));
            }
        }
        // With no item 16, nothing below runs, so no example images, title or remark are shown and
        // itemId3 stays 0.
        if (photoBody != null) {
            itemName = photoBody.getItem_name();
            photo = photoBody.getPhoto();
            remark = photoBody.getRemark();
            Logger.d(TAG, "========remarks::" + remark);
            photoAddress = photoBody.getPhoto_address();
            itemId3 = photoBody.getItem_id();
            filePath = photoBody.getFilaPath();
            exampleBigImgId = photoBody.getExampleBigImg_id();
            exampleSmallImgId = photoBody.getExampleSmallImg_id();
            loadPreviewImages();

            if (!TextUtils.isEmpty(itemName)) {
                tvIncomeChooseimageType.setText(itemName);
            }
            loadPreviewImages();
            // Ensures the cache directory exists before any photo is saved.
            this.photoDir = StorageUtils.getCacheDirectory(this);
            if (!photoDir.exists()) {
                photoDir.mkdirs();
            }
            if (StringUtils.isNotEmpty(remark)) {
                tvItemRemark.setText(remark);
            }
        }

    }

    // A single button moves through three states by its text: open the camera, submit the data, or
    // confirm back to the commitment flow.
    @OnClick({R.id.btn_income_chooseimage_into_camera})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_income_chooseimage_into_camera: // 上传照片/提交或者修改
                if (TextUtils.equals(btnIncomeChooseimageIntoAlbum.getText().toString(),"提交认证")) {
                    // When the upload has not produced a file name yet, the photo is uploaded
                    // again instead of submitting; the user must tap again once the result
                    // arrives.
                    if (TextUtils.isEmpty(uploadedFileName)) {
                        uploadOcrImage(localImagePath, itemId3);
                    } else {
                        // "0" adds a new merchant, "3" asks for upgrade confirmation before
                        // updating, and any other value, including null, updates directly.
                        if ("0".equals(addBaseType)) {
                            buildAddMerchantParams();
                        } else {
                            if ("3".equals(addBaseType)) {
                                String upgradeTips = bundle.getString("upgradeTips", "");
                                showUpgradeConfirmDialog(mContext, upgradeTips);
                            } else {
                                submitUpdateMerchant();
                            }
                        }
                    }
                } else if (TextUtils.equals(btnIncomeChooseimageIntoAlbum.getText().toString(),"确认")) {
                    //承诺书页面生成的真人继续执行自己的逻辑
                    if (!TextUtils.isEmpty(uploadedFileName)) {
                        // Hands the result back to the commitment-letter screen by broadcast
                        // instead of submitting here; setPackage limits delivery to receivers in
                        // this app.
                        Intent intent = new Intent();
                        intent.setAction("serve_detail_receiver");
                        intent.setPackage(getPackageName());
                        /**
                         * 广播传值告诉广播接收者消息来自于哪个界面
                         */
                        intent.putExtra("receiver_type", "commitment");

                        /**
                         * 之前上传成功的签名图地址
                         */
                        intent.putExtra("tempSignPic", bundle.getString(
                                "CommitmentLetterSignature"));

                        /**
                         * 真人认证上传得到的文件名称
                         */
                        intent.putExtra("tempLivPic", uploadedFileName);

                        // Sends the *Result values, so a prior error reply's order number,
                        // activity type and amount replace the originals.
                        intent.putExtra("voice_order_no", voiceOrderNoResult);
                        intent.putExtra("voice_activity_type_no", voiceActivityTypeResult);
                        intent.putExtra("act_amount", actAmountResult);

                        sendBroadcast(intent);
                        finish();
                    } else {
                        uploadOcrImage(localImagePath, itemId3);
                    }
                } else {
                    // Camera state: the capture mode depends on whether a complete commitment
                    // letter came with the bundle.
                    if (bundle.getSerializable("commitment") != null) {
                        //true 跳转到承诺书界面
                        GetVoiceAuthRsBean.CommitmentBean commitment = (GetVoiceAuthRsBean.CommitmentBean) bundle.getSerializable("commitment");
                        // If any of content, title or actAmount is empty, the plain LIVENESS
                        // capture is used, the same as when no commitment exists.
                        if (TextUtils.isEmpty(commitment.getContent())
                                || TextUtils.isEmpty(commitment.getTitle())
                                || TextUtils.isEmpty(commitment.getActAmount())) {
                            setFileName(String.valueOf(itemId3));//设置文件名称
                            requestCameraWithFlag(true, itemId3, CameraActivity.CardType.LIVENESS, ABPhotoActivity.modeEnabled);
                        } else {

                            // This local bundle shadows the field, which is why the extras below
                            // are read through this.bundle.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("showAgreement", true);
                            bundle.putString("title", commitment.getTitle());
                            bundle.putString("userName", this.bundle.getString("account_name"));
                            bundle.putString("CommitmentLetterSignPicPath", this.bundle.getString("CommitmentLetterSignPicPath"));

                            setFileName(String.valueOf(itemId3));
                            // With a complete commitment, the SMALLIVENESS capture is opened with
                            // an agreement bundle and the commitment text formatted from its
                            // content, amount and the account name.
                            requestCameraWithBundle(true, itemId3, CameraActivity.CardType.SMALLIVENESS, 1, bundle,
                                    PicAttachmentUtils.formatCommitmentContent(this, commitment.getContent(), commitment.getActAmount(), this.bundle.getString("account_name")));
                        }
                    } else {
                        setFileName(String.valueOf(itemId3));//设置文件名称
                        requestCameraWithFlag(true, itemId3, CameraActivity.CardType.LIVENESS, ABPhotoActivity.modeEnabled);
                    }
                }
                break;
        }
    }

    @Override
    public void onUploadImageResult(UploadImgInfo resultInfo) {
        // Overwrites any earlier name, so only the latest upload goes into the attachments.
        uploadedFileName = resultInfo.getBody().getFileName();
    }

    // Handles the update reply. On success it stores merchantName and opens the main screen with
    // all current extras. On failure it shows the message and, for error "0000" or "0001",
    // reroutes; other or empty codes stay on this screen.
    @Override
    public void onUpdateMerchantResult(UpdateMerchantInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            ToastUtils.showToast(dataBean.getHeader().getErrMsg());
            UserData.getUserDataInSP().setMerchantName(bundle.getString("merchantName"));
            //更新成功强制跳转主页
            startActivity(new Intent(mContext, MainAutoActivity.class).putExtras(bundle));
        } else {
            ToastUtils.showToast(dataBean.getHeader().getErrMsg());

            String error = dataBean.getHeader().getError();
            if (TextUtils.isEmpty(error)) {
                return;
            }

            Bundle voiceAuthBundle = new Bundle();
            // Works on a clone, so edits for the next screen leave this screen's bundle untouched.
            voiceAuthBundle = (Bundle) bundle.clone();
            // "0000" starts H5 face verification: commitment, voice-auth and signature keys are
            // dropped, the verification URL goes under "canps_query", and the server's order
            // number, activity type and amount are carried on.
            if (error.equals("0000")) {
                if (voiceAuthBundle.containsKey("commitment"))
                    voiceAuthBundle.remove("commitment");
                if (voiceAuthBundle.containsKey("is_voice_auth"))
                    voiceAuthBundle.remove("is_voice_auth");
                if (voiceAuthBundle.containsKey("voice_order_no"))
                    voiceAuthBundle.remove("voice_order_no");
                if (voiceAuthBundle.containsKey("CommitmentLetterSignature"))
                    voiceAuthBundle.remove("CommitmentLetterSignature");

                voiceAuthBundle.putString("canps_query", dataBean.getBody().getVoiceAuth().getUrl());

                voiceOrderNoResult = dataBean.getBody().getVoiceAuth().getOrderNo();
                voiceActivityTypeResult = dataBean.getBody().getVoiceAuth().getActivityTypeNo();
                actAmountResult = dataBean.getBody().getVoiceAuth().getActAmount();

                voiceAuthBundle.putString("voice_order_no", voiceOrderNoResult);
                voiceAuthBundle.putString("voice_activity_type_no", voiceActivityTypeResult);
                voiceAuthBundle.putString("act_amount", actAmountResult);
                voiceAuthBundle.putBoolean("ISAddMerchantInfoAgain", true);
                // The attachment list keeps no item 16 entry and gets no new file name appended
                // here.
                voiceAuthBundle.putString("picAttachment", PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, bundle.getString("picAttachment")));
                goActivity("/config/path/WebViewH5faceverifyAct", voiceAuthBundle);
                finish();
            } else if (error.equals("0001")) {
                //强制提示上传承诺书
                GetVoiceAuthRsBean.CommitmentBean commitment = dataBean.getBody().getCommitment();
                if (commitment != null) {
                    voiceOrderNoResult = ("");
                    voiceActivityTypeResult = commitment.getActivityTypeNo();
                    actAmountResult = commitment.getActAmount();

                    voiceAuthBundle.putString("voice_order_no", voiceOrderNoResult);
                    voiceAuthBundle.putString("voice_activity_type_no", voiceActivityTypeResult);
                    voiceAuthBundle.putString("act_amount", actAmountResult);
                    voiceAuthBundle.putSerializable("commitment", commitment);
                    voiceAuthBundle.putBoolean("ISAddMerchantInfoAgain", true);
                    // A requireSignature of "1" goes to the signature screen first; otherwise this
                    // screen reopens with the commitment bundle.
                    if (TextUtils.equals("1", commitment.getRequireSignature())) {//需要签名则跳转到签名界面
                        goActivity("/hksmw/addMerchantInfo/AddCommitmentLetterSignActivity", voiceAuthBundle);
                    } else {
                        goActivity("/hksmw/addMerchantInfo/AddLivenessInfoActivity", voiceAuthBundle);
                    }
                } else {
                    // With no commitment in the reply, this screen reopens with the unmodified
                    // clone.
                    goActivity("/hksmw/addMerchantInfo/AddLivenessInfoActivity", voiceAuthBundle);
                }
            }
        }
    }

    @Override
    public void showMerInfoAdd(MerchantMerInfoAddInfo dataBean) {

        if (dataBean.getHeader().getSucceed()) {
            //设置覆盖
            UserData.getUserDataInSP().setAuthCode(dataBean.getBody().getAuthCode());
            UserData.getUserDataInSP().setMerchantNo(dataBean.getBody().getMerchantNo());
            UserData.getUserDataInSP().setEntity_id(dataBean.getBody().getMerchantNo());
            UserData.getUserDataInSP().setMerchantName(bundle.getString("merchantName"));

            startActivity(new Intent(mContext, MainAutoActivity.class).putExtras(bundle));
        } else {
            showError(dataBean.getHeader().getErrMsg());
            String error = dataBean.getHeader().getError();
            if (TextUtils.isEmpty(error)) {
                return;
            }

            Bundle voiceAuthBundle = new Bundle();
            voiceAuthBundle = (Bundle) bundle.clone();
            if (error.equals("0000")) {
                if (voiceAuthBundle.containsKey("commitment"))
                    voiceAuthBundle.remove("commitment");
                if (voiceAuthBundle.containsKey("is_voice_auth"))
                    voiceAuthBundle.remove("is_voice_auth");
                if (voiceAuthBundle.containsKey("voice_order_no"))
                    voiceAuthBundle.remove("voice_order_no");
                if (voiceAuthBundle.containsKey("CommitmentLetterSignature"))
                    voiceAuthBundle.remove("CommitmentLetterSignature");

                voiceAuthBundle.putString("canps_query", dataBean.getBody().getVoiceAuth().getUrl());
                
                voiceOrderNoResult = (dataBean.getBody().getVoiceAuth().getOrderNo());
                voiceActivityTypeResult = (dataBean.getBody().getVoiceAuth().getActivityTypeNo());
                actAmountResult = (dataBean.getBody().getVoiceAuth().getActAmount());

                voiceAuthBundle.putString("voice_order_no", voiceOrderNoResult);
                voiceAuthBundle.putString("voice_activity_type_no", voiceActivityTypeResult);
                voiceAuthBundle.putString("act_amount", actAmountResult);
                voiceAuthBundle.putBoolean("ISAddMerchantInfoAgain", true);
                // Unlike the update handler, the new file name is kept here, with no trailing
                // comma: "1_a.jpg," plus "16_b.jpg" gives "1_a.jpg,16_b.jpg".
                voiceAuthBundle.putString("picAttachment", PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, bundle.getString("picAttachment")) + uploadedFileName);
                goActivity("/config/path/WebViewH5faceverifyAct", voiceAuthBundle);
            } else if (error.equals("0001")) {
                //强制提示上传承诺书
                GetVoiceAuthRsBean.CommitmentBean commitment = dataBean.getBody().getCommitment();
                if (commitment != null) {
                    voiceOrderNoResult = ("");
                    voiceActivityTypeResult = commitment.getActivityTypeNo();
                    actAmountResult = commitment.getActAmount();

                    voiceAuthBundle.putString("voice_order_no", voiceOrderNoResult);
                    voiceAuthBundle.putString("voice_activity_type_no", voiceActivityTypeResult);
                    voiceAuthBundle.putString("act_amount", actAmountResult);
                    voiceAuthBundle.putSerializable("commitment", commitment);
                    voiceAuthBundle.putBoolean("ISAddMerchantInfoAgain", true);
                    voiceAuthBundle.putString("picAttachment", PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, bundle.getString("picAttachment")) + uploadedFileName);
                    if (TextUtils.equals("1", commitment.getRequireSignature())) {//需要签名则跳转到签名界面
                        goActivity("/hksmw/addMerchantInfo/AddCommitmentLetterSignActivity", voiceAuthBundle);
                    } else {
                        goActivity("/hksmw/addMerchantInfo/AddLivenessInfoActivity", voiceAuthBundle);
                    }
                } else {
                    goActivity("/hksmw/addMerchantInfo/AddLivenessInfoActivity", voiceAuthBundle);
                }
            }
        }
    }

    // Called when a captured photo is ready: it records the path, shows the image, sets the button
    // state and starts the upload at once.
    @Override
    protected void onImageReady(File imgFile, Bitmap bitmap,int itemid) {
        localImagePath = imgFile.getAbsolutePath();
        // Both Glide caches are skipped, so a file rewritten at the same path is decoded again
        // instead of being served from cache.
        Glide.with(this).load(imgFile.getAbsoluteFile())
                .skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.personal)
                .into(iconIncomeChooseimageContent);
        // The button text chosen here decides which branch of onClick the next tap runs.
        if ("shoukuan_fuwu".equals(goEntityType)) {
            btnIncomeChooseimageIntoAlbum.setText("确认");
        } else {
            btnIncomeChooseimageIntoAlbum.setText("提交认证");
        }
        uploadOcrImage(imgFile.getAbsolutePath(), itemid);
    }
}
