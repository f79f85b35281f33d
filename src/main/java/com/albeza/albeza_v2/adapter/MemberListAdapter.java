/*
 * Fills team-member rows from a list the adapter owns; setData replaces the members, addAll
 * appends more, and both redraw. The directly flag set through setDirectly is read on every
 * getView to decide whether the call icon shows. Taps on that icon reach the OnPhoneClickListener
 * with the row's position and the member's phone number.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MemberListRsBean;
import com.albeza.albeza_v2_hksmw.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The team's members: name and phone, level, real-name state and this month's amount; the call
 * button shows while the list holds direct members only (directly "1").
 */
public class MemberListAdapter extends BaseAdapter {
    private final Context context;
    private final List<MemberListRsBean.DataBean> members = new ArrayList<>();
    /**
     * Starts empty, which hides the call button until setDirectly passes "1".
     */
    private String directly = "";
    /**
     * May be null or set later; the click handler reads it only at tap time.
     */
    private OnPhoneClickListener phoneClickListener;

    public interface OnPhoneClickListener {
        void onPhoneClick(int position, String phone);
    }

    public MemberListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MemberListRsBean.DataBean> data) {
        members.clear();
        members.addAll(data);
        notifyDataSetChanged();
    }

    public void addAll(List<MemberListRsBean.DataBean> data) {
        members.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Redraws because the flag changes every row's call button, not the data.
     */
    public void setDirectly(String directly) {
        this.directly = directly;
        notifyDataSetChanged();
    }

    public void setOnPhoneClickListener(OnPhoneClickListener listener) {
        this.phoneClickListener = listener;
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public Object getItem(int position) {
        // Past the end this returns null instead of throwing; a negative position still throws
        // from get.
        return position < members.size() ? members.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused; every text, the call button's visibility and its handler are
        // set again below.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_team_member, parent, false);
        // The level cell is the level text, the rate name in brackets, then the real-name mark
        // chosen by beRealAuth being exactly "1".
        MemberListRsBean.DataBean member = members.get(position);
        ((TextView) row.findViewById(R.id.tv_member_name)).setText(member.getUserName() + " " + member.getMobileNo());
        ((TextView) row.findViewById(R.id.tv_member_level)).setText(member.getVipLevelText() + "(" + member.getRateShowName() + ")"
                + ("1".equals(member.getBeRealAuth()) ? " 已实名" : " 未实名"));
        ((TextView) row.findViewById(R.id.tv_member_amount)).setText("本月交易量: " + member.getTeamMonthAmount() + "元  团队: " + member.getTeamNum() + "人");
        View call = row.findViewById(R.id.iv_member_call);
        // Visibility is set on every bind, so a recycled row follows the current directly value.
        call.setVisibility("1".equals(directly) ? View.VISIBLE : View.GONE);
        // A new handler on each bind captures this row's position and member, so a recycled row
        // never dials the previous member.
        call.setOnClickListener(v -> {
            if (phoneClickListener != null) {
                phoneClickListener.onPhoneClick(position, member.getMobileNo());
            }
        });
        return row;
    }
}
