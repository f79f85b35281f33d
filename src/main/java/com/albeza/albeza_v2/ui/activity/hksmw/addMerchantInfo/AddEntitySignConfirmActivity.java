/*
 * Shows the signed sales slip picked earlier and, on confirm, uploads it through the OCR
 * presenter, then submits merchant data built from the incoming bundle. The upload result chooses
 * the path by add_base_type: "0" adds a new merchant, "3" asks for upgrade confirmation and then
 * updates, and any other value updates directly. The add and update replies arrive in
 * showMerInfoAdd and onUpdateMerchantResult. On success they save merchant data to UserData and
 * open MainAutoActivity; on error code "0000" or "0001" they pass a cloned bundle to a
 * face-verification page or to a commitment or liveness screen. The voice order, activity type and
 * amount fields are shared state: read from the bundle in initData, overwritten by those error
 * replies, and sent by both submit methods.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.GetVoiceAuthRsBean;
import com.albeza.albeza_v2.bean.MerchantMerInfoAddInfo;
import com.albeza.albeza_v2.bean.UpdateMerchantInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.merchant2.MerInfoAddPresenter;
import com.albeza.albeza_v2.merchant2.MerInfoAddView;
import com.albeza.albeza_v2.merchant2.UpdateMerchantPresenter;
import com.albeza.albeza_v2.merchant2.UpdateMerchantView;
import com.albeza.albeza_v2.merchant2.OcrUploadPresenter;
import com.albeza.albeza_v2.merchant2.MerchantAddView;
import com.albeza.albeza_v2.util.PicAttachmentUtils;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2_hksmw.R;
import com.google.gson.Gson;

import android.content.Intent;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提交申请信息
 */
@RequiresPresenter(presenter = {OcrUploadPresenter.class, MerInfoAddPresenter.class, UpdateMerchantPresenter.class})
@Route(path = "/hksmw/addMerchantInfo/AddEntitySignConfirmActivity")
public class AddEntitySignConfirmActivity extends BaseMvpActivity implements MerchantAddView, MerInfoAddView, UpdateMerchantView {
    @BindView(R.id.icon_income_sign_content)
    CustomRoundAngleImageView iconIncomeSignContent;
    @BindView(R.id.cub_sing_comfirm)
    CustomButton cubSingComfirm;

    // Reused for every upload and cleared first, so each request carries exactly one path.
    private List<String> filePaths = new ArrayList<>();
    @InjectPresenter
    OcrUploadPresenter ocrPresenter;
    @InjectPresenter
    MerInfoAddPresenter merchantPresenter;
    @InjectPresenter
    UpdateMerchantPresenter updatePresenter;

    // Sent as the brId string parameter with each image upload.
    private int brandId = 31;//品牌ID，用于图片的上传
    // Set from the upload reply before any submit runs; both submit methods and the add-failure
    // handler append it to the attachment list.
    private String uploadedFileName = "";//经过后台返回上传图片名称
    private String signPicPath = "";    //经营性签购单图片
    // Replaced in initData by the bundle value; if the key is missing, getString gives null, which
    // matches neither "0" nor "3", so the update path is taken.
    private String addBaseType = "0";    //添加商户的基础类型
    // These three start from the bundle but are overwritten by "0000"/"0001" error replies, and
    // the submit methods send the field values rather than the bundle values.
    private String voiceOrderNo = ""; //免验证签约语音订单
    private String voiceActivityTypeNo = ""; //免验证签约活动类型编号
    private String actAmount = ""; //免验证签约语音金额

    @Override
    protected int getContentView() {
        return R.layout.activity_entity_sign_confirm;
    }

