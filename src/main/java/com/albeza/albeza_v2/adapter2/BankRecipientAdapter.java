/*
 * Lists banks as selectable rows. Each row's checkbox mirrors the item's isCheck flag, and its
 * name comes from getBank_name. Tapping the row container does not touch the checkbox; it passes
 * the container, position and item to the listener set with setOnItemToCheckListener. The check
 * therefore moves only after the item flags change and the rows are rebound.
 */
package com.albeza.albeza_v2.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.albeza.albeza_v2.adapter.CardNoPrefix;
import com.albeza.albeza_v2.bean.GetBankCodeInfoRsBean;
import com.albeza.albeza_v2_hksmw.R;

public class BankRecipientAdapter extends org.byteam.superadapter.SuperAdapter<GetBankCodeInfoRsBean.BodyBean> {

    private Context context;

    public BankRecipientAdapter(Context context) {
        super(context, null, R.layout.item_devl_chooserecipient_list2);
        this.context = context;
    }

    @Override
    public void onBind(org.byteam.superadapter.SuperViewHolder holder, int type, final int position, final GetBankCodeInfoRsBean.BodyBean body) {
        CheckBox cb_item_check = holder.getView(R.id.cb_item_check);
        // Both branches set the state, so a recycled checkbox never keeps the previous item's
        // check.
        if(body.isCheck()){
            cb_item_check.setChecked(true);
        }else{
            cb_item_check.setChecked(false);
        }
        holder.setText(R.id.tv_name,body.getBank_name());
        LinearLayout layout = holder.getView(R.id.ll_item_container);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps on the row do nothing.
                if(checkListener != null){
                    checkListener.onItemToCheck(layout,position,body);
                }
            }
        });
    }

    public void setOnItemToCheckListener(OnItemToCheckListener mOnItemToCheckListener){
        this.checkListener = mOnItemToCheckListener;
    }

    private CardNoPrefix.OnItemListener itemListener;
    private OnItemToCheckListener checkListener;
    /**
     * -1 means no position has been stored yet.
     */
    private int selectedPosition = -1;// 选中的位置
    public interface OnItemToCheckListener {
        void onItemToCheck(View v, int position, GetBankCodeInfoRsBean.BodyBean body);
    }

    /**
     * Stores the position and rebinds every row through notifyDataSetChanged.
     */
    public void setShowOtherItem(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
