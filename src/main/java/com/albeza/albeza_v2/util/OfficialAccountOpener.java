/*
 * Reads the app id from resources, logs it with the given ghid and path, and passes all three to
 * WxPageLauncher.launch unless ghid is null or empty.
 */
package com.albeza.albeza_v2.util;

import android.content.Context;
import android.text.TextUtils;

import com.albeza.albeza_v2_hksmw.R;

import com.orhanobut.logger.Logger;

public class OfficialAccountOpener {


    public static void openOfficialAccountPage(Context activity, String ghid, String path) {
        String appId = activity.getResources().getString(R.string.str_appid);
        Logger.d("===appId:" + appId + "====ghId:" + ghid + "===pageUrl:" + path);
        if (TextUtils.isEmpty(ghid)) {
            return;
        }
        WxPageLauncher.launch(activity, appId, ghid, path);
    }

}
