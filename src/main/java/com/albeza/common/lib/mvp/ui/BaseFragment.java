/*
 * Base fragment wiring the lifecycle: onCreateView inflates the layout, binds ButterKnife and
 * creates the presenters, onViewCreated runs initView and initData and then joins AppBus, and
 * onDestroyView undoes these in reverse. Loading and error calls go to the hosting activity when
 * that activity is a BaseView. Route helpers open screens through ARouter from the host activity.
 */
package com.albeza.common.lib.mvp.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The base of the app's fragments; loading and errors go to the hosting screen. While its view
 * exists, a fragment is registered on AppBus, so its @Subscribe methods receive posted events.
 */
public abstract class BaseFragment extends Fragment implements BaseView {
    public Context mContext;
    /** The fragment's arguments. */
    protected Bundle mBundle;
    protected LayoutInflater mInflater;
    private Unbinder unbinder;
    private List<BasePresenter> presenters;

    public abstract int getLayoutId();

    protected abstract void initView();

    protected void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mBundle = getArguments();
        mInflater = inflater;
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Presenters are created anew for each view, since onDestroyView detaches the previous
        // ones.
        presenters = BasePresenter.inject(this, this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        // Registered after initView and initData, so events posted during setup are not received.
        AppBus.getInstance().register(this);
    }

    @Override
    public void onDestroyView() {
        // Unregisters first, so events stop before the presenters are detached and the bound views
        // released.
        AppBus.getInstance().unregister(this);
        for (BasePresenter p : presenters) {
            p.detachView();
        }
        unbinder.unbind();
        super.onDestroyView();
    }

    private BaseView host() {
        // Null when the fragment is detached or its activity is not a BaseView; the calls below
        // then do nothing.
        return getActivity() instanceof BaseView ? (BaseView) getActivity() : null;
    }

    @Override
    public void showLoading() {
        if (host() != null) host().showLoading();
    }

    @Override
    public void hideLoading() {
        if (host() != null) host().hideLoading();
    }

    @Override
    public void showError(String msg) {
        if (host() != null) host().showError(msg);
    }

    @Override
    public void showNetworkError(int code, String msg) {
        if (host() != null) host().showNetworkError(code, msg);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Tied to the fragment's own ON_DESTROY, which comes after onDestroyView, not to its
        // view's lifecycle.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    protected void goActivity(String path) {
        goActivity(path, null);
    }

    public void goActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(getActivity());
    }

    protected void goActivityForResult(String path, Bundle bundle, int requestCode) {
        ARouter.getInstance().build(path).with(bundle).navigation(getActivity(), requestCode);
    }
}
