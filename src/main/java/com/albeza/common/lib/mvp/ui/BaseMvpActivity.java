/*
 * Base screen: onCreate places the subclass layout inside a shell with a title bar and back
 * button, binds ButterKnife, creates the presenters, then calls initView, initData and
 * eventOnClick in that order. onDestroy closes the loading dialog, detaches the presenters and
 * unbinds. Loading, errors and request lifetimes are offered to presenters through BaseView, and
 * ARouter helpers open other screens.
 */
package com.albeza.common.lib.mvp.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2_hksmw.R;
import com.orhanobut.logger.Logger;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The base of the app's screens: a title bar over the screen's layout, ButterKnife binding, the
 * presenters of @RequiresPresenter, loading and error display, and route openers.
 */
public abstract class BaseMvpActivity extends AppCompatActivity implements BaseView {
    /** The log tag of the screens. */
    public static final String TAG = "BaseMvpActivity";
    protected Context mContext;
    /** The extras the screen was opened with. */
    protected Bundle bundle;
    /** The title bar's text. */
    protected TextView mTitle;
    private Unbinder unbinder;
    private List<BasePresenter> presenters;
    private ProgressDialog loading;

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void eventOnClick();

    /** The title bar's text; null hides the bar. */
    protected abstract String setTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Null when the screen was opened without extras.
        bundle = getIntent().getExtras();
        // Runs before any layout is set, so a subclass can fix orientation or window features
        // first.
        setContentViewBefore();
        super.setContentView(R.layout.base_activity);
        // The subclass layout is inflated straight into the shell's base_content container.
        getLayoutInflater().inflate(getContentView(), (ViewGroup) findViewById(R.id.base_content));
        mTitle = findViewById(R.id.base_title);
        String title = setTitle();
        // A null from setTitle() hides the whole title bar; otherwise the text goes through the
        // setTitle override below.
        if (title == null) {
            findViewById(R.id.base_title_bar).setVisibility(View.GONE);
        } else {
            setTitle((CharSequence) title);
        }
        findViewById(R.id.base_back).setOnClickListener(v -> onBackPressed());
        // Bound after both layouts are in place, so ButterKnife finds the subclass views.
        unbinder = ButterKnife.bind(this);
        // Presenters exist before initView, initData and eventOnClick run, so those may use them.
        presenters = BasePresenter.inject(this, this);
        initView();
        initData();
        eventOnClick();
    }

    /** Runs before the layout is set (e.g. to fix the orientation). */
    protected void setContentViewBefore() {
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // mTitle is null until onCreate looks it up, so earlier calls set only the window title.
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog before the window goes avoids a leaked-window error from a dialog
        // still showing.
        hideLoading();
        for (BasePresenter p : presenters) {
            p.detachView();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // The dialog is built once and reused, so repeated calls show the same dialog.
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setMessage("加载中...");
        }
        loading.show();
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog was built or it is already hidden.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void showError(String msg) {
        // Null or empty messages show nothing, e.g. PagedObserver's empty message for a reply
        // without a header.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showNetworkError(int code, String msg) {
        // The code is not used; the loading dialog is closed and the message shown as a toast.
        hideLoading();
        showError(msg);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions converted with this end when the screen reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /** Hands permission answers to EasyPermissions, which calls the screen's PermissionCallbacks. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public int getResColor(int id) {
        return ContextCompat.getColor(this, id);
    }

    protected void goActivity(String path) {
        goActivity(path, null);
    }

    protected void goActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(this);
    }

    protected void goActivityForResult(String path, int requestCode) {
        goActivityForResult(path, null, requestCode);
    }

    protected void goActivityForResult(String path, Bundle bundle, int requestCode) {
        ARouter.getInstance().build(path).with(bundle).navigation(this, requestCode);
    }

    /** Opens the route's screen over the one already in the stack, closing those above it. */
    protected void goTopActivity(String path) {
        goTopActivity(path, null);
    }

    /**
     * CLEAR_TOP closes the screens above an existing instance, and SINGLE_TOP hands that instance
     * the intent through onNewIntent instead of recreating it.
     */
    protected void goTopActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(this);
    }

    protected void printBundleLog(Bundle bundle) {
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                // Logs each extra as key = value; a null bundle logs nothing.
                Logger.d(key + " = " + bundle.get(key));
            }
        }
    }

    protected void setLandscape(boolean landscape) {
        // False forces portrait rather than freeing the orientation.
        setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
