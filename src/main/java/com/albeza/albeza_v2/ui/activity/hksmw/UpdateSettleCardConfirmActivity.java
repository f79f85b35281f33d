/*
 * Confirms a change of the merchant's settlement card. The screen shows the current card number
 * and ID number taken from the MerAccInfo body passed in the bundle, and asks the server for the
 * card's bank name. initView builds itemPrayers keyed by item id and fills the text views from it,
 * then starts the account check. The result arrives in onSettleAccountChecked. The user can
 * restore the previous card through a confirmation dialog, with the server reply handled in
 * onRestoreSettleCardResult, or move to the card change screen. After a successful restore,
 * sourceFlag picks the earlier activity to return to.
 */
package com.albeza.albeza_v2.ui.activity.hksmw;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.InputUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.api.ApiUtils;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.CheckSettleAccountNoInfo;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.bean.MerAccInfo;
import com.albeza.albeza_v2.bean.UpdateCardTipsRsBean;
import com.albeza.albeza_v2.merchant2.CheckSettleAccountPresenter;
import com.albeza.albeza_v2.merchant2.CheckSettleAccountView;
import com.albeza.albeza_v2.callback.settlecard.RestoreSettleCardPresenter;
import com.albeza.albeza_v2.callback.settlecard.RestoreSettleCardView;
import com.albeza.albeza_v2.ui.activity.MainAutoActivity;
import com.albeza.albeza_v2.ui.activity.wallet.ProfitWithdraWingActivity;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2_hksmw.R;

import java.util.HashMap;
import java.util.Map;

@RequiresPresenter(presenter = {RestoreSettleCardPresenter.class, CheckSettleAccountPresenter.class})
@Route(path = "/resterpwd/UpdateSettleCardConfirmActivity")
public class UpdateSettleCardConfirmActivity extends BaseMvpActivity implements RestoreSettleCardView, CheckSettleAccountView {
    @BindView(R.id.tv_cardNo)
    TextView tv_cardNo;
    @BindView(R.id.tv_idNo)
    TextView tv_idNo;
    @BindView(R.id.tv_bankname)
    TextView tv_bankname;
    @BindView(R.id.btn_change_historycard)
    Button btnHistoryCard;
    @InjectPresenter
    RestoreSettleCardPresenter restoreSettleCardPresenter;
    @InjectPresenter
    CheckSettleAccountPresenter checkSettleAccountPresenter;
    // Gives the message text for the restore dialog, so it must be set before the history card
    // button is pressed.
    UpdateCardTipsRsBean.BodyBean updateCardTipsBody;
    MerAccInfo.BodyBean merAccBody;
    // Maps each item's mri_id to the item. If two items share an id, the later one replaces the
    // earlier.
    Map<String, MerAccInfo.BodyBean.ItemPrayerBean> itemPrayers = new HashMap<>();
    // Names the screen to return to after a successful restore. A value that matches none of the
    // three names leaves this activity open.
    String sourceFlag = "";
    @Override
    protected int getContentView() {
        return R.layout.activity_update_settle_cards_confirm;
    }

    @Override
    protected void initView() {
        // merAccBody and its item list are used without a null check, so the bundle must carry
        // "key_MerAccInfo" with items.
        updateCardTipsBody = (UpdateCardTipsRsBean.BodyBean) bundle.getSerializable("UPDATECARDTIPS_KEY");
        sourceFlag = bundle.getString("INTENTFLAG_KEY");
        merAccBody = (MerAccInfo.BodyBean) bundle.getSerializable("key_MerAccInfo");
        itemPrayers.clear();
        for (MerAccInfo.BodyBean.ItemPrayerBean bean:merAccBody.getItemPrayer()) {
            itemPrayers.put(bean.getMri_id(),bean);
        }
        // Item "3" gives the card number and item "6" the ID number. If an item is missing, its
        // text view keeps its layout text.
        if (itemPrayers.get("3") != null)
            tv_cardNo.setText(InputUtils.formatBankCardNo(itemPrayers.get("3").getContent()));
        if (itemPrayers.get("6") != null)
            tv_idNo.setText(InputUtils.formatIdCardNo(itemPrayers.get("6").getContent()));
        // Runs after the map is filled, because the check reads item "3" from it.
        checkSettleAccountNo();

    }

