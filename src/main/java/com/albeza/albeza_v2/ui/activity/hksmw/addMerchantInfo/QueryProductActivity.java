/*
 * Drives the first step of registering a merchant against a payment device: the user types or
 * scans the device SN, queries the business products offered for it, picks one product and a
 * merchant type, accepts an agreement, then requests the registration requirements. On a
 * successful requirements reply it routes to a follow-up screen chosen by merchant type, passing
 * the collected identifiers in a Bundle. State is shared across callbacks. queriedSn remembers
 * which SN the shown product list belongs to, bpId holds the selected product, and merchantType
 * holds the picker's value. The next button only sends the requirements request once a product
 * query for the same SN has succeeded and a product is selected.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.permission.PermissionConstants;
import com.albeza.albeza_v2.adapter2.ServiceListAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.bean.ServiceInfo;
import com.albeza.albeza_v2.bean.SettlePeriodBean;
import com.albeza.albeza_v2.merchant2.ProductPresenter;
import com.albeza.albeza_v2.merchant2.RequirePresenter;
import com.albeza.albeza_v2.merchant2.RequireView;
import com.albeza.albeza_v2.merchant2.ProductView;
import com.albeza.albeza_v2.util.PermissionDialogHelper;
import com.albeza.albeza_v2.util.AppDialogs;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.SettlePeriodPickerBuilder;
import com.albeza.albeza_v2_hksmw.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.orhanobut.logger.Logger;

import pub.devrel.easypermissions.EasyPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/hksmw/addMerchantInfo/QueryProductActivity")
@RequiresPresenter(presenter = {ProductPresenter.class, RequirePresenter.class})
public class QueryProductActivity extends BaseMvpActivity implements AdapterView.OnItemClickListener,
        EasyPermissions.PermissionCallbacks, ProductView, RequireView,
        SettlePeriodPickerBuilder.OnCardSelectListener {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.rlayout_content)
    RelativeLayout relativeLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lrt_into_code)
    EditText lrtIntoCode;
    @BindView(R.id.btn_scan_code)
    ImageView btnScanCode;
    @BindView(R.id.ll_code_apply)
    LinearLayout llCodeApply;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_failed_tips)
    TextView tvFailedTips;
    @BindView(R.id.rl_no_connect)
    RelativeLayout rlNoConnect;
    @BindView(R.id.cb_xy)
    CheckedTextView cbXy;
    @BindView(R.id.tv_xieyi_user)
    TextView tvXieyiUser;
    @BindView(R.id.ll_user_aggrement)
    LinearLayout llUserAggrement;
    @BindView(R.id.btn_bindtool_next)
    CustomButton btnBindtoolNext;
    @BindView(R.id.rl_lvcontainer)
    RelativeLayout rlLvcontainer;
    @BindView(R.id.tv_merchant_type_value)
    TextView tvMerchantTypeValue;
    @InjectPresenter
    ProductPresenter merchantProductPresenter;
    @InjectPresenter
    RequirePresenter merchantRequirePresenter;
    ServiceListAdapter productAdapter;
    // Toggled by the agreement checkbox and checked by the next button before the requirements
    // request is sent.
    private boolean userAggrement = false;
    private static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};
    // Matches the request code handled in onPermissionsGranted and onPermissionsDenied; any other
    // code is ignored there.
    private final int permissionRequestCode = 10;
    private List<SettlePeriodBean> settlePeriodList;
    private SettlePeriodBean selectedPeriod;
    private SettlePeriodPickerBuilder periodPicker;
    // Merchant type value sent to the server and used to pick the next screen; "1", "2" or "3",
    // set from the picker list.
    private String productVersion = "1";
    private String merchantType = "1";
    // Taken from a successful product query and forwarded both to the requirements request and to
    // the next screen.
    private String agentNo;
    private String parentNode;
    private String cachedKeyword;
    // Set only by onItemClick from the chosen product; stays empty until a product row is
    // selected, which blocks the requirements request.
    private String bpId;
    private String cachedCode;
    // SN the current product list was loaded for, set to the trimmed field text on success and
    // reset to "" on any failure, so a later edit of the field forces a new product query.
    private String queriedSn;
    private String lastSearchedSn;
    // Raw field text captured when the next button is pressed; trimmed again when sent as the
    // requirements "sn".
    private String inputSn = "";

    // Builds the three picker entries with values "1", "2" and "3", preselects the first, and
    // copies its value and title into merchantType and the label. It needs tvMerchantTypeValue to
    // be bound already.
    private void initMerchantTypes() {
        settlePeriodList = new ArrayList<>();
        SettlePeriodBean periodBean = new SettlePeriodBean();
        periodBean.setId("1");
        periodBean.setTitle("小微商户");
        periodBean.setValue("1");
        periodBean.setMessage("无营业执照的合法实体商户");
        periodBean.setSelected(true);
        SettlePeriodBean periodBean1 = new SettlePeriodBean();
        periodBean1.setId("2");
        periodBean1.setTitle("个体商户");
        periodBean1.setValue("2");
        periodBean1.setMessage("营业执照类型一般为个体工商户等自然人主体");
        periodBean1.setSelected(false);
        SettlePeriodBean periodBean2 = new SettlePeriodBean();
        periodBean2.setId("3");
        periodBean2.setTitle("企业商户");
        periodBean2.setValue("3");
        periodBean2.setMessage("营业执照类型一般为有限责任公司等企业等主体");
        periodBean2.setSelected(false);
        settlePeriodList.add(periodBean);
        settlePeriodList.add(periodBean1);
        settlePeriodList.add(periodBean2);
        selectedPeriod = settlePeriodList.get(0);
        merchantType = selectedPeriod.getValue();
        tvMerchantTypeValue.setText(selectedPeriod.getTitle());
    }

    // Always asks for the first page with bpType "0". The SN is read straight from the input
    // field, so a scan result must be written into the field before this is called.
    private void requestProductList() {
        Map<String, Object> params = new HashMap<>();
        params.put("sn", lrtIntoCode.getText().toString().trim());
        params.put("bpType", "0");
        params.put("p", "1");
        merchantProductPresenter.reqMerchantGetMerProduct(params);
    }

    // For merchant type "1" newVersion is sent as an empty string, and for "2" or "3" it is "1".
    // For example, choosing the second picker entry sends merchantType "2" with newVersion "1".
    private void requestMerchantRequire() {
        Map<String, Object> params = new HashMap<>();
        params.put("agentNo", agentNo);
        params.put("bpId", bpId);
        params.put("sn", inputSn.trim());
        if ("1".equals(merchantType)) {
            params.put("newVersion", "");
        } else {
            params.put("newVersion", "1");
        }

        params.put("merchantType", merchantType);
        params.put("businessExtendType", "MER_MCC,COMPANY");
        params.put("agreementType", "3");
        params.put("userId", UserData.getUserDataInSP().getUser_id());
        merchantRequirePresenter.reqMerchantGetRequire(params);
    }

    // Shows an explanatory dialog and requests the camera permission group under request code 10.
    // If the permission is already held, the scanner opens at once with request code 100, which
    // onActivityResult waits for.
    private void checkCameraAndScan() {
        PermissionDialogHelper.requestPermissionsWithDialog(
                (Activity) this.mContext,
                getString(R.string.permission_dialog_title_check_before),
                String.format(getString(R.string.permission_camera_check_before), getString(R.string.app_name)),
                new PermissionDialogHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {

                    }

                    @Override
                    public void onAlreadyGranted() {
                        goActivityForResult("/me/CaptureActivity", 100);
                    }

                    @Override
                    public void onDenied() {
                    }
                },
                permissionRequestCode,
                PermissionConstants.getPermissions("android.permission-group.CAMERA")
        );
    }

    // Rebuilds the picker each time, preselecting by selectedPeriod's id; the choice comes back
    // through onCardSelect.
    private void showMerchantTypePicker() {
        periodPicker = SettlePeriodPickerBuilder.with(this)
                .setData(settlePeriodList)
                .setDefaultSelectValue(selectedPeriod.getId())
                .setTargetView(tvMerchantTypeValue)
                .setOnSelectListener(this)
                .Build();
        periodPicker.show();
    }

    // A null reply is ignored, and any exception thrown from the nested getters is printed and
    // swallowed.
    @Override
    public void onProductListResult(ServiceInfo dataBean) {
        if (dataBean == null) {
            return;
        }

        try {
            if (dataBean.getHeader().getSucceed()) {
                // The list counts as found only when the content is non-null and non-empty; an
                // empty list takes the same no-product branch as a null one.
                if (dataBean.getBody().getRes().getContent() != null
                        && dataBean.getBody().getRes().getContent().size() > 0) {
                    relativeLayout.setBackgroundColor(getResColor(R.color.FAFAFA_color));
                    // Reads the SN from the field at the time the reply arrives, not from the
                    // value sent with the request.
                    queriedSn = lrtIntoCode.getText().toString().trim();
                    rlLvcontainer.setVisibility(View.VISIBLE);
                    llUserAggrement.setVisibility(View.VISIBLE);
                    rlNoConnect.setVisibility(View.GONE);
                    agentNo = dataBean.getBody().getAgentNo();
                    parentNode = dataBean.getBody().getParentNode();
                    productAdapter.replaceAll(dataBean.getBody().getRes().getContent());
                    listView.setAdapter(productAdapter);
                    // 默认选中第一个产品
                    listView.performItemClick(null, 0, 0L);
                } else {
                    if (productAdapter != null) {
                        productAdapter.clear();
                    }
                    relativeLayout.setBackgroundColor(getResColor(R.color.white));
                    // Clearing queriedSn makes the next button re-run the product query instead of
                    // moving on.
                    queriedSn = "";
                    rlLvcontainer.setVisibility(View.GONE);
                    llUserAggrement.setVisibility(View.GONE);
                    rlNoConnect.setVisibility(View.VISIBLE);
                    showError("无可用业务产品");
                }
            } else {
                showError(dataBean.getHeader().getErrMsg());
                if (productAdapter != null) {
                    productAdapter.clear();
                }
                queriedSn = "";
                relativeLayout.setBackgroundColor(getResColor(R.color.white));
                rlLvcontainer.setVisibility(View.GONE);
                llUserAggrement.setVisibility(View.GONE);
                rlNoConnect.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Unlike onProductListResult, this has no null guard or catch, so a reply with a missing
    // header or body throws here.
    @Override
    public void showRequireItem(RequireItemInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {

            Bundle bundle = new Bundle();
            // Both lists are cast to Serializable for the Bundle, which requires the concrete list
            // type the parser returns to implement it.
            bundle.putSerializable("ariList", (Serializable) dataBean.getBody().getAriList());
            bundle.putSerializable("prayerList", (Serializable) dataBean.getBody().getPrayerList());
            bundle.putString("agentNo", agentNo);
            bundle.putString("bpId", bpId);
            bundle.putString("parentNode", parentNode);
            // Sends the SN confirmed by the product query, which the next button has already
            // checked equals the trimmed field text.
            bundle.putString("sn", queriedSn);
            bundle.putString("add_base_type", "0");

            // Type "1" goes to the base-info screen and also forwards the merchant name text and
            // tips; types "2" and "3" share the entity-authentication screen and differ only in
            // merchantType and intent_flag. Any other value opens nothing.
            if ("1".equals(merchantType)) {//小微
                bundle.putString("merchantType", "1");
                bundle.putString("intent_flag", "1");
                bundle.putString("goEntityType", "xiao_wei");
                bundle.putString("merchantNameText", dataBean.getBody().getMerchantNameText());
                bundle.putString("merchantNameTips", dataBean.getBody().getMerchantNameTips());
                goActivity("/hksmw/addMerchantInfo/AddBaseInfoActivity", bundle);
            } else if ("2".equals(merchantType)) {//个体商户
                bundle.putString("merchantType", "2");
                bundle.putString("intent_flag", "2");
                bundle.putString("goEntityType", "geti_qiye");
                goActivity("/hksmw/addMerchantInfo/AddEntityMerAuthenActivity", bundle);
            } else if ("3".equals(merchantType)) {//企业商户
                bundle.putString("merchantType", "3");
                bundle.putString("intent_flag", "3");
                bundle.putString("goEntityType", "geti_qiye");
                goActivity("/hksmw/addMerchantInfo/AddEntityMerAuthenActivity", bundle);
            }
        } else {
            showError(dataBean.getHeader().getErrMsg());
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Opens the scanner with request code 100 only for this screen's permission request.
        if (requestCode == permissionRequestCode) {
            goActivityForResult("/me/CaptureActivity", 100);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Points the user to the system settings, using the same explanatory text as the
        // pre-request dialog.
        if (requestCode == permissionRequestCode) {
            AppDialogs.showOpenSettingsDialog(mContext,
                    getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_check_before), getString(R.string.app_name)));
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_queryproduct;
    }

    @Override
    protected String setTitle() {
        return "绑定机具";
    }

    @Override
    protected void eventOnClick() {
        // Only the list's item listener is set here; button clicks are attached by the view
        // binding.
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        initMerchantTypes();
    }

    @Override
    protected void initView() {
        productAdapter = new ServiceListAdapter(mContext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to a successful scan started with request code 100. The scanned text
        // replaces the field and the product query runs at once.
        if (100 == requestCode && RESULT_OK == resultCode) {
            String stringExtra = data.getStringExtra("codedContent");
            lrtIntoCode.setText(stringExtra);
            requestProductList();
        }
    }

    @Override
    public void onCardSelect(SettlePeriodBean settlePeriodBean) {
        // A null selection leaves the current type unchanged.
        if (settlePeriodBean != null) {
            selectedPeriod = settlePeriodBean;
            merchantType = settlePeriodBean.getValue();
            tvMerchantTypeValue.setText(selectedPeriod.getTitle());
        }
    }

    @OnClick({R.id.btn_scan_code, R.id.cb_xy, R.id.tv_xieyi_user, R.id.rl_mer_type, R.id.btn_bindtool_next})
    public void onClick(View view) {
        switch (view.getId()) {
            //选择商户类型
            case R.id.rl_mer_type:
                showMerchantTypePicker();
                break;
            //点击扫码
            case R.id.btn_scan_code:
                checkCameraAndScan();
                break;
            //勾选协议
            case R.id.cb_xy:
                // The flag is flipped by hand and pushed into the CheckedTextView, because the
                // widget does not toggle itself on click.
                userAggrement = !userAggrement;
                cbXy.setChecked(userAggrement);
                break;
            //查看协议
            case R.id.tv_xieyi_user:
                Bundle bundle = new Bundle();
                // Opens the agreement page in the web view screen, passing the title and the URL
                // taken from string resources.
                bundle.putString("title", mContext.getString(R.string.signnature_pay_agreement));
                bundle.putString("canps_query", getString(R.string.productURL));
                bundle.putString("intent_flag", "canps_query");
                goActivity("/config/path/WebViewActivity", bundle);
                break;
            //申请报件资料
            case R.id.btn_bindtool_next:
                // Guards run in order, and each failing one stops the click. First comes an empty
                // field, then no loaded products or an SN that differs from queriedSn, which
                // re-queries. After that comes no selected product, then an unaccepted agreement.
                // For example, loading products for "ABC" and then editing the field to "ABD" only
                // re-queries and never sends the requirements request.
                inputSn = lrtIntoCode.getText().toString();
                // A value of only spaces passes this check and is sent trimmed as an empty sn by
                // the product query.
                if (TextUtils.isEmpty(inputSn)) {
                    showError("请扫描设备背后SN条形码绑定机具");
                    return;
                }
                if (productAdapter == null || productAdapter.getData().size() == 0) {
                    requestProductList();
                    return;
                }
                if (!TextUtils.equals(inputSn.trim(), queriedSn)) {
                    requestProductList();
                    return;
                }
                if (TextUtils.isEmpty(bpId)) {
                    showError("请选择业务产品");
                    return;
                }
                if (!userAggrement) {
                    showError("请先阅读并同意协议");
                    return;
                }
                requestMerchantRequire();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked item is taken from the list's adapter by position, so the view argument may
        // be null, as it is for the automatic first-row selection.
        ServiceInfo.BodyBean.ResBean.ContentBean category = (ServiceInfo.BodyBean.ResBean.ContentBean) parent.getAdapter().getItem(position);
        productAdapter.setSelectPosition(position);
        // The id is turned into a string by concatenation, whatever its declared type.
        bpId = "" + category.getBp_id();
        Logger.d("bp_id : response = " + bpId);
        // Redraws the rows so the highlight moves to the newly selected position.
        productAdapter.notifyDataSetChanged();
    }
}
