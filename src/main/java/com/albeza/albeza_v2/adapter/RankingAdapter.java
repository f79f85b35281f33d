/*
 * Fills the team-ranking ListView from a list the adapter owns. setDataList replaces the rows,
 * addAll appends more, and clear empties them, each with a redraw. getView shows the place, the
 * name, the trade amount and three counts for each row.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.DataRankingInfo;
import com.albeza.albeza_v2_hksmw.R;

import java.util.ArrayList;
import java.util.List;

/** The team ranking: a row per member with its place, name, trade amount and counts. */
public class RankingAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Owned copy; setDataList and addAll copy rows in rather than keeping the caller's list.
     */
    private final List<DataRankingInfo.Data> list = new ArrayList<>();

    public RankingAdapter(Context context) {
        this.context = context;
    }

    public void setDataList(List<DataRankingInfo.Data> rows) {
        list.clear();
        list.addAll(rows);
        notifyDataSetChanged();
    }

    /**
     * Places continue from the current size, so an appended batch numbered from 1 on the server is
     * shown from size+1 here.
     */
    public void addAll(List<DataRankingInfo.Data> rows) {
        list.addAll(rows);
        notifyDataSetChanged();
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
    public DataRankingInfo.Data getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_ranking, parent, false);
        // The place shown is the index plus one, not a field of the row (position 0 shows "1"), so
        // it is right only while the list order is the ranking order; the counts cell is user,
        // active and terminal counts joined by "/", e.g. "12/8/20".
        DataRankingInfo.Data item = list.get(position);
        ((TextView) view.findViewById(R.id.tv_rank_no)).setText(String.valueOf(position + 1));
        ((TextView) view.findViewById(R.id.tv_rank_name)).setText(item.getUserName());
        ((TextView) view.findViewById(R.id.tv_rank_amount)).setText(item.getTransAmount());
        ((TextView) view.findViewById(R.id.tv_rank_counts)).setText(item.getUserCount() + "/" + item.getActiveCount() + "/" + item.getTerminalCount());
        return view;
    }
}
