/*
 * Lets the user bind a new credit card, or, when opened with intent_flag "update_cardit_card",
 * view a bound card read-only and unbind it. initView picks the mode from the launch extras.
 * onClick then does one of three things: validates the form and sends an add request, looks up the
 * bank name for the typed card number, or asks the user to confirm an unbind. Each request builder
 * clears and refills the shared params map before handing it to its presenter, and the answers
 * come back through onAddCardResult, onDeleteCardResult or onBankNameResult. A successful add or
 * unbind returns RESULT_OK to the caller and closes the screen.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.InputUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AddCreditCardInfo;
import com.albeza.albeza_v2.bean.DeleteCreditCardInfo;
import com.albeza.albeza_v2.bean.GetAllCreditCardInfo;
import com.albeza.albeza_v2.bean.GetBankNameInfo;
import com.albeza.albeza_v2.callback.creditcard.AddCreditCardPresenter;
import com.albeza.albeza_v2.callback.creditcard.AddCreditCardView;
import com.albeza.albeza_v2.callback.creditcard.BankNamePresenter;
import com.albeza.albeza_v2.callback.creditcard.BankNameView;
import com.albeza.albeza_v2.callback.creditcard.DeleteCreditCardPresenter;
import com.albeza.albeza_v2.callback.creditcard.DeleteCreditCardView;
import com.albeza.albeza_v2.callback.creditcard.UpdateCreditCardPresenter;
import com.albeza.albeza_v2.util.PicAttachmentUtils;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2_hksmw.R;

import java.util.HashMap;
import java.util.Map;

 @RequiresPresenter(presenter = { AddCreditCardPresenter.class, DeleteCreditCardPresenter.class,
          UpdateCreditCardPresenter.class, BankNamePresenter.class})
/**
 * @Desc 我的信用卡添加
 */
@Route(path = "/me/MyCreditCardAddActivity")
public class MyCreditCardAddActivity extends BaseMvpActivity implements AddCreditCardView, DeleteCreditCardView, BankNameView {
    @InjectPresenter
    AddCreditCardPresenter addCardPresenter;

    @InjectPresenter
    DeleteCreditCardPresenter deleteCardPresenter;

    @InjectPresenter
    UpdateCreditCardPresenter updateCardPresenter;

    @InjectPresenter
    BankNamePresenter bankNamePresenter;

