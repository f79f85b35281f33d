/*
 * Lets a merchant pick an upgrade type, individual ("2") or enterprise ("3"), and forwards the
 * choice to the entity authentication screen. initData asks upgradePresenter for the upgrade
 * description, and showUpgradeDesc keeps the response body in bodyBean and shows its text. Tapping
 * a row sets merchantType, restyles both rows and shows the confirm button. Confirm needs both a
 * chosen type and a loaded bodyBean before requestUpgradeRequire sends the requirement request.
 * showRequireItem then packs the returned lists and the bodyBean fields into a Bundle and routes
 * to the next screen, so the description call must succeed before confirming can go anywhere.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.merUpgrade;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MerUpgradeDescInfo;
import com.albeza.albeza_v2.bean.RequireItemInfo;
import com.albeza.albeza_v2.callback.merupgrade.MerUpgradePresenter;
import com.albeza.albeza_v2.callback.merupgrade.MerUpgradeView;
import com.albeza.albeza_v2.merchant2.RequirePresenter;
import com.albeza.albeza_v2.merchant2.RequireView;
import com.albeza.albeza_v2_hksmw.R;
import com.hjq.shape.view.ShapeButton;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * @Describe 商户升级
 */
@Route(path = "/hksmw/merUpgrade/MerUpgradeAct")
@RequiresPresenter(presenter = {MerUpgradePresenter.class, RequirePresenter.class})
public class MerUpgradeAct extends BaseMvpActivity implements MerUpgradeView, RequireView {

    // Requests the upgrade description; its answer comes back through showUpgradeDesc.
    @InjectPresenter
    MerUpgradePresenter upgradePresenter;


    // Requests the upgrade requirements; its answer comes back through showRequireItem.
    @InjectPresenter
    RequirePresenter requirePresenter;

    // The view fields below are assigned by MerUpgradeAct_ViewBinding's constructor and set back
    // to null by its unbind, so they are usable only between the two.
    @BindView(R.id.tv_merchant_upgrade_message)
    TextView tvMerchantUpgradeMessage;
    @BindView(R.id.rl_gt)
    RelativeLayout rlGt;
    @BindView(R.id.tv_gt)
    TextView tvGt;
    @BindView(R.id.icon_gt)
    AppCompatImageView iconGt;
    @BindView(R.id.rl_qy)
    RelativeLayout rlQy;
    @BindView(R.id.tv_qy)
    TextView tvQy;
    @BindView(R.id.icon_qy)
    AppCompatImageView iconQy;
    @BindView(R.id.btn_confirm)
    ShapeButton btnConfirm;


    // Holds the body of the last successful description response and stays null until then;
    // requestUpgradeRequire, showRequireItem and the route extras all read agentNo, bpId and sn
    // from it.
    MerUpgradeDescInfo.BodyBean bodyBean = null;
    //2:个体商户，3:企业商户
    private String merchantType = "";

    @Override
    protected int getContentView() {
        return R.layout.shop_home_activity_mer_upgrade;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void eventOnClick() {
        rlGt.setOnClickListener((v) -> selectGtType(v));
        rlQy.setOnClickListener((v) -> selectQyType(v));

        // merchantType is "" until one of the two rows is tapped, so this check stops a request
        // that carries no type.
        btnConfirm.setOnClickListener((View v) -> {
            if (TextUtils.isEmpty(merchantType)) {
                showError("请选择升级商户类型");
                return;
            }
            requestUpgradeRequire();
        });
    }

    // Sends nothing and shows a network error when bodyBean is still null, meaning the description
    // has not loaded or came back failed.
    private void requestUpgradeRequire() {
        if (null == bodyBean) {
            showError("网络异常；请稍后重试。");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("agentNo", bodyBean.getAgentNo());
        params.put("bpId", bodyBean.getBpId());
        params.put("sn", bodyBean.getSn());
        // The rows only ever set "2" or "3", so from this screen the else branch runs and
        // newVersion is sent as "1"; it is "" only when the type is "1".
        if ("1".equals(merchantType)) {
            params.put("newVersion", "");
        } else {
            params.put("newVersion", "1");
        }
        params.put("merchantType", merchantType);
        params.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        params.put("businessExtendType", "MER_MCC,COMPANY");
        // Sent as a Boolean true rather than the text used for the other values.
        params.put("upgrade", true);

        requirePresenter.reqMerchantGetRequire(params);
    }

    // Builds a dialog that shows upgradeTips under a fixed title with one positive button;
    // setCancelable(false) stops the back key or an outside touch from closing it.
    private void showConfirmDialog(Context mContext, String sn, String upgradeTips) {
        Dialog messageDialog = CommomDialog.with(mContext)
                .setTitle("商户升级确认提示")
                .setMessageGravity(Gravity.CENTER)
                .setMessage(upgradeTips)
                .setPositiveButton("确认升级")
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {

                    @Override
                    public void onPositiveClick(View dialog) throws Exception {
                    }

                    @Override
                    public void onNegativeClick(View dialog) {
                    }
                });
        messageDialog.setCancelable(false); // dialog不消失
        messageDialog.show();
    }

    private void selectGtType(View v) {
        //个体商户
        merchantType = "2";
        // Both row handlers go through updateTypeSelection so the two rows always show opposite
        // states.
        updateTypeSelection(merchantType);
    }

    // Loads the upgrade description for the merchant number held in UserData; nothing else on the
    // screen can proceed until showUpgradeDesc stores the body.
    @Override
    protected void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        upgradePresenter.reqUpgradeDesc(map);
    }

