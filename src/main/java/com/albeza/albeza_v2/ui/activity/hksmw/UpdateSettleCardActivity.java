/*
 * Replaces a merchant's settlement bank card, starting from a masked card number passed in the
 * launch bundle. It shows the number's visible leading and trailing digits around an editable
 * middle, uploads a photo of the new card for recognition, and collects a phone number, an image
 * code and an SMS code. It then sends one signed update request. The injected presenters call back
 * through the view methods implemented here, and those callbacks fill shared fields (uploaded file
 * name, recognized account number, OCR channel code, image-code key) that the submit step later
 * reads, so a successful photo upload has to come before validation can pass.
 */
package com.albeza.albeza_v2.ui.activity.hksmw;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.encrypt.CardNoUtils;
import com.albeza.common.lib.crypto.HmacUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.AppManager;
import com.albeza.common.lib.utils.InputUtils;
import com.albeza.common.lib.utils.RandomUtils;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.bean.MerAccInfo;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.bean.UpdateCardTipsRsBean;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.callback.account.AccountInfoPresenter;
import com.albeza.albeza_v2.callback.account.AccountInfoView;
import com.albeza.albeza_v2.callback.bank.BankInfoPresenter;
import com.albeza.albeza_v2.callback.card.ChangeCardPresenter;
import com.albeza.albeza_v2.callback.card.CardRequestView;
import com.albeza.albeza_v2.merchant2.AutoMbpPresenter;
import com.albeza.albeza_v2.merchant2.AutoMbpView;
import com.albeza.albeza_v2.merchant2.BankCnapPresenter;
import com.albeza.albeza_v2.merchant2.CheckSettleAccountPresenter;
import com.albeza.albeza_v2.merchant2.CheckSettleAccountView;
import com.albeza.albeza_v2.merchant2.MerStatusView;
import com.albeza.albeza_v2.merchant2.MerchantAddView;
import com.albeza.albeza_v2.merchant2.OcrUploadPresenter;
import com.albeza.albeza_v2.mvp.settle.UnionSettleCardPresenter;
import com.albeza.albeza_v2.mvp.settle.UnionSettleCardView;
import com.albeza.albeza_v2.callback.sms.OcrPresenter;
import com.albeza.albeza_v2.callback.sms.OcrView;
import com.albeza.albeza_v2.util.AddressPickCallback;
import com.albeza.albeza_v2.util.AddressPicker;
import com.albeza.albeza_v2.util.AppConfig;
import com.albeza.albeza_v2.util.BankCnapUtil;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.PicAttachmentUtils;
import com.albeza.albeza_v2.ui.activity.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.shop_library.view.LabelEditText;
import com.rmondjone.camera.CameraActivity;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 修改结算卡
 */

@Route(path = "/resterpwd/UpdateSettleCardActivity")
@RequiresPresenter(presenter = {AutoMbpPresenter.class, OcrUploadPresenter.class, ChangeCardPresenter.class, BankInfoPresenter.class, OcrPresenter.class, CheckSettleAccountPresenter.class, BankCnapPresenter.class, AccountInfoPresenter.class, UnionSettleCardPresenter.class})
public class UpdateSettleCardActivity extends ABPhotoActivity implements MerchantAddView, OcrView, CheckSettleAccountView, MerStatusView, CardRequestView, AutoMbpView, AccountInfoView, UnionSettleCardView {

