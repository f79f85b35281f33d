package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;

/** The dialog that offers taking or choosing a photo. */
public class ActionPhotoDialog extends Dialog {
    public ActionPhotoDialog(Context context) {
        super(context);
    }
}
