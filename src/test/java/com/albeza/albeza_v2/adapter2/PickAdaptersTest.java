/*
 * Exercises two picker adapters under Robolectric. BankRecipientAdapter is bound the way a
 * RecyclerView would bind it, through onCreateViewHolder and onBindViewHolder. The test checks
 * that its checkbox mirrors each bank's check flag, and that a tap reaches the item listener with
 * position and bean without toggling the box. ImageGridAdapter reads the caller's picture list as
 * it changes and adds an add cell after the pictures until three are held.
 */
package com.albeza.albeza_v2.adapter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.GetBankCodeInfoRsBean;
import com.albeza.albeza_v2_hksmw.R;

import org.byteam.superadapter.SuperViewHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The bank list (a RecyclerView adapter) and the three-cell picture grid. */
@RunWith(RobolectricTestRunner.class)
public class PickAdaptersTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh context field and
     * inflation parent.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(ctx);

    /**
     * Sets only the name and check flag, the two fields the row binding is checked on.
     */
    private static GetBankCodeInfoRsBean.BodyBean bank(String name, boolean checked) {
        GetBankCodeInfoRsBean.BodyBean bank = new GetBankCodeInfoRsBean.BodyBean();
        bank.setBank_name(name);
        bank.setCheck(checked);
        return bank;
    }

    @Test
    public void aBankRowShowsItsCheckAndATapIsReportedWithoutTogglingIt() {
        BankRecipientAdapter adapter = new BankRecipientAdapter(ctx);
        GetBankCodeInfoRsBean.BodyBean icbc = bank("工商银行", false);
        adapter.replaceAll(Arrays.asList(bank("建设银行", true), icbc));
        List<String> taps = new ArrayList<>();
        // Records each tap as position and bank name, so the assertion also proves the position
        // and bean passed to the listener.
        adapter.setOnItemToCheckListener((v, position, body) -> taps.add(position + " " + body.getBank_name()));
        // Each position gets its own holder, so binding row 1 cannot overwrite the views checked
        // for row 0.
        SuperViewHolder checked = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(checked, 0);
        SuperViewHolder plain = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(plain, 1);
        assertTrue(((CheckBox) checked.getView(R.id.cb_item_check)).isChecked());
        assertEquals("工商银行", ((TextView) plain.getView(R.id.tv_name)).getText().toString());
        plain.getView(R.id.ll_item_container).performClick();
        assertEquals(Arrays.asList("1 工商银行"), taps);
        // The tap does not change the checkbox. Only changing the bean and binding again, as in
        // the next steps, does.
        assertFalse(((CheckBox) plain.getView(R.id.cb_item_check)).isChecked());
        icbc.setCheck(true);
        adapter.onBindViewHolder(plain, 1);
        assertTrue(((CheckBox) plain.getView(R.id.cb_item_check)).isChecked());
    }

    @Test
    public void theGridAddsAnAddCellUntilThreePicturesFillIt() {
        List<String> pictures = new ArrayList<>();
        ImageGridAdapter grid = new ImageGridAdapter(ctx, pictures);
        // An empty list still gives one cell, the add cell.
        assertEquals(1, grid.getCount());
        pictures.addAll(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"));
        // Pictures added to the same list after construction are counted, so the adapter reads the
        // list it was given rather than a snapshot: 2 pictures plus the add cell make 3.
        assertEquals(3, grid.getCount());
        ImageView add = grid.getView(2, null, parent).findViewById(R.id.iv_add_image);
        // The cell after the last picture holds the add_pic mipmap, identified by the resource id
        // Robolectric records for the drawable.
        assertEquals(R.mipmap.add_pic, shadowOf(add.getDrawable()).getCreatedFromResId());
        pictures.add("/sdcard/c.jpg");
        // With three pictures the count stays 3, because the add cell is dropped once the grid is
        // full.
        assertEquals(3, grid.getCount());
    }
}
