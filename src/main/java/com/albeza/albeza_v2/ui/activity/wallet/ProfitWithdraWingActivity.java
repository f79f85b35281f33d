/*
 * Runs the profit withdrawal form. On start it reads the available balance from the launch bundle,
 * requests limits and the fee rate, and asks whether the settlement card needs changing. As an
 * amount is typed, updateFeeDisplay computes the fee and the amount that will arrive from the
 * loaded rate. Tapping withdraw sets withdrawRequested and re-asks for card tips: a reply with a
 * tip shows the change-card dialog, and a reply without one runs checkAndSubmit, which validates
 * and posts the cash request. A successful cash reply returns RESULT_OK and closes the screen.
 */
package com.albeza.albeza_v2.ui.activity.wallet;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CloudCloudCashInfo;
import com.albeza.albeza_v2.bean.CloudHappySendWithdrawalsInfo;
import com.albeza.albeza_v2.bean.UpdateCardTipsRsBean;
import com.albeza.albeza_v2.mvp.settlecard.CardTipsPresenter;
import com.albeza.albeza_v2.mvp.settlecard.CardTipsView;
import com.albeza.albeza_v2.callback.wallet.CashPresenter;
import com.albeza.albeza_v2.callback.wallet.CashView;
import com.albeza.albeza_v2.callback.wallet.WithdrawalsPresenter;
import com.albeza.albeza_v2.callback.wallet.WithdrawalsView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.FeeCalculator;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2_hksmw.R;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

