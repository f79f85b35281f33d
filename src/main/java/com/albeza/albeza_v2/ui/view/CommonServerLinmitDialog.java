/*
 * Shows a service's per-transaction and per-day limits in the limit layout. It can be built only
 * through with(), because the constructor is private. Both the close icon and the confirm button
 * dismiss the dialog and then call the given listener.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.albeza.albeza_v2_hksmw.R;

/** A service's trade limit: its single-transaction and single-day amounts; either button closes it. */
public class CommonServerLinmitDialog extends Dialog {

    private CommonServerLinmitDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_server_limit);
    }

    public static CommonServerLinmitDialog with(Context context) {
        return new CommonServerLinmitDialog(context);
    }

    public void setSingleCountAmount(String amount) {
        ((TextView) findViewById(R.id.tv_single_count_amount)).setText(amount);
    }

    public void setSingleDayAmount(String amount) {
        ((TextView) findViewById(R.id.tv_single_day_amount)).setText(amount);
    }

    public void setCloseButton(View.OnClickListener listener) {
        button(R.id.iv_limit_close, listener);
    }

    public void setPositiveButton(View.OnClickListener listener) {
        button(R.id.btn_limit_confirm, listener);
    }

    private void button(int id, View.OnClickListener listener) {
        findViewById(id).setOnClickListener(v -> {
            // Dismisses before the listener runs. The listener is called without a null check, so
            // it must not be null.
            dismiss();
            listener.onClick(v);
        });
    }
}
