/*
 * Runs the liveness photo step of merchant onboarding. It shows the item with id 16 from the
 * ariList extra, opens the camera, uploads the capture, and then either goes to signing or submits
 * a merchant add or upgrade. The button's text holds the state: "下一步" goes to signing, "提交认证"
 * submits, and any other label opens the camera. onImageReady previews the capture, sets that
 * label and starts the upload, and onUploadImageResult keeps the returned file name that later
 * steps append to the attachments. On error "0000" or "0001" the result callbacks pass a cloned
 * bundle on to face verification, commitment signing or this screen again.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.StorageUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;
import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.UpdateMerchantInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.merchant2.MerInfoAddPresenter;
import com.albeza.albeza_v2.merchant2.MerInfoAddView;
import com.albeza.albeza_v2.merchant2.MerchantAddView;
import com.albeza.albeza_v2.merchant2.OcrUploadPresenter;
import com.albeza.albeza_v2.merchant2.UpdateMerchantPresenter;
import com.albeza.albeza_v2.merchant2.UpdateMerchantView;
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

import android.content.Intent;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：真人认证显示的页面
 */
@RequiresPresenter(presenter = {OcrUploadPresenter.class, MerInfoAddPresenter.class, UpdateMerchantPresenter.class})
@Route(path = "/hksmw/addMerchantInfo/AddEntityLivenessActivity")
public class AddEntityLivenessActivity extends ABPhotoActivity implements MerchantAddView, MerInfoAddView, UpdateMerchantView {
    @BindView(R.id.tv_income_chooseimage_type)
    TextView tvIncomeChooseimageType;
    @BindView(R.id.icon_income_chooseimage_content)
    ImageView iconIncomeChooseimageContent;
    // Button bound to btn_income_chooseimage_into_camera. onImageReady sets its label, and onClick
    // compares that label against "下一步" and "提交认证" to choose a branch.
    @BindView(R.id.btn_income_chooseimage_into_camera)
    CustomButton btnIncomeChooseimageIntoAlbum;
    @BindView(R.id.icon_income_chooseimage_example2)
    ImageView iconIncomeChooseimageExample2;
    @BindView(R.id.tv_income_chooseimage_desc_content)
    LinearLayout tvIncomeChooseimageDescContent;
    @BindView(R.id.ll_button)
    LinearLayout llButton;
    @BindView(R.id.tv_item_remark)
    TextView tvItemRemark;
    // The three presenters are injected to match the @RequiresPresenter list. Each one is used by
    // a single step: OCR upload, merchant add, or merchant update.
    @InjectPresenter
    OcrUploadPresenter ocrPresenter;
    @InjectPresenter
    MerInfoAddPresenter merchantAddPresenter;
    @InjectPresenter
    UpdateMerchantPresenter merchantUpdatePresenter;

    //入件资料文件
    List<RequireItemInfo.BodyBean.AriListBean> requireItems;

    // Built in initData from the ariList entry whose item id is 16. It stays null when no entry
    // has that id.
    private PhotoInfo.Body itemsBean;
    private File cacheDir3;
    private int exampleBigImgId;
    private int exampleSmallImgId;
    private String itemName;
    private String photo;
    private String remark;
    // Name from the latest upload reply. It is empty until onUploadImageResult runs, and while it
    // is empty onClick uploads again instead of moving on.
    private String uploadedFileName = "";

    /**
     * 图片存放的路径
     */
    private String photoAddress;
    /**
     * 资料项id
     */
    private int itemId2;
    /**
     * 本地路径
     */
    private String filePath;
    /**
     * 图片路径
     */
    private String imgPath = "";
    // Reused for every upload and cleared first, so it only ever holds the latest path.
    private List<String> imageList = new ArrayList<>(1);
    private String extraValue = "";

