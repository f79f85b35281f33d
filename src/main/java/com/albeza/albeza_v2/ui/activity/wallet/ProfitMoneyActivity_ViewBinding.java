/*
 * Binds the profit wallet activity to its layout. It looks up each required view and stores it in
 * the activity's fields. Clicks on the withdraw text and the detail layout are routed to the
 * activity's single onClick. unbind clears all fields and detaches both listeners, and it throws
 * if it is called a second time.
 */
package com.albeza.albeza_v2.ui.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hksmw.R;
import com.whos.swiperefreshandload.view.SwipeRefreshLayout;

public class ProfitMoneyActivity_ViewBinding implements Unbinder {
    private ProfitMoneyActivity target;

    private View viewTvTx;
    private View viewLayoutZd;

    @UiThread
    public ProfitMoneyActivity_ViewBinding(ProfitMoneyActivity target) {
        // Searches from the window's decor view, so the content view must be set before binding or
        // the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfitMoneyActivity_ViewBinding(final ProfitMoneyActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // The withdraw view is saved in viewTvTx as well as in tvTx, so unbind can still reach it
        // after the field is nulled.
        view = Utils.findRequiredView(source, R.id.tv_tx, "field 'tvTx' and method 'onClick'");
        target.tvTx = Utils.castView(view, R.id.tv_tx, "field 'tvTx'", TextView.class);
        viewTvTx = view;
        // Both debounced listeners call the same onClick, which tells the two views apart by
        // switching on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvHivIconRight = Utils.findRequiredViewAsType(source, R.id.tv_hiv_iconRight, "field 'tvHivIconRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_zd, "field 'layoutZd' and method 'onClick'");
        target.layoutZd = Utils.castView(view, R.id.layout_zd, "field 'layoutZd'", LinearLayout.class);
        viewLayoutZd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        // The view with id refreshLayout is stored in the field named mSwipeLayout; the id and the
        // field name differ.
        target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitMoneyActivity target = this.target;
        // A null target means the binding was already released, so a repeated unbind fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvPrice = null;
        target.tvTx = null;
        target.tvHivIconRight = null;
        target.layoutZd = null;
        target.listView = null;
        target.mSwipeLayout = null;

        // Listeners are detached through the saved views because tvTx and layoutZd were nulled
        // just above.
        viewTvTx.setOnClickListener(null);
        viewTvTx = null;
        viewLayoutZd.setOnClickListener(null);
        viewLayoutZd = null;
    }
}
