/*
 * Keeps its own list of the items, so replaceAll, addAll and every getter work on that one
 * internal list, never on the caller's. A RecyclerView.AdapterDataObserver registered in the
 * constructor passes each notifyDataSetChanged on to the DataSetObservable that ListView and
 * GridView observers join through registerDataSetObserver. For this reason one call refreshes both
 * kinds of view. replaceAll skips clearing when handed its own list, so passing getData() back
 * only notifies.
 */
package org.byteam.superadapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for byteam SuperAdapter 3.6 (the library is not served by any registry here): one item
 * layout, bound by onBind, for a RecyclerView or a ListView/GridView alike. notifyDataSetChanged
 * reaches both kinds of view. setList is the list-replacing name some callers use for
 * replaceAll, notifyChanged theirs for notifyDataSetChanged.
 */
public abstract class SuperAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> implements ListAdapter {
    private final Context context;
    private final int layoutResId;
    private final List<T> data = new ArrayList<>();
    private final DataSetObservable observable = new DataSetObservable();
    private OnItemClickListener onItemClickListener;

    public SuperAdapter(Context context, List<T> items, int layoutResId) {
        this.context = context;
        this.layoutResId = layoutResId;
        if (items != null) data.addAll(items);
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                observable.notifyChanged();
            }
        });
    }

    public abstract void onBind(SuperViewHolder holder, int viewType, int layoutPosition, T item);

    public Context getContext() {
        return context;
    }

    public List<T> getData() {
        return data;
    }

    public void replaceAll(List<T> items) {
        if (items != data) {
            data.clear();
            if (items != null) data.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setList(List<T> items) {
        replaceAll(items);
    }

    /** The same list as getData (the older name). */
    public List<T> getList() {
        return data;
    }

    public void addAll(List<T> items) {
        if (items != null) data.addAll(items);
        notifyDataSetChanged();
    }

    /** notifyDataSetChanged under the name some callers use. */
    public void notifyChanged() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    // RecyclerView

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuperViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(final SuperViewHolder holder, int position) {
        final int viewType = getItemViewType(position);
        onBind(holder, viewType, position, data.get(position));
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, viewType, holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    // ListView and GridView

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SuperViewHolder holder;
        if (convertView == null) {
            holder = onCreateViewHolder(parent, getItemViewType(position));
            holder.itemView.setTag(holder);
        } else {
            holder = (SuperViewHolder) convertView.getTag();
        }
        onBind(holder, getItemViewType(position), position, data.get(position));
        return holder.itemView;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return data.isEmpty();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }


    /** The items shown (the name some callers use for getData). */
    public List<T> getItems() {
        return data;
    }


    public void setData(List<T> items) {
        replaceAll(items);
    }
}
