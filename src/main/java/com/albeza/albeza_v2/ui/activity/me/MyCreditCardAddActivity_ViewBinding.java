/*
 * Connects MyCreditCardAddActivity to its layout. The constructor finds each required view in the
 * given root, casts it into the activity's matching field, and routes clicks on the bank-name view
 * and the confirm button to the activity's onClick. unbind reverses this by nulling the fields and
 * detaching both listeners, and it may run only once.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hksmw.R;

public class MyCreditCardAddActivity_ViewBinding implements Unbinder {
    private MyCreditCardAddActivity target;

    /**
     * Kept so that unbind can remove the click listeners set in the constructor.
     */
    private View viewBtnConfirm;
    private View viewTvCardName;

    @UiThread
    public MyCreditCardAddActivity_ViewBinding(MyCreditCardAddActivity target) {
        // With no explicit root, the lookup searches the activity's decor view, which contains the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCreditCardAddActivity_ViewBinding(final MyCreditCardAddActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an error naming the field when the id is missing or
        // has another view type, so a mismatched layout shows up at bind time.
        target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_card_name, "field 'tvCardName' and method 'onClick'");
        target.tvCardName = Utils.castView(view, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
        viewTvCardName = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has
        // handled the previous one, which limits double requests from quick taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etTermOfValidityTime = Utils.findRequiredViewAsType(source, R.id.et_term_of_validity_time, "field 'etTermOfValidityTime'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        viewBtnConfirm = view;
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
        MyCreditCardAddActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCardNo = null;
        target.tvCardName = null;
        target.etPhone = null;
        target.etTermOfValidityTime = null;
        target.btnConfirm = null;

        // Detaching the listeners releases the anonymous listeners' references to the activity.
        viewTvCardName.setOnClickListener(null);
        viewTvCardName = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