    @Override
    protected String setTitle() {
        return "签字确认";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Copies the hand-off values into fields; this must run before the confirm click, because
        // the upload and submit steps read them.
        printBundleLog(bundle);
        signPicPath = bundle.getString("signPicPath");
        addBaseType = bundle.getString("add_base_type");

        voiceOrderNo = bundle.getString("voice_order_no");
        voiceActivityTypeNo = bundle.getString("voice_activity_type_no");
        actAmount = bundle.getString("act_amount");
        // The preview loads only for a non-empty path, and the default banner is used both while
        // loading and on error.
        if (!TextUtils.isEmpty(signPicPath)) {
            Glide.with(this).load(signPicPath).placeholder(R.mipmap.icon_default_banner).error(R.mipmap.icon_default_banner)
                    .into(iconIncomeSignContent);
        }
    }

    @OnClick({R.id.cub_sing_comfirm,})
    public void onClick(View v){
        // The confirm button starts the chain: upload, then onUploadImageResult, then a submit,
        // then a result callback.
        switch(v.getId()){
            case R.id.cub_sing_comfirm:
                //业务员签购单图片上传
                uploadSignImageForOcr(signPicPath);
                break;
        }
    }

    @Override
    protected void eventOnClick() {

    }
    //业务员签购单图片上传
    private void uploadSignImageForOcr(final String filepath){
        // Clears and refills the shared list so that no path from an earlier attempt is sent
        // again.
        filePaths.clear();
        filePaths.add(filepath);

        Map<String, Object> params = new HashMap<>();
        // The int is concatenated with an empty string so the presenter receives it as a String.
        params.put("brId", brandId+"");
        // The reply comes back asynchronously through onUploadImageResult.
        ocrPresenter.reqUploadImageOcr(filePaths,params);

    };

    @Override
    public void onUploadImageResult(UploadImgInfo dataBean) {
        // The file name is stored before branching so that a later submit, including one from the
        // upgrade dialog, can append it.
        uploadedFileName = dataBean.getBody().getFileName();
        if("0".equals(addBaseType)){
            submitAddMerchantInfo();
        }else if("3".equals(addBaseType)){
            // Defaults to an empty message when no upgradeTips was passed in.
            String upgradeTips = bundle.getString("upgradeTips", "");
            showUpgradeConfirmDialog(mContext,upgradeTips);
        }else{
            submitUpdateMerchantInfo();
        }

    }

