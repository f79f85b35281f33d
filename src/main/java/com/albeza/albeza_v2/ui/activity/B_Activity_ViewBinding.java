/*
 * The constructor looks up each required view in source and casts eight of them into B_Activity's
 * button fields. It then sets a click listener on all ten views, and each listener forwards to
 * target.onViewClicked. unbind undoes this exactly once: it clears the target's fields, then
 * removes every listener. Each view* field keeps its own reference to a clicked view, apart from
 * the target's fields. This lets unbind still reach the views after it has nulled the target's
 * fields, and it also covers the two normal buttons, which have no field on the target.
 */
package com.albeza.albeza_v2.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_hksmw.R;

/**
 * Binds B_Activity's eight buttons and sends clicks on them and on btn_normal_one and
 * btn_normal_two to target.onViewClicked.
 */
public class B_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and checks it first, so a second call is refused.
   */
  private B_Activity target;

  /**
   * Each view* field holds the view that got a listener, so unbind can detach that listener.
   */
  private View viewStaRound;

  private View viewStroke_test;

  private View viewStroke_test2;

  private View viewPressedBackgroundColor;

  private View viewNormalBackgroundColor;

  private View viewUnableBackgroundColor;

  private View viewRed;

  private View viewGreen;

  private View viewNormal_one;

  private View viewNormal_two;

  @UiThread
  public B_Activity_ViewBinding(B_Activity target) {
    // Uses the window's decor view as the root, so every bound id must already be in the
    // activity's view tree when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public B_Activity_ViewBinding(final B_Activity target, View source) {
    // Each findRequiredView below throws if its id is missing. Its description string names the
    // field and method in that error.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_sta_round, "field 'btnStaRound' and method 'onViewClicked'");
    // castView fails unless the view is a CustomButton. From btn_pressedBackgroundColor onward,
    // the expected type is plain Button.
    target.btnStaRound = Utils.castView(view, R.id.btn_sta_round, "field 'btnStaRound'", CustomButton.class);
    viewStaRound = view;
    // ButterKnife's debouncing listener lets a click through and drops rapid repeats. All ten
    // listeners call the same onViewClicked, so that method must tell the buttons apart by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stroke_test, "field 'stroke_test' and method 'onViewClicked'");
    target.stroke_test = Utils.castView(view, R.id.stroke_test, "field 'stroke_test'", CustomButton.class);
    viewStroke_test = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stroke_test2, "field 'stroke_test2' and method 'onViewClicked'");
    target.stroke_test2 = Utils.castView(view, R.id.stroke_test2, "field 'stroke_test2'", CustomButton.class);
    viewStroke_test2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pressedBackgroundColor, "field 'btnPressedBackgroundColor' and method 'onViewClicked'");
    target.btnPressedBackgroundColor = Utils.castView(view, R.id.btn_pressedBackgroundColor, "field 'btnPressedBackgroundColor'", Button.class);
    viewPressedBackgroundColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_normalBackgroundColor, "field 'btnNormalBackgroundColor' and method 'onViewClicked'");
    target.btnNormalBackgroundColor = Utils.castView(view, R.id.btn_normalBackgroundColor, "field 'btnNormalBackgroundColor'", Button.class);
    viewNormalBackgroundColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unableBackgroundColor, "field 'btnUnableBackgroundColor' and method 'onViewClicked'");
    target.btnUnableBackgroundColor = Utils.castView(view, R.id.btn_unableBackgroundColor, "field 'btnUnableBackgroundColor'", Button.class);
    viewUnableBackgroundColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_red, "field 'btnRed' and method 'onViewClicked'");
    target.btnRed = Utils.castView(view, R.id.btn_red, "field 'btnRed'", Button.class);
    viewRed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_green, "field 'btnGreen' and method 'onViewClicked'");
    target.btnGreen = Utils.castView(view, R.id.btn_green, "field 'btnGreen'", Button.class);
    viewGreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is set here: B_Activity has no field for this button, so unbind has no
    // target field to clear for it. btn_normal_two below works the same way.
    view = Utils.findRequiredView(source, R.id.btn_normal_one, "method 'onViewClicked'");
    viewNormal_one = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_normal_two, "method 'onViewClicked'");
    viewNormal_two = view;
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
    B_Activity target = this.target;
    // A second call throws here, before it reaches the views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the eight target fields, so the activity keeps no bound buttons after unbinding.
    target.btnStaRound = null;
    target.stroke_test = null;
    target.stroke_test2 = null;
    target.btnPressedBackgroundColor = null;
    target.btnNormalBackgroundColor = null;
    target.btnUnableBackgroundColor = null;
    target.btnRed = null;
    target.btnGreen = null;

    // Detaches each listener, which refers to the target, and then drops the view reference.
    viewStaRound.setOnClickListener(null);
    viewStaRound = null;
    viewStroke_test.setOnClickListener(null);
    viewStroke_test = null;
    viewStroke_test2.setOnClickListener(null);
    viewStroke_test2 = null;
    viewPressedBackgroundColor.setOnClickListener(null);
    viewPressedBackgroundColor = null;
    viewNormalBackgroundColor.setOnClickListener(null);
    viewNormalBackgroundColor = null;
    viewUnableBackgroundColor.setOnClickListener(null);
    viewUnableBackgroundColor = null;
    viewRed.setOnClickListener(null);
    viewRed = null;
    viewGreen.setOnClickListener(null);
    viewGreen = null;
    viewNormal_one.setOnClickListener(null);
    viewNormal_one = null;
    viewNormal_two.setOnClickListener(null);
    viewNormal_two = null;
  }
}
