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
 * Stand-in for an unidentified list-helper library's common ListView/GridView adapter (names as
 * the code calls them): subclasses give the row layout (f) and bind a row (d); the list, the
 * selected position (g) and the context (b) are kept here.
 */
public abstract class a_2<T> extends BaseAdapter {
    protected Context b;
    private List<T> list = new ArrayList<>();
    private int selectPosition = -1;

    public a_2(Context context) {
        b = context;
    }

    /** The row layout. */
    public abstract int f();

    /** Binds item to its row. */
    public abstract void d(b_2 holder, T item, int position);

    /** The list shown. */
    public List<T> e() {
        return list;
    }

    public int g() {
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
        b_2 holder = convertView == null
                ? new b_2(LayoutInflater.from(b).inflate(f(), parent, false))
                : (b_2) convertView.getTag();
        holder.position = position;
        d(holder, getItem(position), position);
        return holder.getConvertView();
    }

    /** Opens the given screen with the extras. */
    public void i(Class<?> screen, Bundle extras) {
        Intent intent = new Intent(b, screen).putExtras(extras);
        if (!(b instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        b.startActivity(intent);
    }
}
