/*
 * Lets the user pick one of three merchant types, with values "1", "2" and "3". If the choice
 * differs from the type the screen opened with, it asks for confirmation, requests the onboarding
 * configuration for the new type and routes to the matching data-entry screen. initData seeds the
 * list, the starting selection and the user's identifiers, and the wheel picker reports each
 * choice through onCardSelect, which updates merchantType. The Next button compares merchantType
 * with initialType; a confirmed change calls requestRequire, whose response is handled in the
 * RequireView callback showRequireItem. An unchanged type skips the request and opens the
 * collection service screen instead.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MerchantGetMerStatusInfo;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.SettlePeriodBean;
import com.albeza.albeza_v2.merchant2.RequirePresenter;
import com.albeza.albeza_v2.merchant2.RequireView;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.SettlePeriodPickerBuilder;
import com.albeza.albeza_v2_hksmw.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = RequirePresenter.class)
@Route(path = "/hksmw/ChooseMerchantTypeActivity")
public class ChooseMerchantTypeActivity extends BaseMvpActivity implements RequireView, SettlePeriodPickerBuilder.OnCardSelectListener {

    @InjectPresenter
    RequirePresenter presenter;
    //商户类型
    @BindView(R.id.tv_merchant_value)
    TextView tvMerchantValue;

    /**
     * Entry currently chosen from merchantTypeList; onCardSelect replaces it.
     */
    private SettlePeriodBean selectedPeriod;
    private List<SettlePeriodBean> merchantTypeList;
    private SettlePeriodPickerBuilder pickerBuilder;
    /**
     * Type requested by the caller through the bundle. "1" stays the value only when no bundle was
     * passed.
     */
    private String reqMerchantType = "1";
    /**
     * Type and title the screen opened with. goNext compares merchantType with initialType to
     * decide whether a change needs confirming.
     */
    private String initialType = "";
    private String initialTitle = "";
    //商户类型
    private String merchantType = "";
    private String merchantTitle = "";
    private String agentNo = "", bpId = "";
    private String lawyer = "";
    private String idCardNo = "";
    private MerchantGetMerStatusInfo.Body merStatusBody;

    @Override
    protected int getContentView() {
        return R.layout.activity_choose_merchanttype;
    }

    @Override
    protected String setTitle() {
        return "选择商户类型";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        if(bundle != null) {
            // A missing key yields null here. None of the checks below match null, so the screen
            // falls back to the first entry.
            reqMerchantType = bundle.getString("reqMerchantType");
        }
        //可选的商户类型
        merchantTypeList = new ArrayList<>();
        SettlePeriodBean itemWeiType = new SettlePeriodBean();
        itemWeiType.setId("1");
        itemWeiType.setTitle("小微商户");
        itemWeiType.setValue("1");
        itemWeiType.setMessage("无营业执照的合法实体商户");
        itemWeiType.setSelected(true);

        SettlePeriodBean itemGeTiType = new SettlePeriodBean();
        itemGeTiType.setId("2");
        itemGeTiType.setTitle("个体商户");
        itemGeTiType.setValue("2");
        itemGeTiType.setMessage("营业执照类型一般为个体工商户等自然人主体");
        itemGeTiType.setSelected(false);

        SettlePeriodBean itemQiYeType = new SettlePeriodBean();
        itemQiYeType.setId("3");
        itemQiYeType.setTitle("企业商户");
        itemQiYeType.setValue("3");
        itemQiYeType.setMessage("营业执照类型一般为有限责任公司等企业等主体");
        itemQiYeType.setSelected(true);

        merchantTypeList.add(itemWeiType);
        merchantTypeList.add(itemGeTiType);
        merchantTypeList.add(itemQiYeType);

        // Example: reqMerchantType "2" selects the second entry, so initialType becomes "2" and
        // the label shows that entry's title. Any value other than "1" to "3" selects entry 0.
        if ("1".equals(reqMerchantType)) {
            selectedPeriod = merchantTypeList.get(0);
        } else if ("2".equals(reqMerchantType)) {
            selectedPeriod = merchantTypeList.get(1);
        } else if ("3".equals(reqMerchantType)) {
            selectedPeriod = merchantTypeList.get(2);
        } else {
            selectedPeriod = merchantTypeList.get(0);
        }

        initialType = selectedPeriod.getValue();
        initialTitle = selectedPeriod.getTitle();
        tvMerchantValue.setText(initialTitle);
        // The current choice starts equal to the initial one, so pressing Next without picking
        // skips the confirmation dialog.
        merchantType = initialType;
        merchantTitle = initialTitle;

        // Identifiers cached here are used in the configuration request and passed on in the next
        // screen's bundle.
        agentNo = UserData.getInstance().getAgent_no();
        bpId = UserData.getInstance().getBpId();
        lawyer = UserData.getInstance().getLawyer();
        idCardNo = UserData.getInstance().getIdCardNo();
    }

    @Override
    protected void eventOnClick() {

    }

    /**
     * 请求配置项
     */
    private void requestRequire() {
        // Builds the configuration request for the currently chosen type. sn is always empty and
        // businessExtendType is always MER_MCC,COMPANY.
        Map<String, Object> params = new HashMap<>();
        params.put("agentNo", agentNo);
        params.put("bpId", bpId);
        params.put("sn", "");
        params.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        params.put("merchantType", merchantType);
        params.put("businessExtendType", "MER_MCC,COMPANY");
        // newVersion is empty for type "1" and "1" for every other type.
        if("1".equals(merchantType)) {
            params.put("newVersion", "");
        } else {
            params.put("newVersion", "1");
        }
        presenter.reqMerchantGetRequire(params);
    }


    /**
     * 下一步
     */
    private void goNext() {
        // Example: the screen opens with "1" and the user picks "3", so merchantType differs from
        // initialType and the dialog appears. Picking "1" again goes straight to the collection
        // service route.
        if (!TextUtils.isEmpty(merchantType) && !initialType.equals(merchantType)) {
            showChangeTypeDialog();
        } else {
            goActivity("/hksmw/collectionServer/CollectionServeActivity");
        }
    }

    /**
     * 选择商户类型
     */
    private void showTypePicker() {
        // A new picker is built on each tap. It is preselected with the current merchantType and
        // tied to tvMerchantValue, and the choice comes back through onCardSelect.
        pickerBuilder = SettlePeriodPickerBuilder.with(this)
                .setData(merchantTypeList)
                .setDefaultSelectValue(merchantType)
                .setTargetView(tvMerchantValue)
                .setOnSelectListener(this)
                .Build();
        pickerBuilder.show();
    }


    /**
     * 重新选择商户类型
     */
    private void showChangeTypeDialog() {
        // Only the positive button triggers requestRequire; the negative handler does nothing
        // itself.
        Dialog builder = CommonCustomDialog.with(mContext)
                .setTitles(mContext.getResources().getString(R.string.dialog_title))
                .setMessage("更换商户类型，将重新填写商户资料！")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("确认修改", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestRequire();
                    }
                });
        // Non-cancelable, so a back press or an outside touch can't dismiss it.
        builder.setCancelable(false);
        if (!builder.isShowing()) {
            builder.show();
        }
    }


    /**
     * 根据配置项跳转
     */
    @Override
    public void showRequireItem(RequireItemInfo dataBean) {
        // On failure only a toast with the server's message appears, and the screen stays open.
        if (dataBean.getHeader().getSucceed()) {
            // Replaces the inherited bundle field with a fresh one. It carries the user's
            // identity, the server's ariList, prayerList and commitment, and the cached
            // identifiers. The casts throw ClassCastException if a list is not Serializable at
            // runtime.
            bundle = new Bundle();
            bundle.putSerializable("merchantNo", UserData.getUserDataInSP().getEntity_id());
            bundle.putSerializable("mobilephone", UserData.getUserDataInSP().getMobilephone());
            bundle.putSerializable("userId", UserData.getUserDataInSP().getUser_id());
            bundle.putSerializable("ariList", (Serializable) dataBean.getBody().getAriList());
            bundle.putSerializable("prayerList", (Serializable) dataBean.getBody().getPrayerList());
            bundle.putSerializable("commitment", dataBean.getBody().getCommitment());
            bundle.putString("agentNo", agentNo);
            bundle.putString("bpId", bpId);
            bundle.putString("lawyer", lawyer);
            bundle.putString("idCardNo", idCardNo);
            bundle.putString("add_base_type", "1");
            // Type "1" opens the base info screen and also passes the merchant name text and tips.
            // Types "2" and "3" share the entity authentication screen and differ only in
            // merchantType and intent_flag.
            if ("1".equals(merchantType)) {
                //小微
                bundle.putString("merchantType", "1");
                bundle.putString("intent_flag", "1");
                bundle.putString("goEntityType", "xiao_wei");
                bundle.putString("merchantNameText", dataBean.getBody().getMerchantNameText());
                bundle.putString("merchantNameTips", dataBean.getBody().getMerchantNameTips());
                goActivity("/hksmw/addMerchantInfo/AddBaseInfoActivity", bundle);
            } else if ("2".equals(merchantType)) {
                //个体
                bundle.putString("merchantType", "2");
                bundle.putString("intent_flag", "2");
                bundle.putString("goEntityType", "geti_qiye");
                goActivity("/hksmw/addMerchantInfo/AddEntityMerAuthenActivity", bundle);
            } else if ("3".equals(merchantType)) {
                //企业
                bundle.putString("merchantType", "3");
                bundle.putString("intent_flag", "3");
                bundle.putString("goEntityType", "geti_qiye");
                goActivity("/hksmw/addMerchantInfo/AddEntityMerAuthenActivity", bundle);
            }
            // Finishing removes this screen from the back stack after the next screen is launched.
            finish();

        } else {
            ToastUtils.showToast(dataBean.getHeader().getErrMsg());
        }
    }

    /**
     * 滚轮选择回调
     */
    @Override
    public void onCardSelect(SettlePeriodBean info) {
        // A null selection is ignored and the previous choice stays.
        if (info != null) {
            selectedPeriod = info;
            merchantType = selectedPeriod.getValue();
            merchantTitle = selectedPeriod.getTitle();
            tvMerchantValue.setText(merchantTitle);
        }
    }


    @OnClick({R.id.bt_tochange, R.id.btn_tonext})
    public void onViewClicked(View view) {
        // Both buttons share this handler, which dispatches on view id.
        switch (view.getId()){
            case R.id.bt_tochange:
                showTypePicker();
                break;
            case R.id.btn_tonext:
                goNext();
                break;
        }
    }
}
