package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;

/** A dialog showing a custom content view. */
public class CustomShowDialog extends Dialog {
    public CustomShowDialog(Context context) {
        super(context);
    }
}
