package com.albeza.albeza_v2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.common.lib.SuperApplication;
import com.blankj.utilcode.util.Utils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/** The app: sets up logging, the router, the helper library and the saved user before any screen starts. */
public class AlbezaApp extends SuperApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Logger.addLogAdapter(new AndroidLogAdapter());
        ARouter.init(this);
        Utils.init(this);
        UserData.getUserDataInSP();
    }
}