    /**
     * 语音认证返回的 orderNo
     */
    private String authVoiceOrderNo = "";
    /**
     * 活动号
     */
    private String activityTypeNo = "";
    /**
     * 活动金额
     */
    private String actAmount = "";
    /**
     * 新真人认证的 orderNo
     */
    private String voiceOrderNo = "";
    /**
     * 新真人认证的 activityTypeNo
     */
    private String voiceActivityTypeNo = "";
    /**
     * 新真人认证的 actAmount
     */
    private String voiceActAmount = "";

    /**
     * 0-代表根据入件资料项，成为新商户
     * 3-代表先弹出升级确认提示，确认后提交升级
     * 其他-直接提交升级
     */
    private String addBaseType = "0";

    @Override
    protected int getContentView() {
        return R.layout.activity_entity_showliveness_img;
    }

    @Override
    protected String setTitle() {
        return "真人认证";
    }

    // Clicks are handled by the @OnClick method below, so nothing is registered here.
    @Override
    protected void eventOnClick() {

    }

    // This screen shows no web content, so the base activity gets no WebView.
    @Override
    protected WebView getWebView() {
        return null;
    }

    /**
     * 资料图片文件夹
     */
    @Override
    protected String getSaveDirName() {
        return "gangshua";
    }

    // One handler serves all three states, chosen by the button label. When uploadedFileName is
    // still empty, imgPath is uploaded again and the user must tap once more after
    // onUploadImageResult has filled it.
    @OnClick({R.id.btn_income_chooseimage_into_camera})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_income_chooseimage_into_camera:
                if (TextUtils.equals(btnIncomeChooseimageIntoAlbum.getText().toString(), "下一步")) {
                    if (TextUtils.isEmpty(uploadedFileName)) {
                        //以防意外情况，需要再次进行一次上传图片
                        uploadImageForOcr(imgPath, itemId2);
                    } else {
                        //去到签名激活
                        goToSignActivity();
                    }
                } else if (TextUtils.equals(btnIncomeChooseimageIntoAlbum.getText().toString(), "提交认证")) {
                    if (TextUtils.isEmpty(uploadedFileName)) {
                        //以防意外情况，需要再次进行一次上传图片
                        uploadImageForOcr(imgPath, itemId2);
                    } else {
                        // addBaseType comes from the add_base_type extra. If that extra is absent,
                        // Bundle.getString gives null, which matches neither "0" nor "3" and falls
                        // through to submitUpdateMerchant.
                        if ("0".equals(addBaseType)) {
                            //根据入件资料项，成为新的商户
                            submitAddMerchant();
                        } else if ("3".equals(addBaseType)) {
                            //先呼出升级确认弹窗，确认后再提交升级
                            String upgradeTips = bundle.getString("upgradeTips", "");
                            // upgradeTips defaults to an empty string, so the dialog can appear
                            // with no message text.
                            showUpgradeDialog(mContext, upgradeTips);
                        } else {
                            //直接走升级流程
                            submitUpdateMerchant();
                        }
                    }
                } else {
                    //真人认证
                    if (bundle.getSerializable("commitment") != null) {
                        // 有承诺书时带协议拍摄
                        GetVoiceAuthRsBean.CommitmentBean commitment = (GetVoiceAuthRsBean.CommitmentBean) bundle.getSerializable("commitment");
                        // The agreement capture needs content, title and actAmount all non-empty.
                        // If any one is empty, the plain LIVENESS camera runs, the same as with no
                        // commitment at all.
                        if (!TextUtils.isEmpty(commitment.getContent()) && !TextUtils.isEmpty(commitment.getTitle()) && !TextUtils.isEmpty(commitment.getActAmount())) {
                            Bundle commitmentBundle = new Bundle();
                            // These extras give the camera the agreement title, the account
                            // holder's name and the signature picture path under the keys it
                            // reads.
                            commitmentBundle.putBoolean("showAgreement", true);
                            commitmentBundle.putString("title", commitment.getTitle());
                            commitmentBundle.putString("userName", bundle.getString("account_name"));
                            commitmentBundle.putString("CommitmentLetterSignPicPath",bundle.getString("CommitmentLetterSignPicPath"));
                            // The item id is passed as text, so 16 becomes "16". This is set again
                            // before each of the three camera requests.
                            setFileName(String.valueOf(itemId2));
                            // Watermark text built from the commitment content, amount and account
                            // name, handed to the SMALLIVENESS camera with the agreement bundle.
                            android.text.SpannableStringBuilder waterMaskContent = PicAttachmentUtils.formatCommitmentContent(AddEntityLivenessActivity.this, commitment.getContent(), commitment.getActAmount(), bundle.getString("account_name"));
                            requestCameraWithBundle(true, itemId2, CameraActivity.CardType.SMALLIVENESS, 1, commitmentBundle, waterMaskContent);
                        }  else {
                            setFileName(String.valueOf(itemId2));
                            // modeEnabled is inherited from ABPhotoActivity and passed through
                            // unchanged.
                            requestCameraWithFlag(true, itemId2, CameraActivity.CardType.LIVENESS, modeEnabled);
                        }
                    } else {
                        setFileName(String.valueOf(itemId2));
                        requestCameraWithFlag(true, itemId2, CameraActivity.CardType.LIVENESS, modeEnabled);
                    }
                }
                break;

