package com.albeza.albeza_v2.util;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/** Sets a web view up for the third-party pages the app shows (scripts, storage, camera and microphone use). */
public final class WebViewHelper {
    private static final WebViewHelper INSTANCE = new WebViewHelper();

    private WebViewHelper() {
    }

    public static WebViewHelper getInstance() {
        return INSTANCE;
    }

    public void initWebSettings(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // The face check plays its prompts and records without a tap first.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setUserAgentString(settings.getUserAgentString() + " " + context.getPackageName());
    }
}
