/*
 * Lazily creates and registers one shared WeChat OpenSDK handle, using an app id read from
 * resources, and checks whether the WeChat app is installed.
 */
package com.albeza.albeza_v2.api;

import android.content.Context;

import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2_hksmw.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeiXinAuthApi {

    public static IWXAPI getWXAPI() {
        if (mWXAPI == null){
            // The app id must be read first, because registerToWeiXin uses it both to create the
            // handle and to register it.
            mWXAPPID = SuperApplication.getContext().getResources().getString(R.string.str_appid);
            WeiXinAuthApi.registerToWeiXin(SuperApplication.getContext());
        }
        return mWXAPI;
    }
    private static IWXAPI mWXAPI;

    private static String mWXAPPID;

    public static boolean isCheckWXAPPInstalled() {
        // When the app is missing this shows a toast before returning false.
        if (!getWXAPI().isWXAppInstalled()) {
            ToastUtils.showToast(R.string.threepartybase_weixin_register_fail);
            return false;
        }
        return true;
    }

    private static void registerToWeiXin(Context context){
        mWXAPI = WXAPIFactory.createWXAPI(context,
                mWXAPPID, true);
        mWXAPI.registerApp(mWXAPPID);
    }
}