@RequiresPresenter(presenter = {WithdrawalsPresenter.class, CashPresenter.class, CardTipsPresenter.class})
@Route(path = "/wallet/ProfitWithdraWingActivity")
public class ProfitWithdraWingActivity extends BaseMvpActivity implements WithdrawalsView, CashView, CardTipsView {
    @BindView(R.id.tv_ketixian_money)
    TextView tvKetixianMoney;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_tixian_all)
    TextView tvTixianAll;
    @BindView(R.id.iv_close_money)
    ImageView ivCloseMoney;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_shouxufei_money)
    TextView tvShouxufeiMoney;
    @BindView(R.id.tv_daozhang_money)
    TextView tvDaozhangMoney;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;

    @InjectPresenter
    WithdrawalsPresenter withdrawalsPresenter;
    @InjectPresenter
    CashPresenter cashPresenter;
    @InjectPresenter
    CardTipsPresenter cardTipsPresenter;

    // Raw balance text from the bundle, reused by the withdraw-all button; availableAmount holds
    // its parsed value.
    private String balance = "0.00";//可提现金额字符串
    // Set only when updateFeeDisplay reaches the fee calculation; checkAndSubmit compares against
    // this stored value instead of recomputing it.
    private double fee = 0.00;  //手续费

    // Stays 0 when the bundle has no balance, and then every positive amount fails the
    // available-amount check.
    private double availableAmount = 0f;   // 可提现金额
    // minAmount and maxAmount are filled by onWithdrawalsInfoLoaded; they stay 0 until then, but
    // checkAndSubmit stops earlier while the info is missing.
    private double minAmount = 0f;   // 最小提现金额
    private double maxAmount = 0f;   // 最大提现金额

    private String arrivalMoney = "0.00";    //到账金额字符串

    // Null until the first info reply; both checkAndSubmit and the text watcher refuse to compute
    // without it.
    private CloudHappySendWithdrawalsInfo withdrawalsInfo = null;   //提现信息的返回对象

    UpdateCardTipsRsBean.BodyBean cardTipsBody; //实体类
    // Cleared when a card-tips reply without a tip goes on to checkAndSubmit, so only one such
    // reply submits per tap.
    boolean withdrawRequested = false;  //是否点击了提款按钮


    /**
     * 申请提款
     *
     * @param mode 提现金额
     */
    private void submitCash(String mode) {
        // mode is the amount text checkAndSubmit has already validated and formatted; it is sent
        // as settleAmount with the entity id as merchantNo.
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        map.put("settleAmount", mode);
        Logger.d("params= " + new Gson().toJson(map));
        cashPresenter.reqCloudCloudCash(map);
    }

    // The checks run in order: info loaded, non-empty, no "00" prefix, positive, within available,
    // above fee, at least min, within max. Example: with available 100 and fee 2, an input of 1.5 passes the
    // first checks and stops at the fee check.
    private void checkAndSubmit() {
        // 获取界面数据
        if (withdrawalsInfo == null || withdrawalsInfo.getBody().getServiceRate() == null) {
            // Missing info or rate aborts this submit and re-requests the info, so a later tap can
            // go through.
            ToastUtils.showToast("网络异常，稍后重试");
            loadWithdrawalsInfo();
            return;
        }
        try {
            String etMoneyStr = etMoney.getText().toString().trim();
            if (TextUtils.isEmpty(etMoneyStr)) {
                ToastUtils.showToast("请输入提现金额");
                return;
            }
            //校验和提交
            if (etMoneyStr.startsWith("00")) {//判断是否输入是00开头，直接不给输
                ToastUtils.showToast("提现金额必须大于0");
                return;
            }
            // Non-numeric text such as "1.2.3" throws here and is reported by the catch block.
            double money = Double.valueOf(etMoneyStr);
            if (money <= 0.00) {
                ToastUtils.showToast("提现金额必须大于0");
                return;
            }
            if (money > availableAmount) {
                ToastUtils.showToast("不能大于可提现金额");
                return;
            }

            // fee comes from the latest fee display, so this compares against the fee for the
            // amount last typed.
            if (money <= fee) {
                ToastUtils.showToast("提现金额必须大于提现手续费");
                return;
            }
            if (money < minAmount) {
                ToastUtils.showToast("低于单笔最低提现金额");
                return;
            }
            // Example: with min 10 and max 5000 from the info reply, 8 stops at the min check and
            // 6000 stops at the max check, provided each is within the available amount and above
            // the fee.
            if (money > maxAmount) {
                ToastUtils.showToast("超出服务限额");
                return;
            }

            submitCash(AmountUtils.formatMoney(etMoneyStr));

        } catch (Exception e) {
            // Any exception inside the try, such as a parse failure, is shown as an invalid amount
            // and nothing is sent.
            ToastUtils.showToast("请输入正确的提现金额");
            return;
        }
    }

    /**
     * 提款信息
     */
    private void loadWithdrawalsInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        Logger.d("params= " + new Gson().toJson(map));
        withdrawalsPresenter.reqCloudHappySendWithdrawals(map);
    }

    /**
     * 是否弹出修改结算卡window
     */
    private void loadCardTips() {
        Map<String, Object> map = new HashMap<>();
        // This request uses getMerchantNo, while the info and cash requests use getEntity_id.
        map.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        cardTipsPresenter.reqGetUpdateCardTips(map);
    }


    /**
     * 更新手续费的提示
     */
    private void updateFeeDisplay(String etMoneyStr) {
        // Empty input, a lone decimal point and a value that parses to zero all reset arrivalMoney
        // and show 0.00 in both labels without touching fee.
        if (TextUtils.isEmpty(etMoneyStr)) {
            arrivalMoney = "0.00";
            tvShouxufeiMoney.setText(AmountUtils.formatMoney(arrivalMoney) + "元");
            tvDaozhangMoney.setText(AmountUtils.formatMoney(arrivalMoney) + "元");
            return ;
        } else if (etMoneyStr.equals(".")) {
            arrivalMoney = "0.00";
            tvShouxufeiMoney.setText(AmountUtils.formatMoney(arrivalMoney) + "元");
            tvDaozhangMoney.setText(AmountUtils.formatMoney(arrivalMoney) + "元");
            return ;
        } else if (0.00 == AmountUtils.parseAmount(etMoneyStr)) {
            arrivalMoney = "0.00";
            tvShouxufeiMoney.setText(AmountUtils.formatMoney(arrivalMoney) + "元");
            tvDaozhangMoney.setText(AmountUtils.formatMoney(arrivalMoney) + "元");
            return ;
        }
        // Relies on withdrawalsInfo and its service rate being non-null; the text watcher checks
        // both before calling.
        BigDecimal moneyDecimal = new BigDecimal(Double.parseDouble(etMoneyStr));//提现金额
        // The fee formula lives in FeeCalculator; this method only stores the fee and subtracts it
        // from the amount.
        BigDecimal resultfee = FeeCalculator.calculateFee(withdrawalsInfo.getBody().getServiceRate(), moneyDecimal);//手续费
        fee = Double.parseDouble(resultfee.toString());
        arrivalMoney = AmountUtils.formatMoney((moneyDecimal.subtract(resultfee)).toString());//到账金额

        // Example: an amount of 1 with a fee of 2 gives an arrival of -1, so the arrival label
        // shows 0.00 while the fee label still shows the full 2.
        if (Double.parseDouble(arrivalMoney) < 0) {
            tvShouxufeiMoney.setText(AmountUtils.formatMoney(resultfee.toString()) + "元");
            tvDaozhangMoney.setText(AmountUtils.formatMoney("0.00") + "元");
        } else {
            tvShouxufeiMoney.setText(AmountUtils.formatMoney(resultfee.toString()) + "元");
            tvDaozhangMoney.setText(arrivalMoney + "元");
        }
    }


    private void showUpdateCardDialog() {
        // Read when the dialog is built; the confirm button passes the whole card-tips body to the
        // settlement card update screen.
        final String mUpdateCardTips = cardTipsBody.getSettleCardTips();

        Dialog dialog = CommonCustomDialog.with(mContext)
                .setTitles(mContext.getResources().getString(R.string.dialog_title))
                .setMessage(mUpdateCardTips)
                .setNegativeButton(getString(R.string.settle_update_btn_cancel), new View.OnClickListener() {
                    // withdrawRequested is not cleared on this path, so it remains set after the
                    // dialog.
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton(getString(R.string.settle_update_btn_confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("UPDATECARDTIPS_KEY", cardTipsBody);
                        bundle.putString("INTENTFLAG_KEY", "ProfitWithdraWingActivity");
                        // The name of this activity is passed under INTENTFLAG_KEY together with
                        // the card-tips body.
                        goActivity("/resterpwd/UpdateSettleCardActivity", bundle);
                    }
                });
        // Not cancelable, so back or an outside touch cannot dismiss it; one of the two buttons
        // has to be chosen.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void showUpdateCardTips(UpdateCardTipsRsBean updateCardTipsRsBean) {
        // A failed header only shows its error message, and withdrawRequested keeps its value.
        if (updateCardTipsRsBean.getHeader().getSucceed()) {
            cardTipsBody = updateCardTipsRsBean.getBody();
            //不为null，说明结算卡异常，弹出提醒窗口，提示更换
            if (cardTipsBody != null && !TextUtils.isEmpty(cardTipsBody.getSettleCardTips())) {
                showUpdateCardDialog();
            } else {//更新卡无提示，直接取正常逻辑，加载需要结算卡的数据等
                // The reply to the request sent from initView arrives with this flag false, so it
                // can show the dialog but never submits.
                if (withdrawRequested) {
                    withdrawRequested = false;
                    checkAndSubmit();
                }
            }
        } else {
            // The header's error message is shown as a toast.
            ToastUtils.showToast(updateCardTipsRsBean.getHeader().getErrMsg());
        }
    }

    @Override
    public void onWithdrawalsInfoLoaded(CloudHappySendWithdrawalsInfo cloudHappySendWithdrawalsInfo) {
        if (cloudHappySendWithdrawalsInfo == null)
            return;

        withdrawalsInfo = cloudHappySendWithdrawalsInfo;
        String bankName = cloudHappySendWithdrawalsInfo.getBody().getBankName();
        String mBankNo = cloudHappySendWithdrawalsInfo.getBody().getBankNo();
        // The bank label is set only when the card number has more than four characters; it shows
        // the name plus the last four characters, for example a number ending in 1234 appears as
        // name(1234).
        if (!TextUtils.isEmpty(mBankNo) && mBankNo.length() > 4)
            tvBankName.setText(bankName + "(" + mBankNo.substring(mBankNo.length() - 4, mBankNo.length()) + ")");
        // Limits are replaced each time the info loads, including the reload from onRestart.
        minAmount = cloudHappySendWithdrawalsInfo.getBody().getSingleMinAmount();
        maxAmount = cloudHappySendWithdrawalsInfo.getBody().getSingleCountAmount();
    }

    @Override
    protected void eventOnClick() {
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 1、校验并显示手续费
                String etMoneyStr = s.toString().trim();
                // Typing before the info reply arrives updates nothing; the labels catch up on the
                // next edit after it loads.
                if(withdrawalsInfo == null || withdrawalsInfo.getBody()==null){
                    return ;
                }
                if (withdrawalsInfo.getBody().getServiceRate() == null) {
                    return;
                }
                updateFeeDisplay(etMoneyStr);
            }
        });
    }

    @Override
    protected void initData() {
        // The caller puts its displayed balance text under "balance"; Double.valueOf turns it into
        // availableAmount, and text it cannot parse throws here.
        balance = bundle.getString("balance");
        if (!TextUtils.isEmpty(balance)) {
            availableAmount = Double.valueOf(balance);
            tvKetixianMoney.setText("可提现金额¥" + balance);
        }
        // The info request starts here, so limits and rate arrive only after the form is shown.
        loadWithdrawalsInfo();
    }

    @Override
    protected void initView() {
        // Card tips are requested once on open so a settlement card problem can be shown before
        // any tap; withdrawRequested is still false at this point.
        loadCardTips();
    }

    @OnClick({R.id.tv_tixian_all, R.id.tv_tixian})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tixian_all://全部提现
                // Setting the text fires the text watcher, so the fee and arrival labels update
                // for the full balance.
                etMoney.setText(AmountUtils.formatMoney(balance));
                // Puts the cursor after the inserted amount.
                etMoney.setSelection(etMoney.getText().toString().trim().length());
                break;
            case R.id.tv_tixian://提现
                // Validation does not run here; it runs only when the next card-tips reply arrives
                // without a tip.
                withdrawRequested = true;
                loadCardTips();
                break;

        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from another screen, such as the card update screen, reloads the bank, limits
        // and rate.
        loadWithdrawalsInfo();
    }

    @Override
    public void onCashSubmitted(CloudCloudCashInfo cloudCloudCashInfo) {
        if (cloudCloudCashInfo == null)
            return;

        // The header message is shown for both success and failure.
        ToastUtils.showToast(cloudCloudCashInfo.getHeader().getErrMsg());
        if (cloudCloudCashInfo.getHeader().getSucceed()) {
            // Returning the launching intent gives the caller a non-null data, which its
            // onActivityResult requires before it reloads.
            setResult(RESULT_OK, getIntent());
            finish();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_profit_withdra_wing;
    }

    @Override
    protected String setTitle() {
        return "余额提现";
    }

}