    @InjectPresenter
    ChangeCardPresenter settleCardPresenter;
    // Used once, by requestChannel at start-up, to fetch the channel whose OCR code is later sent
    // with each card photo.
    @InjectPresenter
    AutoMbpPresenter autoChannelPresenter;
    // Receives the single card photo path plus its extra parameters in uploadBankCardImage.
    @InjectPresenter
    OcrUploadPresenter ocrPresenter;
    // Despite its type, this is the presenter onClick uses to send the SMS verification code.
    @InjectPresenter
    OcrPresenter  smsCodePresenter;
    @InjectPresenter
    BankCnapPresenter     smsPresenter;
    @InjectPresenter
    BankInfoPresenter bankPresenter;
    // Asked for the merchant's account info when the clickable part of the hint text is tapped.
    @InjectPresenter
    AccountInfoPresenter settleCardTipsPresenter;
    @InjectPresenter
    CheckSettleAccountPresenter checkAccountPresenter;
    // Sends the signed settlement-card update built in submitUpdate.
    @InjectPresenter
    UnionSettleCardPresenter  updateCardPresenter;
    @BindView(R.id.txt_bankname)
    TextView            textBankName;
    @BindView(R.id.txt_bankno)
    TextView            textBankno;
    @BindView(R.id.txt_goupdate)
    TextView            textGoUpdate;
    @BindView(R.id.btn_commit)
    TextView            btn_commit;

    @BindView(R.id.rl_bank_img_root)
    RelativeLayout      rl_bank_img_root;
    @BindView(R.id.iv_income_merchant_name_settle_no)
    ImageView           iv_income_merchant_name_settle_no;

    // Shows the trailing plain digits of the old card, prefixed with a dash.
    @BindView(R.id.txt_cardno_four)
    TextView            txtCardnoFour;
    // The only editable part of the card number; upload results overwrite it with the recognized
    // middle digits.
    @BindView(R.id.edit_cardno_middle)
    EditText            editCardnoMiddle;
    @BindView(R.id.txt_cardno_six)
    TextView            txtCardnoSix;
    @BindView(R.id.btn_tx)
    Button              btn_tx;
    @BindView(R.id.iv_yhkzm)
    ImageView           iv_yhkzm;      //银行卡照片

    @BindView(R.id.let_step1_mobileno)
    LabelEditText           let_step1_mobileno;
    @BindView(R.id.iv_imagecode)
    ImageView               iv_imagecode;
    @BindView(R.id.let_imagecodes)
    LabelEditText           let_imagecode;
    @BindView(R.id.let_smsCode)
    LabelEditText           let_smsCode;
    @BindView(R.id.btn_getsmscode)
    Button                  btn_getsmscode;


    @BindView(R.id.rl_step2_bank_name)
    RelativeLayout      rl_step2_bank_name;
    @BindView(R.id.let_step2_bank_name)
    LabelEditText           let_step2_bank_name;
    @BindView(R.id.rl_step2_bank_area)
    RelativeLayout      rl_step2_bank_area;
    @BindView(R.id.let_step2_area)
    LabelEditText           let_step2_area;



    // Both are set only when the masked number matches the digits-stars-digits pattern in
    // initView; otherwise they stay null.
    String                  cardNoPrefix, cardNoSuffix;
    // Created lazily on the first successful SMS send, reused afterwards, and cancelled in
    // onDestroy.
    private CountDownTimer  smsTimer;
    private AddressPicker areaPicker;
    // Holds at most one path, because uploadBankCardImage clears it before adding the current
    // photo.
    private List<String> imageList                = new ArrayList<>(1);
    // Stays empty until an upload succeeds, so validateInput rejects any submit made before that.
    private String       uploadedFileName         = "";        //上传图片名

    UpdateCardTipsRsBean.BodyBean cardTipsBody;
    // submitUpdate reads entries under the keys "6" and "2" from this map and sends empty strings
    // for entries that are absent.
    Map<String, MerAccInfo.BodyBean.ItemPrayerBean> merAccInfoMap = new HashMap<>();

    // Regenerated on every image-code refresh and sent as "key" with the SMS request, so the typed
    // code must belong to the image loaded with the current key.
    private       String  picCodeKey                = "";

    private String cardAccountCache = "";
    private String branchCache = "";
    // Set together with cnapsNo by showBankAndCnap, and reset to empty whenever no branch is
    // selected.
    private String selectedBankName = "";    //银行名
    private String cnapsNo = "";             //支行号

