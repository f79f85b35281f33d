/*
 * Shows the logged-in merchant's reporting status and offers a path to the upgrade screen.
 * initData sends the merchant number to the presenter, and the presenter answers through
 * onMerchantStatusLoaded. That callback picks an icon, background, colour and label from the
 * status string, then fills in the failure reason, merchant type, tips line and an optional popup.
 * The tips link and the popup's confirm button both go through goUpgrade to the same route. The
 * popupDialog field is shared between the popup builder and its button handlers.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.merUpgrade;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MerchantStatusDetailInfo;
import com.albeza.albeza_v2.callback.merstatus.MerReportingStatusPresenter;
import com.albeza.albeza_v2.callback.merstatus.MerReportingStatusView;
import com.albeza.albeza_v2_hksmw.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用：商户状态页
 */
@RequiresPresenter(presenter = MerReportingStatusPresenter.class)
@Route(path = "/hksmw/merUpgrade/MerReportingStatusAct")
public class MerReportingStatusAct extends BaseMvpActivity implements MerReportingStatusView {

    /**
     * Used by loadMerchantStatus without a null check, so it has to be set before initData runs.
     */
    @InjectPresenter
    MerReportingStatusPresenter presenter;

    /**
     * These view fields are filled in by MerReportingStatusAct_ViewBinding, which also nulls them
     * again on unbind.
     */
    @BindView(R.id.tv_mer_status)
    TextView tv_mer_status;
    @BindView(R.id.shape_ll_reporting_bg)
    ShapeLinearLayout shapeLlReportingBg;
    @BindView(R.id.iv_reporting_status)
    ImageView ivReportingStatus;
    @BindView(R.id.tv_reporting_status)
    TextView tvReportingStatus;
    @BindView(R.id.tv_mer_status_msg)
    TextView tvMerStatusMsg;
    @BindView(R.id.ll_fail_msg)
    LinearLayout llFailMsg;
    @BindView(R.id.tv_file_msg)
    TextView tvFileMsg;

    /**
     * Holds the last dialog shown. It lets showUpgradePopup skip opening a second one, and it lets
     * the dialog's own buttons dismiss it.
     */
    private CommomDialog popupDialog = null;

    @Override
    protected String setTitle() {
        return "商户状态";
    }

