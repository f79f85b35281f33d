/*
 * Connects IndexFragment's fields to views in its layout and sends clicks on five of them to the
 * fragment's onClick. The constructor looks up each view by id and checks its type. For each
 * clickable view it keeps its own reference and attaches a DebouncingOnClickListener, so rapid
 * repeat taps are filtered out before onClick runs. unbind undoes this: it clears every fragment
 * field, detaches the listeners through the kept references, and throws if it is called twice.
 */
package com.albeza.albeza_v2.ui.fragment.hksmw;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.ui.view.AutoScrollTextView;
import com.albeza.albeza_v2_hksmw.R;

public class IndexFragment_ViewBinding implements Unbinder {
    private IndexFragment target;

    /**
     * These references exist only so unbind can remove the click listeners after the fragment's
     * own fields are set to null; each one points at the same view as the matching fragment field.
     */
    private View rlLeftWalletView;
    private View rlRightCardView;
    private View ivMessageView;
    private View tvAmountView;
    private View tvAmountGljView;

    @UiThread
    public IndexFragment_ViewBinding(final IndexFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.tvLeftWallet = Utils.findRequiredViewAsType(source, R.id.tv_left_wallet, "field 'tvLeftWallet'", TextView.class);
        target.tvRightCard = Utils.findRequiredViewAsType(source, R.id.tv_right_card, "field 'tvRightCard'", TextView.class);
        target.tvIndexTitle = Utils.findRequiredViewAsType(source, R.id.tv_index_title, "field 'tvIndexTitle'", TextView.class);
        View view;
        // A clickable view is fetched untyped first so the same View can carry the listener, then
        // cast for the field. The description names both the field and onClick for error messages.
        view = Utils.findRequiredView(source, R.id.rl_left_wallet, "field 'rlLeftWallet' and method 'onClick'");
        target.rlLeftWallet = Utils.castView(view, R.id.rl_left_wallet, "field 'rlLeftWallet'", RelativeLayout.class);
        rlLeftWalletView = view;
        // The debouncing listener ignores a click that arrives before it re-enables itself on the
        // main thread, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five clickable views share one onClick, which must tell them apart by the
                // View it receives, for example by its id.
                target.onClick(p0);
            }
        });
        // Follows the same pattern as rl_left_wallet: untyped lookup, cast, kept reference and a
        // debounced listener.
        view = Utils.findRequiredView(source, R.id.rl_right_card, "field 'rlRightCard' and method 'onClick'");
        target.rlRightCard = Utils.castView(view, R.id.rl_right_card, "field 'rlRightCard'", RelativeLayout.class);
        rlRightCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.tvRmhd = Utils.findRequiredViewAsType(source, R.id.tv_rmhd, "field 'tvRmhd'", TextView.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        // The message icon follows the same clickable pattern.
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'iv_message' and method 'onClick'");
        target.iv_message = Utils.castView(view, R.id.iv_message, "field 'iv_message'", ImageView.class);
        ivMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_MerName = Utils.findRequiredViewAsType(source, R.id.tv_MerName, "field 'tv_MerName'", TextView.class);
        // tv_amount is clickable as well and reaches the same onClick.
        view = Utils.findRequiredView(source, R.id.tv_amount, "field 'tv_amount' and method 'onClick'");
        target.tv_amount = Utils.castView(view, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        tvAmountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // ll_amount_glj is bound as a plain field; only tv_amount_glj gets a click listener.
        target.ll_amount_glj = Utils.findRequiredViewAsType(source, R.id.ll_amount_glj, "field 'll_amount_glj'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_amount_glj, "field 'tv_amount_glj' and method 'onClick'");
        target.tv_amount_glj = Utils.castView(view, R.id.tv_amount_glj, "field 'tv_amount_glj'", TextView.class);
        tvAmountGljView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
        target.tv_trans_num = Utils.findRequiredViewAsType(source, R.id.tv_trans_num, "field 'tv_trans_num'", TextView.class);
        target.layoutHomeNoticesView = Utils.findRequiredViewAsType(source, R.id.layout_home_notices_view, "field 'layoutHomeNoticesView'", LinearLayout.class);
        target.tvNoticesContent = Utils.findRequiredViewAsType(source, R.id.tv_notices_content, "field 'tvNoticesContent'", TextView.class);
        // The scrolling notice is bound with the app's own AutoScrollTextView type, so a plain
        // TextView at this id fails the type check.
        target.atoNoticesContent = Utils.findRequiredViewAsType(source, R.id.ato_notices_content, "field 'atoNoticesContent'", AutoScrollTextView.class);
        target.llScrollNoticeContainer = Utils.findRequiredViewAsType(source, R.id.ll_scroll_notice_container, "field 'llScrollNoticeContainer'", LinearLayout.class);
        target.gv_shop = Utils.findRequiredViewAsType(source, R.id.gv_shop, "field 'gv_shop'", ScrollGridView.class);
        target.item_sale_pager_container = Utils.findRequiredViewAsType(source, R.id.item_sale_pager_container, "field 'item_sale_pager_container'", RelativeLayout.class);
        target.llBannerContainer = Utils.findRequiredViewAsType(source, R.id.ll_banner_container, "field 'llBannerContainer'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is set to null; a null
        // target means unbind has already run.
        IndexFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field is set to null so the fragment no longer holds its views after
        // unbinding.
        target.tvLeftWallet = null;
        target.tvRightCard = null;
        target.tvIndexTitle = null;
        target.rlLeftWallet = null;
        target.rlRightCard = null;
        target.ivArrow = null;
        target.tvRmhd = null;
        target.llRoot = null;
        target.iv_message = null;
        target.tv_MerName = null;
        target.tv_amount = null;
        target.ll_amount_glj = null;
        target.tv_amount_glj = null;
        target.tv_create_time = null;
        target.tv_trans_num = null;
        target.layoutHomeNoticesView = null;
        target.tvNoticesContent = null;
        target.atoNoticesContent = null;
        target.llScrollNoticeContainer = null;
        target.gv_shop = null;
        target.item_sale_pager_container = null;
        target.llBannerContainer = null;

        // Listeners are removed through the kept references because the fragment fields are
        // already null; removing them also drops each listener's captured reference to target.
        rlLeftWalletView.setOnClickListener(null);
        rlLeftWalletView = null;
        rlRightCardView.setOnClickListener(null);
        rlRightCardView = null;
        ivMessageView.setOnClickListener(null);
        ivMessageView = null;
        tvAmountView.setOnClickListener(null);
        tvAmountView = null;
        tvAmountGljView.setOnClickListener(null);
        tvAmountGljView = null;
    }
}
