/*
 * Lets a merchant replace the settlement bank card. The card can be photographed and sent for OCR,
 * the typed or recognized card number is checked to fill in the opening bank, and an SMS code is
 * requested behind an image captcha. Submitting is a chain: the submit button validates the form,
 * then looks up the bank name and CNAPS number for the card and city, and only a successful lookup
 * sends the encrypted change request. Merchant details arrive in the bundle and are indexed by
 * item id in itemPrayerMap, which the display, the bank lookup and the final request all read.
 * Fields such as bankName, cnapsNo, cardFileName and accountNo are filled by earlier callbacks and
 * read at submit time.
 */
package com.albeza.albeza_v2.ui.activity.hksmw;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.crypto.HmacUtils;
import com.albeza.common.lib.encrypt.CardNoUtils;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.utils.AppManager;
import com.albeza.common.lib.utils.InputUtils;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.common.lib.utils.RandomUtils;
import com.albeza.common.lib.utils.RegexUtils;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;
import com.albeza.albeza_v2.bean.BankAndCnapInfo;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.albeza_v2.bean.MerAccInfo;
import com.albeza.albeza_v2.bean.SendSMSCodeInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.callback.bank.BankInfoPresenter;
import com.albeza.albeza_v2.callback.sms.OcrPresenter;
import com.albeza.albeza_v2.callback.sms.OcrView;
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
import com.albeza.albeza_v2.util.AddressPickCallback;
import com.albeza.albeza_v2.util.AddressPicker;
import com.albeza.albeza_v2.util.AppConfig;
import com.albeza.albeza_v2.util.BankCnapUtil;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.PicAttachmentUtils;
import com.albeza.albeza_v2.ui.activity.ABPhotoActivity;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.shop_library.view.LabelEditText;
import com.rmondjone.camera.CameraActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = {AutoMbpPresenter.class,OcrUploadPresenter.class, ChangeCardPresenter.class, BankInfoPresenter.class, OcrPresenter.class, CheckSettleAccountPresenter.class, BankCnapPresenter.class})
@Route(path = "/resterpwd/ChangeCardActivity")
public class ChangeCardActivity extends ABPhotoActivity implements MerchantAddView, OcrView,
        CheckSettleAccountView, MerStatusView, CardRequestView,AutoMbpView {

    @BindView(R.id.tv_cardNo)
    TextView tv_cardNo;
    @BindView(R.id.tv_idNo)
    TextView tv_idNo;
    @BindView(R.id.let_step1_settle_no)
    LabelEditText let_step1_settle_no;
    @BindView(R.id.rl_step2_bank_name)
    RelativeLayout rl_step2_bank_name;
    @BindView(R.id.let_step2_bank_name)
    LabelEditText let_step2_bank_name;
    @BindView(R.id.rl_step2_bank_area)
    RelativeLayout rl_step2_bank_area;
    @BindView(R.id.let_step2_area)
    LabelEditText let_step2_area;
    @BindView(R.id.let_step1_mobileno)
    LabelEditText let_step1_mobileno;
    @BindView(R.id.let_smsCode)
    LabelEditText let_smsCode;
    @BindView(R.id.btn_commit)
    TextView btn_commit;
    @BindView(R.id.btn_getsmscode)
    Button btn_getsmscode;
    @BindView(R.id.btn_tx)
    Button btn_tx;
    @BindView(R.id.iv_yhkzm)
    ImageView iv_yhkzm;
    // Shown only when the merchant's item 11 flag is set. The same flag makes a card photo
    // mandatory in validateInput.
    @BindView(R.id.rl_bank_img_root)
    RelativeLayout rl_bank_img_root;
    // Camera trigger for the card photo; it is hidden once an OCR upload succeeds.
    @BindView(R.id.iv_income_merchant_name_settle_no)
    ImageView iv_income_merchant_name_settle_no;
    // Created on the first successful SMS send and reused afterwards with start(). Cancelled in
    // onDestroy.
    private CountDownTimer smsCountDownTimer;
    @BindView(R.id.iv_imagecode)
    ImageView iv_imagecode;
    @BindView(R.id.let_imagecodes)
    LabelEditText let_imagecode;
    @BindView(R.id.txt_bankhint)
    TextView txt_bankhint;

    @InjectPresenter
    OcrUploadPresenter uploadPresenter;            // 银行卡OCR上传
    private AddressPicker cityPicker;                // 地址选择器
    // Holds just the one path of the current upload; it is cleared before each upload.
    private List<String> imageFiles = new ArrayList<>(1);
    // Server file name returned by the OCR upload. It stays empty until an upload succeeds, which
    // blocks validateInput when item 11 is required.
    private String cardFileName = "";
    // Merchant items keyed by mri_id and rebuilt in initView. The code reads "2" as the name, "3"
    // as the masked card number, "6" as the ID number and "7" as the address content.
    Map<String, MerAccInfo.BodyBean.ItemPrayerBean> itemPrayerMap = new HashMap<>();
    // Random key that ties the captcha image to the SMS request. It is replaced on every refresh,
    // so a code typed for an older image no longer matches.
    private String picCodeKey = "";
    private String placeholderText = "";
    private String placeholderValue = "";
    @InjectPresenter
    OcrPresenter smsPresenter;
    @InjectPresenter
    BankInfoPresenter merchantPresenter;
    @InjectPresenter
    BankCnapPresenter bankAndCnapPresenter;
    @InjectPresenter
    AutoMbpPresenter autoChannelPresenter;
    @InjectPresenter
    CheckSettleAccountPresenter settleAccountPresenter;
    @InjectPresenter
    ChangeCardPresenter changeCardPresenter;
    // Set together with cnapsNo by showBankAndCnap and reset to empty when the lookup fails.
    private String bankName = "";
    private String cnapsNo = "";
    // The province, city and district fields are filled only by the address picker callback.
    private String provinceName = "";
    private String provinceId = "";
    private String cityName = "";
    private String cityId = "";
    private String districtName = "";
    private String districtId = "";
    // Empty until showAutoMbpChannel succeeds. It is sent as a header with each OCR upload.
    private String ocrChannelCode = "";
    // Card number recognized by OCR, separate from the typed number. It is sent as cardAccountNo
    // and is the input for cardNoId.
    private String accountNo = "";
    // Set in onImageReady before the upload starts, then read in onUploadImageResult to draw the
    // preview.
    private String imagePath = "";

    private void loadAutoMbpChannel() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Sends no parameters; the response arrives in showAutoMbpChannel.
        autoChannelPresenter.reqAutoCheckGetAutoMbpChannel(paramsMap);
    }

    private void checkSettleAccountNo() {
        Map<String, Object> paramsMap = new HashMap<>();
        // Blanks are removed so the bare card number is sent. The reply arrives in
        // onSettleAccountChecked, which fills the bank name field.
        paramsMap.put("settleAccountNo", PicAttachmentUtils.removeBlank(let_step1_settle_no.getEditContent()));
        settleAccountPresenter.reqMerchantCheckSettleAccountNo(paramsMap);
    }

    private void queryBankAndCnap(String cityName) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Drops the city character from the name, so a name ending in it is sent without that
        // suffix.
        paramsMap.put("cityName", cityName.replace("市", ""));
        paramsMap.put("account_no", PicAttachmentUtils.removeBlank(let_step1_settle_no.getEditText().getText().toString()));
        bankAndCnapPresenter.reqMerchantGetBankAndCnap(paramsMap);
    }


    // Picks the city for the bank lookup. With item 15 set it uses the city chosen in the address
    // picker; otherwise it parses the city from item "7". If neither applies, no request is sent.
    private void queryBankInfo() {
        if (merAccBody.isItem15Status()) {
            queryBankAndCnap(cityName);
        } else if (itemPrayerMap.containsKey("7")) {
            queryBankAndCnap(PicAttachmentUtils.getCityName(itemPrayerMap.get("7").getContent()));
        } else {
            showError("数据配置错误");
        }
    }

    @OnClick({R.id.btn_tx, R.id.btn_getsmscode, R.id.iv_imagecode, R.id.iv_income_merchant_name_settle_no, R.id.txt_bankhint, R.id.rl_bank_img_root})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_bank_img_root:
            case R.id.iv_income_merchant_name_settle_no:
                // Request code 11 must equal the code checked in onImageReady, or the photo is
                // ignored.
                setFileName("11");
                requestCameraWithCallback(true, Integer.parseInt("11"), CameraActivity.CardType.BANK_CARD);
                break;
            case R.id.btn_tx:
                // Validation only gates the bank lookup. The change request itself is sent later
                // from showBankAndCnap.
                if (validateInput()) {
                    queryBankInfo();
                }
                break;
            case R.id.iv_imagecode://切换验证码
                refreshImageCode();
                break;
            case R.id.btn_getsmscode://获取验证码
                String mobile = PicAttachmentUtils.removeBlank(let_step1_mobileno.getEditContent());
                String pic_code = let_imagecode.getEditContent();
                if (TextUtils.isEmpty(mobile)) {
                    showError("请输入手机号");
                    return;
                }
                // Requires "1" followed by exactly ten more digits. A value containing "*" skips
                // this pattern check.
                if (!RegexUtils.isMatch(mobile, "^[1][0-9]\\d{9}") && !mobile.contains("*")) {
                    showError(getString(R.string.phone_msg));
                    return;
                }
                if (TextUtils.isEmpty(pic_code)) {
                    showError("请输入图形验证码");
                    return;
                }
                Map<String, String> paramsMap = new HashMap<>();
                paramsMap.put("mobile_no", mobile);
                paramsMap.put("key", picCodeKey);
                // The same type value is sent with the change request in submitChangeCard.
                paramsMap.put("type", "100060");
                paramsMap.put("pic_code", pic_code);
                paramsMap.put("service_type", "0");
                // Signs the mobile number with a fixed suffix appended before digesting.
                paramsMap.put("hmac", HmacUtils.digest(mobile + "HMAC_SALT_PLACEHOLDER"));
                // The outcome arrives in onSendSmsCodeResult, or in onSendSmsCodeFailed on error.
                smsPresenter.sendSMSCode(paramsMap);
                break;
            case R.id.txt_bankhint:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title","");
                // Opens the rich text web page with a URL taken from a string resource.
                bundle1.putString("canps_query", getString(R.string.bankAccountURL));
                bundle1.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", bundle1);
                break;
        }
    }

    // Read from the bundle in initView and used by validateInput, queryBankInfo and
    // submitChangeCard. The loop in initView dereferences it directly, so the bundle must carry
    // it.
    private MerAccInfo.BodyBean merAccBody;
    // The value "1" makes a successful change return to the main screen.
    private String intentFlag = "";

    @Override
    protected void initView() {
        loadAutoMbpChannel();
        refreshImageCode();
        intentFlag = bundle.getString("INTENTFLAG_KEY", "");
        merAccBody = (MerAccInfo.BodyBean) bundle.getSerializable("key_MerAccInfo");
        // Clearing first keeps entries from an earlier call from lingering. A duplicate mri_id
        // keeps the last item.
        itemPrayerMap.clear();
        for (MerAccInfo.BodyBean.ItemPrayerBean p : merAccBody.getItemPrayer()) {
            itemPrayerMap.put(p.getMri_id(), p);
        }
        if (itemPrayerMap.get("3") != null) {
            tv_cardNo.setText(InputUtils.maskAccountNo(itemPrayerMap.get("3").getContent()));
        }
        if (itemPrayerMap.get("6") != null) {
            tv_idNo.setText(InputUtils.formatIdCardNo(itemPrayerMap.get("6").getContent()));
        }
        // Items 11 and 15 show or hide the photo and area rows. The same flags drive validation
        // and the zhAddress choice.
        rl_bank_img_root.setVisibility(merAccBody.isItem11Status() ? View.VISIBLE : View.GONE);
        rl_step2_bank_area.setVisibility(merAccBody.isItem15Status() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void eventOnClick() {
        // The area field cannot take focus (see initData), so this click is its only entry point.
        // The picker opens only for a card number that passes isValidBankCard.
        let_step2_area.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InputUtils.isValidBankCard(PicAttachmentUtils.removeBlank(let_step1_settle_no.getEditContent()))) {
                    openAddressPicker();
                } else {
                    showError("请输入正确结算卡号");
                }
            }
        });
        let_step2_bank_name.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(let_step1_settle_no.getEditContent())) {
                    showError("请输入结算卡号");
                } else {
                    if (InputUtils.isValidBankCard(PicAttachmentUtils.removeBlank(let_step1_settle_no.getEditContent()))) {
                        checkSettleAccountNo();
                    } else {
                        showError("请输入正确结算卡号");
                    }
                }
            }
        });
        // Losing focus re-checks the card. An empty or invalid number shows the error instead.
        let_step1_settle_no.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (InputUtils.isValidBankCard(PicAttachmentUtils.removeBlank(let_step1_settle_no.getEditContent()))) {
                        checkSettleAccountNo();
                    } else {
                        showError("请输入正确结算卡号");
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The bank name and area fields are read-only for the user and are filled only by code.
        let_step2_bank_name.getEditText().setCursorVisible(false);
        let_step2_bank_name.getEditText().setFocusable(false);
        let_step2_bank_name.getEditText().setFocusableInTouchMode(false);

        let_step2_area.getEditText().setCursorVisible(false);
        let_step2_area.getEditText().setFocusable(false);
        let_step2_area.getEditText().setFocusableInTouchMode(false);

        InputUtils.bankCardInput(let_step1_settle_no.getEditText());
        let_step1_settle_no.getEditText().setPadding(36, 5, 85, 5);
        let_step1_settle_no.setFilter(500);

        InputUtils.phoneInput(let_step1_mobileno.getEditText());
        let_step1_mobileno.setFilter(13);
    }

    //--------------------  验证方法  --------------------

    private boolean validateInput() {
        // Checks run in order and stop at the first failure, showing one message. The SMS code is
        // only checked for being non-empty.
        if (merAccBody.isItem11Status() && TextUtils.isEmpty(cardFileName)) {
            showError("请上传有效的银行卡照片");
            return false;
        } else if (TextUtils.isEmpty(PicAttachmentUtils.removeBlank(let_step1_settle_no.getEditContent()))) {
            showError("请输入合法结算卡号");
            return false;
        } else if (TextUtils.isEmpty(let_step2_bank_name.getEditContent())) {
            showError("请选择开户行");
            return false;
        } else if (merAccBody.isItem15Status() && TextUtils.isEmpty(let_step2_area.getEditContent())) {
            showError("请选择开户地区");
            return false;
        }

        String mobile = PicAttachmentUtils.removeBlank(let_step1_mobileno.getEditContent());
        String pic_code = let_imagecode.getEditContent();
        if (TextUtils.isEmpty(mobile)) {
            showError("请输入手机号");
            return false;
        } else if (!RegexUtils.isMatch(mobile, "^[1][0-9]\\d{9}") && !mobile.contains("*")) {
            showError(getString(R.string.phone_msg));
            return false;
        } else if (TextUtils.isEmpty(pic_code)) {
            showError("请输入图形验证码");
            return false;
        } else if (TextUtils.isEmpty(let_smsCode.getEditContent())) {
            showError("请输入短信验证码");
            return false;
        }
        return true;
    }

    // Each call makes a new key and clears the typed code. "front/" is removed from the base URL,
    // so a base ending in "/front/" loads the captcha from its parent path.
    private void refreshImageCode() {
        picCodeKey = RandomUtils.randomKey();
        let_imagecode.getEditText().setText("");
        String imgUrl = NetUtil.getReplaceUrl(AppConfig.getBaseUrl()).replace("front/", "") +
                "card/createPicCode?key=";
        Glide.with(this).load(imgUrl + picCodeKey).into(iv_imagecode);
    }

    private void openAddressPicker() {
        KeyboardUtils.hideSoftInput(mContext);
        // The loading state is cleared only in onAddressPicked or onError. If neither is called, it
        // stays shown.
        showLoading();
        cityPicker = AddressPicker.with(this)
                .setCancelable(false)
                .build();
        cityPicker.show();
        cityPicker.setCallback(new AddressPickCallback() {
            @Override
            public void onAddressPicked(String cityName, Cityinfo provinceInfo, Cityinfo cityInfo, Cityinfo districtInfo) {
                hideLoading();
                // The picker's cityName parameter is the full display text. The field assigned
                // below through ChangeCardActivity.this holds only the city part and is what
                // queryBankInfo sends.
                let_step2_area.setEditContent(cityName);
                provinceName = provinceInfo.getCity_name();
                provinceId = provinceInfo.getId();
                ChangeCardActivity.this.cityName = cityInfo.getCity_name();
                cityId = cityInfo.getId();
                districtName = districtInfo.getCity_name();
                districtId = districtInfo.getId();
            }

            @Override
            public void onError(String errMsg) {
                hideLoading();
                if (!TextUtils.isEmpty(errMsg)) showError(errMsg);
            }
        });
    }

    // The id is the photo request code (11) and is sent as brId. Only one file is uploaded per
    // call.
    private void uploadOcrImage(String filepath, int id) {
        imageFiles.clear();
        imageFiles.add(filepath);
        Map<String, Object> headerMap = new HashMap<>();
        headerMap.put("filePath", filepath);
        headerMap.put("ocrChannelCode", ocrChannelCode);
        headerMap.put("brId", id + "");
        uploadPresenter.reqUploadImageOcr(imageFiles, headerMap);
    }

    private void submitChangeCard() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("cardNo", PicAttachmentUtils.removeBlank(let_step1_settle_no.getEditContent()));
        params.put("bankMobilePhone", PicAttachmentUtils.removeBlank(let_step1_mobileno.getEditContent()));
        params.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        params.put("verifyCode", let_smsCode.getEditContent());

        // Missing items "6" or "2" are sent as empty strings rather than omitted.
        String idNo = "";
        if (itemPrayerMap.get("6") != null) {
            idNo = itemPrayerMap.get("6").getContent();
        }

        String name = "";
        if (itemPrayerMap.get("2") != null) {
            name = itemPrayerMap.get("2").getContent();
        } else {
            name = "";
        }

        params.put("idCred", idNo);
        params.put("name", name);

        params.put("bankName", bankName);
        if (merAccBody.isItem15Status()) {
            // Joins the picker text and the district name with "-". Without item 15, item "7" must
            // exist; queryBankInfo has already checked it on this path.
            params.put("zhAddress", let_step2_area.getEditContent() + "-" + districtName);
        } else {
            params.put("zhAddress", PicAttachmentUtils.formatAddress(itemPrayerMap.get("7").getContent()));
        }
        params.put("cnapsNo", cnapsNo);
        params.put("cardAccountNo", accountNo);
        params.put("cardNoId",CardNoUtils.getCardNoId(accountNo));
        params.put("cardFileName", cardFileName);
        // 拼接参数串
        String str = "";
        // Iterates a HashMap, so the order of pairs in the string is not fixed. The trailing "&"
        // is kept.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            str += entry.getKey() + "=" + entry.getValue() + "&";
        }
        // The joined string and the raw map are both passed to encryptData. Only its result and
        // the type are sent.
        paramsMap.put("data", DialogUtils.encryptData(str, params));
        paramsMap.put("type", "100060");
        changeCardPresenter.reqChangeSettleCard(paramsMap);
    }

    //-------------------- 网络请求回调  --------------------

    @Override
    public void showAutoMbpChannel(AutoMbpChannelInfo dataBean) {
        // A null or unsuccessful response leaves ocrChannelCode empty.
        if (dataBean == null) return;
        if (dataBean.getHeader().getSucceed()) {
            ocrChannelCode = dataBean.getBody().getOcr();
        }
    }

    @Override
    public void onSettleAccountChecked(CheckSettleAccountNoInfo dataBean) {
        // On failure the bank name is cleared, so validateInput blocks submission until a check
        // succeeds.
        if (dataBean.getHeader().getSucceed()) {
            let_step2_bank_name.setEditContent(dataBean.getBody());
        } else {
            let_step2_bank_name.setEditContent("");
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    @Override
    public void onSendSmsCodeResult(SendSMSCodeInfo dataBean) {
        // The server message is shown whether or not the send succeeded. Only a success starts the
        // countdown.
        showError(dataBean.getHeader().getErrMsg());
        if (!dataBean.getHeader().getSucceed()) return;
        if (smsCountDownTimer == null) createSmsCountDown();
        smsCountDownTimer.start();
    }

    // 短信
    @Override
    public void onSendSmsCodeFailed() {
        // Gets a new key and clears the typed code, so the next attempt needs the new captcha.
        refreshImageCode();
        showError("短信获取异常、请稍后重试");
    }

    @Override
    public void onUploadImageResult(UploadImgInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            cardFileName = dataBean.getBody().getFileName();
            accountNo = dataBean.getBody().getAccountNo();
            iv_income_merchant_name_settle_no.setVisibility(View.GONE);
            // Decodes the saved photo and rounds its corners by 30dp. It recycles the source
            // bitmap after the rounded copy is made.
            Bitmap inbitmap = ImageUtils.getBitmap(new File(imagePath));
            Bitmap bm = ImageUtils.toRoundCorner(inbitmap, SizeUtils.dp2px(30.0F), true);
            inbitmap.recycle();
            DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.NONE;
            // Skipping the memory and disk caches makes a retaken photo replace the old preview.
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> res = Glide.with(mContext).load(bm).skipMemoryCache(true).diskCacheStrategy(diskCacheStrategy);
            res.into(iv_yhkzm);
            btn_commit.setVisibility(View.GONE);
            // Fills the card number from OCR only when the field is empty, so a typed number wins.
            // A valid result triggers the bank check at once.
            if (TextUtils.isEmpty(let_step1_settle_no.getEditContent())) {
                let_step1_settle_no.setEditContent(InputUtils.formatBankCardNo(dataBean.getBody().getAccountNo()));
                if (InputUtils.isValidBankCard(PicAttachmentUtils.removeBlank(let_step1_settle_no.getEditContent()))) {
                    checkSettleAccountNo();
                }
            }
        }
    }

    @Override
    public void showBankAndCnap(BankAndCnapInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            // BankCnapUtil.selectBank picks one entry. A null result means no bank matches and
            // nothing is submitted.
            BankAndCnapInfo.BodyBean bodyBean = BankCnapUtil.selectBank(dataBean.getBody());
            if (bodyBean != null) {
                bankName = bodyBean.getBank_name();
                cnapsNo = bodyBean.getCnaps_no();
                submitChangeCard();
            } else {
                bankName = "";
                cnapsNo = "";
                showError("该地区找不到该开户银行");
            }
        } else {
            showError(dataBean.getHeader().getErrMsg());
            bankName = "";
            cnapsNo = "";
        }
    }

    public void createSmsCountDown() {
        // Runs 60 seconds and ticks each second. The shown seconds use integer division, so 59999
        // ms remaining reads 59.
        smsCountDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onFinish() {
                // Restores the button after the countdown so a new code can be requested.
                btn_getsmscode.setEnabled(true);
                btn_getsmscode.setText("获取验证码");
                btn_getsmscode.setTextColor(getResources().getColor(R.color.color_5E4334));
                btn_getsmscode.setBackground(mContext.getResources().getDrawable(R.drawable.btn_select_msg_code));
            }

            @Override
            public void onTick(long millisUntilFinished) {
                btn_getsmscode.setEnabled(false);
                btn_getsmscode.setText("重新获取(" + millisUntilFinished / 1000L + ")");
                btn_getsmscode.setTextColor(getResources().getColor(R.color.white));
                btn_getsmscode.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_gray25));
            }
        };
    }

    //-------------------- 相机回调  --------------------

    @Override
    protected void onImageReady(File imgFile, Bitmap bitmap, int photoRequestCode) {
        // Photos taken with any other request code are ignored.
        if (photoRequestCode == Integer.parseInt("11")) {
            imagePath = imgFile.getAbsolutePath();
            uploadOcrImage(imgFile.getAbsolutePath(), photoRequestCode);
        }
    }

    @Override
    public void onChangeCardSuccess(String str) {
        showError("结算卡修改成功");
        // With flag "1" the app returns to the main route. Otherwise this screen and
        // MyServerSettleActivity are closed.
        if ("1".equals(intentFlag)) {
            goTopActivity("/config/path/main");
            finish();
        } else {
            AppManager.getInstance().finishActivities(new Class[]{ChangeCardActivity.class, MyServerSettleActivity.class});
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_change_cards;
    }

    @Override
    protected String setTitle() {
        return "修改结算卡";
    }

    @Override
    protected WebView getWebView() {
        // Returns null because this screen has no web view.
        return null;
    }

    @Override
    protected String getSaveDirName() {
        return "gangshua";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops ticks from touching the button after the activity is destroyed.
        if (smsCountDownTimer != null) {
            smsCountDownTimer.cancel();
        }
    }
}