    @Override
    protected int getContentView() {
        return R.layout.shop_home_activity_mer_reporting_status;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {
        loadMerchantStatus();
    }


    /**
     * The result does not come back from this call. It arrives later in onMerchantStatusLoaded.
     */
    private void loadMerchantStatus() {
        Map<String, Object> params = new HashMap<>();
        params.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        presenter.getMerchantStatusDetail(params);
    }

    /**
     * 商户报备：
     * <pre>
     * REPORT_ING 报备中
     * REPORT_FAIL 报备失败
     * REPORT_MERCHANT_FAIL 入网失败
     * REPORT_SUCCESS 报备成功
     * </pre>
     */
    @Override
    public void onMerchantStatusLoaded(MerchantStatusDetailInfo info) {
        // A null result leaves every view as it was. A non-null result must carry a header and a
        // body, since both are read without checks.
        if (info == null) return;
        if (info.getHeader().getSucceed()) {
            MerchantStatusDetailInfo.BodyBean bean = info.getBody();
            String merchantReportStatus = bean.getMerchantReportStatus();

            // 可能出现的状态
            String content = "";
            // 状态图
            int statContentImg = 0;
            // 背景
            int statContentBg = 0;
            // tv 状态文本颜色
            int reportingStatusTextColor = 0;

            // 已认证
            if (TextUtils.isEmpty(merchantReportStatus)) {
                statContentImg = R.mipmap.icon_mer_reporting_certified;
                statContentBg = R.drawable.bg_shape_mer_reporting_certified;
                reportingStatusTextColor = R.color.lib_res_color_51596F;
                content = "已认证";
            } else {
                // 报备中
                if (TextUtils.equals("REPORT_ING", merchantReportStatus)) {
                    statContentImg = R.mipmap.icon_mer_reporting_ing;
                    statContentBg = R.drawable.bg_shape_mer_reporting_ing;
                    reportingStatusTextColor = R.color.lib_res_color_FE9E2D;
                    content = "报备中";
                }
                // 报备失败
                else if (TextUtils.equals("REPORT_FAIL", merchantReportStatus)) {
                    statContentImg = R.mipmap.icon_mer_reporting_fail;
                    statContentBg = R.drawable.bg_shape_mer_reporting_fail;
                    reportingStatusTextColor = R.color.lib_res_color_ED4143;
                    content = "报备失败";
                } else if (TextUtils.equals("REPORT_MERCHANT_FAIL", merchantReportStatus)) {
                    statContentImg = R.mipmap.icon_mer_reporting_fail;
                    statContentBg = R.drawable.bg_shape_mer_reporting_fail;
                    reportingStatusTextColor = R.color.lib_res_color_ED4143;
                    content = "入网失败";
                } else if (TextUtils.equals("REPORT_SUCCESS", merchantReportStatus)) {
                    statContentImg = R.mipmap.icon_mer_reporting_success;
                    statContentBg = R.drawable.bg_shape_mer_reporting_success;
                    reportingStatusTextColor = R.color.lib_res_color_0FC766;
                    content = "报备成功";
                }
            }

            // The four values chosen above are applied only when a status branch set them, so each
            // status branch has to set all of them together.
            if (statContentBg != 0) {
                shapeLlReportingBg.setBackground(ContextCompat.getDrawable(mContext, statContentBg));
                ivReportingStatus.setImageResource(statContentImg);
                tvReportingStatus.setText(content);
                tvReportingStatus.setTextColor(ContextCompat.getColor(mContext, reportingStatusTextColor));
            }

            // Only the two failure statuses show a reason. For example, status
            // REPORT_MERCHANT_FAIL with message X shows "失败原因：X", and any other status hides the
            // line.
            if (TextUtils.equals(merchantReportStatus, "REPORT_FAIL") || TextUtils.equals(merchantReportStatus, "REPORT_MERCHANT_FAIL")) {
                tvMerStatusMsg.setText("失败原因：" + bean.getMerchantReportMsg());
                tvMerStatusMsg.setVisibility(View.VISIBLE);
            } else {
                tvMerStatusMsg.setVisibility(View.GONE);
            }

            // An unrecognised type produces an empty name, so the label reads "商户类型：" with nothing
            // after it.
            String merchantType = formatMerchantType(bean.getMerchantType());
            tv_mer_status.setText("商户类型：" + merchantType);

            if (!TextUtils.isEmpty(bean.getTips())) {
                llFailMsg.setVisibility(View.VISIBLE);

                // The link movement method is what lets the ClickableSpan in the tips text receive
                // taps. Without it the upgrade link would not respond.
                tvFileMsg.setMovementMethod(LinkMovementMethod.getInstance());
                tvFileMsg.setText(buildTipsText(bean.getTips()));
            } else {
                llFailMsg.setVisibility(View.GONE);
            }

            // The popup opens only when a title is present. The message is passed as is, even when
            // it is empty.
            if (!TextUtils.isEmpty(bean.getPopUpTitle())) {
                showUpgradePopup(mContext, bean.getPopUpTitle(), bean.getPopUpMsg());
            }

        } else {
            showError(info.getHeader().getErrMsg());
        }
    }

    /**
     * 格式化商户类型
     *
     * @param type 商户的类型
     */
    private String formatMerchantType(String type) {
        // Comparing with the literal first means a null type never throws. Null, or anything other
        // than "1", "2" or "3", returns an empty string.
        String merchantType = "";
        if ("1".equals(type)) {
            merchantType = "小微";
        } else if ("2".equals(type)) {
            merchantType = "个体";
        } else if ("3".equals(type)) {
            merchantType = "企业";
        }
        return merchantType;
    }

    /**
     * 拼接提示文案与可点击的升级链接
     *
     * @param tipsMsg 需要展示文案信息
     */
    private SpannableStringBuilder buildTipsText(String tipsMsg) {
        // The first segment is the server's tips text in grey. The second is a fixed upgrade link
        // that carries the click span and the link colour, and both segments get the same font
        // size.
        return new SpanUtils()
                .append(tipsMsg)
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_666666)).setFontSize(14, true)
                .append("现在去升级>>")
                .setClickSpan(new ClickableSpan() {

                    @Override
                    public void onClick(@NonNull View widget) {
                        goUpgrade();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // updateDrawState is overridden without calling super, so the span's
                        // default link colouring and underline are not applied. The link colour
                        // comes only from setForegroundColor.
                        Logger.d("updateDrawState");
                    }
                })
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.lib_res_link)).setFontSize(14, true)
                .create();
    }

    /**
     * This is the single navigation point, used by both the tips link and the popup's confirm
     * button.
     */
    private void goUpgrade() {
        goActivity("/hksmw/merUpgrade/MerUpgradeAct");
    }

    /**
     * 显示提示窗
     */
    private void showUpgradePopup(Context context, String title, String msg) {
        // Repeated status loads do not stack popups. While one is visible, a new request to show a
        // popup is ignored.
        if (popupDialog != null && popupDialog.isShowing()) {
            return;
        }

        (popupDialog = CommomDialog.with(context).setView(R.layout.dialog_xiaowei_mer_upgrade).setViewListener(new CommomDialog.ContentViewListener() {
            //实现view事件
            @Override
            public void onView(View view) {
                ImageView iv_toclose = view.findViewById(R.id.iv_toclose);
                TextView tvTitle = view.findViewById(R.id.title);
                TextView tvContent = view.findViewById(R.id.content);

                tvTitle.setText(title);
                tvContent.setText(msg);

                ShapeButton btnConfirm = view.findViewById(R.id.btn_confirm);
                iv_toclose.setOnClickListener(v -> closeClick(v));
                btnConfirm.setOnClickListener(v -> confirmClick(v));
            }

            private void closeClick(View view) {
                popupDialog.dismiss();
            }

            private void confirmClick(View view) {
                // The popup is dismissed before navigating, so it does not stay open over the
                // upgrade screen.
                popupDialog.dismiss();

                goUpgrade();
            }

        })).show();
        // This runs after show and makes a tap outside the dialog cancel it.
        popupDialog.setCanceledOnTouchOutside(true);
    }
}
