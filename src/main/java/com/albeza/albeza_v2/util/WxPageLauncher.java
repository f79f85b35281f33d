package com.albeza.albeza_v2.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Opens a page of a WeChat mini-program through the WeChat SDK. */
public final class WxPageLauncher {
    private WxPageLauncher() {
    }

    /**
     * Asks WeChat to open page path of the mini-program with original id ghId, for the app appId.
     * False when WeChat did not take the request.
     */
    public static boolean launch(Context context, String appId, String ghId, String path) {
        // The request carries only public ids, so any WeChat build may take it: no signature check.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = ghId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return api.sendReq(req);
    }
}
