package com.albeza.common.lib.mvp.base.view;

import com.uber.autodispose.AutoDisposeConverter;

/** What every screen offers its presenters. */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void showError(String msg);

    void showNetworkError(int code, String msg);

    /** Ends a request's subscription when the screen is destroyed. */
    <T> AutoDisposeConverter<T> bindAutoDispose();
}
