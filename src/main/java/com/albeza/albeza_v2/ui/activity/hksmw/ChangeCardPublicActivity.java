/*
 * Lets a merchant replace the settlement card. The screen shows the current account from a
 * MerAccInfo body passed in the bundle, then collects a new card number, holder name, bank, an
 * optional area, and a photo of the account permit. The bank comes back from a chooser activity,
 * the area from AddressPicker, and the photo is uploaded through the OCR presenter using a channel
 * code fetched at start. Submit is refused until the upload has set permitFileName and checkInput
 * passes; the fields are then encrypted and sent through ChangeCardPresenter, and success routes
 * to the main page.
 */
package com.albeza.albeza_v2.ui.activity.hksmw;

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
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.InputUtils;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AutoMbpChannelInfo;
import com.albeza.albeza_v2.bean.MerAccInfo;
import com.albeza.albeza_v2.bean.UploadImgInfo;
import com.albeza.albeza_v2.callback.bank.BankInfoPresenter;
import com.albeza.albeza_v2.callback.card.CardRequestView;
import com.albeza.albeza_v2.callback.card.ChangeCardPresenter;
import com.albeza.albeza_v2.merchant2.AutoMbpPresenter;
import com.albeza.albeza_v2.merchant2.AutoMbpView;
import com.albeza.albeza_v2.merchant2.BankCnapPresenter;
import com.albeza.albeza_v2.merchant2.CheckSettleAccountPresenter;
import com.albeza.albeza_v2.merchant2.MerchantAddView;
import com.albeza.albeza_v2.merchant2.OcrUploadPresenter;
import com.albeza.albeza_v2.callback.sms.OcrPresenter;
import com.albeza.albeza_v2.ui.activity.ABPhotoActivity;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.util.AddressPickCallback;
import com.albeza.albeza_v2.util.AddressPicker;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.PicAttachmentUtils;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.shop_library.view.LabelEditText;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：修改结算卡
 */
@RequiresPresenter(presenter = {AutoMbpPresenter.class, OcrUploadPresenter.class, ChangeCardPresenter.class, BankInfoPresenter.class, OcrPresenter.class, CheckSettleAccountPresenter.class, BankCnapPresenter.class})
@Route(path = "/resterpwd/ChangeCardPublicActivity")
public class ChangeCardPublicActivity extends ABPhotoActivity implements MerchantAddView, AutoMbpView, CardRequestView {

    // Request code for the bank chooser. onActivityResult reads bank_name and cnaps_no only for
    // this code.
    private static final int BANK_REQUEST_CODE = 17;

    @InjectPresenter
    CheckSettleAccountPresenter merAccPresenter;
    @InjectPresenter
    BankCnapPresenter smsCodePresenter;

    @InjectPresenter
    ChangeCardPresenter changeCardPresenter;//修改结算卡

    // Current account data read from the bundle key key_MerAccInfo. initView dereferences it with
    // no null check, so the screen needs that extra. Its isItem15Status flag drives the area row,
    // the validation and the address that is sent.
    MerAccInfo.BodyBean merAccBody;


    @BindView(R.id.tvAccountType)
    TextView tvAccountType;//结算卡类型
    @BindView(R.id.tvSettleCardNo)
    TextView tvSettleCardNo;//结算卡号
    @BindView(R.id.tvSettleCardName)
    TextView tvSettleCardName;//结算人姓名
    @BindView(R.id.letSettleCardName)
    LabelEditText letSettleCardName;//开户名称
    @BindView(R.id.letBankName)
    LabelEditText letBankName;//开户银行
    @BindView(R.id.rl_step2_bank_area)
    RelativeLayout rl_step2_bank_area;//开户地区父布局
    @BindView(R.id.let_step2_area)
    LabelEditText let_step2_area;//开户地址
    @BindView(R.id.letSettleNo)
    LabelEditText letSettleNo;//结算卡号

