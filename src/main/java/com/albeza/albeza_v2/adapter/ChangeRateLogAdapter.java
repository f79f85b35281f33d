/*
 * Binds each rate-change log record to one row of item_changerate_list, writing the device SN,
 * model, merchant name and number, old and new rate names, and update time straight from the
 * record. The status code string is then mapped to a label. The remark container is shown only for
 * status "3"; every other code, including empty or unknown ones, leaves it hidden.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.albeza_v2_hksmw.R;

public class ChangeRateLogAdapter extends org.byteam.superadapter.SuperAdapter<ListTerminalChangeRateLogRsBean.DataBean> {

    private Context context;

    public ChangeRateLogAdapter(Context context) {
        super(context, null, R.layout.item_changerate_list);
        this.context = context;
    }

    @Override
    public void onBind(org.byteam.superadapter.SuperViewHolder holder, int type, int position, ListTerminalChangeRateLogRsBean.DataBean dataBean){

        // A null record returns at once, so the row keeps whatever text it showed before.
        if (dataBean == null ){
            return;
        }

        RelativeLayout contain;
        holder.setText(R.id.tv_query,"机具SN号: " + dataBean.getSn());
        holder.setText(R.id.tv_merchinetype_value,dataBean.getHardwareModel());
        holder.setText(R.id.tv_merchinename_value,dataBean.getOutMerchantName());
        holder.setText(R.id.tv_merchinenum_value,dataBean.getMerchantNo());
        holder.setText(R.id.tv_beforechange_rate_value,dataBean.getOldBpName());
        holder.setText(R.id.tv_afterchange_value,dataBean.getNewBpName());
        holder.setText(R.id.tv_changetime_value,dataBean.getLastUpdateTime());

        contain = holder.getView(R.id.rl_remark_container);
        // Hidden by default; of the switch branches below, only the status-3 branch reveals it
        // again.
        contain.setVisibility(View.GONE);

        String status ;

        // A null or empty status becomes "", because a Java switch on a null String throws
        // NullPointerException; "" then takes the default branch and gets a blank label.
        if (TextUtils.isEmpty(dataBean.getStatus())){
            status = "";
        }else{
            status = dataBean.getStatus();
        }

        TextView statusValueTextView = holder.getView(R.id.tv_status_value);
        // Example: status "3" sets the label to 处理异常 and shows the remark container, while "7"
        // sets an empty label and keeps the container hidden.
        switch (status ) {
            case "0":
                statusValueTextView.setText("处理中");
                contain.setVisibility(View.GONE);
                break;
            case "1":
                statusValueTextView.setText("修改成功");
                contain.setVisibility(View.GONE);
                break;
            case "2":
                statusValueTextView.setText("修改失败");
                contain.setVisibility(View.GONE);
                break;
            case "3":
                statusValueTextView.setText("处理异常");
                contain.setVisibility(View.VISIBLE);
                break;
            default:
                statusValueTextView.setText("");
                contain.setVisibility(View.GONE);
                break;

        }

    }


}
