/*
 * Finds ProfitWithdraWingActivity's views under a root view and assigns them to its fields. The
 * two clickable texts also get debounced listeners and are stored here. unbind() clears the
 * activity's fields, then takes the listeners off through the stored views, and throws if it is
 * called a second time.
 */
package com.albeza.albeza_v2.ui.activity.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hksmw.R;

/**
 * Binds the activity's view fields and sends taps on tv_tixian_all and tv_tixian to onClick.
 */
public class ProfitWithdraWingActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), which the repeat check tests.
     */
    private ProfitWithdraWingActivity target;

    private View viewTvTixianAll;
    private View viewTvTixian;

    @UiThread
    public ProfitWithdraWingActivity_ViewBinding(ProfitWithdraWingActivity target) {
        // Uses the decor view as the root, so setContentView must come first or the lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProfitWithdraWingActivity_ViewBinding(final ProfitWithdraWingActivity target, View source) {
        this.target = target;

        View view;
        target.tvKetixianMoney = Utils.findRequiredViewAsType(source, R.id.tv_ketixian_money, "field 'tvKetixianMoney'", TextView.class);
        // etMoney is the only EditText bound here, and this class attaches no listener to it.
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_tixian_all, "field 'tvTixianAll' and method 'onClick'");
        target.tvTixianAll = Utils.castView(view, R.id.tv_tixian_all, "field 'tvTixianAll'", TextView.class);
        viewTvTixianAll = view;
        // Both listeners call onClick with the tapped view, so onClick can tell tv_tixian_all from
        // tv_tixian only by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivCloseMoney = Utils.findRequiredViewAsType(source, R.id.iv_close_money, "field 'ivCloseMoney'", ImageView.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        target.tvShouxufeiMoney = Utils.findRequiredViewAsType(source, R.id.tv_shouxufei_money, "field 'tvShouxufeiMoney'", TextView.class);
        target.tvDaozhangMoney = Utils.findRequiredViewAsType(source, R.id.tv_daozhang_money, "field 'tvDaozhangMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tixian, "field 'tvTixian' and method 'onClick'");
        target.tvTixian = Utils.castView(view, R.id.tv_tixian, "field 'tvTixian'", TextView.class);
        viewTvTixian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitWithdraWingActivity target = this.target;
        // A second call throws rather than returning.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvKetixianMoney = null;
        target.etMoney = null;
        target.tvTixianAll = null;
        target.ivCloseMoney = null;
        target.tvBankName = null;
        target.tvShouxufeiMoney = null;
        target.tvDaozhangMoney = null;
        target.tvTixian = null;

        // Removal goes through the saved views because tvTixianAll and tvTixian were nulled just
        // above.
        viewTvTixianAll.setOnClickListener(null);
        viewTvTixianAll = null;
        viewTvTixian.setOnClickListener(null);
        viewTvTixian = null;
    }
}