    //上传开户许可证
    @BindView(R.id.iv_income_photo_quest)//开户许可证
    ImageView iv_income_photo_quest;
    @BindView(R.id.iv_yhkzm)
    CustomRoundAngleImageView iv_yhkzm;
    @BindView(R.id.rl_bank_img_root)//开户许可证父布局
    RelativeLayout rl_bank_img_root;//点击跳转至拍照或相册选择
    @InjectPresenter
    OcrUploadPresenter imageUploadPresenter;
    @InjectPresenter
    OcrPresenter ocrPresenter;
    @InjectPresenter
    BankInfoPresenter bankInfoPresenter;
    // Holds the single image path handed to the upload presenter. It is cleared before each upload
    // so it never carries an earlier photo.
    private List<String> filePaths = new ArrayList<>(1);
    // Server file name of the uploaded permit. It stays empty until an upload succeeds, and
    // checkInput blocks submit while it is empty.
    private String permitFileName = "";

    @InjectPresenter
    AutoMbpPresenter autoChannelPresenter;//自动审核通道编码

    // ItemPrayer entries keyed by mri_id, so ids 1, 3, 38 and 7 are found without scanning the
    // list. A later entry with the same id replaces an earlier one.
    Map<String, MerAccInfo.BodyBean.ItemPrayerBean> itemPrayerMap = new HashMap<>();


    @BindView(R.id.btn_tx)
    CustomButton btnTx;//提交
    @BindView(R.id.btn_commit)//底部横条
            TextView btn_commit;

    private AddressPicker addressPicker;

    private String imgFilePath = "";

    // Filled asynchronously by showAutoMbpChannel. An upload started before that reply arrives
    // sends an empty code.
    private String ocrChannelCode = "";//ocr认证通道编码

    // All six are set together by the address picker callback. Only districtName is sent on
    // submit, appended to the shown address.
    private String provinceName = "";//省
    private String provinceId = "";//省id
    private String cityName = "";//市
    private String cityId = "";//市id
    private String districtName = "";//区
    private String districtId = "";//区id

    // Set only from the bank chooser's result, at the same time as the text shown in letBankName.
    private String bankName = "";//银行名称
    private String cnapsNo = "";//银行行号


    @Override
    protected void initView() {
        // Started before anything else; the reply is handled in showAutoMbpChannel.
        requestOcrChannel();//获取ocr认证通道
        merAccBody = (MerAccInfo.BodyBean) bundle.getSerializable("key_MerAccInfo");
        itemPrayerMap.clear();
        // getItemPrayer must not be null. An empty list leaves the three summary views as the
        // layout has them.
        for (MerAccInfo.BodyBean.ItemPrayerBean itemPrayerBean : merAccBody.getItemPrayer()) {
            itemPrayerMap.put(itemPrayerBean.getMri_id(), itemPrayerBean);
        }

        //结算卡类型 结算卡号 结算人
        if (itemPrayerMap.get("1") != null) {
            tvAccountType.setText(itemPrayerMap.get("1").getContent());
        }
        if (itemPrayerMap.get("3") != null) {
            tvSettleCardNo.setText(InputUtils.formatBankCardNo(itemPrayerMap.get("3").getContent()));
        }
        if (itemPrayerMap.get("38") != null) {//结算人姓名
            tvSettleCardName.setText(itemPrayerMap.get("38").getContent());
        }
        //根据状态显示或隐藏开户地区地址
        rl_step2_bank_area.setVisibility(merAccBody.isItem15Status() ? View.VISIBLE : View.GONE);//开户地区地址父布局
    }


    @Override
    protected void initData() {
        // The bank and area fields get no focus or cursor, so taps reach the click listeners below
        // and their text can only come from the chooser or the picker.
        letBankName.getEditText().setCursorVisible(false);
        letBankName.getEditText().setFocusable(false);
        letBankName.getEditText().setFocusableInTouchMode(false);
        let_step2_area.getEditText().setCursorVisible(false);
        let_step2_area.getEditText().setFocusable(false);
        let_step2_area.getEditText().setFocusableInTouchMode(false);
    }

