/*
 * Shows the merchant's business address, lets the user change it, and submits the change only when
 * it differs from what was loaded. initView requests the address, showAddress fills the views and
 * records the loaded text as originalAddress, and onClick compares against that snapshot before
 * submitting. Tapping the region text opens an AddressPicker whose callback rewrites the region.
 * Both the Cancel button and the back key go through one confirmation dialog before the screen
 * closes. A successful submit shows the server message and finishes this screen through
 * AppManager.
 */
package com.albeza.albeza_v2.ui.activity.hksmw;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.bean.Cityinfo;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.AppManager;
import com.albeza.common.lib.utils.KeyboardUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MerAddress;
import com.albeza.albeza_v2.callback.address.AddressCallback;
import com.albeza.albeza_v2.callback.address.AddressPresenter;
import com.albeza.albeza_v2.callback.address.AddressUpdatePresenter;
import com.albeza.albeza_v2.callback.address.AddressView;
import com.albeza.albeza_v2.util.AddressPickCallback;
import com.albeza.albeza_v2.util.AddressPicker;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2_hksmw.R;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/resterpwd/MyBusinessNewAddressStep2Act")
@RequiresPresenter(presenter = {AddressPresenter.class,AddressUpdatePresenter.class})
public class MyBusinessNewAddressStep2Act extends BaseMvpActivity implements AddressView,AddressCallback {

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_address_detail)
    EditText tv_address_detail;
    @BindView(R.id.txt_save_hint)
    TextView txt_save_hint;
    @BindView(R.id.btn_confirm_update)
    Button btn_confirm_update;
    @BindView(R.id.btn_Cancel)
    Button btn_Cancel;

    @InjectPresenter
    AddressPresenter addressPresenter;

    @InjectPresenter
    AddressUpdatePresenter submitPresenter;

    // Holds the last non-null address body from showAddress; it is kept but not read in this
    // class.
    MerAddress.BodyBean addressInfo;

    // Snapshot in the form "region-detail" taken in showAddress. Until a response arrives it stays
    // empty, and the current text always contains a "-", so the unchanged check cannot block a
    // submit before that.
    private String originalAddress = "";

    // Asks whether to discard edits. Only the positive button closes the screen; the negative
    // listener does nothing of its own.
    private void showDiscardDialog(){
        Dialog dialog = CommonCustomDialog
                .with(mContext)
                .setTitles(mContext.getResources().getString(R.string.dialog_title))
                .setMessage("是否放弃修改？")
                .setMsgGravity(Gravity.CENTER).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // Non-cancelable, so a back press or outside tap cannot dismiss it; the user must pick a
        // button.
        dialog.setCancelable(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private AddressPicker addressPicker;
    // Hides the keyboard, builds the picker once, and reinstalls the callback on every tap, so
    // only the newest callback receives results.
    private void selectAddress() {
        KeyboardUtils.hideSoftInput(mContext);
        if (addressPicker==null){

            // Loading is shown only on the first build and is hidden by either callback branch
            // below.
            showLoading();//隐藏在回调里面

            addressPicker = AddressPicker
                    .with(this)
                    .build();
        }

        addressPicker.setCallback(new AddressPickCallback() {
            @Override
            public void onAddressPicked(String addressName, Cityinfo province, Cityinfo city, Cityinfo area) {
                hideLoading();

                // Joins names with "-" in the same layout as showAddress, e.g. province A, city B,
                // area C gives "A-B-C", so the compare in onClick works on like strings.
                tv_address.setText(province.getCity_name() + "-" + city.getCity_name() + "-" + area.getCity_name());
            }

            @Override
            public void onError(String message) {
                hideLoading();

                // An empty error message only clears the loading state and shows nothing.
                if (!TextUtils.isEmpty(message)){
                    showError(message);
                }
            }
        });
    }

    @Override
    public void showAddress(MerAddress.BodyBean dataBeans) {
        // A null body leaves the views and originalAddress as they were.
        if (dataBeans == null) {
            return;
        }

        addressInfo = dataBeans ;

        tv_address.setText(String.format("%s-%s-%s",dataBeans.getProvince(),dataBeans.getCity(),dataBeans.getDistrict()));

        tv_address_detail.setText(dataBeans.getDetailAddress());

        // The snapshot is read back from the views after setting them, so it matches exactly what
        // onClick will read. For example, region "A-B-C" and detail "X" give "A-B-C-X".
        originalAddress = String.format("%s-%s",tv_address.getText().toString(),tv_address_detail.getText().toString());

        txt_save_hint.setText(dataBeans.getExplainMsg());
    }

    @Override
    protected void initView() {
        // The "merchantNo" sent is the stored entity id; the response arrives through showAddress.
        Map<String, Object> params = new HashMap<>();
        params.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        addressPresenter.reqMerchantAddress(params);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_business_address_new_step2;
    }

    @Override
    protected String setTitle() {
        return "经营地址";
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_Cancel,R.id.btn_confirm_update,R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_Cancel:
                showDiscardDialog();
                break;
            case R.id.btn_confirm_update:

                // The compare uses untrimmed text while the value submitted below is trimmed. If
                // it matches the snapshot from showAddress, the submit is refused with a message.
                if (TextUtils.equals(originalAddress,String.format("%s-%s",tv_address.getText().toString(),tv_address_detail.getText().toString()))){
                    showError("请先修改地址再提交");
                    return;
                }

                String userId = UserData.getUserDataInSP().getEntity_id();
                String newAddress = String.format("%s-%s",tv_address.getText().toString().trim(),tv_address_detail.getText().toString().trim());
                // The outcome returns through onSubmitResult.
                submitPresenter.reqUpdateAddress(userId,newAddress);

                break;
            case R.id.tv_address:
                selectAddress();
                break;
        }
    }

    @Override
    public void onSubmitResult(boolean success,String msg) {
        // On failure nothing happens and the screen stays open for another attempt.
        if (success){
            // showError is used here only to display the success message text.
            showError(msg);

            // Finishes the address steps in one call (step 1, MyBusinessNewAddressAct, is not in the app).
            AppManager.getInstance().finishActivities(new Class[]{MyBusinessNewAddressStep2Act.class});
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so default back handling does not close the
        // screen and the discard dialog decides instead.
        if (event.getKeyCode()==KeyEvent.KEYCODE_BACK){
            showDiscardDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