    @Override
    public void showMerInfoAdd(MerchantMerInfoAddInfo dataBean) {
        if(dataBean.getHeader().getSucceed()){
            // The returned merchant number is stored both as merchantNo and as entity id;
            // submitUpdateMerchantInfo later reads the entity id as merchantNo.
            UserData.getUserDataInSP().setAuthCode(dataBean.getBody().getAuthCode());
            UserData.getUserDataInSP().setMerchantNo(dataBean.getBody().getMerchantNo());
            UserData.getUserDataInSP().setEntity_id(dataBean.getBody().getMerchantNo());
            UserData.getUserDataInSP().setMerchantName(bundle.getString("merchantName"));
            // The whole incoming bundle is forwarded to the main screen.
            startActivity(new Intent(mContext, MainAutoActivity.class).putExtras(bundle));
        }else{

            showError(dataBean.getHeader().getErrMsg());

            String errorCode = dataBean.getHeader().getError();
            // Without an error code, only the message is shown and the user stays on this screen.
            if (TextUtils.isEmpty(errorCode)) return;

            Bundle thisBundle = new Bundle();
            // Works on a copy so that this activity's own bundle stays unchanged if the user comes
            // back and confirms again.
            Bundle thisBundle2 = (Bundle) bundle.clone();
            if(errorCode.equals("0000")){
                // Drops the earlier commitment, voice and signature keys so the face-verification
                // page starts without them, then adds its URL under canps_query.
                thisBundle2.remove("commitment");
                thisBundle2.remove("is_voice_auth");
                thisBundle2.remove("voice_order_no");
                thisBundle2.remove("CommitmentLetterSignature");

                thisBundle2.putString("canps_query", dataBean.getBody().getVoiceAuth().getUrl());

                // The new voice order values replace the fields and are also written into the copy
                // for the next screen.
                this.voiceOrderNo = dataBean.getBody().getVoiceAuth().getOrderNo();
                this.voiceActivityTypeNo = dataBean.getBody().getVoiceAuth().getActivityTypeNo();
                this.actAmount = dataBean.getBody().getVoiceAuth().getActAmount();
                thisBundle2.putString("voice_order_no", voiceOrderNo);
                thisBundle2.putString("voice_activity_type_no", voiceActivityTypeNo);
                thisBundle2.putString("act_amount", actAmount);

                thisBundle2.putBoolean("ISAddMerchantInfoAgain", true);

                // Strips the entries that the helper matches by the "16_" prefix, then appends the
                // new upload with a trailing comma; if the helper returns "a.jpg," and the upload
                // is "b.jpg", the result is "a.jpg,b.jpg,".
                String attachment = PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, bundle.getString("picAttachment")) + uploadedFileName + ",";
                thisBundle2.putString("picAttachment", attachment);
                goActivity("/config/path/WebViewH5faceverifyAct",thisBundle2);

            }else if(errorCode.equals("0001")){
                GetVoiceAuthRsBean.CommitmentBean commitmentBean = dataBean.getBody().getCommitment();
                // A reply without a commitment leaves the user here after the error message.
                if(commitmentBean!=null){
                    // No voice order exists on this route, so an empty order number is passed on.
                    this.voiceOrderNo = "";
                    this.voiceActivityTypeNo = commitmentBean.getActivityTypeNo();
                    this.actAmount = commitmentBean.getActAmount();
                    thisBundle2.putString("voice_order_no", voiceOrderNo);
                    thisBundle2.putString("voice_activity_type_no", voiceActivityTypeNo);
                    thisBundle2.putString("act_amount", actAmount);
                    thisBundle2.putSerializable("commitment",commitmentBean);
                    thisBundle2.putString("picAttachment", PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, bundle.getString("picAttachment")) + uploadedFileName + ",");

                    // "1" sends the user to the commitment-letter signing screen; any other value
                    // goes straight to liveness.
                    if (TextUtils.equals("1", commitmentBean.getRequireSignature())) {
                        goActivity("/hksmw/addMerchantInfo/AddCommitmentLetterSignActivity", thisBundle2);
                    } else {
                        goActivity("/hksmw/addMerchantInfo/AddLivenessInfoActivity", thisBundle2);
                    }
                }
            }
        }

    }
    @Override
    public void onUpdateMerchantResult(UpdateMerchantInfo dataBean) {
        if(dataBean.getHeader().getSucceed()){
            // The server message is toasted on success as well as on failure.
            ToastUtils.showToast(dataBean.getHeader().getErrMsg());

            UserData.getUserDataInSP().setMerchantName(bundle.getString("merchantName"));
            startActivity(new Intent(mContext, MainAutoActivity.class).putExtras(bundle));
        }else{
            ToastUtils.showToast(dataBean.getHeader().getErrMsg());

            String errorCode = dataBean.getHeader().getError();
            // Same early exit as the add flow: no error code means nothing more than the toast.
            if (TextUtils.isEmpty(errorCode)) return;

            Bundle thisBundle = new Bundle();
            Bundle thisBundle2 = (Bundle) bundle.clone();
            if(errorCode.equals("0000")){
                thisBundle2.remove("commitment");
                thisBundle2.remove("is_voice_auth");
                thisBundle2.remove("voice_order_no");
                thisBundle2.remove("CommitmentLetterSignature");

                thisBundle2.putString("canps_query", dataBean.getBody().getVoiceAuth().getUrl());

                this.voiceOrderNo = dataBean.getBody().getVoiceAuth().getOrderNo();
                this.voiceActivityTypeNo = dataBean.getBody().getVoiceAuth().getActivityTypeNo();
                this.actAmount = dataBean.getBody().getVoiceAuth().getActAmount();
                thisBundle2.putString("voice_order_no", voiceOrderNo);
                thisBundle2.putString("voice_activity_type_no", voiceActivityTypeNo);
                thisBundle2.putString("act_amount", actAmount);

                thisBundle2.putBoolean("ISAddMerchantInfoAgain", true);

                // Unlike the add flow, the upload name is not appended here; only the "16_"
                // entries are removed.
                String attachment = PicAttachmentUtils.removeByPrefix(new String[]{"16_"}, bundle.getString("picAttachment"));
                thisBundle2.putString("picAttachment", attachment);
                goActivity("/config/path/WebViewH5faceverifyAct",thisBundle2);

            }else if(errorCode.equals("0001")){
                GetVoiceAuthRsBean.CommitmentBean commitmentBean = dataBean.getBody().getCommitment();
                if(commitmentBean!=null){
                    this.voiceOrderNo = "";
                    this.voiceActivityTypeNo = commitmentBean.getActivityTypeNo();
                    this.actAmount = commitmentBean.getActAmount();
                    thisBundle2.putString("voice_order_no", voiceOrderNo);
                    thisBundle2.putString("voice_activity_type_no", voiceActivityTypeNo);
                    thisBundle2.putString("act_amount", actAmount);
                    thisBundle2.putSerializable("commitment",commitmentBean);
                    // Unlike the add flow, this branch also sets the repeat flag, leaves
                    // picAttachment as it is, and routes to AddEntityLivenessActivity when no
                    // signature is required.
                    thisBundle2.putBoolean("ISAddMerchantInfoAgain", true);

                    if (TextUtils.equals("1", commitmentBean.getRequireSignature())) {
                        goActivity("/hksmw/addMerchantInfo/AddCommitmentLetterSignActivity", thisBundle2);
                    } else {
                        goActivity("/hksmw/addMerchantInfo/AddEntityLivenessActivity", thisBundle2);
                    }
                }
            }
        }
    }

    /*组装提交商户信息数据*/
    private void submitAddMerchantInfo(){
        // Builds the request for a new merchant; every value comes from the bundle, from UserData,
        // or from the fields set by initData and the replies.
        Map<String,Object> params = new HashMap<>();

        params.put("mobilephone", UserData.getUserDataInSP().getMobilephone());


        params.put("userId",UserData.getUserDataInSP().getUser_id());
        // Defaults to "" so the type comparison below never sees null.
        String merchantType = bundle.getString("merchantType", "");
        params.put("merchantType",merchantType);
        params.put("business_type",bundle.getString("business_type"));
        params.put("industryType",bundle.getString("industryType"));

        params.put("merchantName",bundle.getString("merchantName"));

        // For type "1", brand and shop type are sent; for any other type, the merchantName put
        // above is overwritten with "".
        if("1".equals(merchantType)){
            params.put("brandName",bundle.getString("brandName"));
            params.put("shopType",bundle.getString("shopType"));
        }else{
            params.put("brandName",bundle.getString("brandName"));
            params.put("merchantName","");
        }


        params.put("upgrade",bundle.getBoolean("upgrade",false));
        params.put("address",bundle.getString("address"));
        params.put("account_name",bundle.getString("account_name"));
        params.put("id_card_no",bundle.getString("id_card_no"));
        params.put("bpId",bundle.getString("bpId"));
        params.put("agentNo",bundle.getString("agentNo"));
        params.put("parentNode",bundle.getString("parentNode"));
        String attachment;
        // Appends the upload name only once, so confirming again after a failed submit does not
        // duplicate it; picAttachment must be in the bundle, since its value is dereferenced.
        if (!bundle.getString("picAttachment").contains(uploadedFileName)) {
            attachment = bundle.getString("picAttachment") + uploadedFileName + ",";
        } else {
            attachment = bundle.getString("picAttachment");
        }
        params.put("picAttachment",attachment);
        params.put("sn",bundle.getString("sn"));
        // The same sn value is sent under both keys.
        params.put("pasmNo", bundle.getString("sn"));//传给后台为pasmNo
        params.put("autoOcr",bundle.getString("autoOcr"));
        params.put("cardAccountNo",bundle.getString("cardAccountNo"));
        params.put("account_no",bundle.getString("account_no"));
        params.put("bank_name",bundle.getString("bank_name"));
        params.put("zh_name",bundle.getString("zh_name"));
        params.put("zh_address",bundle.getString("zh_address"));
        params.put("cnaps_no",bundle.getString("cnaps_no"));
        params.put("licenseName",bundle.getString("licenseName"));
        params.put("licenseNo",bundle.getString("licenseNo"));
        params.put("licenseArea",bundle.getString("licenseArea"));
        params.put("bankMobilePhone",bundle.getString("bankMobilePhone"));
        // The bundle key accountType is sent as account_type.
        params.put("account_type",bundle.getString("accountType"));

        // isCommitment is "true" only when a commitment exists and its title, content and amount
        // are all non-empty; otherwise it is "false".
        if(bundle.getSerializable("commitment")!=null){
            GetVoiceAuthRsBean.CommitmentBean commitmentBean =
                    (GetVoiceAuthRsBean.CommitmentBean)bundle.getSerializable("commitment");
            if(!TextUtils.isEmpty(commitmentBean.getTitle())
                    && !TextUtils.isEmpty(commitmentBean.getContent())
                    && !TextUtils.isEmpty(commitmentBean.getActAmount())){
                params.put("isCommitment","true");
            }else{
                params.put("isCommitment","false");
            }

        }else{
            params.put("isCommitment","false");
        }

        // A signature is sent only when the bundle holds a non-empty one.
        if(!TextUtils.isEmpty(bundle.getString("CommitmentLetterSignature"))){
            params.put("signature",bundle.getString("CommitmentLetterSignature"));
        }

        // This block runs after the signature step, so under voice auth the signature is always
        // replaced with "".
        if(bundle.getBoolean("is_voice_auth",false)) {
            String orderNo = bundle.getString("voice_order_no","");
            params.put("isVoiceAuth", "true");
            params.put("authOrderNo", orderNo);

            //语音认证时签名置空
            params.put("signature","");
        }

        params.put("businessEndTime",bundle.getString("businessEndTime", ""));
        params.put("timelimit",bundle.getString("timelimit", "") );

        // Defaults to "0" when the bundle has no value.
        params.put("checkSpecialBpId", bundle.getString("checkSpecialBpId", "0"));

        params.put("idCardImg", bundle.getString("idCardImg"));
        params.put("isNoChangeLawyer", true);
        // Taken from the fields, so values saved from an earlier error reply win over those in the
        // bundle.
        params.put("activityTypeNo", this.voiceActivityTypeNo);
        params.put("actAmount", this.actAmount);

        Logger.d("picAttachment4_1-->"+bundle.getString("picAttachment"));

        /*新增资料图片字段*/
        String picList = bundle.getString("materialsList","");
        // materialsList is sent only when non-empty.
        if (!TextUtils.isEmpty(picList)){
            params.put("materialsList", picList);
        }

        Logger.d(BaseMvpActivity.TAG, "params="+new Gson().toJson(params));

        // The reply arrives in showMerInfoAdd.
        merchantPresenter.onMerchantQuery(params);
    }

    /*组装补充商户信息数据*/
    private void submitUpdateMerchantInfo(){
        // Builds the update request; the merchant is identified by the entity id saved after a
        // successful add.
        Map<String,Object> params = new HashMap<>();
        params.put("merchantNo",UserData.getUserDataInSP().getEntity_id());
        params.put("mobilephone", UserData.getUserDataInSP().getMobilephone());
        params.put("userId",UserData.getUserDataInSP().getUser_id());
        String merchantType = bundle.getString("merchantType");
        params.put("merchantType",merchantType);
        // A fixed value, always sent.
        params.put("businessExtendType","MER_MCC,COMPANY");
        params.put("business_type",bundle.getString("business_type"));
        params.put("industryType",bundle.getString("industryType"));
        if("1".equals(merchantType)){
            params.put("brandName",bundle.getString("brandName"));
            params.put("shopType",bundle.getString("shopType"));
        }else{
            params.put("brandName",bundle.getString("brandName"));
            params.put("merchantName","");
        }

        params.put("address",bundle.getString("address"));
        params.put("account_name",bundle.getString("account_name"));
        params.put("id_card_no",bundle.getString("id_card_no"));
        params.put("bpId",bundle.getString("bpId"));
        params.put("agentNo",bundle.getString("agentNo"));
        String attachment = bundle.getString("picAttachment");
        // Appends the upload name without a trailing comma and only if it is absent, under the key
        // attachment: "a.jpg," and "b.jpg" give "a.jpg,b.jpg".
        if(!attachment.contains(uploadedFileName)){
            attachment += uploadedFileName;
        }
        params.put("attachment",attachment);

        params.put("autoOcr",bundle.getString("autoOcr"));
        params.put("cardAccountNo",bundle.getString("cardAccountNo"));
        params.put("account_no",bundle.getString("account_no"));
        params.put("bank_name",bundle.getString("bank_name"));
        params.put("zh_name",bundle.getString("zh_name"));
        params.put("zh_address",bundle.getString("zh_address"));
        params.put("cnaps_no",bundle.getString("cnaps_no"));
        params.put("bankMobilePhone",bundle.getString("bankMobilePhone"));
        params.put("licenseName",bundle.getString("licenseName"));
        params.put("licenseNo",bundle.getString("licenseNo"));
        params.put("licenseArea",bundle.getString("licenseArea"));
        params.put("account_type",bundle.getString("accountType"));
        // Parent node, sn and pasmNo are always sent empty on update.
        params.put("parentNode", "");
        params.put("sn","");
        params.put("pasmNo", "");

        if(bundle.getSerializable("commitment")!=null){
            GetVoiceAuthRsBean.CommitmentBean commitmentBean =
                    (GetVoiceAuthRsBean.CommitmentBean)bundle.getSerializable("commitment");
            if(!TextUtils.isEmpty(commitmentBean.getTitle())
                    && !TextUtils.isEmpty(commitmentBean.getContent())
                    && !TextUtils.isEmpty(commitmentBean.getActAmount())){
                params.put("isCommitment","true");
            }else{
                params.put("isCommitment","false");
            }

        }else{
            params.put("isCommitment","false");
        }

        if(!TextUtils.isEmpty(bundle.getString("CommitmentLetterSignature"))){
            params.put("signature",bundle.getString("CommitmentLetterSignature"));
        }

        // As in the add flow, voice auth runs after the signature step and blanks it.
        if(bundle.getBoolean("is_voice_auth",false)) {
            String orderNo = bundle.getString("voice_order_no","");
            params.put("isVoiceAuth", "true");
            params.put("authOrderNo", orderNo);

            //语音认证时签名置空
            params.put("signature","");
        }

        params.put("businessEndTime",bundle.getString("businessEndTime", ""));
        params.put("timelimit",bundle.getString("timelimit", "") );

        params.put("idCardImg", bundle.getString("idCardImg"));
        params.put("isNoChangeLawyer", true);
        // Field values are used here too, so a reply-supplied activity type and amount take
        // precedence.
        params.put("activityTypeNo", this.voiceActivityTypeNo);
        params.put("actAmount", this.actAmount);

        params.put("upgrade",bundle.getBoolean("upgrade",false));

        Logger.d("picAttachment4_2-->"+bundle.getString("picAttachment"));
        /*新增资料图片字段*/
        String picList = bundle.getString("materialsList","");
        if (!TextUtils.isEmpty(picList)){
            params.put("materialsList", picList);
        }

        Logger.d(BaseMvpActivity.TAG, "params="+new Gson().toJson(params));
        // The reply arrives in onUpdateMerchantResult.
        updatePresenter.reqUpdateMerchant(params);
    }
    /**
     * 弹出确认升级提示框
     * @param mContext
     * @param desc
     */
    private void showUpgradeConfirmDialog(Context mContext, String desc) {
        // Cancel does nothing, so the user stays here; confirm runs the update submit.
        Dialog dialog = CommonCustomDialog.with(mContext).setTitles("商户升级确认提示")
                .setMessage(desc)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setPositiveButton("确认升级", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitUpdateMerchantInfo();
            }
        });
        // Back presses do not dismiss the dialog, so the user must pick one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }
}
