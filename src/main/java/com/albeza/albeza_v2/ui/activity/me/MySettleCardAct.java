/*
 * Lists the user's bank cards and handles adding, unbinding and choosing a default card. On start,
 * bank metadata (a logo and background per bank code) comes from the shared-preferences cache, or
 * is fetched when the cache is empty. Once the metadata arrives or fails, the card list is
 * requested, and showCardList merges the metadata into each card by bank code before filling the
 * settlement adapter. The adapter reports unbind and set-default taps through CardActionListener.
 * Add taps first check binding eligibility, then open the bind screen for a result, and a
 * RESULT_OK reloads the list.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.adapter.CardListAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2.bean.BankInfo;
import com.albeza.albeza_v2.bean.CheckBindCardInfo;
import com.albeza.albeza_v2.callback.bankcard.BankInfoPresenter;
import com.albeza.albeza_v2.callback.bankcard.BankInfoView;
import com.albeza.albeza_v2.callback.bankcard.BindCardPresenter;
import com.albeza.albeza_v2.callback.bankcard.CardListPresenter;
import com.albeza.albeza_v2.callback.bankcard.CardListView;
import com.albeza.albeza_v2.callback.bankcard.CheckBindCardView;
import com.albeza.albeza_v2.callback.bankcard.DefaultCardPresenter;
import com.albeza.albeza_v2.callback.bankcard.DefaultCardView;
import com.albeza.albeza_v2.callback.bankcard.UnbindCardPresenter;
import com.albeza.albeza_v2.callback.bankcard.UnbindCardView;
import com.albeza.albeza_v2.util.ClickUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.shop_library.view.ScrollListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述	      我的银行卡列表
 */
