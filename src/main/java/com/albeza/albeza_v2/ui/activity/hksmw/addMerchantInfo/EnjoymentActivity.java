/*
 * Shows a merchant-exclusive promotion screen whose title and label come from the bundle's share
 * name. Its open button submits a participation request after confirmation. initData reads
 * ushareName and isClick, and an isClick of "0" disables and greys the button from the start. A
 * confirmed dialog calls submitMerExclusive, and the presenter's answer arrives in
 * onMerExclusiveResult. On success the button is disabled the same way, so it can't be submitted
 * again.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MerYxMerNameAndOffInfo;
import com.albeza.albeza_v2.mvp.enjoyment.EnjoymentPresenter;
import com.albeza.albeza_v2.mvp.enjoyment.EnjoymentView;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2_hksmw.R;

import java.util.HashMap;
import java.util.Map;

@RequiresPresenter(presenter = EnjoymentPresenter.class)
@Route(path = "/hksmw/addMerchantInfo/EnjoymentActivity")
public class EnjoymentActivity extends BaseMvpActivity implements EnjoymentView {

    @BindView(R.id.rl_sw_item)
    RelativeLayout rlSwItem;
    @BindView(R.id.tv_left_youxiang)
    TextView tv_left_youxiang;
    @BindView(R.id.bt_isopen)
    Button btIsopen;
    @BindView(R.id.iv_mer_exclusive_advert)
    ImageView ivMerExclusiveAdvert;

    @InjectPresenter
    private EnjoymentPresenter presenter;

    private String shareName = "";
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * "0" means the action has already been taken and the button is disabled. The value comes from
     * the bundle and becomes "0" after a successful submit.
     */
    private String clickState = "1";


    @Override
    protected int getContentView() {
        return R.layout.activity_enjoyment;
    }

    @Override
    protected String setTitle() {
        return "商户专属";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Either key may be missing and yield null. A null isClick doesn't match "0", so the
        // button stays enabled.
        shareName = bundle.getString("ushareName");
        clickState = bundle.getString("isClick");
        // An empty or missing name keeps the default title from setTitle().
        if (!TextUtils.isEmpty(shareName)) {
            setTitle(shareName);
            tv_left_youxiang.setText(shareName);
        }
        if ("0".equals(clickState)) {
            btIsopen.setEnabled(false);
            btIsopen.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_gray25));
        }
    }

    @Override
    protected void eventOnClick() {

    }

    @OnClick({R.id.bt_isopen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_isopen:
                showConfirmDialog();
                break;
        }
    }

    private void showConfirmDialog() {
        Dialog builder = CommonCustomDialog.with(mContext)
                .setTitles(mContext.getResources().getString(R.string.dialog_title))
                .setMessage("是否确认操作？")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitMerExclusive();
                    }
                });
        // Back presses and outside touches don't dismiss the dialog; only its buttons respond.
        builder.setCancelable(false);
        if (!builder.isShowing()) {
            builder.show();
        }
    }

    @Override
    public void onMerExclusiveResult(MerYxMerNameAndOffInfo info) {
        // The server message is shown whether or not the request succeeded. Only success changes
        // the button.
        showError(info.getHeader().getErrMsg());
        if (!info.getHeader().getSucceed()) {
            return;
        }
        clickState = "0";
        btIsopen.setEnabled(false);
        btIsopen.setBackground(mContext.getResources().getDrawable(R.drawable.bg_round_gray25));
    }

    //提交商户专属活动
    public void submitMerExclusive() {
        // Clearing the shared map drops keys from any earlier submit. The request carries the
        // merchant number and a fixed source of "1".
        requestParams.clear();
        requestParams.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        requestParams.put("source", "1");
        presenter.reqMerYxMerClick(requestParams);
    }
}