    @BindView(R.id.et_card_no)
    EditText etCardNo;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_term_of_validity_time)
    EditText etTermOfValidityTime;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    // Card passed in by the caller in update mode; it stays null in add mode or when the extra is
    // absent.
    private GetAllCreditCardInfo.Body cardInfo = null;
    // One map is reused for every request, and each submit method clears it first. This keeps keys
    // from an earlier request, such as mobile or effectiveDate, out of a later unbind or bank-name
    // request.
    private Map<String, Object> params = new HashMap<>();
    // Mode flag; any value other than "update_cardit_card", including null, runs the add path.
    private String intentFlag = "add_cardit_card";
    // cardNo, expiryDate and phone are snapshots of the form taken by validateInput or onClick and
    // read by the submit methods, so they must be refreshed before a request is built.
    private String cardNo = "";
    private String expiryDate = "";
    private String phone = "";
    // Sent as the warnSwitch field of add requests; it holds "0" unless changed.
    private String warnSwitch = "0";

    @Override
    protected int getContentView() {
        return R.layout.activity_my_credit_card_add;
    }

    @Override
    protected String setTitle() {
        return "新增绑定";
    }

    /**
     * 校验输入参数
     */
    private boolean validateInput() {
        // Copies the form into the fields first, so submitAddCard sends exactly what was checked.
        // The checks stop at the first failure, which shows one error and returns false.
        cardNo = etCardNo.getText().toString();
        String carditName = tvCardName.getText().toString();
        phone = etPhone.getText().toString();
        expiryDate = etTermOfValidityTime.getText().toString();
        // Blanks are removed only for this check, and cardNo keeps them. Input typed as "1234
        // 5678" is validated as "12345678" but sent with its space.
        if (!InputUtils.isBankCardNo(PicAttachmentUtils.removeBlank(cardNo))) {
            showError("请输入正确信用卡号");
            return false;
        }
        // The bank name is filled by the lookup triggered by tapping tv_card_name, so this check
        // fails until that lookup has answered.
        if (TextUtils.isEmpty(carditName)) {
            showError("请选择银行名称");
            return false;
        }
        // Emptiness is tested before format so that an empty field gets its own message.
        if (TextUtils.isEmpty(phone)) {
            showError("请输入信用卡预留手机号");
            return false;
        }
        if (!InputUtils.isMobileNo(phone)) {
            showError("请输入正确手机号");
            return false;
        }
        // Only the presence of the expiry date is checked, not its format.
        if (TextUtils.isEmpty(expiryDate)) {
            showError("请输入银行卡有效期");
            return false;
        }
        return true;
    }

    // Builds the add request from the fields set by validateInput; merchantNo is the entity id
    // from the stored user data.
    private void submitAddCard() {
        params.clear();
        params.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        params.put("accountNo", cardNo);
        params.put("effectiveDate", expiryDate);
        params.put("mobile", phone);
        params.put("warnSwitch", warnSwitch);
        addCardPresenter.reqAddCreditCard(params);
    }

    // An unbind needs only the merchant and the card number; cardNo was read from the disabled
    // field in onClick just before the dialog opened.
    private void submitUnbind() {
        params.clear();
        params.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        params.put("accountNo", cardNo);
        deleteCardPresenter.reqDeleteCreditCard(params);
    }

    // Asks for the bank that issued cardNo; the answer arrives in onBankNameResult, which writes
    // it into tvCardName.
    private void requestBankName() {
        params.clear();
        params.put("accountNo", cardNo);
        bankNamePresenter.reqGetBankName(params);
    }

    private void submitUpdateCard() {
        params.clear();
        params.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        params.put("accountNo", cardNo);
        params.put("effectiveDate", expiryDate);
        params.put("mobile", phone);
        params.put("warnSwitch", warnSwitch);
        updateCardPresenter.reqUpdateCreditCard(params);
    }

    // Confirmation step before unbinding; only the positive button sends the request, because the
    // negative listener is empty.
    private void showUnbindDialog() {
        Dialog mCommonDialog = CommonCustomDialog.with(mContext).
                setTitles(mContext.getResources().getString(R.string.dialog_title))
                .setMessage("解绑后该卡支付服务将不可用？")
                .setMsgGravity(Gravity.CENTER)
                .setNegativeButton("取消解绑", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .setPositiveButton("确认解绑", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        submitUnbind();
                    }
                });
        // Not cancelable, so a back press or an outside tap cannot close it without a button
        // choice.
        mCommonDialog.setCancelable(false);
        if (!mCommonDialog.isShowing()) {
            mCommonDialog.show();
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Reads the mode from the launch extras. Update mode fills the form from the passed card
        // and disables every input, leaving the button, now labelled for unbinding, as the only
        // action.
        Bundle bundle = getIntent().getExtras();
        intentFlag = bundle.getString("intent_flag");
        if ("update_cardit_card".equals(intentFlag)) {
            cardInfo = (GetAllCreditCardInfo.Body) bundle.getSerializable("mycarditCardInfo");
            btnConfirm.setText("解绑");
            etCardNo.setEnabled(false);
            tvCardName.setEnabled(false);
            etPhone.setEnabled(false);
            etTermOfValidityTime.setEnabled(false);
            if (cardInfo != null) {
                etCardNo.setText(cardInfo.getAccount_no());
                tvCardName.setText(cardInfo.getBank_name());
                etPhone.setText(cardInfo.getMobile());
                etTermOfValidityTime.setText(cardInfo.getEffective_date());
            }
        } else {
            // Add mode enables every input and labels the button for saving.
            btnConfirm.setText("保存");
            etCardNo.setEnabled(true);
            tvCardName.setEnabled(true);
            etPhone.setEnabled(true);
            etTermOfValidityTime.setEnabled(true);
        }
    }

    @Override
    protected void eventOnClick() {
    }

    // Shared click handler for the confirm button and the bank-name view.
    @OnClick({R.id.btn_confirm, R.id.tv_card_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // In update mode the button unbinds instead of saving, and an empty card number
                // field blocks the unbind with an error.
                if ("update_cardit_card".equals(intentFlag)) {
                    cardNo = etCardNo.getText().toString();
                    if (TextUtils.isEmpty(cardNo)) {
                        showError("此卡暂时无法解绑");
                        return;
                    } else {
                        showUnbindDialog();
                    }
                } else {
                    // Add mode submits only when every check in validateInput passes.
                    if (validateInput()) {
                        submitAddCard();
                    }
                }
                break;
            case R.id.tv_card_name:
                // The bank-name lookup needs a well-formed card number, so the same card checks as
                // validateInput run first, and any failure returns without a request.
                cardNo = etCardNo.getText().toString();
                if (TextUtils.isEmpty(cardNo)) {
                    showError("请输入信用卡号");
                    return;
                }
                if (!InputUtils.isBankCardNo(PicAttachmentUtils.removeBlank(cardNo))) {
                    showError("请输入正确信用卡号");
                    return;
                }
                requestBankName();
                break;
        }
    }

    // A null response ends silently. Otherwise the header's succeed flag decides between closing
    // with RESULT_OK and showing the server's error message.
    @Override
    public void onAddCardResult(AddCreditCardInfo addCreditCardInfo) {
        if (addCreditCardInfo == null) {
            return;
        }
        if (addCreditCardInfo.getHeader().getSucceed()) {
            ToastUtils.showToast("添加成功");
            Intent intent = new Intent();
            bundle = new Bundle();
            // The caller receives RESULT_OK with an empty intent; no card data is returned.
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showToast(addCreditCardInfo.getHeader().getErrMsg());
        }
    }

    // Same handling as onAddCardResult, applied to the unbind response.
    @Override
    public void onDeleteCardResult(DeleteCreditCardInfo deleteCreditCardInfo) {
        if (deleteCreditCardInfo == null) {
            return;
        }
        if (deleteCreditCardInfo.getHeader().getSucceed()) {
            ToastUtils.showToast("解绑成功");
            Intent intent = new Intent();
            bundle = new Bundle();
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showToast(deleteCreditCardInfo.getHeader().getErrMsg());
        }
    }

    // Shows the bank name from the response body, which is the value validateInput later requires
    // to be non-empty.
    @Override
    public void onBankNameResult(GetBankNameInfo getBankNameInfo) {
        tvCardName.setText(getBankNameInfo.getBody().getBankName());
    }
}