            default:
                break;
        }
    }

    // Rewrites picAttachment inside the shared bundle: the removeByPrefix result for "16_", then
    // the uploaded name and a comma. For example, "a.jpg,b.jpg," plus "x.jpg" gives
    // "a.jpg,b.jpg,x.jpg,". The same bundle then goes to the sign screen.
    private void goToSignActivity() {
        String attachment = PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, bundle.getString("picAttachment"));
        bundle.putString("picAttachment", attachment + uploadedFileName + ",");
        goActivity("/hksmw/addMerchantInfo/AddEntitySignActivity", bundle);
    }

    // Builds the add request from the stored user record and the bundle extras. An extra that is
    // absent is sent as a null value.
    private void submitAddMerchant() {
        Map<String, Object> params = new HashMap<>();
        params.put("mobilephone", UserData.getUserDataInSP().getMobilephone());
        params.put("userId", UserData.getUserDataInSP().getUser_id());
        // merchantType defaults to "". Only type "1" also sends brandName and shopType, while
        // merchantName is sent for every type.
        String merType = bundle.getString("merchantType", "");
        params.put("merchantType", merType);
        params.put("business_type", bundle.getString("business_type"));
        params.put("industryType", bundle.getString("industryType"));
        params.put("merchantName", bundle.getString("merchantName"));
        if ("1".equals(merType)) {
            params.put("brandName", bundle.getString("brandName"));
            params.put("shopType", bundle.getString("shopType"));
        }
        params.put("address", bundle.getString("address"));
        params.put("account_name", bundle.getString("account_name"));
        params.put("id_card_no", bundle.getString("id_card_no"));
        params.put("bpId", bundle.getString("bpId"));
        params.put("agentNo", bundle.getString("agentNo"));
        params.put("parentNode", bundle.getString("parentNode"));
        // Same attachment rule as goToSignActivity, but the bundle is left unchanged. The log line
        // below therefore prints the bundle value, not the value that is sent.
        String existFileName = PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, bundle.getString("picAttachment"));
        params.put("picAttachment", existFileName + uploadedFileName + ",");
        Logger.d("picAttachment4_1-->" + bundle.getString("picAttachment"));
        params.put("sn", bundle.getString("sn"));
        // pasmNo repeats the sn extra.
        params.put("pasmNo", bundle.getString("sn"));
        params.put("autoOcr", bundle.getString("autoOcr"));
        params.put("cardAccountNo", bundle.getString("cardAccountNo"));
        params.put("account_no", bundle.getString("account_no"));
        params.put("bank_name", bundle.getString("bank_name"));
        params.put("zh_name", bundle.getString("zh_name"));
        params.put("zh_address", bundle.getString("zh_address"));
        params.put("cnaps_no", bundle.getString("cnaps_no"));
        params.put("licenseName", bundle.getString("licenseName"));
        params.put("licenseNo", bundle.getString("licenseNo"));
        params.put("licenseArea", bundle.getString("licenseArea"));
        // The request key is account_type, but the bundle key it reads is accountType.
        params.put("account_type", bundle.getString("accountType"));
        params.put("bankMobilePhone", bundle.getString("bankMobilePhone"));
        // Starts as "false" and becomes "true" only when a commitment is present with title,
        // content and actAmount all non-empty.
        params.put("isCommitment", "false");
        if (bundle.getSerializable("commitment") != null) {
            GetVoiceAuthRsBean.CommitmentBean commitment = (GetVoiceAuthRsBean.CommitmentBean) bundle.getSerializable("commitment");
            if (!TextUtils.isEmpty(commitment.getTitle())
                    && !TextUtils.isEmpty(commitment.getContent())
                    && !TextUtils.isEmpty(commitment.getActAmount())) {
                params.put("isCommitment", "true");
            }
        }
        if (!TextUtils.isEmpty(bundle.getString("CommitmentLetterSignature"))) {
            params.put("signature", bundle.getString("CommitmentLetterSignature"));
        }
        // This runs after the signature step, so a voice-auth request always sends an empty
        // signature, replacing any CommitmentLetterSignature.
        boolean isVoiceAuth = bundle.getBoolean("is_voice_auth", false);
        if (isVoiceAuth) {
            String voice_order_no = bundle.getString("voice_order_no", "");
            params.put("isVoiceAuth", "true");
            params.put("authOrderNo", voice_order_no);
            params.put("signature", "");
        }
        params.put("isNoChangeLawyer", true);
        // Both values were loaded in initView from the voice_activity_type_no and act_amount
        // extras.
        params.put("activityTypeNo", activityTypeNo);
        params.put("actAmount", actAmount);
        // materialsList is sent only when the extra is non-empty. Otherwise the key is left out
        // entirely.
        String materialsList = bundle.getString("materialsList", "");
        if (!TextUtils.isEmpty(materialsList)) {
            params.put("materialsList", materialsList);
        }

        Logger.d(TAG, "params=" + new Gson().toJson(params));
        merchantAddPresenter.onMerchantQuery(params);

    }

    // Builds the upgrade request. merchantNo comes from entity_id, which showMerInfoAdd sets to
    // the merchant number after a successful add.
    private void submitUpdateMerchant() {
        Map<String, Object> params = new HashMap<>();
        params.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        params.put("mobilephone", UserData.getUserDataInSP().getMobilephone());
        params.put("userId", UserData.getUserDataInSP().getUser_id());
        // There is no default here, so a missing merchantType stays null and takes the else branch
        // below.
        String merType = bundle.getString("merchantType");
        params.put("merchantType", merType);
        params.put("businessExtendType", "MER_MCC,COMPANY");
        params.put("business_type", bundle.getString("business_type"));
        params.put("industryType", bundle.getString("industryType"));
        // Type "1" sends brandName and shopType with no merchantName. Every other type sends
        // merchantName only.
        if ("1".equals(merType)) {
            params.put("brandName", bundle.getString("brandName"));
            params.put("shopType", bundle.getString("shopType"));
        } else {
            params.put("merchantName", bundle.getString("merchantName"));
        }
        params.put("address", bundle.getString("address"));
        params.put("account_name", bundle.getString("account_name"));
        params.put("id_card_no", bundle.getString("id_card_no"));
        params.put("bpId", bundle.getString("bpId"));
        params.put("agentNo", bundle.getString("agentNo"));

        String existFileName = PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, bundle.getString("picAttachment"));
        // Same value as picAttachment in submitAddMerchant, but here it is sent under the key
        // "attachment".
        params.put("attachment", existFileName + uploadedFileName + ",");
        params.put("autoOcr", bundle.getString("autoOcr"));
        params.put("cardAccountNo", bundle.getString("cardAccountNo"));

        params.put("account_no", bundle.getString("account_no"));
        params.put("bank_name", bundle.getString("bank_name"));
        params.put("zh_name", bundle.getString("zh_name"));
        params.put("zh_address", bundle.getString("zh_address"));
        params.put("cnaps_no", bundle.getString("cnaps_no"));
        params.put("bankMobilePhone", bundle.getString("bankMobilePhone"));
        params.put("licenseName", bundle.getString("licenseName"));
        params.put("licenseNo", bundle.getString("licenseNo"));
        params.put("licenseArea", bundle.getString("licenseArea"));
        params.put("account_type", bundle.getString("accountType"));
        // parentNode, sn and pasmNo are always sent blank in the upgrade request.
        params.put("parentNode", "");
        params.put("sn", "");
        params.put("pasmNo", "");
        params.put("isCommitment", "false");
        if (bundle.getSerializable("commitment") != null) {
            GetVoiceAuthRsBean.CommitmentBean commitment = (GetVoiceAuthRsBean.CommitmentBean) bundle.getSerializable("commitment");
            if (!TextUtils.isEmpty(commitment.getTitle())
                    && !TextUtils.isEmpty(commitment.getContent())
                    && !TextUtils.isEmpty(commitment.getActAmount())) {
                params.put("isCommitment", "true");
            }
        }

        if (!TextUtils.isEmpty(bundle.getString("CommitmentLetterSignature"))) {
            params.put("signature", bundle.getString("CommitmentLetterSignature"));
        }
        // This again comes after the signature step, so voice auth replaces any signature with an
        // empty string.
        boolean isVoiceAuth = bundle.getBoolean("is_voice_auth", false);
        if (isVoiceAuth) {
            String voice_order_no = bundle.getString("voice_order_no", "");
            params.put("isVoiceAuth", "true");
            params.put("authOrderNo", voice_order_no);
            params.put("signature", "");
        }
        params.put("isNoChangeLawyer", true);
        params.put("activityTypeNo", activityTypeNo);
        params.put("actAmount", actAmount);

        // upgrade defaults to false when the extra is absent.
        boolean upgrade = bundle.getBoolean("upgrade", false);
        params.put("upgrade", upgrade);
        Logger.d("picAttachment4_2-->" + bundle.getString("picAttachment"));
        String materialsList = bundle.getString("materialsList", "");
        if (!TextUtils.isEmpty(materialsList)) {
            params.put("materialsList", materialsList);
        }

        Logger.d(TAG, "params=" + new Gson().toJson(params));
        merchantUpdatePresenter.reqUpdateMerchant(params);
    }

    // A non-empty filePath is loaded with both Glide caches skipped, so a changed file at the same
    // path is read again. The example image serves as both placeholder and error image; without
    // filePath, only the example image is shown.
    private void loadPreviewImage() {
        if (StringUtils.isNotEmpty(filePath)) {
            Glide.with(this)
                    .load(filePath)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .placeholder(exampleBigImgId)
                    .error(exampleBigImgId)
                    .into(iconIncomeChooseimageContent);
        } else {
            Glide.with(this)
                    .load(exampleBigImgId)
                    .into(iconIncomeChooseimageContent);
        }
    }


    @Override
    public void showMerInfoAdd(MerchantMerInfoAddInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            // Stores the returned merchant number both as merchantNo and as entity_id.
            // submitUpdateMerchant later reads entity_id.
            UserData.getUserDataInSP().setAuthCode(dataBean.getBody().getAuthCode());
            UserData.getUserDataInSP().setMerchantNo(dataBean.getBody().getMerchantNo());
            UserData.getUserDataInSP().setEntity_id(dataBean.getBody().getMerchantNo());
            UserData.getUserDataInSP().setMerchantName(bundle.getString("merchantName"));
            // The whole current bundle is passed to MainAutoActivity as extras.
            startActivity(new Intent(mContext, MainAutoActivity.class).putExtras(bundle));
        } else {
            showError(dataBean.getHeader().getErrMsg());
            String error = dataBean.getHeader().getError();
            // A failure with no error code stops after showing the message.
            if (TextUtils.isEmpty(error)) {
                return;
            }
            Bundle newBundle = new Bundle();
            // The clone replaces the new Bundle above and leaves this screen's bundle untouched,
            // so only the forwarded copy changes.
            newBundle = (Bundle) bundle.clone();
            // "0000" drops the commitment and voice extras, stores the face-verify URL under
            // canps_query, records the new voice order number, activity number and amount, and
            // then opens the H5 face verification page.
            if (error.equals("0000")) {
                newBundle.remove("commitment");
                newBundle.remove("is_voice_auth");
                newBundle.remove("voice_order_no");
                newBundle.remove("CommitmentLetterSignature");
                newBundle.putString("canps_query", dataBean.getBody().getVoiceAuth().getUrl());
                voiceOrderNo = dataBean.getBody().getVoiceAuth().getOrderNo();
                voiceActivityTypeNo = dataBean.getBody().getVoiceAuth().getActivityTypeNo();
                voiceActAmount = dataBean.getBody().getVoiceAuth().getActAmount();
                newBundle.putString("voice_order_no", voiceOrderNo);
                newBundle.putString("voice_activity_type_no", voiceActivityTypeNo);
                newBundle.putString("act_amount", voiceActAmount);
                String attachment = PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, newBundle.getString("picAttachment"));
                newBundle.putString("picAttachment", attachment + uploadedFileName + ",");
                goActivity("/config/path/WebViewH5faceverifyAct", newBundle);
            } else if (error.equals("0001")) {
                GetVoiceAuthRsBean.CommitmentBean commitment = dataBean.getBody().getCommitment();
                if (commitment != null) {
                    // On the commitment route, voice_order_no is sent on as empty, while the
                    // activity number and amount come from the commitment.
                    voiceOrderNo = "";
                    voiceActivityTypeNo = commitment.getActivityTypeNo();
                    voiceActAmount = commitment.getActAmount();
                    newBundle.putString("voice_order_no", voiceOrderNo);
                    newBundle.putString("voice_activity_type_no", voiceActivityTypeNo);
                    newBundle.putString("act_amount", voiceActAmount);
                    newBundle.putSerializable("commitment", commitment);
                    String attachment = PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, newBundle.getString("picAttachment"));
                    newBundle.putString("picAttachment", attachment + uploadedFileName + ",");
                    // requireSignature "1" opens the letter signing screen. Otherwise this
                    // activity opens again, and its onClick finds the commitment and takes the
                    // agreement capture.
                    if (TextUtils.equals("1", commitment.getRequireSignature())) {
                        //需要签名
                        goActivity("/hksmw/addMerchantInfo/AddCommitmentLetterSignActivity", newBundle);
                    } else {
                        goActivity("/hksmw/addMerchantInfo/AddEntityLivenessActivity", newBundle);
                    }
                } else {
                    // With no commitment, this screen reopens with the unchanged clone. Error
                    // codes other than "0000" and "0001" only show the message.
                    goActivity("/hksmw/addMerchantInfo/AddEntityLivenessActivity", newBundle);
                }
            }
        }
    }

    @Override
    protected void onImageReady(File imgFile, Bitmap bitmap, int itemId) {
        // imgPath is kept so that onClick can upload again if uploadedFileName is still empty.
        imgPath = imgFile.getAbsolutePath();
        Glide.with(this)
                .load(imgFile.getAbsoluteFile())
                .skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .placeholder(R.mipmap.personal)
                .into(iconIncomeChooseimageContent);
        // ISAddMerchantInfoAgain decides the next step: "提交认证" submits from this screen, and "下一步"
        // goes to signing.
        if (bundle.getBoolean("ISAddMerchantInfoAgain", false)) {
            btnIncomeChooseimageIntoAlbum.setText("提交认证");
        } else {
            btnIncomeChooseimageIntoAlbum.setText("下一步");
        }
        // uploadedFileName keeps any earlier value until onUploadImageResult replaces it.
        uploadImageForOcr(imgFile.getAbsolutePath(), itemId);
    }

    // Needs requireItems already set by initView.
    @Override
    protected void initData() {
        int size = requireItems.size();
        for (int i = 0; i < size; i++) {
            // The last entry with item id 16 wins. For example, with ids 3, 16 and 21 the second
            // entry is used.
            if (16 == requireItems.get(i).getItem_id()) {
                itemsBean = new PhotoInfo.Body();
                itemsBean.setPhoto_address(requireItems.get(i).getPhoto_address());
                itemsBean.setItem_id(requireItems.get(i).getItem_id());
                itemsBean.setItem_name(requireItems.get(i).getItem_name());
                itemsBean.setRemark(requireItems.get(i).getRemark());
                itemsBean.setExampleGridImg_id(ExampleImageIds.getGridImgId(requireItems.get(i).getItem_id()));
                itemsBean.setExampleBigImg_id(ExampleImageIds.getBigImgId(requireItems.get(i).getItem_id()));
                itemsBean.setExampleSmallImg_id(ExampleImageIds.getSmallImgId(requireItems.get(i).getItem_id()));
            }
        }

        // When no id-16 item was found, nothing is shown and itemId2 stays 0.
        if (itemsBean != null) {
            itemName = itemsBean.getItem_name();
            photo = itemsBean.getPhoto();
            remark = itemsBean.getRemark();
            Logger.d(TAG, "========remarks::" + remark);
            photoAddress = itemsBean.getPhoto_address();
            itemId2 = itemsBean.getItem_id();
            filePath = itemsBean.getFilaPath();
            exampleBigImgId = itemsBean.getExampleBigImg_id();
            exampleSmallImgId = itemsBean.getExampleSmallImg_id();
            loadPreviewImage();
            if (!TextUtils.isEmpty(itemName))
                tvIncomeChooseimageType.setText(itemName);
            loadPreviewImage();
            // The cache directory is created if it does not exist yet.
            cacheDir3 = StorageUtils.getCacheDirectory(this);
            if (!cacheDir3.exists()) {
                cacheDir3.mkdirs();
            }

            if (StringUtils.isNotEmpty(remark)) {
                tvItemRemark.setText(remark);
            }
        }
    }

    // The ariList extra must be present, because initData calls size() on it. Missing string
    // extras leave these fields null.
    @Override
    protected void initView() {
        requireItems = (List<RequireItemInfo.BodyBean.AriListBean>) bundle.getSerializable("ariList");
        authVoiceOrderNo = bundle.getString("voice_order_no");
        activityTypeNo = bundle.getString("voice_activity_type_no");
        actAmount = bundle.getString("act_amount");
        // The same three extras fill both the plain and the voice-prefixed fields. The result
        // callbacks later overwrite the voice-prefixed ones.
        voiceOrderNo = bundle.getString("voice_order_no");
        voiceActivityTypeNo = bundle.getString("voice_activity_type_no");
        voiceActAmount = bundle.getString("act_amount");
        addBaseType = bundle.getString("add_base_type");
    }

    @Override
    public void onUploadImageResult(UploadImgInfo dataBean) {
        // Replaces uploadedFileName with the name in the reply body.
        uploadedFileName = dataBean.getBody().getFileName();
    }

    private void uploadImageForOcr(final String filepath, final int itemid) {
        imageList.clear();
        imageList.add(filepath);
        Map<String, Object> params = new HashMap<>();
        // brId is built from itemId2, so 16 becomes "16".
        params.put("brId", "" + itemId2);
        ocrPresenter.reqUploadImageOcr(imageList, params);
    }

    private void showUpgradeDialog(Context mContext, String msg) {
        // "取消" only closes the dialog, and "确认升级" submits the upgrade.
        Dialog dialog = CommonCustomDialog.with(mContext).setTitles("商户升级确认提示").setMessage(msg).setNegativeButton("取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }
        ).setPositiveButton("确认升级", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitUpdateMerchant();
            }
        });
        // Not cancelable, so the user has to choose one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onUpdateMerchantResult(UpdateMerchantInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {

            // On success the header's errMsg text is still shown as a toast.
            com.albeza.common.lib.utils.ToastUtils.showToast(dataBean.getHeader().getErrMsg());
            UserData.getUserDataInSP().setMerchantName(bundle.getString("merchantName"));
            // Only merchantName is stored before switching to the main screen. The merchant number
            // is already known from entity_id.
            startActivity(new Intent(mContext, MainAutoActivity.class).putExtras(bundle));
        } else {
            com.albeza.common.lib.utils.ToastUtils.showToast(dataBean.getHeader().getErrMsg());
            String error = dataBean.getHeader().getError();
            if (TextUtils.isEmpty(error)) {
                return;
            }
            Bundle newBundle = new Bundle();
            newBundle = (Bundle) bundle.clone();
            // Same "0000" handling as the add path, including appending the fresh upload name.
            if (error.equals("0000")) {
                newBundle.remove("commitment");
                newBundle.remove("is_voice_auth");
                newBundle.remove("voice_order_no");
                newBundle.remove("CommitmentLetterSignature");
                newBundle.putString("canps_query", dataBean.getBody().getVoiceAuth().getUrl());
                voiceOrderNo = dataBean.getBody().getVoiceAuth().getOrderNo();
                voiceActivityTypeNo = dataBean.getBody().getVoiceAuth().getActivityTypeNo();
                voiceActAmount = dataBean.getBody().getVoiceAuth().getActAmount();
                newBundle.putString("voice_order_no", voiceOrderNo);
                newBundle.putString("voice_activity_type_no", voiceActivityTypeNo);
                newBundle.putString("act_amount", voiceActAmount);
                String attachment = PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, newBundle.getString("picAttachment"));
                newBundle.putString("picAttachment", attachment + uploadedFileName + ",");
                goActivity("/config/path/WebViewH5faceverifyAct", newBundle);
            } else if (error.equals("0001")) {
                // Unlike the add path, picAttachment goes on exactly as it was cloned.
                GetVoiceAuthRsBean.CommitmentBean commitment = dataBean.getBody().getCommitment();
                if (commitment != null) {
                    voiceOrderNo = "";
                    voiceActivityTypeNo = commitment.getActivityTypeNo();
                    voiceActAmount = commitment.getActAmount();
                    newBundle.putString("voice_order_no", voiceOrderNo);
                    newBundle.putString("voice_activity_type_no", voiceActivityTypeNo);
                    newBundle.putString("act_amount", voiceActAmount);
                    newBundle.putSerializable("commitment", commitment);

                    // With a commitment, requireSignature "1" leads to signing and anything else
                    // reopens this screen. A null commitment leads nowhere after the toast.
                    if (TextUtils.equals("1", commitment.getRequireSignature())) {
                        //需要签名
                        goActivity("/hksmw/addMerchantInfo/AddCommitmentLetterSignActivity", newBundle);
                    } else {
                        //不需要签名
                        goActivity("/hksmw/addMerchantInfo/AddEntityLivenessActivity", newBundle);
                    }
                }
            }
        }
    }
}
