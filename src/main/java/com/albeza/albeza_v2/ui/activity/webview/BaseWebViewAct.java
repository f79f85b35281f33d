package com.albeza.albeza_v2.ui.activity.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.albeza.albeza_v2_hksmw.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

/**
 * The base of screens that may hold a web page: the screen names its WebView (or null), can hide
 * the title bar, and hands links of app schemes (anything but web, file, data and tel links) to
 * the system. Permission results go on to EasyPermissions, which reports them to the screen.
 */
public abstract class BaseWebViewAct extends BaseMvpActivity {
    protected final String TAG = getClass().getSimpleName();

    protected abstract WebView getWebView();

    @Override
    protected void eventOnClick() {
    }

    protected void isShowToolbar(boolean show) {
        findViewById(R.id.base_title_bar).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** True when the url was an app link, handed to the system (or dropped when no app takes it). */
    protected boolean handleSpecialUrl(String url) {
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || scheme.matches("(?i)https?|file|data|about|javascript|tel")) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            showError("未安装可打开该链接的应用");
        }
        return true;
    }
}