    // The province, city and district names and ids are filled by the area picker callback;
    // submitUpdate appends districtName to the area text.
    private String provinceName = "";
    private String provinceId = "";

    private String cityName = "";
    private String cityId = "";

    private String districtName = "";
    private String districtId = "";

    // Empty until showAutoMbpChannel gets a successful response, so a photo uploaded before then
    // carries an empty code.
    private String  ocrChannelCode            = "";
    // Recognized card number from the last successful upload; it is also the source for cardNoId.
    private String  accountNo = "";
    // Set in onImageReady before the upload starts, because onUploadImageResult reloads the
    // preview from this path.
    private String  imagePath  = "";


    @Override
    protected String setTitle() {
        return "完善结算卡资料";
    }

    @Override
    protected WebView getWebView() {
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_update_settle_cards;
    }

    @Override
    protected String getSaveDirName() {
        return "gangshua";
    }

    @Override
    protected void eventOnClick() {
        // initData makes this field non-focusable, so a tap reaches this listener and opens the
        // picker instead of a keyboard.
        let_step2_area.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAreaPicker();
            }
        });
    }

    // Hides the keyboard and shows a loading state that is cleared by whichever callback fires, a
    // pick or an error.
    private void showAreaPicker() {
        KeyboardUtils.hideSoftInput(mContext);
        showLoading();
        // A new picker is built on every call and replaces the reference to the previous one.
        areaPicker = AddressPicker.with(this).setCyclic( false ) .build();
        areaPicker.show();
        areaPicker.setCallback(new AddressPickCallback() {
            @Override
            public void onAddressPicked(String provinceCityDistrict, Cityinfo province, Cityinfo city, Cityinfo district) {
                hideLoading();
                // The display text goes into the field, while the names and ids are kept
                // separately for the request.
                let_step2_area.setEditContent(provinceCityDistrict);
                provinceName = province.getCity_name();//省
                provinceId = province.getId();
                cityName = city.getCity_name();//市
                cityId = city.getId();
                districtName = district.getCity_name();//区
                districtId = district.getId();
            }

            @Override
            public void onError(String error) {
                hideLoading();
                // An empty error message only clears the loading state and shows nothing.
                if (!TextUtils.isEmpty( error )){
                    showError( error );
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The bank-name and area fields cannot take focus, so their text changes only through code
        // or the picker.
        let_step2_bank_name.getEditText().setCursorVisible(false);
        let_step2_bank_name.getEditText().setFocusable(false);
        let_step2_bank_name.getEditText().setFocusableInTouchMode(false);
        let_step2_area.getEditText().setCursorVisible(false);
        let_step2_area.getEditText().setFocusable(false);
        let_step2_area.getEditText().setFocusableInTouchMode(false);
        InputUtils.phoneInput(let_step1_mobileno.getEditText());
        let_step1_mobileno.setFilter(13);
    }

    // Expects the launch bundle to carry the old card's tips body under "UPDATECARDTIPS_KEY". The
    // image-code refresh here creates the first picCodeKey.
    @Override
    protected void initView() {
        requestChannel();
        //刷新图形验证码
        refreshImageCode();
        cardTipsBody = (UpdateCardTipsRsBean.BodyBean) bundle.getSerializable("UPDATECARDTIPS_KEY");
        textBankno.setText( cardTipsBody.getAccountNo() );
        textBankName.setText( cardTipsBody.getBankName() );
        let_step2_bank_name.getEditText().setText( cardTipsBody.getBankName() );
        // 拆出掩码卡号前后两段明文数字
        Pattern pattern = Pattern.compile("(\\d+)[*]+(\\d+)");
        Matcher matcher = pattern.matcher( cardTipsBody.getAccountNo() );
        if (matcher.matches()){
            cardNoPrefix = matcher.group(1);
            cardNoSuffix = matcher.group(2);
            txtCardnoSix.setText(cardNoPrefix + "—");
            txtCardnoFour.setText("—" + cardNoSuffix);
        }else{
            Logger.d("输入格式不符合预期");
        }

        // The same item15Status flag also decides whether validateInput requires an area and
        // whether submitUpdate sends zhAddress.
        rl_step2_bank_area.setVisibility( cardTipsBody.getItem15Status() ? View.VISIBLE : View.GONE );

        setupUpdateHint();
    }
    // Builds grey hint text followed by a blue clickable link; tapping the link requests account
    // info for the stored entity id.
    private void setupUpdateHint(){
        SpannableStringBuilder builder = new SpanUtils()
                .append("温馨提示：修改为其他结算卡，点击").setForegroundColor(getResources().getColor(R.color.unify_txt_gravy2))
                .setFontSize( 13, true )
                .append("去修改")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        String entityId = UserData.getUserDataInSP().getEntity_id();
                        settleCardTipsPresenter.reqMerAccInfo(entityId);
                    }

                    // An empty override drops ClickableSpan's default link colour and underline,
                    // so the colour and size set through SpanUtils stay in effect.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {

                    }
                })
                .setForegroundColor(getResources().getColor(R.color.color_0774E4))
                .setFontSize( 13, true )
                .create();
        textGoUpdate.setText( builder );
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        textGoUpdate.setMovementMethod(LinkMovementMethod.getInstance());
    }

    // Shows the server-provided tips text from cardTipsBody; the button's listener does nothing
    // itself, and setCancelable lets the back key dismiss the dialog.
    private void showCardTipsDialog(){
        String itemTips = cardTipsBody.getOrcSettleCardTips();
        Dialog dialog = CommonCustomDialog.with( mContext )
                .setTitles(mContext.getResources().getString(R.string.dialog_title) )
                .setMessage(itemTips)
                .setOneButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override
    protected void onImageReady(File file, Bitmap bitmap, int tag) {
        // Only tag 11 is handled, the same tag onClick passes when it opens the camera.
        if (tag == Integer.parseInt( "11" )){
            imagePath = file.getAbsolutePath();
            uploadBankCardImage(file.getAbsolutePath(), tag);
        }
    }

    /**
     * 上传图片
     *
     * @param filepath
     *            图片路径
     */
    private void uploadBankCardImage(String filepath, int itemid) {
        // Clearing first keeps each request to the current photo only.
        imageList.clear();
        imageList.add(filepath);
        Map<String, Object> extraParams = new HashMap<String, Object>();
        extraParams.put( "filePath", filepath);
        extraParams.put( "ocrChannelCode", ocrChannelCode);
        // brId carries the image tag as text, so a camera capture sends "11".
        extraParams.put( "brId", "" + itemid);
        ocrPresenter.reqUploadImageOcr(imageList, extraParams);
    }


    /**
     * 修改银行结算卡
     */
    private void submitUpdate() {
        // Reached from the submit button after validateInput, and directly from showBankAndCnap
        // without validation.
        Map<String,Object> params = new HashMap<String,Object>();
        Map<String,String> paramsData = new HashMap<String,String>();
        // The full number is prefix + typed middle + suffix. For example, "123456" + "12345678" +
        // "7890" gives a 18-digit cardNo.
        paramsData.put( "cardNo", cardNoPrefix + editCardnoMiddle.getText() + cardNoSuffix);
        paramsData.put( "bankMobilePhone", PicAttachmentUtils.removeBlank( let_step1_mobileno.getEditContent() ) );
        paramsData.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        paramsData.put( "verifyCode", let_smsCode.getEditContent());

        String userCard = merAccInfoMap.get( "6" ) == null ? "" : merAccInfoMap.get( "6" ).getContent();
        String userName = merAccInfoMap.get( "2" ) == null ? "" : merAccInfoMap.get( "2" ).getContent();
        paramsData.put( "idCred", userCard);
        paramsData.put( "name", userName);

        if (cardTipsBody.getItem15Status()){
            // The district name is appended again after a dash to the picker's combined text.
            paramsData.put( "zhAddress", let_step2_area.getEditContent() + "-" + districtName );
        }


        paramsData.put( "cardAccountNo", accountNo);
        paramsData.put( "cardFileName", uploadedFileName);

        // Derived from the recognized accountNo rather than from the assembled cardNo.
        paramsData.put( "cardNoId", CardNoUtils.getCardNoId(accountNo));

        // The key=value pairs follow HashMap iteration order, which is unspecified, and end with a
        // trailing "&". The string and the map both go to DialogUtils.encryptData, and its result
        // becomes "data".
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : paramsData.entrySet()) {
            builder.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        String sign = DialogUtils.encryptData( builder.toString(), paramsData);
        params.put("data", sign);
        params.put("type", "100060");
        updateCardPresenter.reqUpdateUnionSettleCard(params);
    }

    /**
     * 校验输入
     *
     * @return true :校验通过 false:校验不通过
     */
    private boolean validateInput() {

        // The checks run in a fixed order: photo upload, middle digits, area when required, phone
        // number, image code, then SMS code. The first failure shows its message and stops.
        if (TextUtils.isEmpty(uploadedFileName)) {
            showError("请上传有效的银行卡照片");
            return false;
        }
        if (TextUtils.isEmpty( PicAttachmentUtils.removeBlank( editCardnoMiddle.getText().toString() ))) {
            showError("请输入合法结算卡号");
            return false;
        }
        if (cardTipsBody.getItem15Status() && TextUtils.isEmpty( let_step2_area.getEditContent() ) ){
            showError("请选择开户地区");
            return false;
        }

        String phoneNumber = PicAttachmentUtils.removeBlank( let_step1_mobileno.getEditContent() );
        String imgCode     = let_imagecode.getEditContent();

        if (TextUtils.isEmpty( phoneNumber )) {
            showError("请输入手机号");
            return false;
        } else if (!RegexUtils.isMatch(phoneNumber, "^[1][0-9]\\d{9}") && !phoneNumber.contains("*")) {
            showError(getString( R.string.phone_msg ));
            return false;
        }
        if (TextUtils.isEmpty( imgCode )) {
            showError("请输入图形验证码");
            return false;
        }
        if (TextUtils.isEmpty( let_smsCode.getEditContent() )) {
            showError("请输入短信验证码");
            return false;
        }
        return true;
    }

    @OnClick({R.id.iv_imagecode, R.id.iv_income_merchant_name_settle_no, R.id.rl_bank_img_root, R.id.btn_getsmscode, R.id.btn_tx})
    public void onClick(View view) {
        // Both camera views name the file "11" and request a bank-card capture with tag 11, which
        // onImageReady checks for.
        switch (view.getId()) {
            case R.id.iv_income_merchant_name_settle_no:      // 相机
            case R.id.rl_bank_img_root:      // 相机
                setFileName("11");
                requestCameraWithCallback(true, Integer.parseInt("11"), CameraActivity.CardType.BANK_CARD);
                break;

            case R.id.iv_imagecode:    //刷新图像验证码
                refreshImageCode();
                break;
            case R.id.btn_getsmscode:  //重新验证码
                // Repeats the phone and image-code checks from validateInput, but needs no photo
                // or SMS code, because this only requests a code.
                String phoneNumber = PicAttachmentUtils.removeBlank( let_step1_mobileno.getEditContent() );
                String imgCode     = let_imagecode.getEditContent();

                if (TextUtils.isEmpty( phoneNumber )) {
                    showError("请输入手机号");
                    return;
                } else if (!RegexUtils.isMatch(phoneNumber, "^[1][0-9]\\d{9}") && !phoneNumber.contains("*")) {
                    showError(getString( R.string.phone_msg ));
                    return;
                }
                if (TextUtils.isEmpty( imgCode )) {
                    showError("请输入图形验证码");
                    return;
                }

                Map<String, String> smsCodeParams = new HashMap<String, String>();
                smsCodeParams.put( "mobile_no", phoneNumber);
                // The picCodeKey sent here must be the key the displayed image was loaded with;
                // refreshImageCode replaces the key and clears the typed code together.
                smsCodeParams.put( "key", picCodeKey);
                smsCodeParams.put( "type", "100060");
                smsCodeParams.put( "pic_code", imgCode);
                smsCodeParams.put( "service_type", "0");
                // The hmac is the digest of the phone number joined with a constant suffix, so it
                // changes whenever the number does.
                smsCodeParams.put( "hmac", HmacUtils.digest(phoneNumber + "HMAC_SALT_PLACEHOLDER"));
                smsCodePresenter.sendSMSCode(smsCodeParams);
                break;
            case R.id.btn_tx:
                if (validateInput()) {
                    submitUpdate();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onUploadImageResult(UploadImgInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            uploadedFileName = dataBean.getBody().getFileName();
            // length stays 0 unless the number is longer than 10; the later comparison uses the
            // same guard, so substring(length - 4) never runs with 0.
            int length = 0;
            accountNo = dataBean.getBody().getAccountNo();

            if (!TextUtils.isEmpty( accountNo ) && accountNo.length() > 10){
                length = accountNo.length();
                editCardnoMiddle.setText(accountNo.substring(6, length - 4));
            }
            Bitmap b= ImageUtils.getBitmap(new File( imagePath ));
            Bitmap c=ImageUtils.toRoundCorner(b, SizeUtils.dp2px(30.0F),true);
            b.recycle();

            Glide.with( mContext )
                    .load(c)
                    .skipMemoryCache( true )
                    .diskCacheStrategy( com.bumptech.glide.load.engine.DiskCacheStrategy.NONE )
                    .into( iv_yhkzm );

            btn_commit.setVisibility(View.GONE);
            textBankno.setVisibility( View.GONE );
            textBankName.setVisibility( View.GONE );

            // 识别出的卡号前六位或后四位与原卡不一致时弹出提示
            if (!TextUtils.isEmpty( accountNo ) && accountNo.length() > 10)
                if (!accountNo.substring(0,6).equals( cardNoPrefix ) || !accountNo.substring(length - 4).equals(cardNoSuffix)){
                    // For example, an original prefix of "123456" against a recognized number
                    // starting "654321" opens the dialog; the upload still counts as successful.
                    showCardTipsDialog();
                }
        } else {
            ToastUtils.showToast( dataBean.getHeader().getErrMsg());
        }
    }

    @Override
    public void onCommonObserverResult(CommonObserverInfo updateCardTipsRsBean) {
        if (updateCardTipsRsBean.getHeader().getSucceed()){
            ToastUtils.showToast( updateCardTipsRsBean.getHeader().getErrMsg());
            finish();
        }else{
            if ("10000".equals(updateCardTipsRsBean.getHeader().getError())){
                showCardTipsDialog();
                return;
            }
            ToastUtils.showToast( updateCardTipsRsBean.getHeader().getErrMsg());
        }
    }

    @Override
    public void showAccountInfo(MerAccInfo.BodyBean bodyBean) {
        // Writes into the same bundle this screen was opened with, so the confirm screen also
        // receives the entry stored under "UPDATECARDTIPS_KEY".
        bundle.putSerializable("key_MerAccInfo", bodyBean);
        goActivity( "/resterpwd/UpdateSettleCardConfirmActivity", bundle);
    }


    @Override
    public void onSettleAccountChecked(CheckSettleAccountNoInfo dataBean) {
        // On failure the bank-name field is cleared, so a stale name never stays next to an error.
        if (dataBean.getHeader().getSucceed()) {
            let_step2_bank_name.setEditContent(dataBean.getBody());
        }else{
            let_step2_bank_name.setEditContent("");
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    /***
     * 获取图形验证码
     * 刷新图形验证码
     */
    private void refreshImageCode() {
        // A new random key makes each image URL different, so Glide fetches a fresh image rather
        // than reusing one loaded under an older key.
        picCodeKey = RandomUtils.randomKey();
        let_imagecode.getEditText().setText("");
        // The URL is the base URL with "front/" removed, plus "card/createPicCode?key=".
        String picUrl = NetUtil.getReplaceUrl(AppConfig.getBaseUrl()).replace("front/", "") + "card/createPicCode?key=";
        Glide.with(mContext).load(picUrl + picCodeKey).into(iv_imagecode);
    }

    @Override
    public void onSendSmsCodeResult(SendSMSCodeInfo response) {
        // The server message is shown on both outcomes, but the countdown starts only on success.
        showError(response.getHeader().getErrMsg());
        if (response.getHeader().getSucceed()) {
            if (smsTimer == null) {
                createSmsTimer();
            }
            smsTimer.start();
        } else {
            return;
        }
    }

    @Override
    public void onSendSmsCodeFailed() {
        // A failed send refreshes the image code, so the user must type the new code before trying
        // again.
        refreshImageCode();
        showError("短信获取异常、请稍后重试");
    }

    @Override
	public void showAutoMbpChannel(AutoMbpChannelInfo dataBean) {
		// A null or failed response leaves ocrChannelCode empty.
		if (dataBean == null) return;
		if (dataBean.getHeader().getSucceed()) {
			// ocr
			ocrChannelCode = dataBean.getBody().getOcr();
		}
	}

    private void requestChannel() {
        // The channel request is sent with an empty parameter map.
        final Map<String, Object> params = new HashMap<String, Object>();
        autoChannelPresenter.reqAutoCheckGetAutoMbpChannel(params);
    }

    public void createSmsTimer() {
        // Counts down 60 seconds in 1-second ticks. A tick at 59000 ms shows "重新获取(59)" and keeps
        // the button disabled; onFinish re-enables it and restores its text and style.
        smsTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onFinish() {
                btn_getsmscode.setEnabled(true);
                btn_getsmscode.setText("获取验证码");
                btn_getsmscode.setTextColor(getResources().getColor(R.color.color_5E4334));
                btn_getsmscode.setBackground(mContext.getResources().getDrawable(R.drawable.btn_select_msg_code));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                btn_getsmscode.setEnabled(false);
                btn_getsmscode.setText("重新获取(" + (millisUntilFinished / 1000) + ")");
                btn_getsmscode.setTextColor(getResources().getColor(R.color.white));
                btn_getsmscode.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_gray25));
            }
        };
    }

    @Override
    public void showBankAndCnap(BankAndCnapInfo dataBean) {
        // When a branch is selected, its name and number are stored and the update is submitted
        // straight away. Every other outcome clears both values and shows an error.
        if (dataBean.getHeader().getSucceed()) {
            BankAndCnapInfo.BodyBean br = BankCnapUtil.selectBank(dataBean.getBody());
            if (br != null) {
                selectedBankName = br.getBank_name();
                cnapsNo = br.getCnaps_no();
                submitUpdate();
            } else {
                //提示未找到符合该地区的支行
                selectedBankName = "";
                cnapsNo = "";
                showError("该地区找不到该开户银行");
            }
        } else {
            showError(dataBean.getHeader().getErrMsg());
            selectedBankName = "";
            cnapsNo = "";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching the button after the activity is destroyed.
        if (smsTimer != null) {
            smsTimer.cancel();
        }
    }

    @Override
    public void onChangeCardSuccess(String message) {
        showError("结算卡修改成功");
        // Closes this screen and MyServerSettleActivity together through AppManager's activity
        // stack.
        AppManager.getInstance().finishActivities(new Class[]{UpdateSettleCardActivity.class, MyServerSettleActivity.class});
    }
}
