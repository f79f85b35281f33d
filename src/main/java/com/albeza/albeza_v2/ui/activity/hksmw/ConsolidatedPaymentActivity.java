/*
 * Lets a merchant switch settlement between merged payout ("1") and immediate payout ("0"), and
 * withdraw the amounts waiting under merged settlement. initData requests the merchant's merge
 * info, and the content stays invisible until onMergeInfoLoaded succeeds. That callback then fills
 * the scan and POS amounts, the settlement list, the mode label and the hint, and rebuilds the two
 * picker options. Tapping the mode label opens a picker, whose choice goes to the server through
 * the switch presenter. The new mode takes effect only in onSwitchUpdated. A successful withdrawal
 * reloads the merge info so that the amounts refresh.
 */
package com.albeza.albeza_v2.ui.activity.hksmw;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.albeza_v2.adapter.ConsolidatedPaymentAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.GetMerMergeInfo;
import com.albeza.albeza_v2.bean.MergeSettleWithdrawInfo;
import com.albeza.albeza_v2.bean.SettlePeriodBean;
import com.albeza.albeza_v2.bean.UpdateMerMergeSwitchInfo;
import com.albeza.albeza_v2.callback.merge.MergeInfoPresenter;
import com.albeza.albeza_v2.callback.merge.MergeInfoView;
import com.albeza.albeza_v2.callback.merge.MergeSettleView;
import com.albeza.albeza_v2.callback.merge.MergeSettleWithdrawPresenter;
import com.albeza.albeza_v2.callback.merge.MergeSwitchPresenter;
import com.albeza.albeza_v2.callback.merge.MergeSwitchView;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.SettlePickerComfirmBuilder;
import com.albeza.albeza_v2_hksmw.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = {MergeSettleWithdrawPresenter.class, MergeSwitchPresenter.class, MergeInfoPresenter.class})
@Route(path = "/ui/activity/hksmw/ConsolidatedPaymentActivity")
public class ConsolidatedPaymentActivity extends BaseMvpActivity implements SettlePickerComfirmBuilder.OnCardSelectListener, MergeSwitchView, MergeInfoView, MergeSettleView {
    @InjectPresenter
    MergeInfoPresenter mergeInfoPresenter;
    @InjectPresenter
    MergeSwitchPresenter switchPresenter;
    @InjectPresenter
    MergeSettleWithdrawPresenter withdrawPresenter;
    @BindView(R.id.txt_change)
    TextView txtChange;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.ivew_hint)
    ImageView ivewHint;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_amount)
    TextView txtAmount;
    @BindView(R.id.txt_qrcode_amount)
    TextView txtQrcodeAmount;
    @BindView(R.id.txt_swiper_amount)
    TextView txtSwiperAmount;
    @BindView(R.id.layout_withdraw)
    LinearLayout layoutWithdraw;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.btn_tx)
    Button btnTx;
    @BindView(R.id.layout_headcontent)
    LinearLayout layoutHeadcontent;
    @BindView(R.id.layout_middlecontent)
    LinearLayout layoutMiddlecontent;
    @BindView(R.id.txt_listhint)
    TextView txtListhint;
    // A fresh adapter is created on every successful load, replacing the previous one on the list.
    ConsolidatedPaymentAdapter mergeSettleAdapter;
    // The option picked in the picker, held until the server answers. onSwitchUpdated reads its
    // title and value, so it must be set before that callback runs.
    SettlePeriodBean chosenPeriod;
    boolean switchPickerShown = false;
    private SettlePickerComfirmBuilder periodPicker; // 到账方式选择器
    private List<SettlePeriodBean> periodList; // 到账方式列表
    private SettlePeriodBean selectedPeriod;
    // The settlement time from the server, which is inserted into the merged option's message. It
    // is empty until the first load, so options built in initData carry an empty time until they
    // are rebuilt.
    String settleTime = "";
    // Stops a second picker from opening while one is pending. It is set in showPeriodPicker and
    // cleared by either the select or the cancel callback.
    private boolean pickerBusy = false;
    // Replaced by the server's value on each load and by the chosen value after a successful
    // update. The picker's default selection is taken from it.
    private  String mergeSwitch ="0";//0立即到账，1合并到账
    // When empty, the hint icon is hidden, so no dialog with blank text can be opened.
    private  String explain ="";//到账方式说明

    @Override
    protected int getContentView() {
        return R.layout.activity_conslidatedpayment;
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "切换到账方式";
    }

    @Override
    protected void initData() {
        // The options are built right away so the picker has data before the response arrives.
        // onMergeInfoLoaded builds them again with the real settlement time.
        requestMergeInfo();
        buildPeriodOptions();
    }

    private void requestMergeInfo() {
       /* *
         merchantNo:商户号
        */
        Map<String,Object> map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        mergeInfoPresenter.reqGetMerMergeInfo(map);
    }

    private void requestWithdraw(){
        /* *
         merchantNo:商户号
        */
        Map<String,Object> map = new HashMap<>();
        map.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());

        // The answer arrives in onWithdrawResult, which hides the loading indicator shown by the
        // click handler.
        withdrawPresenter.reqMergeSettleWithdraw(map);
    }
    private void buildPeriodOptions() {
        // A new list on every call means a rebuild replaces the two options rather than appending
        // to them.
        periodList = new ArrayList<>();
        SettlePeriodBean bean = new SettlePeriodBean();
        bean.setId("0");
        bean.setTitle("合并到账");
        // The value uses the same coding as mergeSwitch. Here the id "0" carries the value "1", so
        // the two fields must not be mixed up.
        bean.setValue("1");
        // Formats settleTime into the resource string, for example an empty string before the
        // first load.
        bean.setMessage("开启合并结算后，7:00-23:00交易需商户手动提现；\n"+String.format(getString(R.string.consolidatedpayment_openhint),settleTime));
        // The picker's actual default comes from setDefaultSelectValue(mergeSwitch) in
        // showPeriodPicker.
        bean.setSelected(true);
        SettlePeriodBean bean2 = new SettlePeriodBean();
        bean2.setId("1");
        bean2.setTitle("立即到账");
        bean2.setValue("0");
        bean2.setMessage("开启立即到账，后续交易成功立即结算。");
        bean2.setSelected(false);
        periodList.add(bean);
        periodList.add(bean2);

    }

    private void showPeriodPicker() {
        if (pickerBusy) {
            return;
        }
        pickerBusy = true;
        // A new picker is built on each open from the current periodList, pre-selected by
        // mergeSwitch and anchored on txtChange. This activity receives both its select and its
        // cancel callbacks.
        periodPicker = SettlePickerComfirmBuilder.with(ConsolidatedPaymentActivity.this)
                .setData(periodList)
                .setDefaultSelectValue(mergeSwitch)
                .setTargetView(txtChange)
                .setOnSelectListener(this)
                .Build();
        periodPicker.show();
    }

    @Override
    protected void initView() {
        // INVISIBLE rather than GONE, so the layout keeps its space while the data loads. A failed
        // load leaves these views hidden.
        layoutHeadcontent.setVisibility(View.INVISIBLE);
        layoutMiddlecontent.setVisibility(View.INVISIBLE);
        txtListhint.setVisibility(View.INVISIBLE);
        btnTx.setVisibility(View.INVISIBLE);

    }

   /* *
     到账方式选择回调
     *
     * @param bean
     */
    @Override
    public void onCardSelect(SettlePeriodBean bean) {
        // Releases the guard but leaves the picker open. It is dismissed only after a successful
        // update.
        pickerBusy = false;
           showLoading();
            chosenPeriod = bean;
            Map<String,Object> map = new HashMap<>();
            map.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
            // Sends the option's value, "1" or "0", not its id.
            map.put("mergeSwitch", bean.getValue());
            switchPresenter.reqUpdateMerMergeSwitch(map);

    }

   /* *
     到账方式选择器的取消回调
    */
    @Override
    public void onClean() {
        pickerBusy = false;
    }

    @Override
    public void onSwitchUpdated(UpdateMerMergeSwitchInfo data) {
        hideLoading();
        if(data.getHeader().getSucceed()) {
             // Only on success do the label and mergeSwitch change. On failure the old mode stays
             // and the picker remains shown.
             txtChange.setText(chosenPeriod.getTitle());
            mergeSwitch = chosenPeriod.getValue();
              periodPicker.dismiss();
            // The server's header message is shown in both outcomes, through showError.
            showError(data.getHeader().getErrMsg());
        }else{
            showError(data.getHeader().getErrMsg());
        }

    }

    @OnClick({R.id.txt_change, R.id.ivew_hint, R.id.btn_tx})
	public void onClick(View v) {
			switch (v.getId()) {
				//切换到账方式
				case R.id.txt_change:{
					showPeriodPicker();
				}
				break;
				case R.id.btn_tx:{
					// Checks the amounts as currently displayed. For example, a scan amount of 0
					// and a POS amount of 12.50 still send the request, because either side being
					// above zero is enough.
					if((AmountUtils.parseAmount(txtQrcodeAmount.getText().toString())> 0) || (AmountUtils.parseAmount(txtSwiperAmount.getText().toString())>0 )) {
                        showLoading();
                        requestWithdraw();
                    }else {
                        showError("暂无待结算金额");
                    }

				}
				break;
                case R.id.ivew_hint:{
                    // Shows the explanation text from the last load in a dialog of fixed height.
                    // The button's listener does nothing itself.
                    CommonCustomDialog.with(mContext)
                            .setTitles(mContext.getResources().getString(R.string.dialog_title))
                            .setRelativeHeight(DensityUtils.dip2px(270.0F))
                            .setMessagePadding(1,1,1,1)
                            .setMessage(explain)
                            .setOneButton((getString(R.string.i_know)), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
						}
					}).show();
				}
				break;
			}

	}

    @Override
    public void onMergeInfoLoaded(GetMerMergeInfo data) {
        if(data.getHeader().getSucceed()) {
            layoutHeadcontent.setVisibility(View.VISIBLE);
            layoutMiddlecontent.setVisibility(View.VISIBLE);
            btnTx.setVisibility(View.VISIBLE);
            // Any value other than "1" is later labelled as immediate payout.
            mergeSwitch = data.getBody().getMerMergeSwitch();
            explain = data.getBody().getExplain();
            settleTime = data.getBody().getTime();
          txtQrcodeAmount.setText(data.getBody().getScanSettleAmount());
          txtSwiperAmount.setText(data.getBody().getPosSettleAmount());
          mergeSettleAdapter = new ConsolidatedPaymentAdapter(mContext);
          mergeSettleAdapter.setData(data.getBody().getMergeSettleList());
          listView.setAdapter(mergeSettleAdapter);
            txtChange.setText(TextUtils.equals("1",mergeSwitch)?"合并到账":"立即到账");
            if(TextUtils.isEmpty(explain)){
                ivewHint.setVisibility(View.GONE);
            }else{
                ivewHint.setVisibility(View.VISIBLE);
            }

            // Only the button's look changes here; it stays clickable. The click handler repeats
            // the amount check.
            if((AmountUtils.parseAmount(data.getBody().getScanSettleAmount())> 0) || (AmountUtils.parseAmount(data.getBody().getPosSettleAmount())> 0 )) {
                btnTx.setTextColor(mContext.getResources().getColor(R.color.color_btn_txt_color));
                btnTx.setBackgroundResource(R.drawable.btn_select_style);
            }else{
                btnTx.setTextColor(mContext.getResources().getColor(R.color.color_btn_txt_color));
                btnTx.setBackgroundResource(R.drawable.btn_select_unable_style);
            }
            // A null or empty settlement list hides both the list hint and the withdraw area.
            if((data.getBody().getMergeSettleList() !=null)&&(data.getBody().getMergeSettleList().size()> 0 )) {
                txtListhint.setVisibility(View.VISIBLE);
                layoutWithdraw.setVisibility(View.VISIBLE);
            }else{
                txtListhint.setVisibility(View.INVISIBLE);
                layoutWithdraw.setVisibility(View.INVISIBLE);
            }
            // Rebuilt so that the merged option's message contains the settleTime just loaded.
            buildPeriodOptions();
    } else{
            showError(data.getHeader().getErrMsg());
        }
    }

    @Override
    public void onWithdrawResult(MergeSettleWithdrawInfo data) {
        hideLoading();
        if(data.getHeader().getSucceed()) {
            // After a successful withdrawal, the screen reloads to show the new amounts and list.
            showError(data.getHeader().getErrMsg());
            requestMergeInfo();
        } else{
            showError(data.getHeader().getErrMsg());
        }
    }
}
