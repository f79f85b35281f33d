package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import com.albeza.albeza_v2.ui.activity.WebViewH5faceverifyAct;

/**
 * The web page's requests for the camera and microphone (the face check): the face-check screen is
 * asked for the app's own permissions, and once it has them (onPermissionsGranted) the page gets them.
 */
public class FileChooserChromeClient extends WebChromeClient {
    private final Activity activity;
    private PermissionRequest pending;

    public FileChooserChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        pending = request;
        if (activity instanceof WebViewH5faceverifyAct) {
            ((WebViewH5faceverifyAct) activity).requestCameraAndAudioPermissions(false, false);
        } else {
            request.deny();
            pending = null;
        }
    }

    /** The app holds the camera and microphone now: the page's waiting request is granted. */
    public void onPermissionsGranted() {
        if (pending != null) {
            pending.grant(pending.getResources());
            pending = null;
        }
    }
}
