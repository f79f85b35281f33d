package com.albeza.albeza_v2.ui.fragment.hksmw;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * The base of the tab fragments built around a web page: the common fragment (layout, ButterKnife,
 * presenters, loading, routes) plus a hook run once when the fragment is first shown, and the
 * page's web view, which runs javascript: links and is destroyed with the fragment's views.
 */
public abstract class BaseFragment extends com.albeza.common.lib.mvp.ui.BaseFragment {
    /** The hosting screen. */
    protected Context context;
    /** The extras of the route being opened. */
    protected Bundle routeParams;
    private boolean shown;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void initView() {
        if (!isHidden()) {
            firstVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            firstVisible();
        }
    }

    private void firstVisible() {
        if (!shown) {
            shown = true;
            onFirstVisible();
        }
    }

    /** Runs once, when the fragment is first shown (at creation, or at its first show if added hidden). */
    protected void onFirstVisible() {
    }

    /** The page's web view, if the fragment has one. */
    protected WebView getWebView() {
        return null;
    }

    /**
     * Runs a javascript: link in the page's own web view; true when the link was such a one. Other
     * links are left to the caller.
     */
    protected boolean handleInnerUrl(String url) {
        WebView webView = getWebView();
        if (webView == null || url == null || !url.startsWith("javascript:")) {
            return false;
        }
        webView.evaluateJavascript(url.substring("javascript:".length()), null);
        return true;
    }

    protected void navigate(String path, Bundle bundle) {
        goActivity(path, bundle);
    }

    @Override
    public void onDestroyView() {
        WebView webView = getWebView();
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroyView();
    }
}
