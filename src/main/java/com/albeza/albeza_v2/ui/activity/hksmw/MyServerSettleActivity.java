/*
 * Displays the merchant's current settlement card and entry points for changing it. On start and
 * on every restart it requests the account info and the card-change tips. showAccountInfo indexes
 * the response items by id into accountItems, fills the fields, and for private accounts runs a
 * second lookup whose result replaces the branch text. A non-empty tips text raises a blocking
 * dialog that either leaves the screen or opens the update page. The next button routes to the
 * public or private change page based on the stored merchant type.
 */
package com.albeza.albeza_v2.ui.activity.hksmw;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.InputUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.albeza_v2.bean.MerAccInfo;
import com.albeza.albeza_v2.bean.UpdateCardTipsRsBean;
import com.albeza.albeza_v2.merchant2.CheckSettleAccountPresenter;
import com.albeza.albeza_v2.merchant2.CheckSettleAccountView;
import com.albeza.albeza_v2.callback.account.AccountInfoPresenter;
import com.albeza.albeza_v2.callback.account.AccountInfoView;
import com.albeza.albeza_v2.mvp.settlecard.CardTipsPresenter;
import com.albeza.albeza_v2.mvp.settlecard.CardTipsView;
import com.albeza.albeza_v2.util.PicAttachmentUtils;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2_hksmw.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的结算卡
 */
@RequiresPresenter(presenter = {AccountInfoPresenter.class,
    CheckSettleAccountPresenter.class, CardTipsPresenter.class})
@Route(path = "/resterpwd/MyServerSettleActivity")
public class MyServerSettleActivity extends BaseMvpActivity implements AccountInfoView,CheckSettleAccountView,CardTipsView {

  @BindView(R.id.tv_name)
  EditText tv_name;

  @BindView(R.id.tv_accno)
  EditText tv_accno;

  @BindView(R.id.layout_khdq)
  LinearLayout layout_khdq;

  @BindView(R.id.tv_khdq)
  TextView tv_khdq;

  @BindView(R.id.tv_zh)
  TextView tv_zh;

  @BindView(R.id.btn_next)
  Button btn_next;

  @BindView(R.id.txt_bankhint)
  TextView txtBankHint;

  @BindView(R.id.llCardInfoRoot)
  LinearLayout llCardInfoRoot;
  //用于显示变更卡的提醒文字
  @BindView(R.id.tvCardTip)
  TextView tvCardTip;

  @BindView(R.id.view_line_khdq)
  View viewLineKhdq;

  @InjectPresenter
  AccountInfoPresenter settlePresenter;

  @InjectPresenter
  CheckSettleAccountPresenter settleAccountNoPresenter;

  @InjectPresenter
  CardTipsPresenter cardTipsPresenter;

  MerAccInfo.BodyBean accountInfo;
  UpdateCardTipsRsBean.BodyBean cardTipsInfo;

  // Rebuilt from each account response, keyed by item id. Ids read here: "2" and "38" for the
  // name, "3" for the account number, "15" for the region, "4" for the branch.
  Map<String, MerAccInfo.BodyBean.ItemPrayerBean> accountItems = new HashMap<>();

  /**
   * 获取账户类型（对公/对私）
   */
  private String getAccountType() {
    // Reads the merchant type stored in UserData, not the account type in the response. "1" or "2"
    // gives 对私, "3" gives 对公, and any other value gives an empty string.
    if ("1".equals(UserData.getUserDataInSP().getMerchantType()) ||
        "2".equals(UserData.getUserDataInSP().getMerchantType())) {
      return "对私";
    } else if ("3".equals(UserData.getUserDataInSP().getMerchantType())) {
      return "对公";
    }
    return "";
  }


  /**
   * 下一步
   */
  private void onNextClicked(View v) {
    // Before the first account response arrives the button does nothing.
    if (accountInfo == null) {
      return;
    }
    String accType = getAccountType();
    Bundle bundle = new Bundle();
    bundle.putSerializable("key_MerAccInfo", accountInfo);
    // An empty type from getAccountType falls into the else branch and opens the private-account
    // page.
    if (accType.equals("对公")) {
      goActivity("/resterpwd/ChangeCardPublicActivity", bundle);
    } else {
      goActivity("/resterpwd/ChangeCardActivity", bundle);
    }
  }

  /**
   * 打开支行查询页
   */
  private void openBankHintPage(View v) {
    Bundle bundle = new Bundle();
    bundle.putString("title", "");
    // The page is loaded from a string resource passed under the "canps_query" key, with an empty
    // title.
    bundle.putString("canps_query", getString(R.string.bankAccountURL));
    bundle.putString("intent_flag", "canps_query");
    goActivity("/config/path/WebViewRichTxtAct", bundle);
  }

  private void requestCardTips() {
    Map<String, Object> params = new HashMap<>();
    params.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
    cardTipsPresenter.reqGetUpdateCardTips(params);
  }

  private void checkSettleAccountNo() {
    Map<String, Object> params = new HashMap<>();
    // Callers check that item "3" exists first; the answer arrives in onSettleAccountChecked.
    params.put("settleAccountNo", accountItems.get("3").getContent());
    settleAccountNoPresenter.reqMerchantCheckSettleAccountNo(params);
  }

