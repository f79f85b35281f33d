/*
 * Lists the merchant's credit cards and opens the add/edit screen for them. initView prepares an
 * empty-state layout, a no-data footer and the adapter, then requests all cards for the stored
 * merchant id. onCreditCardsLoaded shows either the list or the empty state with the footer.
 * Tapping a card or the new-card button opens the same route with request code 101 and an
 * intent_flag that tells edit from add, and an OK result carrying data reloads the list.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.CreditCardAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.GetAllCreditCardInfo;
import com.albeza.albeza_v2.callback.creditcard.CreditCardListPresenter;
import com.albeza.albeza_v2.callback.creditcard.CreditCardListView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_hksmw.R;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的信用卡
 */
@RequiresPresenter(presenter = CreditCardListPresenter.class)
@Route(path = "/me/MyCreditCardActivity")
public class MyCreditCardActivity extends BaseMvpActivity implements CreditCardListView {
    @InjectPresenter
    CreditCardListPresenter presenter;
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * Created once in initView and reused for every successful load.
     */
    private CreditCardAdapter creditCardAdapter;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.btn_new_card)
    Button btn_new_card;
    private StatusLayoutManager emptyViewHelper;
    /**
     * Holds the list from the last successful non-empty load; item clicks index into it, and it
     * stays null until such a load.
     */
    private List<GetAllCreditCardInfo.Body> creditCardList = null;
    private View footerView;

    @Override
    protected String setTitle() {
        return "我的信用卡";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_credit_card;
    }

    @Override
    protected void initView() {
        Drawable errorDrawable = getResources().getDrawable(R.mipmap.icon_not_available);
        emptyViewHelper = EmptyViewHelper.attachEmptyView(listView, errorDrawable, "暂无信用卡～");
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        creditCardAdapter = new CreditCardAdapter(mContext);
        // The first load happens here; initData is empty.
        loadCreditCards();
    }

    private void loadCreditCards(){
        // Cleared so each request carries only the merchantNo key.
        requestParams.clear();
        requestParams.put("merchantNo", UserData.getUserDataInSP().getEntity_id());
        presenter.reqGetAllCreditCard(requestParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with a non-null Intent reloads; a cancelled result or one with no data
        // leaves the list as it is.
        if (resultCode == Activity.RESULT_OK ) {
            if (data == null) return;
            switch (requestCode) {
                case 101: {// 添加新的银行卡成功后，需要重新刷新银行卡列表
                    loadCreditCards();
                } break;
                default: break;
            }
        }
    }

    @Override
    public void onCreditCardsLoaded(GetAllCreditCardInfo msg) {
        // A null response, a failed header and an empty body all end in the empty layout with the
        // footer.
        if(msg == null){
            emptyViewHelper.showEmptyLayout();
            // Removing before adding keeps the footer from being added twice when the empty state
            // repeats.
            listView.removeFooterView(footerView);
            listView.addFooterView(footerView);
            return;
        }
        if(msg.getHeader().getSucceed()){
            List<GetAllCreditCardInfo.Body> dataList = msg.getBody();
            if(dataList.size() == 0){
                emptyViewHelper.showEmptyLayout();
                listView.removeFooterView(footerView);
                listView.addFooterView(footerView);
                return;
            }
            // The footer comes off before the list shows; setAdapter runs on each successful load
            // with the new data.
            listView.removeFooterView(footerView);
            emptyViewHelper.showSuccessLayout();
            creditCardList = dataList;
            creditCardAdapter.setData(dataList);
            listView.setAdapter(creditCardAdapter);
        } else {
            emptyViewHelper.showEmptyLayout();
            listView.removeFooterView(footerView);
            listView.addFooterView(footerView);

        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No header views are added and the footer is removed when the list shows, so
                // position indexes creditCardList directly.
                GetAllCreditCardInfo.Body item = creditCardList.get(position);
                bundle = new Bundle();
                // The edit flag plus the card object opens the add screen in edit mode; request
                // code 101 routes its result to onActivityResult.
                bundle.putString("intent_flag","update_cardit_card");
                bundle.putSerializable("mycarditCardInfo",item);
                goActivityForResult("/me/MyCreditCardAddActivity", bundle, 101);

            }
        });
    }


    @OnClick(R.id.btn_new_card)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_new_card:
                bundle = new Bundle();
                // Same route and request code as editing, but with the add flag and no card.
                bundle.putString("intent_flag","add_cardit_card");
                goActivityForResult("/me/MyCreditCardAddActivity", bundle, 101);
                break;
        }
    }

}
