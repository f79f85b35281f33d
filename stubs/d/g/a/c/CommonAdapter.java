/*
 * getView reuses the ViewHolder that its constructor stored as the row's tag, updates its position
 * and hands it to convert. setList keeps the caller's list, while replaceAll copies it; both
 * redraw through notifyDataSetChanged.
 */
package d.g.a.c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an unidentified list-helper library's common ListView/GridView adapter:
 * subclasses give the row layout and bind a row; the list, the selected position and the context
 * are kept here.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    private List<T> list = new ArrayList<>();
    private int selectPosition = -1;

    public CommonAdapter(Context context) {
        mContext = context;
    }

    /** The row layout. */
    public abstract int getLayoutId();

    /** Binds item to its row. */
    public abstract void convert(ViewHolder holder, T item, int position);

    /** The list shown. */
    public List<T> getList() {
        return list;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    public void setList(List<T> data) {
        list = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setData(List<T> data) {
        setList(data);
    }

    public void setDatas(List<T> data) {
        setList(data);
    }

    public void replaceAll(List<T> data) {
        list = new ArrayList<>();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return list;
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = convertView == null
                ? new ViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false))
                : (ViewHolder) convertView.getTag();
        holder.position = position;
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    /** Opens the given screen with the extras. */
    public void startActivity(Class<?> screen, Bundle extras) {
        Intent intent = new Intent(mContext, screen).putExtras(extras);
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }
}
