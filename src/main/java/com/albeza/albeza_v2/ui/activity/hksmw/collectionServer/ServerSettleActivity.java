/*
 * Lets the user correct flagged settlement account fields (account name, account number, bank
 * name, bank region and reserved mobile number) and returns the edited item list to the caller.
 * initView indexes the items by mri_id and shows each item's text. A field becomes editable and
 * red when its item's status is "2". An editable account number also forces the bank name and
 * region items to "2". On submit, validateAndCollectChanges writes the accepted values into those
 * same item objects as newContent with the update flag set, and the activity finishes with
 * RESULT_OK carrying the list. For a non-corporate account with an editable number, finishing
 * waits for the presenter's account-number check, which also fills in the bank name.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.collectionServer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.InputUtils;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.albeza_v2.bean.FialMerComboInfo;
import com.albeza.albeza_v2.merchant2.BankCnapPresenter;
import com.albeza.albeza_v2.merchant2.CheckSettleAccountPresenter;
import com.albeza.albeza_v2.merchant2.CheckSettleAccountView;
import com.albeza.albeza_v2.util.AccountRules;
import com.albeza.albeza_v2.util.AddressPickCallback;
import com.albeza.albeza_v2.util.AddressPicker;
import com.albeza.albeza_v2.util.PicAttachmentUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_hksmw.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Other screens reach this activity through this ARouter path rather than by class.
 */
