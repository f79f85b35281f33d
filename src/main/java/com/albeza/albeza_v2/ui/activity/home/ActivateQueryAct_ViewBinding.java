/*
 * Connects ActivateQueryAct's nine view fields, from the toolbar texts to the refresh layout and
 * list, to the views with the matching ids, and clears them on unbind. The one-argument
 * constructor looks them up under the activity window's decor view. Each lookup checks both that
 * the id exists and that the view's type is right, and it fails with an exception that names the
 * field when either check fails. The fields are valid only from construction until the single
 * allowed unbind call.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hksmw.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The stored target becomes null after unbind, which is how a repeated unbind is detected.
 */
public class ActivateQueryAct_ViewBinding implements Unbinder {
    private ActivateQueryAct target;

    @UiThread
    public ActivateQueryAct_ViewBinding(ActivateQueryAct target) {
        // Depends on the content view already being set, because the lookups search the window's
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivateQueryAct target = this.target;
        // Calling unbind a second time throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is cleared here, so a field added to one list has to
        // be added to the other.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.tvTotalValue = null;
        target.tvTofilter = null;
        target.refreshLayout = null;
        target.lvDataActiveQuery = null;
    }

    @UiThread
    public ActivateQueryAct_ViewBinding(ActivateQueryAct target, View source) {
        this.target = target;

        // ivBack is a TextView in the activity, so the type check here expects a TextView at
        // R.id.iv_back.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", TextView.class);
        target.tvTofilter = Utils.findRequiredViewAsType(source, R.id.tv_tofilter, "field 'tvTofilter'", TextView.class);
        // The refresh layout and list bound here are used by initRefreshLayout and initData, so
        // binding must finish before those run.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.lvDataActiveQuery = Utils.findRequiredViewAsType(source, R.id.lv_data_active_query, "field 'lvDataActiveQuery'", ListView.class);
    }
}
