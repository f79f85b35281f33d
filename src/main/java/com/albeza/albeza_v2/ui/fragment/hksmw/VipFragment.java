/*
 * Shows the member score web page inside a fragment and runs membership popup alerts over it. On
 * each start, and when unhidden unless returnedFromUrl is set, loadWebView builds a signed URL
 * from the stored user data and loads it. Its WebViewClient takes over every link, and its
 * WebChromeClient drives the progress bar, the title and the error view. Alerts arrive from
 * PopupVipAlertPresenter in showPopupVipAlert, are kept in popupVipList, and are shown one at a
 * time by showPopupVipAlerts through the three popup classes. Mini-program parameters come back
 * through showMiniParam.
 */
package com.albeza.albeza_v2.ui.fragment.hksmw;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.crypto.HmacUtils;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.ContextHolder;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.api.NetUtil;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.GetMiniParamInfo;
import com.albeza.albeza_v2.bean.PopupVipAlertInfo;
import com.albeza.albeza_v2.mvp.appconfig.MiniParamPresenter;
import com.albeza.albeza_v2.mvp.appconfig.MiniParamView;
import com.albeza.albeza_v2.mvp.appconfig.PopupVipAlertPresenter;
import com.albeza.albeza_v2.mvp.appconfig.PopupVipAlertView;
import com.albeza.albeza_v2.constants.AppConstants;
import com.albeza.albeza_v2.util.OfficialAccountOpener;
import com.albeza.albeza_v2.util.ThemeUtils;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2.ui.view.TitleBar;
import com.albeza.albeza_v2_hksmw.R;

