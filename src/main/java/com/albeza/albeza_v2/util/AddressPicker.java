package com.albeza.albeza_v2.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.albeza.albeza_v2_hksmw.R;
import com.albeza.common.lib.bean.Cityinfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks a province, then a city, then a district, from the area list in res/raw/areas.json. The
 * picker opens on show() or once its callback is set; the district tap hands "P-C-D" and the three
 * areas to the callback, cancel hands it an empty error.
 */
public class AddressPicker {
    private final Context context;
    private boolean cancelable = true;
    private Dialog dialog;
    private AddressPickCallback callback;
    private JsonArray provinces;
    private JsonObject province;
    private JsonObject city;

    private AddressPicker(Context context) {
        this.context = context;
    }

    public static AddressPicker with(Context context) {
        return new AddressPicker(context);
    }

    public AddressPicker setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** The lists do not wrap around; kept for the callers that ask so. */
    public AddressPicker setCyclic(boolean cyclic) {
        return this;
    }

    public AddressPicker build() {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_address_picker);
        dialog.setCancelable(cancelable);
        dialog.findViewById(R.id.btn_area_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onError("");
        });
        try (InputStreamReader in = new InputStreamReader(context.getResources().openRawResource(R.raw.areas), StandardCharsets.UTF_8)) {
            provinces = JsonParser.parseReader(in).getAsJsonArray();
        } catch (Exception e) {
            provinces = null;
        }
        return this;
    }

    public void show() {
        if (provinces == null) {
            if (callback != null) callback.onError("地区数据加载失败");
            return;
        }
        if (!dialog.isShowing()) {
            fill(R.id.lv_area_province, provinces, p -> {
                province = p;
                city = null;
                fill(R.id.lv_area_city, p.getAsJsonArray("children"), c -> {
                    city = c;
                    fill(R.id.lv_area_district, c.getAsJsonArray("children"), this::picked);
                });
                fill(R.id.lv_area_district, new JsonArray(), d -> { });
            });
            fill(R.id.lv_area_city, new JsonArray(), c -> { });
            fill(R.id.lv_area_district, new JsonArray(), d -> { });
            dialog.show();
        }
    }

    public void setCallback(AddressPickCallback callback) {
        this.callback = callback;
        show();
    }

    private void picked(JsonObject district) {
        dialog.dismiss();
        Cityinfo p = info(province), c = info(city), d = info(district);
        if (callback != null) {
            callback.onAddressPicked(p.getCity_name() + "-" + c.getCity_name() + "-" + d.getCity_name(), p, c, d);
        }
    }

    private static Cityinfo info(JsonObject area) {
        return new Cityinfo(area.get("id").getAsString(), area.get("name").getAsString());
    }

    private interface OnArea {
        void on(JsonObject area);
    }

    private void fill(int listId, JsonArray areas, OnArea onArea) {
        List<String> names = new ArrayList<>();
        for (JsonElement a : areas) {
            names.add(a.getAsJsonObject().get("name").getAsString());
        }
        ListView list = dialog.findViewById(listId);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> onArea.on(areas.get(position).getAsJsonObject()));
    }
}
