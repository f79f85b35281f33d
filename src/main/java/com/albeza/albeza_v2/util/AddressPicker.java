package com.albeza.albeza_v2.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.ListNposAddressInfo;
import com.albeza.albeza_v2.merchant.MerchantAreaPresenter;
import com.albeza.common.lib.bean.Cityinfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The province-city-district picker: init() loads the area tree from the server (once), then a
 * list shows one level after the other; the last tap tells the callback "P-C-D" and the three
 * areas. A failed load is told to the callback's onError.
 */
public class AddressPicker {
    private final Context context;
    private AddressPickCallback callback;
    private boolean loading;
    private Dialog dialog;
    private final List<Cityinfo> picked = new ArrayList<>();

    private AddressPicker(Context context) {
        this.context = context;
    }

    public static AddressPicker with(Context context) {
        return new AddressPicker(context);
    }

    public AddressPicker setCallback(AddressPickCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Loads the areas and shows the first level; a second call while loading does nothing. */
    public AddressPicker init() {
        if (loading) return this;
        loading = true;
        new MerchantAreaPresenter(true).requestMerchantAreaList(new ApiCallbacks.ResultCallback<ListNposAddressInfo>() {
            @Override
            public void onFailure(String tag, String message) {
                loading = false;
                if (callback != null) callback.onError(message);
            }

            @Override
            public void onSucceed(String tag, ListNposAddressInfo info) {
                loading = false;
                if (info.getHeader() == null || !info.getHeader().getSucceed() || info.getBody() == null || info.getBody().isEmpty()) {
                    if (callback != null) callback.onError(info.getHeader() == null ? "" : info.getHeader().getErrMsg());
                    return;
                }
                picked.clear();
                dialog = new Dialog(context);
                showLevel(info.getBody());
                dialog.show();
            }
        });
        return this;
    }

    private void showLevel(List<ListNposAddressInfo.DataBean> areas) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (final ListNposAddressInfo.DataBean area : areas) {
            TextView row = new TextView(context);
            row.setText(area.getName());
            row.setTextColor(Color.BLACK);
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(v -> pick(area));
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        dialog.setContentView(scroll);
    }

    private void pick(ListNposAddressInfo.DataBean area) {
        Cityinfo info = new Cityinfo();
        info.setId(area.getCode());
        info.setCity_name(area.getName());
        picked.add(info);
        if (picked.size() < 3 && area.getChildren() != null && !area.getChildren().isEmpty()) {
            showLevel(area.getChildren());
            return;
        }
        while (picked.size() < 3) {
            picked.add(info);
        }
        dialog.dismiss();
        List<String> names = new ArrayList<>();
        for (Cityinfo c : picked) names.add(c.getCity_name());
        if (callback != null) {
            callback.onAddressPicked(TextUtils.join("-", names), picked.get(0), picked.get(1), picked.get(2));
        }
    }
}
