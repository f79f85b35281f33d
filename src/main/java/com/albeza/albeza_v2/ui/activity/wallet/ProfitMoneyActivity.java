/*
 * Shows the merchant's profit wallet. Each onResume sends a profit request keyed by merchant
 * number through the injected presenter. onProfitLoaded then writes the formatted balance into the
 * header and hands the returned rows to the list adapter. The withdraw entry opens the withdrawal
 * screen for a result, passing the displayed balance text. A RESULT_OK reply with request code 100
 * schedules another load one second later. initData must create the adapter before any reply
 * arrives, since onProfitLoaded writes into it.
 */
package com.albeza.albeza_v2.ui.activity.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.ProfitListAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CloudPayProfitNewInfo;
import com.albeza.albeza_v2.callback.wallet.ProfitMoneyPresenter;
import com.albeza.albeza_v2.callback.wallet.ProfitMoneyView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2_hksmw.R;
import com.google.gson.Gson;
import com.whos.swiperefreshandload.view.SwipeRefreshLayout;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收益钱包
 */
@RequiresPresenter(presenter = ProfitMoneyPresenter.class)
@Route(path = "/wallet/ProfitMoneyActivity")
public class ProfitMoneyActivity extends BaseMvpActivity implements
        ProfitMoneyView, SwipeRefreshLayout.OnRefreshListener, SwipeRefreshLayout.OnLoadListener, AdapterView.OnItemClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_tx)
    TextView tvTx;
    @BindView(R.id.tv_hiv_iconRight)
    TextView tvHivIconRight;
    @BindView(R.id.layout_zd)
    LinearLayout layoutZd;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mSwipeLayout;
    private ProfitListAdapter adapter;
    /**
     * Each response replaces this list. It becomes empty when the body has no profit list.
     */
    private List<CloudPayProfitNewInfo.Body.MerchantProfit> profitList = new ArrayList<>();
    /**
     * After each reply this holds the same formatted text as tvPrice; the withdraw button reads
     * tvPrice rather than this field.
     */
    private String balance = "0";

    /**
     * Created on the activity's thread and used only to delay the reload after a withdrawal
     * result.
     */
    private Handler handler = new Handler();

    @InjectPresenter
    ProfitMoneyPresenter presenter;


    /**
     * 获取当前余额  收益明细
     */
    private void loadProfit() {
        // The request carries only merchantNo, taken from UserData.getUserDataInSP().
        Map<String, Object> map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        Logger.d("params= " + new Gson().toJson(map));
        presenter.reqCloudPayProfitNew(map);
    }

    @Override
    public void onProfitLoaded(CloudPayProfitNewInfo response) {
        // A null reply leaves the previous balance and rows on screen; a non-null reply is
        // expected to carry a body.
        if (response == null)
            return;

        // The body's balance is formatted once for the label and again for the balance field, so
        // both hold the same string.
        tvPrice.setText(AmountUtils.formatMoney(response.getBody().getBalance()));
        balance = AmountUtils.formatMoney(response.getBody().getBalance());

        profitList = response.getBody().getMerchantProfit();
        // A null or empty list clears the adapter's previous rows.
        if (profitList == null) {
            profitList = new ArrayList<>();
        }
        adapter.setList(profitList);
    }

    @Override
    protected void initData() {
        // Must exist before the first reply, because onProfitLoaded calls adapter.setList without
        // a null check.
        adapter = new ProfitListAdapter(mContext);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setOnLoadListener(this);

        // Only pulling from the end is configured on the swipe layout.
        mSwipeLayout.setMode(SwipeRefreshLayout.Mode.PULL_FROM_END);
        mSwipeLayout.setLoadNoFull(false);

        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs both RESULT_OK and a non-null intent; the withdrawal screen returns its own
        // launching intent on success, which meets both conditions.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 100:
                    // The one-second delayed load comes on top of the load onResume already runs
                    // as the activity returns, so a successful withdrawal sends two profit
                    // requests.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadProfit();
                        }
                    }, 1000);
                    break;
            }
        }
    }

    @OnClick({R.id.tv_tx, R.id.layout_zd})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tx://提现
                bundle = new Bundle();
                // Passes the label's text as shown; the withdrawal screen parses this string with
                // Double.valueOf as its available amount.
                bundle.putString("balance",tvPrice.getText().toString());
                // Request code 100 is the value onActivityResult matches to schedule the reload.
                goActivityForResult("/wallet/ProfitWithdraWingActivity",bundle,100);
                break;
            case R.id.layout_zd://明细
                goActivity("/wallet/RecordProfitActivity");
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume refreshes the balance on first display and on each return from
        // another screen.
        loadProfit();
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_profit_money;
    }

    @Override
    protected String setTitle() {
        return "收益钱包";
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoad() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
