/*
 * Checks how ShopIndexAdapter picks a badge for each menu entry. An entry whose isShowTop is "1"
 * shows its count of 3, but falls back to its text content when the count is 0. An entry with
 * isShowTop "0" hides the badge area even with a count. The badge helper turns each built row into
 * one comparable string.
 */
package com.albeza.albeza_v2.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.ShopIndexInfo;
import com.albeza.albeza_v2_hksmw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShopIndexAdapterTest {

    /**
     * Builds an entry with a fixed icon, title and id and the text content HOT. Rows then differ
     * only in whether the top is shown, the count and the showType.
     */
    private static ShopIndexInfo entry(String isShowTop, int count, String showType) {
        ShopIndexInfo info = new ShopIndexInfo(R.mipmap.index_menu_zxkf, "在线客服", "6");
        info.setIsShowTop(isShowTop);
        info.setCountNumber(count);
        info.setShowType(showType);
        info.setContent("HOT");
        return info;
    }

    /** Which badge view shows: the count, the text, or none (badge area hidden). */
    private static String badge(View item) {
        // A hidden badge area gives none whatever the two badge views inside it hold, so their own
        // visibility is not checked in that case.
        if (item.findViewById(R.id.rl_icon_layout).getVisibility() != View.VISIBLE) return "none";
        TextView count = item.findViewById(R.id.tv_redNumValue);
        TextView text = item.findViewById(R.id.tv_new);
        // Joins both visible badges into one string. A row showing the count and the text at once
        // would match neither expected value and fail.
        return (count.getVisibility() == View.VISIBLE ? "count " + count.getText() : "")
                + (text.getVisibility() == View.VISIBLE ? "text " + text.getText() : "");
    }

    @Test
    public void theCountBadgeWinsOverTheTextAndOnlyShownTopsHaveBadges() {
        ShopIndexAdapter adapter = new ShopIndexAdapter(RuntimeEnvironment.getApplication());
        adapter.setList(Arrays.asList(entry("1", 3, "text"), entry("1", 0, "text"), entry("0", 3, "text")));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals("count 3", badge(adapter.getView(0, null, parent)));
        assertEquals("text HOT", badge(adapter.getView(1, null, parent)));
        // Same count of 3 as row 0, but isShowTop "0" hides the whole badge area.
        assertEquals("none", badge(adapter.getView(2, null, parent)));
    }
}