import com.orhanobut.logger.Logger;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@RequiresPresenter(presenter = { PopupVipAlertPresenter.class, MiniParamPresenter.class})
@Route(path = "/home/VipFragment")
public class VipFragment extends BaseFragment implements PopupVipAlertView, MiniParamView {

    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;
    @BindView(R.id.rl_refresh_web)
    RelativeLayout rl_refresh_web;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.web_view_pgbar)
    ProgressBar web_view_pgbar;
    @BindView(R.id.web_view)
    OriginalWebView webView;
    private AnimationDrawable refreshAnimation;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip;
    }

    // Shared by openMiniProgram and requestPopupVipAlert; each clears it first so one request's
    // keys never reach the other.
    private Map<String,Object> requestParams = new HashMap<>();

    // Set by showErrorView; while true, reaching 100% progress leaves the refresh view in place
    // instead of showing the web view again.
    private boolean webErrorShown = false;
    private boolean initialized = false;

    // Last URL built by loadWebView, after NetUtil.getReplaceUrl. isPageOrigin compares
    // geolocation origins against it, and while it is empty every origin is refused.
    private String currentUrl = "";
    // Default endpoint; selectBaseUrl may replace it from the stored "test_key" setting.
    private String baseUrl = "https://consumer.vipscore.example/vipScore/";
    private static final String ERROR_DISCONNECTED = "net::ERR_INTERNET_DISCONNECTED";
    // When true, the next unhide consumes it and skips the reload; onStart clears it before
    // loading.
    private boolean returnedFromUrl = false;

    @InjectPresenter
    private PopupVipAlertPresenter popupPresenter;

    private ImageView loadingImage;
    @InjectPresenter
    private MiniParamPresenter miniParamPresenter;

    private boolean hidden = false;

    // Alerts from the last response, trimmed in place as they are shown or closed; onStart shows
    // them again while any remain instead of requesting new ones.
    private List<PopupVipAlertInfo.BodyBean.PopupVipBean> popupVipList = null;
    // Package-visible so PopupCloseClickListener can dismiss it; only the latest dialog is kept
    // here.
    CommomDialog popupDialog = null;

    @Override
    protected void onFirstVisible() {
        // Guard so the setup below runs only once per fragment instance.
        if (initialized) {
            return;
        }
        initialized = true;

        // The chosen base URL only takes effect in later loadWebView calls.
        selectBaseUrl();

        // Clears the persisted flag that requestPopupVipAlert sets, so alerts are fetched once
        // more after this first showing.
        SpUtils.putBoolean("show_vippage_vip_more_activities", false);
        initTitleBar();
    }

    private void initTitleBar() {
        ThemeUtils.applyTheme(context);
        titlebar.setTitleBgValue(context.getResources().getColor(R.color.white));
        titlebar.setTiteTextViewColor(R.color.home_act_text_title_color);
        titlebar.getTv_title().getPaint().setFakeBoldText(true);
    }

    @Override
    protected WebView getWebView() {
        return webView;
    }

    // The sign is an HMAC over the raw JSON data followed directly by vipScoreKey, with no
    // separator. The URL carries the URL-encoded data instead. Example: businessNo 42 and
    // timestamp 1000 sign "businessNo=42&data={...}&timestamp=1000" plus the key.
    private void loadWebView() {
        // Only businessNo, data, timestamp and sign reach the URL, in the same order as the signed
        // string below.
        Map<String, String> params = new HashMap<>();
        params.put("businessNo", UserData.getUserDataInSP().getBusinessNo());

        JSONObject dataObj = new JSONObject();
        try {
            dataObj.put("mobilePhone", UserData.getUserDataInSP().getMobilephone());
            dataObj.put("teamId", ContextHolder.getContext().getResources().getString(R.string.lib_team_id));
            // If JSON building or encoding throws, the exception is only printed: "data" stays
            // absent, the URL then carries the text "null" for it, and the sign still uses
            // whatever dataObj holds.
            params.put("data", URLEncoder.encode(dataObj.toString(), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        params.put("mobilePhone", UserData.getUserDataInSP().getMobilephone());
        // Milliseconds since the epoch as text, so the URL and the sign change on every load.
        params.put("timestamp", System.currentTimeMillis() + "");

        // 签名使用未编码的 data 并拼接会员积分密钥
        StringBuilder sb = new StringBuilder();
        sb.append("businessNo=").append(params.get("businessNo"))
                .append("&data=").append(dataObj.toString())
                .append("&timestamp=").append(params.get("timestamp"))
                .append(UserData.getUserDataInSP().getVipScoreKey());
        params.put("sign", HmacUtils.digest(sb.toString()));

        StringBuilder params2Str = new StringBuilder();
        params2Str.append("businessNo=").append(params.get("businessNo"))
                .append("&data=").append(params.get("data"))
                .append("&timestamp=").append(params.get("timestamp"))
                .append("&sign=").append(params.get("sign"));

        // The query string is appended directly after leaguerInfoPath, with no separator added
        // here.
        currentUrl = baseUrl + AppConstants.leaguerInfoPath + params2Str.toString();

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        settings.setDefaultTextEncodingName("utf-8");// 默认使用utf-8编码
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过 JavaScript 打开新窗口
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //单列布局
        settings.setLoadWithOverviewMode(true);//内容缩放至屏幕宽度
        settings.setDomStorageEnabled(true);//是否支持DOM 存储API
        settings.setBlockNetworkImage(false);//是否屏蔽网络图片

        // Mixed content mode exists only from API 21; compatibility mode lets the page load some
        // insecure content, such as images, on a secure page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.getSettings().setSupportZoom(false);
        Logger.d("mediaCatalogUrl = " + currentUrl);

        // NetUtil rewrites the URL before loading, and currentUrl keeps the rewritten form for
        // origin checks.
        currentUrl = NetUtil.getReplaceUrl(currentUrl);
        webView.loadUrl(currentUrl);
        // Each loadWebView call installs a new client and chrome client, replacing the ones set
        // before.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            @RequiresApi(api = 23)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a lost connection shows the refresh view; other load errors leave the page
                // as the WebView renders it.
                if (ERROR_DISCONNECTED.equals(error.getDescription())) {
                    showErrorView(true);
                }
            }

            // Deprecated form of the callback that older platforms call; it applies the same check
            // to the description text.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (ERROR_DISCONNECTED.equals(description)) {
                    showErrorView(true);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // handleInnerUrl gets the first chance. Returning true always keeps the WebView
                // from navigating itself: tel links open the dialer, links containing "ygs001"
                // request mini-program parameters, and all others open in the rich-text web route.
                if (!handleInnerUrl(url)) {
                    if (url.startsWith("tel")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        startActivity(intent);//跳转拨号界面
                    } else if (url.contains("ygs001")) {
                        openMiniProgram();
                    } else {
                        // Reuses the inherited routeParams field, replacing its bundle on each
                        // link.
                        routeParams = new Bundle();
                        routeParams.putString("title", "");
                        routeParams.putString("canps_query", url);
                        routeParams.putString("intent_flag", "canps_query");
                        navigate("/config/path/WebViewRichTxtAct", routeParams);
                    }
                }
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            // Answers geolocation requests without asking the user: they are allowed only for the
            // page's own origin, and the false retain flag means the answer is not remembered for
            // later requests.
            @Override
            public void onGeolocationPermissionsShowPrompt(
                    String origin,
                    GeolocationPermissions.Callback callback) {
                // 允许会员页面所在站点获取定位
                callback.invoke(origin, isPageOrigin(origin), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The progress bar field is nulled when the view binding is released, and progress
                // callbacks can still arrive after that.
                if (web_view_pgbar == null) {
                    return;
                }
                // At 100% the bar hides and, unless a disconnect error was flagged during the
                // load, the web view is shown again in place of the refresh view.
                if (newProgress == 100) {
                    web_view_pgbar.setVisibility(View.GONE);
                    if (!webErrorShown) {
                        showErrorView(false);
                    }
                    hideLoading();
                } else {
                    // A new load after a finished one starts with the bar gone, so it is made
                    // visible again.
                    if (View.GONE == web_view_pgbar.getVisibility()) {
                        web_view_pgbar.setVisibility(View.VISIBLE);
                    }
                    web_view_pgbar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title bar follows the page's own title, and a received title also ends the
                // loading indicator, even before progress reaches 100.
                titlebar.setTiteTextView(title);
                hideLoading();
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }
        });

        // This replaces whatever click listener the view had, including the debounced one from
        // VipFragment_ViewBinding. Both wait 500 ms, clear webErrorShown so a successful reload
        // can show the page again, and then reload.
        rl_refresh_web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d("重新加载webview");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        webErrorShown = false;
                        webView.reload();
                    }
                }, 500);
            }
        });
    }

    private boolean isPageOrigin(String origin) {
        if (TextUtils.isEmpty(origin) || TextUtils.isEmpty(currentUrl)) {
            return false;
        }
        Uri originUri = Uri.parse(origin);
        Uri pageUri = Uri.parse(currentUrl);
        return originUri.getHost() != null
                && originUri.getHost().equalsIgnoreCase(pageUri.getHost())
                && TextUtils.equals(originUri.getScheme(), pageUri.getScheme())
                && originUri.getPort() == pageUri.getPort();
    }

    // Requests mini-program parameters with fixed type and code values; the answer arrives in
    // showMiniParam, which opens the page.
    private void openMiniProgram() {
        requestParams.clear();
        requestParams.put("miniType", "hjjMini");
        requestParams.put("mobile", UserData.getUserDataInSP().getMobilephone());
        requestParams.put("code", "310030");
        miniParamPresenter.reqGetMiniParam(requestParams);
    }

    // The persisted flag is set before the request goes out, so a failed request is not retried
    // until onFirstVisible clears it. The hmac is a digest of the entity id followed by a fixed
    // suffix.
    private void requestPopupVipAlert() {
        if (SpUtils.getBoolean("show_vippage_vip_more_activities", false)) {
            return;
        }
        SpUtils.putBoolean("show_vippage_vip_more_activities", true);
        requestParams.clear();
        String entity_id = UserData.getUserDataInSP().getEntity_id();
        requestParams.put("merchantNo", entity_id);
        requestParams.put("hmac", HmacUtils.digest(entity_id + "HMAC_SECRET_PLACEHOLDER"));
        requestParams.put("type", "2");

        popupPresenter.reqPopupVipAlert(requestParams);
    }

    /***
     * 弹出更多活动
     *
     * @param popupVipList
     */
    final void showPopupVipAlerts(List<PopupVipAlertInfo.BodyBean.PopupVipBean> popupVipList) {
        // Closes any dialog already up, so this field never leaves two alert dialogs on screen.
        if (popupDialog != null && popupDialog.isShowing()){
            popupDialog.dismiss();
        }

        if (popupVipList == null || popupVipList.size() <= 0)
            return;

        // 移除 isAlert 不为 1 的项，直到遇到第一个需要弹出的
        for (int i = 0; i < popupVipList.size(); i++) {
            if (TextUtils.equals(popupVipList.get(i).getIsAlert(), "1")) {
                break;
            }
            popupVipList.remove(popupVipList.get(i));
            i--;
        }
        // If no item has isAlert "1", the loop has emptied the list and no dialog opens.
        if (popupVipList.size() <= 0) {
            return;
        }
        final PopupVipAlertInfo.BodyBean.PopupVipBean bean = popupVipList.get(0);

        popupDialog = CommomDialog.with(getActivity())
                .setView(R.layout.dialog_commom_moreactivities);
        popupDialog.setCancelable(false);
        // The listener holds this same list, so the close button removes the shown item from it
        // and calls back here for the next one.
        popupDialog.setViewListener(new PopupViewListener(this, bean, popupVipList));
        popupDialog.show();
    }

    // Switches between the web view and the refresh view and records the state for
    // onProgressChanged.
    private void showErrorView(boolean visible) {
        webErrorShown = visible;
        if (!visible) {
            webView.setVisibility(View.VISIBLE);
            rl_refresh_web.setVisibility(View.GONE);
        } else {
            webView.setVisibility(View.GONE);
            rl_refresh_web.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMiniParam(GetMiniParamInfo data) {
        if (data == null || data.getBody() == null) {
            return;
        }
        String ghId = data.getBody().getGhId();
        String pageUrl = data.getBody().getPageUrl();
        Logger.d("userRegisterAppUrlapi ：ghId = " + data.getBody().getGhId());
        Logger.d("userRegisterAppUrlapi ：pageUrl = " + data.getBody().getPageUrl());
        // 拉起小程序
        OfficialAccountOpener.openOfficialAccountPage(context, ghId, pageUrl);
    }

    public void selectBaseUrl() {
        // A missing "test_key" gives -1 and, like any value other than 0, 1 or 4, leaves baseUrl
        // as it is; value 1 selects a plain http endpoint.
        int netModelNo = SpUtils.getInt("test_key", -1);
        switch (netModelNo) {
            case 0:
                baseUrl = "https://consumer.vipscore.example/vipScore/";
                break;
            case 1:
                baseUrl = "http://cs-consumer.vipscore.example/vipScore/";
                break;
            case 4:
                baseUrl = "https://test-consumer.vipscore.example/vipScore/";
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.d("=======onHiddenChanged::" + hidden + "===isUrleturnR:" + returnedFromUrl);
        if (!hidden) {
            if (returnedFromUrl) {
                returnedFromUrl = false;
            } else {
                loadWebView();
                requestPopupVipAlert();
            }
        }
        this.hidden = hidden;
    }

    // Target of the binding's debounced listener; it runs the same delayed reload as the listener
    // set in loadWebView.
    @OnClick({R.id.rl_refresh_web})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_refresh_web:
                Logger.d("重新加载webview");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        webErrorShown = false;
                        webView.reload();
                    }
                }, 500);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.d("--onStart");
        if (returnedFromUrl) {
            returnedFromUrl = false;
        }
        loadWebView();

        if (popupVipList != null && popupVipList.size() > 0){
            showPopupVipAlerts(popupVipList);
        } else {
            requestPopupVipAlert();
        }
    }

    @Override
    public void showPopupVipAlert(PopupVipAlertInfo data) {
        if (data == null || data.getBody() == null) {
            return;
        }
        if (data.getBody().getPopupVip() != null && data.getBody().getPopupVip().size() > 0) {
            popupVipList = data.getBody().getPopupVip();
            showPopupVipAlerts(popupVipList);
        }
    }
}