@RequiresPresenter(presenter = CheckSettleAccountPresenter.class)
@Route(path = "/hksmw/collectionServer/ServerSettleActivity")
public class ServerSettleActivity extends BaseMvpActivity implements CheckSettleAccountView {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_accno)
    EditText tvAccno;
    @BindView(R.id.tv_bankmobile)
    EditText tvBankmobile;
    @BindView(R.id.tv_zh)
    TextView tvZh;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.layout_bankmobile)
    LinearLayout layoutBankmobile;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_khdq)
    TextView tvKhdq;
    @BindView(R.id.layout_name)
    LinearLayout layoutName;
    @BindView(R.id.layout_zh)
    LinearLayout layoutZh;
    @BindView(R.id.layout_certid)
    LinearLayout layoutCertid;
    @BindView(R.id.layout_khdq)
    LinearLayout layoutKhdq;
    @BindView(R.id.btn_next)
    CustomButton btnNext;
    @BindView(R.id.layout_bankhint)
    LinearLayout layoutBankhint;
    private AddressPicker addressPicker;

    /**
     * Items handed in under the "account" extra; the same list, with statuses and new contents
     * changed in place, is handed back in the result.
     */
    private List<FialMerComboInfo.BodyBean.ItemPrayerBean> accountItems;
    private FialMerComboInfo.BodyBean.MerInfoBean merInfo;
    private String tag;
    private String unusedText = "";
    private String provinceName = "";
    private String provinceId = "";
    private String cityName = "";
    private String cityId = "";
    private String districtName = "";
    private String districtId = "";
    /**
     * Holds the dash-joined province-city-district from the picker, or the region item's text set
     * in initView; submit stores it as the region's new content.
     */
    private String fullAddress = "";
    private String bankName = "";
    /**
     * Code returned by the bank chooser under "cnaps_no"; only the corporate submit path puts it
     * in the result.
     */
    private String cnapsNo = "";
    /**
     * Request code for the bank chooser (0x11, which is 17), matched in onActivityResult.
     */
    private static final int REQUEST_CODE_BANK = 0x00000011;
    /**
     * Only the submit path sets this to true, so that a successful account check also finishes the
     * screen; the bank-name tap resets it.
     */
    private boolean finishAfterCheck = false;
    /**
     * Index of accountItems by mri_id. The values are the same objects as in the list, so each
     * setStatus or setNewContent made through this map also shows in the returned list. With a
     * duplicate mri_id, the later item wins.
     */
    Map<String, FialMerComboInfo.BodyBean.ItemPrayerBean> itemsByMriId = new HashMap<>();
    @InjectPresenter
    CheckSettleAccountPresenter settleAccountPresenter;
    @InjectPresenter
    BankCnapPresenter serverSettlePresenter;
    private String pickedBankName = "";
    private String accountType = "";
    /**
     * Fixed at "1" and passed with accountType to every AccountRules check in this class.
     */
    private String merchantType = "1";
    private String reservedText = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_server_settle2;
    }

    @Override
    protected void initData() {

    }


    /**
     * Starts hidden and disabled, then scans accountItems in list order, and the first item with
     * status "2" decides. If its mri_id is "7" the button stays hidden; otherwise the button and
     * the bank hint are shown. A null list, or no item with status "2", leaves it hidden. Example:
     * [mri_id 3 status 2] shows it, while [mri_id 7 status 2, mri_id 3 status 2] does not.
     */
    private void updateSubmitButton() {
        btnNext.setEnabled(false);
        btnNext.setVisibility(View.GONE);
        // The "fail" tag changes only the label.
        if ("fail".equals(tag)) {
            btnNext.setText("提交修改");
        } else {
            btnNext.setText("提交");
        }
        if (accountItems == null) {
            return;
        }
        for (FialMerComboInfo.BodyBean.ItemPrayerBean item : accountItems) {
            if ("2".equals(item.getStatus())) {
                if ("7".equals(item.getMri_id())) {
                    return;
                }
                layoutBankhint.setVisibility(View.VISIBLE);
                btnNext.setEnabled(true);
                btnNext.setBackgroundResource(R.drawable.next_btn_bg_select);
                btnNext.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    @Override
    protected void initView() {
        // Reads the item list, merchant info and tag from the launching bundle; an empty
        // "bankName" extra falls back to the merchant info's bank name.
        accountItems = (List<FialMerComboInfo.BodyBean.ItemPrayerBean>) bundle.getSerializable("account");
        merInfo = (FialMerComboInfo.BodyBean.MerInfoBean) bundle.getSerializable("merinfo");
        accountType = merInfo.getAccountType();
        bankName = TextUtils.isEmpty(bundle.getString("bankName", "")) ? merInfo.getBankName() : bundle.getString("bankName", "");
        tag = bundle.getString("TAG");

        // Cleared before filling so that a repeated initView keeps no stale entries.
        itemsByMriId.clear();
        for (FialMerComboInfo.BodyBean.ItemPrayerBean itemPrayerBean : accountItems) {
            itemsByMriId.put(itemPrayerBean.getMri_id(), itemPrayerBean);
        }

        tvZh.setText(TextUtils.isEmpty(bankName) ? merInfo.getBankName() : bankName);

        // Corporate accounts, as decided by AccountRules with merchantType "1", take the name from
        // item "38" and never show the mobile row; other accounts use item "2" and show the mobile
        // row filled from item "42".
        if (AccountRules.isCorporateAccount(accountType, merchantType)) {
            if (itemsByMriId.get("38") != null) {
                if ("2".equals(itemsByMriId.get("38").getStatus())) {
                    tvName.setTextColor(getResources().getColor(R.color.red));
                    tvName.setEnabled(true);
                    // Shows newContent when the item was already updated, so the earlier edit
                    // reappears; validation still compares against the original content.
                    String text = itemsByMriId.get("38").isUpdate() ? itemsByMriId.get("38").getNewContent() : itemsByMriId.get("38").getContent();
                    tvName.setText(text);
                } else {
                    tvName.setEnabled(false);
                    tvName.setText(itemsByMriId.get("38").getContent());
                }
            }
        } else {
            if (itemsByMriId.get("2") != null) {
                if ("2".equals(itemsByMriId.get("2").getStatus())) {
                    tvName.setTextColor(getResources().getColor(R.color.red));
                    tvName.setEnabled(true);
                    String text = itemsByMriId.get("2").isUpdate() ? itemsByMriId.get("2").getNewContent() : itemsByMriId.get("2").getContent();
                    tvName.setText(text);
                } else {
                    tvName.setEnabled(false);
                    tvName.setText(itemsByMriId.get("2").getContent());
                }
            }
            layoutBankmobile.setVisibility(View.VISIBLE);
            if (itemsByMriId.get("42") != null) {
                if ("2".equals(itemsByMriId.get("42").getStatus())) {
                    tvBankmobile.setTextColor(getResources().getColor(R.color.red));
                    tvBankmobile.setEnabled(true);
                    String text = itemsByMriId.get("42").isUpdate() ? itemsByMriId.get("42").getNewContent() : itemsByMriId.get("42").getContent();
                    tvBankmobile.setText(text);
                } else {
                    tvBankmobile.setEnabled(false);
                    tvBankmobile.setText(itemsByMriId.get("42").getContent());
                }
            }
        }

        // Item "3" drives the account number field and also rewrites the statuses of items "4" and
        // "15", which the next two blocks read.
        if (itemsByMriId.get("3") != null) {
            if ("2".equals(itemsByMriId.get("3").getStatus())) {
                tvAccno.setTextColor(getResources().getColor(R.color.red));
                tvAccno.setEnabled(true);
                String text = itemsByMriId.get("3").isUpdate() ? itemsByMriId.get("3").getNewContent() : itemsByMriId.get("3").getContent();
                tvAccno.setText(text);

                // An editable account number makes the bank name and region editable too; these
                // writes change the shared item objects, and so also change the returned list and
                // what updateSubmitButton sees.
                if (itemsByMriId.get("4") != null)
                    itemsByMriId.get("4").setStatus("2");
                if (itemsByMriId.get("15") != null)
                    itemsByMriId.get("15").setStatus("2");
            } else {
                tvAccno.setEnabled(false);
                // A read-only number is shown masked by InputUtils.maskAccountNo.
                tvAccno.setText(InputUtils.maskAccountNo(itemsByMriId.get("3").getContent()));

                // A fixed account number locks the bank name and region by setting them to "0",
                // whatever status they arrived with.
                if (itemsByMriId.get("4") != null)
                    itemsByMriId.get("4").setStatus("0");
                if (itemsByMriId.get("15") != null)
                    itemsByMriId.get("15").setStatus("0");
            }
        }

        if (itemsByMriId.get("4") != null) {
            //银行名称需要查询或者选择的
            if ("2".equals(itemsByMriId.get("4").getStatus())) {
                tvZh.setTextColor(getResources().getColor(R.color.red));
                tvZh.setEnabled(true);
            } else {
                tvZh.setEnabled(false);
            }
        }


        if (itemsByMriId.get("15") != null) {
            layoutKhdq.setVisibility(View.VISIBLE);
            //开户地区
            if ("2".equals(itemsByMriId.get("15").getStatus())) {
                tvKhdq.setTextColor(getResources().getColor(R.color.red));
                tvKhdq.setEnabled(true);

                fullAddress = itemsByMriId.get("15").isUpdate() ? itemsByMriId.get("15").getNewContent() : itemsByMriId.get("15").getContent();
                // formatBankRegion turns the stored region into display text; validation compares
                // against the same formatted form to detect a change.
                tvKhdq.setText(PicAttachmentUtils.formatBankRegion(fullAddress));
            } else {
                tvKhdq.setEnabled(false);
                tvKhdq.setText(PicAttachmentUtils.formatBankRegion(itemsByMriId.get("15").getContent()));
            }
        } else {
            layoutKhdq.setVisibility(View.GONE);
        }
        // Runs last so that it sees the statuses rewritten above.
        updateSubmitButton();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the bank chooser result is handled; a cancel or a null Intent leaves the bank name
        // and code unchanged.
        if (Activity.RESULT_OK == resultCode) {
            //银行名称
            if (requestCode == REQUEST_CODE_BANK) {
                if (data == null) {
                    return;
                }
                cnapsNo = data.getStringExtra("cnaps_no");
                // bankName is also replaced, so the next chooser launch receives the newly picked
                // name.
                bankName = pickedBankName = data.getStringExtra("bank_name");
                tvZh.setText(pickedBankName);
            }
        }
    }

    @OnClick({R.id.btn_next, R.id.layout_bankhint, R.id.tv_khdq, R.id.tv_zh})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_zh:
                // The bank name can change only while the account number is editable. The raw
                // account type string picks the route: "对公" opens the chooser for a result, "对私"
                // asks the server by card number, and any other value does nothing.
                if (itemsByMriId.get("3") != null && "2".equals(itemsByMriId.get("3").getStatus())) {
                    // Reset so that the check's reply only fills tvZh and does not finish the
                    // screen.
                    finishAfterCheck = false;
                    if ("对公".equals(merInfo.getAccountType())) {
                        //选择银行
                        bundle = new Bundle();
                        bundle.putString("bankName", bankName);
                        goActivityForResult("/hksmw/addMerchantInfo/AccountChooseBankAct", bundle, REQUEST_CODE_BANK);

                    } else if ("对私".equals(merInfo.getAccountType())) {
                        //查询银行
                        checkAccountNo();
                    }
                }
                break;
            case R.id.tv_khdq:
                showAddressPicker();
                break;
            case R.id.layout_bankhint:
                // Opens the web page given by the bankAccountURL string resource, passed under the
                // "canps_query" key.
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "");
                bundle1.putString("canps_query", getString(R.string.bankAccountURL));
                bundle1.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewRichTxtAct", bundle1);
                break;
            case R.id.btn_next:

                // Validation has already written accepted edits into the items by the time this
                // branch runs; on failure nothing is returned.
                if (validateAndCollectChanges()) {
                    // Corporate accounts return at once with the shown bank name and the code. An
                    // editable personal account number defers finishing to onSettleAccountChecked.
                    // Otherwise the result is returned without a code.
                    if (AccountRules.isCorporateAccount(accountType, merchantType)) {
                        Intent data = new Intent();
                        data.putExtra("account", (Serializable) accountItems);
                        data.putExtra("bankName", tvZh.getText().toString().trim());
                        data.putExtra("cnapsNo", cnapsNo);
                        // -1 is Activity.RESULT_OK.
                        setResult(-1, data);
                        finish();
                    } else if (itemsByMriId.get("3") != null && "2".equals(itemsByMriId.get("3").getStatus())) {
                        //检查卡号
                        finishAfterCheck = true;
                        checkAccountNo();
                    } else {
                        Intent data = new Intent();
                        data.putExtra("account", (Serializable) accountItems);
                        data.putExtra("bankName", tvZh.getText().toString().trim());
                        setResult(-1, data);
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * Checks each editable field against its item's original content and, for each accepted
     * change, sets newContent and the update flag. It returns false after showing the first error.
     * Because it writes as it goes, a later failure leaves earlier fields already marked updated.
     */
    private boolean validateAndCollectChanges() {
        String bankMobile = tvBankmobile.getText().toString().trim();
        // Status is read once here; a missing item "42" counts as not editable.
        String bankMobileStatus = itemsByMriId.get("42") != null ? itemsByMriId.get("42").getStatus() : "";
        if (AccountRules.isCorporateAccount(accountType, merchantType)) {
            if ("2".equals(itemsByMriId.get("38").getStatus())) {
                if (itemsByMriId.get("38").getContent().equals(tvName.getText().toString().trim())) {
                    showError("请修改开户名");
                    return false;
                } else {
                    itemsByMriId.get("38").setNewContent(tvName.getText().toString().trim());
                    itemsByMriId.get("38").setUpdate(true);
                }
            }
        } else {
            if ("2".equals(itemsByMriId.get("2").getStatus())) {
                if (itemsByMriId.get("2").getContent().equals(tvName.getText().toString().trim())) {
                    showError("请修改开户名");
                    return false;
                } else {
                    itemsByMriId.get("2").setNewContent(tvName.getText().toString().trim());
                    itemsByMriId.get("2").setUpdate(true);
                }
            }
        }

        // When the number is editable, one of three rules applies. With an editable region, the
        // number or the region must differ. With an editable bank name, or on its own, the number
        // must differ and be non-empty.
        if ("2".equals(itemsByMriId.get("3").getStatus())) {
            if (itemsByMriId.get("15") != null && "2".equals(itemsByMriId.get("15").getStatus())) {
                //结算卡号和地区都需修改
                if (itemsByMriId.get("3").getContent().equals(tvAccno.getText().toString().trim()) && PicAttachmentUtils.formatBankRegion(itemsByMriId.get("15").getContent()).equals(tvKhdq.getText().toString().trim())) {
                    showError("卡号/地区需修改任意一项");
                    return false;
                } else {
                    //如果结算卡号内容变化，则提交更新
                    if (!itemsByMriId.get("3").getContent().equals(tvAccno.getText().toString().trim())) {
                        if (TextUtils.isEmpty(tvAccno.getText().toString().trim())) {
                            showError("请输入结算卡号");
                            return false;
                        }
                        itemsByMriId.get("3").setNewContent(tvAccno.getText().toString().trim());
                        itemsByMriId.get("3").setUpdate(true);
                    }

                    // The change is detected on the displayed text, but the stored value is
                    // fullAddress, the dash-joined form.
                    if (!PicAttachmentUtils.formatBankRegion(itemsByMriId.get("15").getContent()).equals(tvKhdq.getText().toString().trim())) {
                        //地区
                        itemsByMriId.get("15").setNewContent(fullAddress);
                        itemsByMriId.get("15").setUpdate(true);
                    }
                }
            } else if (itemsByMriId.get("4") != null && "2".equals(itemsByMriId.get("4").getStatus())) {
                //结算卡号和银行名称都需修改
                if (itemsByMriId.get("3").getContent().equals(tvAccno.getText().toString().trim())) {
                    showError("请修改结算卡号");
                    return false;
                } else {
                    if (TextUtils.isEmpty(tvAccno.getText().toString().trim())) {
                        showError("请输入结算卡号");
                        return false;
                    }
                    itemsByMriId.get("3").setNewContent(tvAccno.getText().toString().trim());
                    itemsByMriId.get("3").setUpdate(true);
                }
            } else {
                //就只修改结算卡号
                if (itemsByMriId.get("3").getContent().equals(tvAccno.getText().toString().trim())) {
                    showError("请修改结算卡号");
                    return false;
                } else {
                    if (TextUtils.isEmpty(tvAccno.getText().toString().trim())) {
                        showError("请输入结算卡号");
                        return false;
                    } else {
                        if (!itemsByMriId.get("3").getContent().equals(tvAccno.getText().toString().trim())) {
                            itemsByMriId.get("3").setNewContent(tvAccno.getText().toString().trim());
                            itemsByMriId.get("3").setUpdate(true);
                        }
                    }
                }
            }
        } else if (itemsByMriId.get("15") != null && "2".equals(itemsByMriId.get("15").getStatus())) {
            //就只修改地区
            if (!PicAttachmentUtils.formatBankRegion(itemsByMriId.get("15").getContent()).equals(tvKhdq.getText().toString().trim())) {
                //地区
                itemsByMriId.get("15").setNewContent(fullAddress);
                itemsByMriId.get("15").setUpdate(true);
            }
        }
        // The mobile check applies only when item "42" is editable and AccountRules says this
        // account type needs it.
        if ("2".equals(bankMobileStatus)) {
            if (AccountRules.needsBankMobile(accountType, merchantType)) {
                // Already updated earlier: the typed text must itself be a valid mobile number.
                if (itemsByMriId.get("42").isUpdate()) {
                    if (TextUtils.isEmpty(bankMobile)) {
                        showError("请输入银行预留手机号");
                        return false;
                    } else if (!(tvBankmobile.isEnabled() && InputUtils.isMobileNo(bankMobile))) {
                        showError("请输入正确的银行卡预留手机号");
                        return false;
                    } else {
                        itemsByMriId.get("42").setNewContent(bankMobile);
                        itemsByMriId.get("42").setUpdate(true);
                    }
                } else {
                    if (TextUtils.isEmpty(bankMobile)) {
                        showError("请输入银行预留手机号");
                        return false;
                    }
                    String contentOld = itemsByMriId.get("42").getContent();
                    //打码的手机号取原内容
                    if (bankMobile.contains("*")) {
                        bankMobile = contentOld;
                    }
                    // The field must also be enabled; a disabled field fails here even with a
                    // valid number.
                    if (!(tvBankmobile.isEnabled() && InputUtils.isMobileNo(bankMobile))) {
                        showError("请输入正确的银行卡预留手机号");
                        return false;
                    } else {
                        itemsByMriId.get("42").setNewContent(bankMobile);
                        itemsByMriId.get("42").setUpdate(true);
                    }
                }
            }
        }
        return true;
    }

    /**
     * 校验结算卡号
     */
    private void checkAccountNo() {
        // Sends the untrimmed field text; the answer comes back through onSettleAccountChecked.
        Map<String, Object> params = new HashMap<>();
        params.put("settleAccountNo", tvAccno.getText().toString());
        settleAccountPresenter.reqMerchantCheckSettleAccountNo(params);
    }


    @Override
    public void onSettleAccountChecked(CheckSettleAccountNoInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            tvZh.setText(dataBean.getBody());

            if (finishAfterCheck) {
                Intent data = new Intent();
                data.putExtra("account", (Serializable) accountItems);
                data.putExtra("bankName", tvZh.getText().toString().trim());
                setResult(-1, data);
                finish();
            }
        } else {
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    private void showAddressPicker() {
        KeyboardUtils.hideSoftInput(mContext);
        showLoading();
        // Built once and reused; the callback is set again on each call, replacing the previous
        // one.
        if (addressPicker == null) {
            addressPicker = AddressPicker.with(this).setCancelable(false).build();
        }

        addressPicker.show();

        // The loading shown above is hidden only here, on a pick or on an error.
        addressPicker.setCallback(new AddressPickCallback() {
            @Override
            public void onAddressPicked(String fullAddress, Cityinfo province, Cityinfo city, Cityinfo district) {
                hideLoading();
                tvKhdq.setText(fullAddress);

                provinceName = province.getCity_name();
                provinceId = province.getId();
                cityName = city.getCity_name();
                cityId = city.getId();
                districtName = district.getCity_name();
                districtId = district.getId();
                // Qualified with the outer class because the parameter named fullAddress hides the
                // field. This dash-joined form, not the displayed text, is what submit stores for
                // the region.
                ServerSettleActivity.this.fullAddress = provinceName + "-" + cityName + "-" + districtName;
            }

            @Override
            public void onError(String error) {
                hideLoading();
                if (!TextUtils.isEmpty(error))
                    showError(error);
            }
        });
    }

    @Override
    protected String setTitle() {
        return "结算信息";
    }

    @Override
    protected void eventOnClick() {
        tvAccno.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // While the bank name is editable, every edit of the account number clears it, so
                // a name shown for an earlier number does not stay.
                if (itemsByMriId.get("4") != null && "2".equals(itemsByMriId.get("4").getStatus())) {
                    tvZh.setText("");
                }
            }
        });
    }

}