  // Non-cancelable, so the user must choose. Cancel finishes this screen, and confirm opens the
  // update page with the tips bean and this screen's name as the source flag.
  private void showCardTipsDialog() {
    String info = cardTipsInfo.getSettleCardTips();
    Dialog dialog = CommonCustomDialog
        .with(mContext)
        .setTitles(mContext.getResources().getString(R.string.dialog_title))
        .setMessage(info)
        .setNegativeButton(getString(R.string.settle_update_btn_cancel),
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                finish();
              }
            })
        .setPositiveButton(getString(R.string.settle_update_btn_confirm),
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("UPDATECARDTIPS_KEY", cardTipsInfo);
                bundle.putString("INTENTFLAG_KEY", "MyServerSettleActivity");
                goActivity("/resterpwd/UpdateSettleCardActivity", bundle);
              }
            });
    dialog.setCancelable(false);
    dialog.show();
  }

  @Override
  public void showUpdateCardTips(UpdateCardTipsRsBean result) {
    cardTipsInfo = result.getBody();
    // A null body or empty tips text shows nothing. Because onRestart asks again, the dialog
    // reappears each time the user returns while tips still exist.
    if (cardTipsInfo != null && !TextUtils.isEmpty(cardTipsInfo.getSettleCardTips())) {
      showCardTipsDialog();
    }
  }

  @Override
  protected void eventOnClick() {
    btn_next.setOnClickListener(v -> onNextClicked(v));
    txtBankHint.setOnClickListener(v -> openBankHintPage(v));
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_server_settle;
  }

  @Override
  protected String setTitle() {
    return "我的结算卡";
  }

  @Override
  protected void initView() {
    String userId = UserData.getUserDataInSP().getEntity_id();
    settlePresenter.reqMerAccInfo(userId);
    requestCardTips();
  }

  @Override
  protected void initData() {

  }

  // Refreshes both requests so a change made on a later page shows when the user comes back.
  @Override
  protected void onRestart() {
    super.onRestart();
    requestCardTips();
    String userId = UserData.getUserDataInSP().getEntity_id();
    settlePresenter.reqMerAccInfo(userId);

  }

  @Override
  public void showAccountInfo(MerAccInfo.BodyBean dataBean) {
    if (dataBean == null) {
      return;
    }
    accountInfo = dataBean;
    // Clearing first drops items from the previous response; if two items share an id, the later
    // one wins.
    accountItems.clear();
    for (MerAccInfo.BodyBean.ItemPrayerBean item : dataBean.getItemPrayer()) {
      accountItems.put(item.getMri_id(), item);
    }
    //若变更结算卡有提醒语，则不显示下一步按钮
    String tips = accountInfo.getReviewSettleDesc();
    // Non-empty tips show the tip row and hide the next button; empty tips hide the row and show
    // the button.
    int isShow = TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE;
    llCardInfoRoot.setVisibility(isShow);
    tvCardTip.setText(tips);
    if (!TextUtils.isEmpty(tips)) {
      btn_next.setVisibility(View.GONE);
    } else {
      btn_next.setVisibility(View.VISIBLE);
    }

    String accType = accountInfo.getAccountType();
    // Any type other than 对公, including an empty one, takes the name from item "2".
    if ("对公".equals(accType)) {
      if (accountItems.get("38") != null) {
        tv_name.setText(accountItems.get("38").getContent());
      }
    } else {
      if (accountItems.get("2") != null) {
        tv_name.setText(accountItems.get("2").getContent());
      }
    }
    if (accountItems.get("3") != null) {
      if ("对公".equals(accType)) {
        tv_accno.setText(accountItems.get("3").getContent());
      } else {
        // The full number is shown only for 对公 accounts; all others pass through
        // InputUtils.maskAccountNo.
        tv_accno.setText(InputUtils.maskAccountNo(accountItems.get("3").getContent()));
      }
    }

    if (accountItems.get("15") != null) {
      tv_khdq.setText(PicAttachmentUtils.formatBankRegion(accountItems.get("15").getContent()));
    }
    // The row's visibility follows the response flag alone, whether or not item "15" was present.
    if (dataBean.isItem15Status()) {
      viewLineKhdq.setVisibility(View.VISIBLE);
      layout_khdq.setVisibility(View.VISIBLE);
    } else {
      viewLineKhdq.setVisibility(View.GONE);
      layout_khdq.setVisibility(View.GONE);
    }
    // Item "4" fills the branch first; the private lookup below may overwrite it later.
    if (accountItems.get("4") != null) {
      tv_zh.setText(accountItems.get("4").getContent());
    }

    //对私的去查询支行
    if ("对私".equals(accType) && accountItems.get("3") != null) {
      checkSettleAccountNo();
    }
  }

  @Override
  public void onSettleAccountChecked(CheckSettleAccountNoInfo result) {
    // On success the body text replaces the branch field; otherwise the header's error message is
    // shown.
    if (result.getHeader().getSucceed()) {
      tv_zh.setText(result.getBody());
    } else {
      showError(result.getHeader().getErrMsg());
    }
  }
}