    @Override
    protected String setTitle() {
        return "修改结算卡";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @OnClick({R.id.btn_change_historycard, R.id.btn_change_othercard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_change_historycard: {
                // Disabled to block repeated requests. onRestoreSettleCardResult, or closing the
                // dialog without confirming, enables it again.
                btnHistoryCard.setEnabled(false);
                showRestoreSettleCardDialog();
            }
                break;
            case R.id.btn_change_othercard: {
                // Overwrites INTENTFLAG_KEY in the shared bundle before routing. The sourceFlag
                // field was read earlier in initView and keeps its value.
                bundle.putString("INTENTFLAG_KEY", "1");
                goActivity("/resterpwd/ChangeCardActivity", bundle);
            }

            break;
        }
    }

    private void checkSettleAccountNo() {
        // item "3" holds the settle account number
        if (itemPrayers.get("3") == null) {
            return;
        }
        // Sends only the account number, without the ApiUtils public parameters that the restore
        // request adds.
        Map<String, Object> map = new HashMap<>();
        map.put("settleAccountNo", itemPrayers.get("3").getContent());
        checkSettleAccountPresenter.reqMerchantCheckSettleAccountNo(map);
    }

    private void showRestoreSettleCardDialog() {
            // Reads the tips body without a null check, so a missing "UPDATECARDTIPS_KEY" makes
            // this click fail.
            String msgContent = updateCardTipsBody.getRestoreSettleCardTips();
            final Dialog dialog = CommonCustomDialog.with(mContext)
                    .setTitles(mContext.getResources().getString(R.string.dialog_title))
                    .setMessage(msgContent)
                    .setMsgGravity(Gravity.CENTER)
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            btnHistoryCard.setEnabled(true);
                        }
                    })
                    .setPositiveButton("确认修改", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the merchant number from stored user data along with the
                            // public parameters. The button stays disabled until
                            // onRestoreSettleCardResult enables it again.
                            String merNo = UserData.getUserDataInSP().getEntity_id();
                            Map<String, Object> params = ApiUtils.getPubParams();
                            params.put("merchantNo", merNo);
                            restoreSettleCardPresenter.reqRestoreSettleCard(params);
                        }
                    });
            // Allows cancelling with the back key, and the cancel listener enables the button
            // again so it is not left disabled.
            dialog.setCancelable(true);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    btnHistoryCard.setEnabled(true);
                }
            });
            dialog.show();
    }

    @Override
    public void onSettleAccountChecked(CheckSettleAccountNoInfo dataBean) {
        // The bank name is shown only when the header reports success. Otherwise the text view
        // keeps its current content.
        if (dataBean.getHeader().getSucceed()){
            tv_bankname.setText(dataBean.getBody());
        }
    }

    @Override
    public void onRestoreSettleCardResult(CommonObserverInfo updateCardTipsRsBean) {
        // Shows the server's message whether the restore succeeded or failed.
        ToastUtils.showToast(updateCardTipsRsBean.getHeader().getErrMsg());
        if (updateCardTipsRsBean.getHeader().getSucceed()) {
            btnHistoryCard.setEnabled(true);
            // On success, sourceFlag picks the target. For example, "ProfitWithdraWingActivity"
            // finishes every activity above ProfitWithdraWingActivity and keeps that one. The
            // false argument keeps the target itself open.
            if (TextUtils.equals(sourceFlag, "MainAutoActivity")) {
                ActivityUtils.finishToActivity(MainAutoActivity.class, false);
            } else if (TextUtils.equals(sourceFlag, "ProfitWithdraWingActivity")) {
                ActivityUtils.finishToActivity(ProfitWithdraWingActivity.class, false);
            } else if (TextUtils.equals(sourceFlag, "MyServerSettleActivity")) {
                ActivityUtils.finishToActivity(MyServerSettleActivity.class, false);
            }
        } else {
            // On failure the user stays on this screen, and the button is enabled again so the
            // request can be retried.
            btnHistoryCard.setEnabled(true);
        }
    }

}
