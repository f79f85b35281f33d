/*
 * Runs three photo-slot adapters over the same two slots and applies one shared check to each:
 * UploadPhotoEntityAdapter, UploadPhotoMultiTypeAdapter and UploadPhotoTitleAdapter. The first
 * slot has a file path and the second has none. Listeners are dynamic proxies of each adapter's
 * own listener interface, so every callback lands in the taps list as its method name, slot name
 * and position. The multi-type adapter is also checked for a taller picture when it holds a single
 * slot. The title adapter is checked for hiding the slot name and for a tap arriving before any
 * listener is set.
 */
package com.albeza.albeza_v2.adapter2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.PhotoInfo;
import com.albeza.albeza_v2_hksmw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Photo slots: a taken photo hides the add and question marks, an empty slot shows its example; taps reach the listener. */
@RunWith(RobolectricTestRunner.class)
public class UploadPhotoAdaptersTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(ctx);
    /**
     * Filled by the proxy listeners and cleared inside each check, so it holds only the taps of
     * the row being checked.
     */
    private final List<String> taps = new ArrayList<>();

    /**
     * Both example drawables are set on every slot, so the expected example shows which of the two
     * an adapter puts in a taken slot's picture.
     */
    private static PhotoInfo.Body slot(String name, String path) {
        PhotoInfo.Body body = new PhotoInfo.Body();
        body.setItem_name(name);
        body.setFilaPath(path);
        body.setExampleGridImg_id(R.drawable.example_photo);
        body.setExampleBigImg_id(R.drawable.example_license);
        return body;
    }

    /** A listener of the adapter's own type that notes "method name position". */
    private <L> L listener(Class<L> type) {
        // Every method of the interface is answered in the same way, reading the slot body from
        // the first argument and the position from the second. A listener method with another
        // signature would fail with a ClassCastException or an index error.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> taps.add(m.getName() + " " + ((PhotoInfo.Body) a[0]).getItem_name() + " " + a[1])));
    }

    /** Checks a taken row (0) and an empty row (1), then taps the empty row's picture and question mark. */
    private void check(View taken, View empty, int example) {
        // A slot with a path shows its name and hides the add and question marks. Its picture view
        // still holds the expected example drawable's resource id.
        assertEquals("门头照", ((TextView) taken.findViewById(R.id.tv_phone_desc)).getText().toString());
        assertEquals(View.GONE, taken.findViewById(R.id.iv_income_add).getVisibility());
        assertEquals(View.GONE, taken.findViewById(R.id.iv_income_photo_quest).getVisibility());
        assertEquals(example, shadowOf(((ImageView) taken.findViewById(R.id.iv_demand)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.iv_income_add).getVisibility());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.iv_income_photo_quest).getVisibility());
        // Drops earlier taps so the list compared below holds only this row's three.
        taps.clear();
        empty.findViewById(R.id.iv_demand).performClick();
        empty.findViewById(R.id.iv_income_add).performClick();
        empty.findViewById(R.id.iv_income_photo_quest).performClick();
        // The picture and the add mark both report onPhotoClick, and the question mark reports
        // onQuestionClick, each with slot 收银台 at position 1.
        assertEquals(Arrays.asList("onPhotoClick 收银台 1", "onPhotoClick 收银台 1", "onQuestionClick 收银台 1"), taps);
    }

    @Test
    public void eachAdapterShowsPhotoOrExampleAndReportsTaps() {
        List<PhotoInfo.Body> slots = Arrays.asList(slot("门头照", "/sdcard/shop.jpg"), slot("收银台", null));
        UploadPhotoEntityAdapter entity = new UploadPhotoEntityAdapter(ctx);
        entity.setListener(listener(UploadPhotoEntityAdapter.OnPhotoClickListener.class));
        entity.setList(slots);
        // The entity adapter puts the grid example in the taken slot.
        check(entity.getView(0, null, parent), entity.getView(1, null, parent), R.drawable.example_photo);

        UploadPhotoMultiTypeAdapter multi = new UploadPhotoMultiTypeAdapter(ctx);
        multi.setListener(listener(UploadPhotoMultiTypeAdapter.OnPhotoClickListener.class));
        multi.setList(slots);
        View grid = multi.getView(0, null, parent);
        // With two slots the multi-type adapter passes the same check as the entity adapter.
        check(grid, multi.getView(1, null, parent), R.drawable.example_photo);
        // A new one-slot list switches the multi-type adapter to its single-slot picture. The grid
        // row was built before the switch, so it keeps its own height for the comparison below.
        multi.setList(new ArrayList<>(slots.subList(0, 1)));
        View single = multi.getView(0, null, parent);
        // Heights are compared in pixels, dp times density, within one pixel for rounding: 96 dp
        // for the grid row and 180 dp for the single row.
        float dp = ctx.getResources().getDisplayMetrics().density;
        assertEquals(96 * dp, grid.findViewById(R.id.iv_demand).getLayoutParams().height, 1);
        assertEquals(180 * dp, single.findViewById(R.id.iv_demand).getLayoutParams().height, 1);

        UploadPhotoTitleAdapter title = new UploadPhotoTitleAdapter(ctx, R.layout.item_income_upload_photos_entity);
        title.setList(slots);
        // Taps an empty slot before any listener is set, so this step only needs not to throw.
        title.getView(1, null, parent).findViewById(R.id.iv_demand).performClick();
        title.setListener(listener(UploadPhotoTitleAdapter.OnPhotoClickListener.class));
        // Hiding the title affects rows built after the call, whose name view is GONE.
        title.setTitleVisible(false);
        View hidden = title.getView(0, null, parent);
        assertEquals(View.GONE, hidden.findViewById(R.id.tv_phone_desc).getVisibility());
        title.setTitleVisible(true);
        // With the title shown again, the title adapter passes the same check but puts the big
        // example, not the grid one, in the taken slot.
        check(title.getView(0, null, parent), title.getView(1, null, parent), R.drawable.example_license);
    }
}
