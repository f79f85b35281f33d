package com.albeza.albeza_v2.util;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.albeza.albeza_v2_hksmw.R;

import statelayout.lib.core.view.LoadingStateHolder;
import com.albeza.common.lib.utils.ToastUtils;
import android.widget.BaseAdapter;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import androidx.core.content.ContextCompat;
import android.widget.ImageView;
import android.view.LayoutInflater;
import org.byteam.superadapter.SuperAdapter;
import android.graphics.Color;

/** Puts an empty view (picture over text) in place of a list, to show when it has nothing. */
public final class EmptyViewHelper {
    private EmptyViewHelper() {
    }

    /**
     * The empty view goes into the list's parent when that is a FrameLayout; otherwise the list is
     * wrapped in a new FrameLayout in its place. The list stays shown until showEmpty().
     */
    public static LoadingStateHolder bindEmptyView(View list, Drawable drawable, String text) {
        ViewGroup parent = (ViewGroup) list.getParent();
        if (!(parent instanceof FrameLayout)) {
            FrameLayout frame = new FrameLayout(list.getContext());
            int index = parent.indexOfChild(list);
            ViewGroup.LayoutParams params = list.getLayoutParams();
            parent.removeView(list);
            frame.addView(list, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            parent.addView(frame, index, params);
            parent = frame;
        }
        TextView empty = new TextView(list.getContext());
        empty.setId(R.id.empty_state_view);
        empty.setText(text);
        empty.setGravity(Gravity.CENTER);
        empty.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        empty.setVisibility(View.GONE);
        parent.addView(empty, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return new LoadingStateHolder(list, empty);
    }


    /** A later page was empty: the list keeps what it has and says there is no more. */
    public static void showEmptyView(BaseAdapter adapter) {
        adapter.notifyDataSetChanged();
        ToastUtils.showToast("没有更多数据了");
    }


    /** The list's empty state with the given icon and text. */
    public static StatusLayoutManager attachEmptyView(View listView, Drawable icon, String text) {
        View empty = LayoutInflater.from(listView.getContext()).inflate(R.layout.layout_empty_view, null);
        ((ImageView) empty.findViewById(R.id.iv_empty_icon)).setImageDrawable(icon);
        ((TextView) empty.findViewById(R.id.tv_empty_msg)).setText(text);
        return new StatusLayoutManager.Builder(listView)
                .setEmptyLayout(empty)
                .setErrorLayout(R.layout.layout_error)
                .setDefaultLayoutsBackgroundColor(ContextCompat.getColor(listView.getContext(), R.color.white))
                .build();
    }

    /** The list's empty state with the default icon and the given text. */
    public static StatusLayoutManager createStatusView(View listView, String text) {
        return attachEmptyView(listView, ContextCompat.getDrawable(listView.getContext(), R.mipmap.icon_not_available), text);
    }

    /**
     * The list's status: the list itself, or in its place a text saying it has nothing. The list
     * stays shown until showEmptyLayout().
     */
    public static StatusLayoutManager initStatusView(View list, String text) {
        TextView empty = new TextView(list.getContext());
        empty.setId(R.id.empty_state_view);
        empty.setText(text);
        empty.setGravity(Gravity.CENTER);
        return new StatusLayoutManager.Builder(list)
                .setEmptyLayout(empty)
                .setDefaultLayoutsBackgroundColor(Color.WHITE)
                .build();
    }

    /** A later page was empty: the list keeps what it has and says there is no more. */
    public static void showNoMoreData(SuperAdapter<?> adapter) {
        adapter.notifyDataSetChanged();
        ToastUtils.showToast("没有更多数据了");
    }
}
