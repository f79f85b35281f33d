/*
 * Binds the views of a ServerPhotoActivity layout to that activity's fields, and sends clicks on
 * the scan-failed checkbox and the next button to the activity's onClick. The constructor looks up
 * each view by id under a source view and assigns it to the matching field. It keeps the two
 * clickable views in its own fields so that unbind can later remove their listeners. unbind clears
 * every field it set. It can run only once per binding, because it nulls target before doing
 * anything else.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.collectionServer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeza.common.lib.view.ScrollGridView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_hksmw.R;

public class ServerPhotoActivity_ViewBinding implements Unbinder {
    private ServerPhotoActivity target;

    /**
     * Raw views kept only so unbind can remove their click listeners; the typed fields on the
     * target are cleared separately.
     */
    private View cbScanFailedView;
    private View btnIntoNextView;

    @UiThread
    public ServerPhotoActivity_ViewBinding(ServerPhotoActivity target) {
        // Searches ids from the window's decor view, so any view anywhere in the activity window
        // can be bound.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServerPhotoActivity_ViewBinding(final ServerPhotoActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted description, which names the field, when the id is
        // absent or the view has a different type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightCenterTitle, "field 'tvRightCenterTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_rightTitle, "field 'tvRightTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.sgvIntoPhotos = Utils.findRequiredViewAsType(source, R.id.sgv_into_photos, "field 'sgvIntoPhotos'", ScrollGridView.class);
        target.sgvIntoPhotosBank = Utils.findRequiredViewAsType(source, R.id.sgv_into_photos_bank, "field 'sgvIntoPhotosBank'", ScrollGridView.class);
        target.tvZzzp = Utils.findRequiredViewAsType(source, R.id.tv_zzzp, "field 'tvZzzp'", TextView.class);
        target.sgvIntoPhotosMer = Utils.findRequiredViewAsType(source, R.id.sgv_into_photos_mer, "field 'sgvIntoPhotosMer'", ScrollGridView.class);
        // Fetched as a plain View first because the same object also gets a listener and is kept
        // for unbind; castView then checks its type before the field is assigned.
        View view = Utils.findRequiredView(source, R.id.cb_scan_failed, "field 'cbScanFailed' and method 'onClick'");
        target.cbScanFailed = Utils.castView(view, R.id.cb_scan_failed, "field 'cbScanFailed'", CheckBox.class);
        cbScanFailedView = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks before passing the click
        // on to the activity's shared onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.layoutScanFailed = Utils.findRequiredViewAsType(source, R.id.layout_scan_failed, "field 'layoutScanFailed'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_into_next, "field 'btnIntoNext' and method 'onClick'");
        target.btnIntoNext = Utils.castView(view, R.id.btn_into_next, "field 'btnIntoNext'", CustomButton.class);
        btnIntoNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvIdcardTitle = Utils.findRequiredViewAsType(source, R.id.tv_idcard_title, "field 'tvIdcardTitle'", TextView.class);
        target.tvBankTitle = Utils.findRequiredViewAsType(source, R.id.tv_bank_title, "field 'tvBankTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServerPhotoActivity target = this.target;
        // A second call lands here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRightCenterTitle = null;
        target.tvRightTitle = null;
        target.toolbar = null;
        target.sgvIntoPhotos = null;
        target.sgvIntoPhotosBank = null;
        target.tvZzzp = null;
        target.sgvIntoPhotosMer = null;
        target.cbScanFailed = null;
        target.layoutScanFailed = null;
        target.btnIntoNext = null;
        target.tvIdcardTitle = null;
        target.tvBankTitle = null;

        // Removing the listeners ends their hold on the target activity.
        cbScanFailedView.setOnClickListener(null);
        cbScanFailedView = null;
        btnIntoNextView.setOnClickListener(null);
        btnIntoNextView = null;
    }
}
