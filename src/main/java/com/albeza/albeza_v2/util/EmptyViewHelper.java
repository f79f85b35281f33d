package com.albeza.albeza_v2.util;

import android.widget.BaseAdapter;

import com.albeza.common.lib.utils.ToastUtils;

/** What a list shows when a page comes back empty. */
public final class EmptyViewHelper {
    private EmptyViewHelper() {
    }

    /** A later page was empty: the list keeps what it has and says there is no more. */
    public static void showEmptyView(BaseAdapter adapter) {
        adapter.notifyDataSetChanged();
        ToastUtils.showShort("没有更多数据了");
    }
}
