/*
 * Looks up twelve views on the commitment letter screen by resource id and writes them into the
 * activity's fields, throwing at the first id that is absent or points at a view of another type.
 * The cancel and next buttons also feed the activity's one onClick, so that handler must tell them
 * apart by the view it receives. The binding keeps its own references to those two buttons so that
 * unbind can still detach their listeners after the activity's fields are nulled. It must be built
 * after the layout is in place, and unbind may run only once.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.addMerchantInfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_hksmw.R;

/** Binds the commitment letter screen's views to its fields and both buttons to onClick. */
public class AddCommitmentLetterSignActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a second unbind call is detected.
   */
  private AddCommitmentLetterSignActivity target;

  private View ctbCancelView;

  private View ctbNextView;

  @UiThread
  public AddCommitmentLetterSignActivity_ViewBinding(AddCommitmentLetterSignActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's layout can
    // be found from it, but only once the content view has been set; before that the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCommitmentLetterSignActivity_ViewBinding(final AddCommitmentLetterSignActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so one reference can be cast into the activity field and also
    // kept for unbind.
    View view;
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'tvContent'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The description text is used only in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.ctb_cancel, "field 'ctbCancel' and method 'onClick'");
    target.ctbCancel = Utils.castView(view, R.id.ctb_cancel, "field 'ctbCancel'", CustomButton.class);
    ctbCancelView = view;
    // The anonymous listener captures target, so this button holds a reference to the activity
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctb_next, "field 'ctbNext' and method 'onClick'");
    target.ctbNext = Utils.castView(view, R.id.ctb_next, "field 'ctbNext'", CustomButton.class);
    ctbNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.writeLayout = Utils.findRequiredViewAsType(source, R.id.writeLayout, "field 'writeLayout'", LinearLayout.class);
    target.tvSignHint = Utils.findRequiredViewAsType(source, R.id.tv_sign_hint, "field 'tvSignHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommitmentLetterSignActivity target = this.target;
    // Nulling this.target before anything else makes a repeated call stop here with a clear
    // message instead of failing on the already-cleared button references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineView = null;
    target.scrollView = null;
    target.txt_title = null;
    target.tvContent = null;
    target.ivBack = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.viewLine = null;
    target.ctbCancel = null;
    target.ctbNext = null;
    target.writeLayout = null;
    target.tvSignHint = null;

    // Removing the listeners drops the buttons' hold on the activity that each captured target
    // gives them.
    ctbCancelView.setOnClickListener(null);
    ctbCancelView = null;
    ctbNextView.setOnClickListener(null);
    ctbNextView = null;
  }
}
