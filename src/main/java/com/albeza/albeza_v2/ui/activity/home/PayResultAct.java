/*
 * Shows the outcome of a payment using strings passed in the launching bundle, then routes the
 * user onward. initView copies the bundle values into fields and fills the views, showing either
 * points or money depending on payType. The back arrow and the hardware back key both go to the
 * purchase-order list. The two buttons open the order's details or the main screen, and every exit
 * path finishes this screen.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.callback.order.PayResultPresenter;
import com.albeza.albeza_v2.callback.order.PayResultView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_hksmw.R;

@Route(path = "/home/PayResultAct")
@RequiresPresenter(presenter = PayResultPresenter.class)
public class PayResultAct extends BaseMvpActivity implements PayResultView {

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ally_details_name_tv)
    TextView allyDetailsNameTv;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_order_details)
    Button btnOrderDetails;
    @BindView(R.id.btn_return_main)
    Button btnReturnMain;
    @BindView(R.id.tv_pay_icon)
    TextView tvPayIcon;

    @BindView(R.id.tv_integral_flag)
    TextView tvIntegralFlag;

    /**
     * These defaults survive only when no bundle arrives; with a bundle, each getString for an
     * absent key returns null and replaces them.
     */
    private String money = "0.00";
    private String orderNumber = "";
    private String createTime = "";
    private String transStatus = "";
    private String goodsType = "";
    private String totalIntegral = "";
    private String payType = "";
    /**
     * Passed through unchanged to the order-details screen, so it gets the same flag this screen
     * was opened with.
     */
    private String intentFlag;

    @InjectPresenter
    PayResultPresenter presenter;

    @Override
    protected String setTitle() {
        return "支付成功";
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initView() {
        if (bundle != null) {
            intentFlag = bundle.getString("intent_flag");
            money = bundle.getString("money");
            orderNumber = bundle.getString("order");
            createTime = bundle.getString("create_time");
            transStatus = bundle.getString("trans_status");
            goodsType = bundle.getString("goodsType");
            totalIntegral = bundle.getString("totalIntegral");
            payType = bundle.getString("payType");
        }

        tvTitle.setText(transStatus);
        allyDetailsNameTv.setText(goodsType);
        // Only the exact string "integral" selects the points layout: the currency icon is hidden,
        // the points marker is shown and the amount comes from totalIntegral. Any other value,
        // including null, shows the money amount instead.
        if("integral".equals(payType)){
            tvPayIcon.setVisibility(View.GONE);
            tvIntegralFlag.setVisibility(View.VISIBLE);
            tvOrderMoney.setText(AmountUtils.formatIntegral(totalIntegral));
        }else{
            tvPayIcon.setVisibility(View.VISIBLE);
            tvIntegralFlag.setVisibility(View.GONE);
            tvOrderMoney.setText(AmountUtils.formatMoney(money));
        }

        // The transaction status text appears twice, as the title and in the pay-type line.
        tvPayType.setText(transStatus);
        tvOrderNumber.setText("订单编号："+orderNumber);
        tvTime.setText("交易时间："+createTime);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToPurchaseOrders();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks up every view by id in the window's decor view, so it must run after
        // the layout is set; the view fields stay null until it runs.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 拦截手机返回按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a back press is intercepted and consumed. Auto-repeat
        // events (repeat count above zero) and all other keys fall through to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            returnToPurchaseOrders();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showOrderDetails(PurchaseOrdeDetailsInfo.DataBean data) {

    }

    @OnClick({R.id.btn_order_details, R.id.btn_return_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_order_details:
                // Replaces the inherited bundle field with a fresh one holding only the flag and
                // the order number, stored under the key order_id.
                bundle = new Bundle();
                bundle.putString("intent_flag",intentFlag);
                bundle.putString("order_id",orderNumber);
                goTopActivity("/home/OrderDetailsAct",bundle);
                // Finishing after navigating removes this result screen, so going back from the
                // details screen does not return here.
                finish();
                break;
            case R.id.btn_return_main:
                goToMain();
                break;
        }
    }

    /**
     * 返回采购订单
     */
    private void  returnToPurchaseOrders(){
        // Shared by the back arrow and the hardware back key, so both leave the result screen the
        // same way.
        goTopActivity("/home/PurchaseOrderActs");
        finish();
    }

    /**
     * 返回首页
     */
    private void  goToMain(){
        goTopActivity("/config/path/main");
        finish();
    }
}
