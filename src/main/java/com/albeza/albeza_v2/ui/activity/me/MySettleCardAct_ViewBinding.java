/*
 * Connects MySettleCardAct to its layout. The constructor finds the toolbar, the two card lists
 * and the two add buttons in the given root and stores each in the activity's matching field, and
 * unbind clears those fields once. No click listeners are set here; the activity wires the add
 * buttons itself in eventOnClick.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.albeza_v2_hksmw.R;
import com.albeza.shop_library.view.ScrollListView;

public class MySettleCardAct_ViewBinding implements Unbinder {
    private MySettleCardAct target;

    @UiThread
    public MySettleCardAct_ViewBinding(MySettleCardAct target) {
        // With no explicit root, lookups run in the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySettleCardAct_ViewBinding(MySettleCardAct target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is missing or has another
        // view type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.lv_settle_card = Utils.findRequiredViewAsType(source, R.id.lv_settle_card, "field 'lv_settle_card'", ScrollListView.class);
        target.btn_add_settle_card = Utils.findRequiredViewAsType(source, R.id.btn_add_settle_card, "field 'btn_add_settle_card'", Button.class);
        target.lv_payment_card = Utils.findRequiredViewAsType(source, R.id.lv_payment_card, "field 'lv_payment_card'", CommonLinerRecyclerView.class);
        target.btn_add_payment_card = Utils.findRequiredViewAsType(source, R.id.btn_add_payment_card, "field 'btn_add_payment_card'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySettleCardAct target = this.target;
        // A second call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.lv_settle_card = null;
        target.btn_add_settle_card = null;
        target.lv_payment_card = null;
        target.btn_add_payment_card = null;
    }
}
