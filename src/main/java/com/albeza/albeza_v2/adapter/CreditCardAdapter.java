/*
 * Fills credit-card rows in a ListView from a list the caller supplies, showing each card's bank
 * name and its number masked down to the last four digits. setData swaps the list and redraws;
 * getView inflates item_credit_card only when no recycled row is offered.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.GetAllCreditCardInfo;
import com.albeza.albeza_v2_hksmw.R;

import java.util.ArrayList;
import java.util.List;

/** The merchant's credit cards: bank and the card number's last four digits. */
public class CreditCardAdapter extends BaseAdapter {
    private final Context context;
    /**
     * setData keeps the caller's list itself rather than a copy, so later edits to it show on the
     * next redraw; a null list makes getCount throw.
     */
    private List<GetAllCreditCardInfo.Body> data = new ArrayList<>();

    public CreditCardAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the reference rather than copying, unlike the adapters that clear and addAll.
     */
    public void setData(List<GetAllCreditCardInfo.Body> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public GetAllCreditCardInfo.Body getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_credit_card, parent, false);
        }
        GetAllCreditCardInfo.Body card = getItem(position);
        // A null number becomes empty, which shows just the mask; below, Math.max keeps short
        // numbers from a negative index: "6225880012345678" shows "**** **** **** 5678", while
        // "99" shows "**** **** **** 99".
        String no = card.getAccount_no() == null ? "" : card.getAccount_no();
        ((TextView) convertView.findViewById(R.id.tv_bank_name)).setText(card.getBank_name());
        ((TextView) convertView.findViewById(R.id.tv_card_no)).setText("**** **** **** " + no.substring(Math.max(0, no.length() - 4)));
        return convertView;
    }
}
