/*
 * Binds ChooseMerchantTypeActivity's label field and routes taps on its change and next buttons to
 * onViewClicked, which tells them apart by view id. Both button views are kept so unbind can
 * remove their listeners. unbind works once and throws on a second call.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hksmw.R;

public class ChooseMerchantTypeActivity_ViewBinding implements Unbinder {
    private ChooseMerchantTypeActivity target;

    /**
     * Held only so unbind can detach the listeners, since neither button is stored in an activity
     * field.
     */
    private View toChangeView;
    private View toNextView;

    @UiThread
    public ChooseMerchantTypeActivity_ViewBinding(ChooseMerchantTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseMerchantTypeActivity_ViewBinding(final ChooseMerchantTypeActivity target, View source) {
        this.target = target;

        target.tvMerchantValue = Utils.findRequiredViewAsType(source, R.id.tv_merchant_value, "field 'tvMerchantValue'", TextView.class);
        View view;
        // The lookup throws if the layout lacks the id, so both buttons must be present in the
        // layout.
        view = Utils.findRequiredView(source, R.id.bt_tochange, "method 'onViewClicked'");
        toChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_tonext, "method 'onViewClicked'");
        toNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseMerchantTypeActivity target = this.target;
        // Nulling target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMerchantValue = null;

        toChangeView.setOnClickListener(null);
        toChangeView = null;
        toNextView.setOnClickListener(null);
        toNextView = null;
    }
}
