/*
 * Shows the terminal device bound to one merchant business item. initView reads "bpid" from the
 * launch bundle and asks the presenter for the bound terminals of the merchant stored in user
 * data. The presenter delivers the reply to showBoundTerminal. That method either shows the
 * empty-state layout or shows the first terminal's type name and serial number.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.collectionServer;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.BoundTerminalInfo;
import com.albeza.albeza_v2.mvp.collection.BindingMachinePresenter;
import com.albeza.albeza_v2.mvp.collection.BindingMachineView;
import com.albeza.albeza_v2_hksmw.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = BindingMachinePresenter.class)
@Route(path = "/resterpwd/BindingMachineActivity")
public class BindingMachineActivity extends BaseMvpActivity implements BindingMachineView {

    @BindView(R.id.tv_dev_title)//设备标题
            TextView tv_dev_title;

    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @InjectPresenter
    BindingMachinePresenter presenter;
    /**
     * Starts empty and is filled in initView before the request is built.
     */
    private String bpId = "";
    private String relyHardware;

    @Override
    protected int getContentView() {
        return R.layout.activity_bindingmachine;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, because the binding looks views up in the window and they
        // must exist by then.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        //存储上一界面传递到这里的数据
        bpId = bundle.getString("bpid");
        relyHardware = bundle.getString("rely_hardware");
        requestBoundTerminals();//请求绑定设备
    }

    /**
     * 请求绑定设备
     */
    private void requestBoundTerminals() {
        // The request body has two keys: merchantNo, taken from stored user data, and bpId.
        Map<String, Object> login = new HashMap<>();
        login.put("merchantNo", UserData.getUserDataInSP().getMerchantNo());
        login.put("bpId", bpId);
        presenter.reqMerchantBoundTerminal(login);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "已绑定机具";
    }

    @Override
    protected void eventOnClick() {

    }


    @Override
    public void showBoundTerminal(BoundTerminalInfo dataBean) {
        // A null reply changes nothing, and so does a reply whose header is not successful.
        if (dataBean == null)
        {
            return;
        }
        if (dataBean.getHeader().getSucceed()) {
                List<BoundTerminalInfo.BodyBean.TerListBean> ter_list = dataBean.getBody().getTerList();
                // A null or empty list hides the title and shows the no-data layout.
                if(ter_list==null || ter_list.isEmpty()){
                    tv_dev_title.setVisibility(View.GONE);
                    llNodata.setVisibility(View.VISIBLE);
                }else {
                    llNodata.setVisibility(View.GONE);
                    tv_dev_title.setVisibility(View.VISIBLE);
                    // Only the first list entry is shown. For example, type name "A" and serial
                    // "123" display as "设备编号：A-123".
                    tv_dev_title.setText("设备编号："+dataBean.getBody().getTerList().get(0).getType_name()+
                            "-"+dataBean.getBody().getTerList().get(0).getSn());
                }

        }
    }
}
