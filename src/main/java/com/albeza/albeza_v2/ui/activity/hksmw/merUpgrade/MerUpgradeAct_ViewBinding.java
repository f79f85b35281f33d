/*
 * Connects MerUpgradeAct's eight view fields to the views with the matching ids, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as the root
 * for the lookups. The two-argument constructor does the lookups. The ButterKnife helper fails
 * with an exception that names the field when an id is missing or its view has a different type.
 * Once unbind has run, the activity's view references are null.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.merUpgrade;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hksmw.R;
import com.hjq.shape.view.ShapeButton;

/**
 * Holds the bound activity only until unbind, which also works as a flag that the bindings have
 * already been cleared.
 */
public class MerUpgradeAct_ViewBinding implements Unbinder {
    private MerUpgradeAct target;

    @UiThread
    public MerUpgradeAct_ViewBinding(MerUpgradeAct target) {
        // Searches the whole window hierarchy, so the layout must already have been set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        MerUpgradeAct target = this.target;
        // A second unbind call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field stops the activity from holding views after unbinding; the list
        // must track the fields bound in the constructor below.
        target.tvMerchantUpgradeMessage = null;
        target.rlGt = null;
        target.tvGt = null;
        target.iconGt = null;
        target.rlQy = null;
        target.tvQy = null;
        target.iconQy = null;
        target.btnConfirm = null;
    }

    @UiThread
    public MerUpgradeAct_ViewBinding(MerUpgradeAct target, View source) {
        this.target = target;

        // Each lookup checks the view's id and type, and the quoted field name appears in the
        // error when either check fails.
        target.tvMerchantUpgradeMessage = Utils.findRequiredViewAsType(source, R.id.tv_merchant_upgrade_message, "field 'tvMerchantUpgradeMessage'", TextView.class);
        target.rlGt = Utils.findRequiredViewAsType(source, R.id.rl_gt, "field 'rlGt'", RelativeLayout.class);
        target.tvGt = Utils.findRequiredViewAsType(source, R.id.tv_gt, "field 'tvGt'", TextView.class);
        target.iconGt = Utils.findRequiredViewAsType(source, R.id.icon_gt, "field 'iconGt'", AppCompatImageView.class);
        target.rlQy = Utils.findRequiredViewAsType(source, R.id.rl_qy, "field 'rlQy'", RelativeLayout.class);
        target.tvQy = Utils.findRequiredViewAsType(source, R.id.tv_qy, "field 'tvQy'", TextView.class);
        target.iconQy = Utils.findRequiredViewAsType(source, R.id.icon_qy, "field 'iconQy'", AppCompatImageView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", ShapeButton.class);
    }
}
