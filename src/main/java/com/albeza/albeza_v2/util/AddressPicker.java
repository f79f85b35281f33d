/*
 * Holds two separate picking flows that share only the context, the callback and the dialog field.
 * The build()/show() flow parses the bundled area tree into provinces and fills three side-by-side
 * lists, each tap filling the next list and the district tap finishing through picked(), which
 * reads the province and city fields set by the earlier taps. The init() flow asks
 * MerchantAreaPresenter for the tree, replaces the dialog with a scrolling list, and pick()
 * records one level per tap in picked until three are held or an area has no children.
 */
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
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.albeza.albeza_v2.api.base.ApiCallbacks;
import com.albeza.albeza_v2.bean.ListNposAddressInfo;
import com.albeza.albeza_v2.merchant.MerchantAreaPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a province, then a city, then a district. build()/show() take the areas from
 * res/raw/areas.json (the picker opens on show() or once its callback is set); init() loads the
 * area tree from the server (once) and shows one level after the other. The last tap hands
 * the three areas to the callback, with "P C" (areas.json; callers add the district) or "P-C-D"
 * (the server's tree); cancel hands it an empty error, a failed load its message.
 */
public class AddressPicker {
    private final Context context;
    /**
     * Read only by build(), so it must be set before build() to take effect.
     */
    private boolean cancelable = true;
    /**
     * Set by build(); once true, setting a callback opens the picker at once.
     */
    private boolean built;
    private Dialog dialog;
    private AddressPickCallback callback;
    private JsonArray provinces;
    private JsonObject province;
    private JsonObject city;
    /**
     * Guards init() against starting a second request while one is pending; both outcomes clear
     * it.
     */
    private boolean loading;
    /**
     * Areas tapped so far in the init() flow, province first; always holds three entries when the
     * callback is told.
     */
    private final List<Cityinfo> picked = new ArrayList<>();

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

    /**
     * Must run before show() or setCallback, which use the dialog and provinces it sets up.
     */
    public AddressPicker build() {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_address_picker);
        dialog.setCancelable(cancelable);
        built = true;
        dialog.findViewById(R.id.btn_area_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) callback.onError("");
        });
        try (InputStreamReader in = new InputStreamReader(context.getResources().openRawResource(R.raw.areas), StandardCharsets.UTF_8)) {
            provinces = JsonParser.parseReader(in).getAsJsonArray();
        } catch (Exception e) {
            // Any read or parse failure leaves provinces null, which show() reports as a load
            // error instead of opening.
            provinces = null;
        }
        return this;
    }

    public void show() {
        // Without a callback this returns quietly and the picker never opens.
        if (provinces == null) {
            if (callback != null) callback.onError("地区数据加载失败");
            return;
        }
        // Only refills and opens when hidden, so calling both setCallback and show() does not
        // reset lists on screen.
        if (!dialog.isShowing()) {
            fill(R.id.lv_area_province, provinces, p -> {
                province = p;
                // A new province clears the earlier city and, next, empties the district list, so
                // a district tap never pairs with a city from another province.
                city = null;
                fill(R.id.lv_area_city, p.getAsJsonArray("children"), c -> {
                    city = c;
                    fill(R.id.lv_area_district, c.getAsJsonArray("children"), this::picked);
                });
                fill(R.id.lv_area_district, new JsonArray(), d -> { });
            });
            // City and district start empty until a province is tapped.
            fill(R.id.lv_area_city, new JsonArray(), c -> { });
            fill(R.id.lv_area_district, new JsonArray(), d -> { });
            dialog.show();
        }
    }

    private void picked(JsonObject district) {
        dialog.dismiss();
        // Uses the province and city fields set by the earlier taps together with the tapped
        // district.
        Cityinfo p = info(province), c = info(city), d = info(district);
        if (callback != null) {
            callback.onAddressPicked(p.getCity_name() + " " + c.getCity_name(), p, c, d);
        }
    }

    /**
     * Expects every area object to carry "id" and "name" as strings.
     */
    private static Cityinfo info(JsonObject area) {
        return new Cityinfo(area.get("id").getAsString(), area.get("name").getAsString());
    }

    private interface OnArea {
        void on(JsonObject area);
    }

    /**
     * Names are added in the same order as areas, so the tapped position indexes the matching JSON
     * object; an empty array clears the list.
     */
    private void fill(int listId, JsonArray areas, OnArea onArea) {
        List<String> names = new ArrayList<>();
        for (JsonElement a : areas) {
            names.add(a.getAsJsonObject().get("name").getAsString());
        }
        ListView list = dialog.findViewById(listId);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> onArea.on(areas.get(position).getAsJsonObject()));
    }

    /**
     * A callback set before build() does not open anything; one set after build() opens the
     * picker.
     */
    public AddressPicker setCallback(AddressPickCallback callback) {
        this.callback = callback;
        if (built) show();
        return this;
    }

    /** Loads the areas and shows the first level; a second call while loading does nothing. */
    public AddressPicker init() {
        // Returns at once while a request is pending, so a double tap starts only one load.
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
                // A missing header, a failed header, or an empty body reports an error; with no
                // header the message is empty.
                if (info.getHeader() == null || !info.getHeader().getSucceed() || info.getBody() == null || info.getBody().isEmpty()) {
                    if (callback != null) callback.onError(info.getHeader() == null ? "" : info.getHeader().getErrMsg());
                    return;
                }
                picked.clear();
                // A fresh dialog replaces any earlier one, and picked was emptied just before so a
                // new load starts from the province level.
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
            // Each row keeps its own area, so the tap passes that area and not one found by
            // position.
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
        // Descends only while fewer than three levels are held and the tapped area has children; a
        // third tap finishes even if children exist.
        if (picked.size() < 3 && area.getChildren() != null && !area.getChildren().isEmpty()) {
            showLevel(area.getChildren());
            return;
        }
        // A short path is padded with its last area; e.g. tapping province P then city C with no
        // children gives [P, C, C] and "P-C-C".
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