    private void selectQyType(View v) {
        //企业商户
        merchantType = "3";
        updateTypeSelection(merchantType);
    }


    // Any value other than "2" highlights the enterprise row. Both icons keep the same drawable,
    // and only the colour filter shows which one is chosen: unify_bg for the selected icon and
    // color_EEEEEE for the other. The confirm button is made visible on the first selection.
    private void updateTypeSelection(String type) {
        btnConfirm.setVisibility(View.VISIBLE);
        if (TextUtils.equals("2", type)) {
            rlGt.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_round_themecolor_shape));
            tvGt.setTextColor(ContextCompat.getColor(mContext, R.color.unify_bg));
            iconGt.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_elliptic_select));
            iconGt.setColorFilter(ContextCompat.getColor(mContext, R.color.unify_bg));

            rlQy.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_round_f8f8f8_10));
            tvQy.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
            iconQy.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_elliptic_select));
            iconQy.setColorFilter(ContextCompat.getColor(mContext, R.color.color_EEEEEE));


        } else {
            rlQy.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_round_themecolor_shape));
            tvQy.setTextColor(ContextCompat.getColor(mContext, R.color.unify_bg));
            iconQy.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_elliptic_select));
            iconQy.setColorFilter(ContextCompat.getColor(mContext, R.color.unify_bg));

            rlGt.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_round_f8f8f8_10));

            tvGt.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
            iconGt.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_elliptic_select));
            iconGt.setColorFilter(ContextCompat.getColor(mContext, R.color.color_EEEEEE));
        }

    }


    @Override
    protected String setTitle() {
        return "商户升级";
    }

    // A null response is ignored silently. Only a response whose header reports success replaces
    // bodyBean; a failure shows the header's error message and keeps any earlier body.
    @Override
    public void showUpgradeDesc(MerUpgradeDescInfo merchantStatusDetailInfo) {
        if (null == merchantStatusDetailInfo) return;
        if (merchantStatusDetailInfo.getHeader().getSucceed()) {
            bodyBean = merchantStatusDetailInfo.getBody();
            String upgradeDesc = bodyBean.getUpgradeDesc();
            String upgradeTips = bodyBean.getUpgradeTips();
            tvMerchantUpgradeMessage.setText(upgradeDesc);
        } else {
            showError(merchantStatusDetailInfo.getHeader().getErrMsg());
        }
    }

    // Reads bodyBean without a null check, relying on requestUpgradeRequire having refused to send
    // while it was null. The two list casts throw ClassCastException if the returned lists do not
    // implement Serializable.
    @Override
    public void showRequireItem(RequireItemInfo dataBean) {
        if (dataBean.getHeader().getSucceed()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("upgrade", true);
            bundle.putSerializable("ariList", (Serializable) dataBean.getBody().getAriList());
            bundle.putSerializable("prayerList", (Serializable) dataBean.getBody().getPrayerList());
            bundle.putString("merchantNameText", dataBean.getBody().getMerchantNameText());
            bundle.putString("merchantNameTips", dataBean.getBody().getMerchantNameTips());
            bundle.putString("intentFlag", "UPGRADE");
            bundle.putString("agentNo", bodyBean.getAgentNo());
            bundle.putString("bpId", bodyBean.getBpId());
            bundle.putString("parentNode", "");
            bundle.putString("sn", bodyBean.getSn());
            bundle.putString("upgradeTips", bodyBean.getUpgradeTips());
            bundle.putString("add_base_type", "3");

            // Both types open the same route and differ only in merchantType and intent_flag; any
            // other merchantType value opens nothing.
            if ("2".equals(merchantType)) {//个体
                bundle.putString("merchantType", "2");
                bundle.putString("intent_flag", "2");
                bundle.putString("goEntityType", "geti_qiye");
                goActivity("/hksmw/addMerchantInfo/AddEntityMerAuthenActivity", bundle);
            } else if ("3".equals(merchantType)) {//企业
                bundle.putString("merchantType", "3");
                bundle.putString("intent_flag", "3");
                bundle.putString("goEntityType", "geti_qiye");
                goActivity("/hksmw/addMerchantInfo/AddEntityMerAuthenActivity", bundle);
            }

        } else {
            showError(dataBean.getHeader().getErrMsg());
        }
    }
}