    @Override
    protected void eventOnClick() {
        let_step2_area.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The area picker opens only when the card number, with blanks removed, passes
                // InputUtils.isValidBankCard.
                if (InputUtils.isValidBankCard(PicAttachmentUtils.removeBlank(letSettleNo.getEditContent()))) {
                    showAddressPicker();
                } else {
                    showError("请输入正确结算卡号");
                }
            }
        });

        letSettleNo.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Warns when the field loses focus. Submission itself only checks that the card
                // number is non-empty.
                if (!hasFocus) {
                    if (!InputUtils.isValidBankCard(PicAttachmentUtils.removeBlank(letSettleNo.getEditContent()))) {
                        showError("请输入正确结算卡号");
                        return;
                    }
                }
            }
        });

        letBankName.getEditText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseBank();
            }
        });
    }

    @Override
    protected String getSaveDirName() {
        return "gangshua";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_change_cards_public;
    }

    @Override
    protected String setTitle() {
        return "修改结算卡";
    }

    @Override
    protected WebView getWebView() {
        return null;
    }

    @OnClick({R.id.btn_tx, R.id.rl_bank_img_root, R.id.txt_bankhint})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_tx://提交
                // Nothing is sent unless checkInput passes.
                if (checkInput()) {
                    submitChangeCard();//修改结算卡
                }
                break;
            case R.id.rl_bank_img_root://开户许可证点击，跳转至拍照或相册选择
                // The item id 23 used here is the one onImageReady checks, so the two must stay
                // equal for the photo to be uploaded.
                setFileName("23");
                requestCameraWithItem(true, Integer.parseInt("23"));
                break;
            case R.id.txt_bankhint://打开开户行查询页面
                Bundle resultData = new Bundle();
                resultData.putString("title", "");
                resultData.putString("canps_query", getString(R.string.bankAccountURL));
                resultData.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", resultData);
                break;

        }
    }

    /**
     * 请求自动审核通道编码判断--在进入页面初始化数据时调用
     */
    private void requestOcrChannel() {
        HashMap<String, Object> hashMap = new HashMap<>();
        autoChannelPresenter.reqAutoCheckGetAutoMbpChannel(hashMap);
    }

    @Override
    public void showAutoMbpChannel(AutoMbpChannelInfo dataBean) {
        // A null reply, or one whose header is not succeed, leaves ocrChannelCode as it was.
        if (dataBean == null) {
            return;
        }
        if (dataBean.getHeader().getSucceed()) {
            ocrChannelCode = dataBean.getBody().getOcr();//ocr认证通道
        }
    }


    /**
     * 选择开户地区地址
     */
    private void showAddressPicker() {
        // Loading stays shown until the callback reports either a pick or an error.
        KeyboardUtils.hideSoftInput(mContext);
        showLoading();
        addressPicker = AddressPicker.with(this).setCancelable(false).build();
        addressPicker.show();
        addressPicker.setCallback(new AddressPickCallback() {
            @Override
            public void onAddressPicked(String address, Cityinfo province, Cityinfo city, Cityinfo district) {
                hideLoading();
                //显示地址
                let_step2_area.setEditContent(address);
                // province, city and district are dereferenced without checks, so the picker must
                // supply all three.
                provinceName = province.getCity_name();
                provinceId = province.getId();
                cityName = city.getCity_name();
                cityId = city.getId();
                districtName = district.getCity_name();
                districtId = district.getId();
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

    /**
     * 点击选择文本“开户行”，跳转至选择银行页面
     */
    private void chooseBank() {
        // The result returns in onActivityResult under BANK_REQUEST_CODE.
        goActivityForResult("/hksmw/addMerchantInfo/AccountChooseBankAct", BANK_REQUEST_CODE);
    }

    @Override
    public void onChangeCardSuccess(String msg) {
        showError("结算卡修改成功");
        goTopActivity("/config/path/main");
    }

    /**
     * 修改结算卡
     */
    private void submitChangeCard() {
        // params holds the plain fields. paramsMap is what gets sent: params only in encrypted
        // form under data, plus the type.
        HashMap<String, Object> paramsMap = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();


        params.put("cardNo", PicAttachmentUtils.removeBlank(letSettleNo.getEditContent()));//结算卡号
        params.put("merchantNo", UserData.getUserDataInSP().getEntity_id());//商户号
        params.put("name", letSettleCardName.getEditContent());//银行卡户名


        // With item15 status set, the shown area text plus "-" and the district name is sent, so
        // area "X" and district "Y" give "X-Y". Otherwise the address is item 7 of the current
        // account, passed through formatAddress.
        if (merAccBody.isItem15Status()) {
            params.put("zhAddress", let_step2_area.getEditContent() + "-" + districtName);//开户地址
        } else {
            params.put("zhAddress", PicAttachmentUtils.formatAddress(itemPrayerMap.get("7").getContent()));//开户地址
        }

        params.put("bankName", bankName);//银行名称
        params.put("cnapsNo", cnapsNo);//cnapsNo 银行行号
        params.put("openAccPermitName", permitFileName);//开户许可证
        String urlSign = "";
        // Builds key=value& over every param in HashMap iteration order, which is unspecified, and
        // leaves a trailing "&". For example, a=1 and b=2 give "a=1&b=2&" or "b=2&a=1&". The
        // string is passed with params to encryptData.
        for (Map.Entry<String, Object> entity : params.entrySet()) {
            urlSign += entity.getKey() + "=" + entity.getValue() + "&";
        }
        paramsMap.put("data", DialogUtils.encryptData(urlSign, params));
        paramsMap.put("type", "100060");//类型：结算卡修改
        changeCardPresenter.reqChangeSettleCard(paramsMap);
    }


    @Override
    protected void onImageReady(File imgFile, Bitmap bitmap, int itemID) {
        // The path is stored so that onUploadImageResult can draw the same local file once the
        // upload succeeds.
        if (itemID == Integer.parseInt("23")) {
            imgFilePath = imgFile.getAbsolutePath();
            uploadOcrImage(imgFile.getAbsolutePath(), itemID);
        }
    }

    private void uploadOcrImage(String filePath, int imgRequestCode) {
        filePaths.clear();
        filePaths.add(filePath);
        Map params = new HashMap<>();//上传开户许可证的参数
        params.put("filePath", filePath);
        params.put("ocrChannelCode", ocrChannelCode);
        // brId carries the item id as a string, so 23 becomes "23".
        params.put("brId", "" + imgRequestCode);
        imageUploadPresenter.reqUploadImageOcr(filePaths, params);
    }

    @Override
    public void onUploadImageResult(UploadImgInfo result) {
        // On failure permitFileName keeps its earlier value, which is empty before the first
        // success, so submit stays blocked.
        if (result.getHeader().getSucceed()) {//上传开户许可证成功
            //开户许可证
            permitFileName = result.getBody().getFileName();
            iv_income_photo_quest.setVisibility(View.GONE);

            // Shows the local file at imgFilePath, not the server copy, with 30dp rounded corners.
            // Glide skips its memory and disk caches so each new photo replaces the last.
            Bitmap decodeFile = ImageUtils.getBitmap(new File(imgFilePath));
            Bitmap resizeBmp = ImageUtils.toRoundCorner(decodeFile, SizeUtils.dp2px(30.0F), true);
            decodeFile.recycle();
            Glide.with(mContext).load(resizeBmp).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(iv_yhkzm);
            btn_commit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled chooser or a null Intent leaves the earlier bank
        // choice unchanged.
        if (resultCode == -1 && requestCode == BANK_REQUEST_CODE) {//如果选择了银行
            if (data == null) {
                return;
            }
            String bankName = data.getStringExtra("bank_name");
            String cnaps_no = data.getStringExtra("cnaps_no");
            this.bankName = bankName;
            this.cnapsNo = cnaps_no;
            letBankName.setEditContent(bankName);
        }
    }

    /**
     * 提交修改结算卡请求前，判断所有信息是否正确
     */
    private boolean checkInput() {

        // Checks run in this order and stop at the first failure, each showing its own message.
        // The area is checked only when item15 status is set.
        if (TextUtils.isEmpty(permitFileName)) {
            showError("请上传开户许可证");
            return false;
        }
        if (TextUtils.isEmpty(letSettleCardName.getEditContent())) {
            showError("请输入开户名称");
            return false;
        }
        if (TextUtils.isEmpty(PicAttachmentUtils.removeBlank(letSettleNo.getEditContent()))) {
            showError("请输入合法结算卡号");
            return false;
        }
        if (TextUtils.isEmpty(letBankName.getEditContent())) {
            showError("请选择开户行");
            return false;
        }
        if (merAccBody.isItem15Status()) {
            if (TextUtils.isEmpty(let_step2_area.getEditContent())) {
                showError("请选择开户地区");
                return false;
            }
        }
        return true;
    }
}
