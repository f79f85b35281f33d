/*
 * Binds the views of the settle card confirm screen into fields of
 * UpdateSettleCardConfirmActivity. Clicks on the history card and other card buttons go to the
 * activity's onClick through debouncing listeners. The constructor does all lookups. unbind, which
 * may run only once, clears the fields and removes both listeners.
 */
package com.albeza.albeza_v2.ui.activity.hksmw;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_hksmw.R;

public class UpdateSettleCardConfirmActivity_ViewBinding implements Unbinder {
	private UpdateSettleCardConfirmActivity activity;
	private View historyCardButtonView;
	private View otherCardButtonView;

	@UiThread
	public UpdateSettleCardConfirmActivity_ViewBinding(UpdateSettleCardConfirmActivity activity) {
		// Uses the decor view as the root, so the lookups search the whole window.
		this(activity, activity.getWindow().getDecorView());
	}

	@UiThread
	public UpdateSettleCardConfirmActivity_ViewBinding(final UpdateSettleCardConfirmActivity activity, View source) {
		this.activity = activity;
		activity.tv_cardNo = Utils.findRequiredViewAsType(source, R.id.tv_cardNo, "field 'tv_cardNo'", TextView.class);
		activity.tv_idNo = Utils.findRequiredViewAsType(source, R.id.tv_idNo, "field 'tv_idNo'", TextView.class);
		activity.tv_bankname = Utils.findRequiredViewAsType(source, R.id.tv_bankname, "field 'tv_bankname'", TextView.class);
		// The history card button gets both a field and a listener. The activity needs the field
		// to enable and disable the button.
		View viewHistoryCard = Utils.findRequiredView(source, R.id.btn_change_historycard, "field 'btnHistoryCard' and method 'onClick'");
		activity.btnHistoryCard = Utils.castView(viewHistoryCard, R.id.btn_change_historycard, "field 'btnHistoryCard'", Button.class);
		historyCardButtonView = viewHistoryCard;
		viewHistoryCard.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onClick(v);
			}
		});
		// The other card button binds only the click method. The view has no activity field, so
		// otherCardButtonView holds the only reference used to detach it later.
		View viewOtherCard = Utils.findRequiredView(source, R.id.btn_change_othercard, "method 'onClick'");
		otherCardButtonView = viewOtherCard;
		viewOtherCard.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.onClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		UpdateSettleCardConfirmActivity activity = this.activity;
		// A second unbind call on the same binding ends here with an exception.
		if (activity == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.activity = null;
			activity.tv_cardNo = null;
			activity.tv_idNo = null;
			activity.tv_bankname = null;
			activity.btnHistoryCard = null;
			// Removing the listeners drops the anonymous listeners that capture the activity. Both
			// views must have been bound, since they are used without null checks.
			this.historyCardButtonView.setOnClickListener(null);
			this.historyCardButtonView = null;
			this.otherCardButtonView.setOnClickListener(null);
			this.otherCardButtonView = null;
		}
	}
}
