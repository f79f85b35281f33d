/*
 * Shows the merchant's bank cards in a RecyclerView or a ListView from one backing list. The
 * RecyclerView path runs through onCreateViewHolder and onBindViewHolder, and the ListView path
 * through getView; both end in bind, which fills a row and wires its taps to the
 * CardActionListener. A ListView listens through DataSetObservers, so the class keeps its own
 * DataSetObservable, and replaceAll, addAll and clear all end in notifyDataSetHasChanged to
 * refresh either kind of list.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2_hksmw.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The merchant's bank cards, for a ListView and a RecyclerView alike: bank logo and name, the
 * card number's last four digits, the default mark or a set-default action, and unbind.
 */
public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.Holder> implements ListAdapter {

    /**
     * Gets the card of the tapped row; the adapter never changes its own list on a tap, so the
     * host must reload or call replaceAll after acting.
     */
    public interface CardActionListener {
        void onUnbindCard(BankCardInfo.DataBean card);

        void onSetDefaultCard(BankCardInfo.DataBean card);
    }

    /**
     * Holds no view references, because bind looks each view up by id on every bind.
     */
    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }

    private final Context context;
    private final int layoutId;
    private final CardActionListener listener;
    private final List<BankCardInfo.DataBean> data = new ArrayList<>();
    /**
     * Holds the DataSetObservers that a ListView registers through registerDataSetObserver;
     * RecyclerView observers are kept by the superclass instead.
     */
    private final DataSetObservable observable = new DataSetObservable();

    public CardListAdapter(Context context, List<BankCardInfo.DataBean> list, int layoutId, CardActionListener listener) {
        this.context = context;
        this.layoutId = layoutId;
        this.listener = listener;
        // A null list gives an empty adapter instead of an exception.
        if (list != null) {
            data.addAll(list);
        }
    }

    /**
     * Returns the live backing list rather than a copy, so edits made through it show only after
     * notifyDataSetHasChanged.
     */
    public List<BankCardInfo.DataBean> getData() {
        return data;
    }

    public void replaceAll(List<BankCardInfo.DataBean> list) {
        // Guards the case where getData() is passed back in: clearing first would empty the very
        // list about to be copied and lose every card.
        if (list != data) {
            data.clear();
            data.addAll(list);
        }
        notifyDataSetHasChanged();
    }

    public void addAll(List<BankCardInfo.DataBean> list) {
        // list must not be null; addAll on null throws before any notification.
        data.addAll(list);
        notifyDataSetHasChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetHasChanged();
    }

    /** Tells both kinds of list that the cards changed. */
    public void notifyDataSetHasChanged() {
        // Both calls are needed: notifyDataSetChanged reaches only RecyclerView observers, while a
        // ListView hears about changes only through the observable.
        notifyDataSetChanged();
        observable.notifyChanged();
    }

    private void bind(View row, final BankCardInfo.DataBean card) {
        ImageView icon = row.findViewById(R.id.iv_bank_icon);
        // With no icon URL, the pending Glide request is cancelled and the drawable cleared, so a
        // recycled row does not keep another bank's logo.
        if (!TextUtils.isEmpty(card.getIconUrl())) {
            Glide.with(context).load(card.getIconUrl()).into(icon);
        } else {
            Glide.with(context).clear(icon);
            icon.setImageDrawable(null);
        }
        // A null account number is treated as empty, so the mask below still works.
        String no = card.getAccountNo() == null ? "" : card.getAccountNo();
        ((TextView) row.findViewById(R.id.tv_bank_name)).setText(card.getBankName());
        ((TextView) row.findViewById(R.id.tv_card_no)).setText("**** " + no.substring(Math.max(0, no.length() - 4)));
        TextView setDefault = row.findViewById(R.id.tv_set_default);
        // Only the exact string "1" counts as default; null or any other value shows the
        // set-default action.
        boolean isDefault = "1".equals(card.getBeDefault());
        setDefault.setText(isDefault ? "默认卡" : "设为默认");
        // A null listener on the default card clears any click handler left over from a recycled
        // non-default row.
        setDefault.setOnClickListener(isDefault ? null : v -> listener.onSetDefaultCard(card));
        // Unlike the set-default text, this tap is wired for every card; the listener is called
        // without a null check, so one must be given at construction.
        row.findViewById(R.id.tv_unbind).setOnClickListener(v -> listener.onUnbindCard(card));
    }

    // RecyclerView

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both list kinds inflate the same layoutId, and there is only one view type.
        return new Holder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        bind(holder.itemView, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    // ListView

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public BankCardInfo.DataBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type, matching getViewTypeCount, so a ListView can recycle any row for any
        // position.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, because bind resets every field and click handler it
        // touches.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        bind(row, data.get(position));
        return row;
    }

    @Override
    public boolean isEmpty() {
        return data.isEmpty();
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Every row is enabled, so the ListView's own item click still fires along with the row's
        // buttons.
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Without this, a ListView would never hear of changes, since this class is not a
        // BaseAdapter.
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