@Route(path = "/me/MySettleCardAct")
@RequiresPresenter(presenter = {
        BankInfoPresenter.class,
        DefaultCardPresenter.class, UnbindCardPresenter.class, BindCardPresenter.class,
        CardListPresenter.class
})
public class MySettleCardAct extends BaseMvpActivity implements UnbindCardView,
        DefaultCardView, CheckBindCardView, BankInfoView, CardListView, CardListAdapter.CardActionListener, View.OnClickListener
{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_settle_card)
    ScrollListView lv_settle_card;
    @BindView(R.id.btn_add_settle_card)
    Button btn_add_settle_card;
    @BindView(R.id.lv_payment_card)
    CommonLinerRecyclerView lv_payment_card;
    @BindView(R.id.btn_add_payment_card)
    Button btn_add_payment_card;


    @InjectPresenter
    BankInfoPresenter bankInfoPresenter;
    // 绑定银行卡
    @InjectPresenter
    BindCardPresenter bindCardPresenter;
    @InjectPresenter
    DefaultCardPresenter defaultCardPresenter;
    @InjectPresenter
    UnbindCardPresenter unbindPresenter;
    @InjectPresenter
    CardListPresenter cardListPresenter;

    private int selectedPosition = -1;
    private CommomDialog unbindDialog; // 确认解绑 对话框
    private CardListAdapter settleCardAdapter; // 结算卡 adapter
    private CardListAdapter paymentCardAdapter;
    // Bank metadata used to decorate cards; it is loaded from the "bankInfoList" preference and
    // replaced by onBankInfoLoaded.
    private List<BankInfo.DataBean> bankInfoList = new ArrayList<>();
    private CustomShowDialog customDialog;// 自定义提示dialog
    private CommomDialog soleCardDialog; //唯一一张结算卡 不能解绑

    @Override
    protected int getContentView() {
        return R.layout.activity_my_card_list;
    }

    @Override
    protected String setTitle() {
        return "添加银行卡";
    }

    @Override
    public void onSettleCardMessage(String msg) {

    }

    @Override
    protected void initData() {
        bankInfoList = SpUtils.getList("bankInfoList");
        // Both adapters start with no data; the settlement list is filled later by showCardList.
        settleCardAdapter = new CardListAdapter(this, null, R.layout.item_my_card_listview, this);
        paymentCardAdapter =new CardListAdapter(this, null, R.layout.item_my_card_listview, this);
        lv_settle_card.setAdapter(settleCardAdapter);
        lv_payment_card.setAdapter(paymentCardAdapter);

    }

    @Override
    protected void initView() {
        // A cached metadata list goes straight to the card request. An empty or missing cache
        // fetches metadata first, and both onBankInfoLoaded and onBankInfoError then request the
        // cards.
        bankInfoList = SpUtils.getList("bankInfoList");
        if (DialogUtils.isEmpty(bankInfoList)) {
            cardListPresenter.reqBankInfoList();
        } else {
            bankInfoPresenter.reqCardList();
        }
    }

    private boolean checkUserData() {
        UserData userData = UserData.getUserDataInSP();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code that returns RESULT_OK reloads the list, including the bind screen
        // opened with request code 100; other results leave the list unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        bankInfoPresenter.reqCardList();
    }


    @Override
    protected void eventOnClick() {
        btn_add_settle_card.setOnClickListener(this);
        btn_add_payment_card.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both add buttons take the same path: an eligibility check whose answer arrives in
        // onCheckBindResult.
        switch (v.getId()) {
            case R.id.btn_add_payment_card:
            case R.id.btn_add_settle_card:
                if (checkUserData()) {
                    bindCardPresenter.reqCheckBindCard();
                } else {
                    onAddCardBlocked();
                }
                break;
        }
    }

    private void onAddCardBlocked() {

    }


    @Override
    public void onCheckBindResult(CheckBindCardInfo.DataBean data) {
        // Defaults to "0" when the check returns no data, so the bind screen still opens; the
        // value is passed on as showAccountType.
        String canPublicCard = "0";
        if (data != null) { // 获取成功
            canPublicCard = data.getCanPublicCard();
        }
        Bundle bundle = new Bundle();
        bundle.putString("showAccountType", canPublicCard);
        // The result comes back to onActivityResult, which reloads the cards on RESULT_OK.
        goActivityForResult("/me/BindNewSettleCardAct", bundle, 100);
    }

    @Override
    public void onUnbindCard(final BankCardInfo.DataBean myCardInfo) {
        // Ignores taps that ClickUtils judges to come too soon after the previous one.
        if (!ClickUtils.isNotFastClick()) {
            return;
        }
        // When settleCardAdapter.getData() holds exactly one entry, unbinding is refused with a notice
        // instead of a confirm dialog.
        if (settleCardAdapter != null && settleCardAdapter.getData().size() == 1) {
            showSoleCardDialog();
            return;
        }

        // The dialog is built once and reused. Its listener is replaced on every call, so the
        // positive button unbinds the card from this call rather than an earlier one.
        if (unbindDialog == null) {
            unbindDialog = CommomDialog.with(this)
                    .setMessage("确认解绑该银行卡?")
                    .setMessageGravity(Gravity.CENTER);
        }
        unbindDialog.setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
            @Override
            public void onPositiveClick(View bt) throws Exception {
                unbindPresenter.reqUnbindCard(myCardInfo.getId());
            }

            @Override
            public void onNegativeClick(View bt) {
            }
        });
        // No dialog is shown once the activity has no context or is finishing.
        if (mContext == null || isFinishing()) return;
        if (unbindDialog != null && !unbindDialog.isShowing())
            unbindDialog.show();
    }

    @Override
    public void showCardList(List<BankCardInfo.DataBean> cardInfo) {
        // A null or empty result returns early and leaves the rows already shown in place.
        if (DialogUtils.isEmpty(cardInfo)) {
            return;
        }
        if (!DialogUtils.isEmpty(bankInfoList)) {
            // Each card is compared with every metadata entry, and a matching bankCode copies that
            // entry's logo and background image onto the card. With duplicate codes, the last
            // matching entry wins. TextUtils.equals treats two nulls as equal, so a card and an
            // entry that both lack a code also match.
            for (BankCardInfo.DataBean bankCardInfo : cardInfo) {
                for (BankInfo.DataBean bankInfo : bankInfoList) {
                    if (TextUtils.equals(bankCardInfo.getBankCode(), bankInfo.getBankCode())) {
                        bankCardInfo.setIconUrl(bankInfo.getLogo());
                        bankCardInfo.setBgUrl(bankInfo.getBackgroundImg());
                    }
                }
            }
        }
        // The settlement adapter's contents are replaced with the whole list.
        settleCardAdapter.clear();
        settleCardAdapter.addAll(cardInfo);
    }


    @Override
    public void onSetDefaultFailed(String message) {
        showError(message);
        // After a failed default change, the adapter is refilled from its own data and redrawn, so
        // every row is rebound from data the failed request did not change.
        List<BankCardInfo.DataBean> list = settleCardAdapter.getData();
        if (list != null && list.size() > 0) {
            Log.d("DefaultCardResult", "===========DefaultCardResult:" + list.size());


            Log.d("DefaultCardResult", "===========DefaultCardResult:" + new Gson().toJson(list));


            settleCardAdapter.replaceAll(list);
            settleCardAdapter.notifyDataSetHasChanged();
        }
    }


    @Override
    public void onSetDefaultCard(BankCardInfo.DataBean myCardInfo) {
        // Called by the adapter through CardActionListener; only the card id is sent.
        defaultCardPresenter.reqSetDefaultCard(myCardInfo.getId());
    }

    @Override
    public void onBankInfoError(String message) {
        // A metadata failure still loads the cards, which then carry no logo or background unless
        // metadata is already held.
        showError(message);
        bankInfoPresenter.reqCardList();
    }

    @Override
    public void onBankInfoLoaded(List<BankInfo.DataBean> bankInfo) {
        // The field is set before the card request so that showCardList can decorate with it. Only
        // a non-empty list is cached, so an empty answer leaves the cache empty and the next visit
        // fetches again.
        bankInfoList = bankInfo;
        bankInfoPresenter.reqCardList();
        if (DialogUtils.isEmpty(bankInfo)) return;
        SpUtils.putList(bankInfo, "bankInfoList");
    }

    @Override
    public void onRequestDone() {
        // Reloads the card list whenever a presenter reports a finished request.
        bankInfoPresenter.reqCardList();
    }

    /**
     * 唯一的一张结算卡 不能解绑
     */
    public void showSoleCardDialog() {
        // Built and shown on first use; later calls reuse the dialog and show it only when it is
        // not already visible.
        if (soleCardDialog == null) {
            soleCardDialog = CommomDialog.with(mContext);
            soleCardDialog.setView(R.layout.dialog_custom_show_layout_center);
            soleCardDialog.setViewListener(new CommomDialog.ContentViewListener() {
                @Override
                public void onView(View view) {
                    // The message and the single OK button are filled in when the dialog supplies
                    // its content view; OK only dismisses the dialog.
                    TextView message = view.findViewById(R.id.message);
                    TextView tv_one_ok = view.findViewById(R.id.tv_one_ok);

                    message.setText("唯一一张结算卡,不能解绑");
                    tv_one_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            soleCardDialog.dismiss();
                        }
                    });
                }
            });
            soleCardDialog.show();
        } else if (soleCardDialog != null && !soleCardDialog.isShowing()) {
            soleCardDialog.show();
        }
    }
}
