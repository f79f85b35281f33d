/*
 * Checks that SettleRecordAdapter turns one settlement record into a list row showing its type
 * name, a formatted amount and a formatted time. The record is parsed with Gson from JSON into
 * MergeDetailsInfo.BodyBean, and the row is built through getView under Robolectric.
 */
package com.albeza.albeza_v2.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MergeDetailsInfo;
import com.albeza.albeza_v2_hksmw.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SettleRecordAdapterTest {
    /**
     * Reads the text of a TextView inside an inflated row. It throws ClassCastException if the id
     * names some other kind of view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowShowsTheMergedSettlementsTypeTimeAndAmount() {
        Context context = RuntimeEnvironment.getApplication();
        SettleRecordAdapter adapter = new SettleRecordAdapter(context);
        adapter.setList(Arrays.asList(new Gson().fromJson(
                "[{\"settleTypeName\":\"T0到账\",\"transTime\":\"1765764000000\",\"outAmount\":\"12.5\"}]",
                MergeDetailsInfo.BodyBean[].class)));
        View row = adapter.getView(0, null, new FrameLayout(context));
        assertEquals("T0到账", text(row, R.id.tv_item_record_name));
        // The outAmount string 12.5 comes back with a ¥ sign and two decimals, so the adapter
        // formats the amount rather than copying it.
        assertEquals("¥12.50", text(row, R.id.tv_item_record_amount));
        // Only part of the day and the zero minutes and seconds are pinned. The day's last digit
        // and the hour are left free, so the check still passes when the machine's time zone
        // shifts them.
        assertTrue(text(row, R.id.tv_item_record_time).matches("2025-12-1\\d \\d\\d:00:00"));
    }
}
