/*
 * Binds the recipient-choosing transfer activity to its layout. The two-argument constructor looks
 * up each required view by id and stores it in the activity's matching field. It also attaches
 * debounced click listeners to the cancel and ok buttons, and both forward to the activity's
 * onViewClicked. unbind undoes this once per binding: it clears every field, then detaches the two
 * listeners through views kept in this class.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_hksmw.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransferTerminalChooseRecipientAct_ViewBinding implements Unbinder {
    private TransferTerminalChooseRecipientAct target;

    /**
     * Kept apart from the target's ctbCancel and ctbOk fields because unbind nulls those fields
     * before it detaches the listeners.
     */
    private View viewCtbCancel;
    private View viewCtbOk;

    @UiThread
    public TransferTerminalChooseRecipientAct_ViewBinding(TransferTerminalChooseRecipientAct target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set; otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferTerminalChooseRecipientAct_ViewBinding(final TransferTerminalChooseRecipientAct target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the id is absent under source or the view is
        // not of the given class; the quoted text only names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
        target.ivClearChacha = Utils.findRequiredViewAsType(source, R.id.iv_clear_chacha, "field 'ivClearChacha'", ImageView.class);
        target.tvDevReciveTitle = Utils.findRequiredViewAsType(source, R.id.tv_dev_recive_title, "field 'tvDevReciveTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Lookup and cast are split so the same raw view can be stored for unbind, cast into the
        // field and given a listener.
        view = Utils.findRequiredView(source, R.id.ctb_cancel, "field 'ctbCancel' and method 'onViewClicked'");
        target.ctbCancel = Utils.castView(view, R.id.ctb_cancel, "field 'ctbCancel'", CustomButton.class);
        viewCtbCancel = view;
        // The debouncing listener drops a click that arrives before clicks are re-enabled after an
        // earlier one, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Shares the onViewClicked handler with cancel; the clicked view is passed through so one
        // handler can serve both buttons.
        view = Utils.findRequiredView(source, R.id.ctb_ok, "field 'ctbOk' and method 'onViewClicked'");
        target.ctbOk = Utils.castView(view, R.id.ctb_ok, "field 'ctbOk'", CustomButton.class);
        viewCtbOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.rlBottomConfim = Utils.findRequiredViewAsType(source, R.id.rl_bottom_confim, "field 'rlBottomConfim'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferTerminalChooseRecipientAct target = this.target;
        // target doubles as the bound flag, so a second unbind finds null and throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the view tree once it is
        // torn down.
        target.toolbar = null;
        target.etInput = null;
        target.lvData = null;
        target.ivClearChacha = null;
        target.tvDevReciveTitle = null;
        target.refreshLayout = null;
        target.ctbCancel = null;
        target.ctbOk = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.ivSearch = null;
        target.rlBottomConfim = null;

        // Listeners are removed through the saved views because the matching activity fields were
        // already nulled above.
        viewCtbCancel.setOnClickListener(null);
        viewCtbCancel = null;
        viewCtbOk.setOnClickListener(null);
        viewCtbOk = null;
    }
}
