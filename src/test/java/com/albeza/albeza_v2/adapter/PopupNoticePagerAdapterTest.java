/*
 * Checks PopupNoticePagerAdapter against three notices, one per popup style. Each page shows or
 * hides its picture, dialog body and title by style, and a tap either reports the notice number to
 * the listener or opens the web-view route with the link. Pages are built straight through
 * instantiateItem, with no ViewPager, inside a bare activity.
 */
package com.albeza.albeza_v2.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.Routes;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2_hksmw.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopupNoticePagerAdapterTest {

    /**
     * Gson's fromJson reads leniently, so the single-quoted JSON below parses.
     */
    private static PopupNoticeListRsBean.DataBean notice(String json) {
        return new Gson().fromJson(json, PopupNoticeListRsBean.DataBean.class);
    }

    @Test
    public void pagesFollowTheirStyleAndATapOpensTheLinkOrTellsTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout pager = new FrameLayout(activity);
        PopupNoticePagerAdapter adapter = new PopupNoticePagerAdapter(activity);
        List<String> told = new ArrayList<>();
        // The listener records only notice numbers, in tap order.
        adapter.setOnItemCheckListener((item, noticeNo) -> told.add(noticeNo));
        // Jump links point at a loopback port, so nothing is fetched; style 2 has a body but
        // neither title nor link, and style 3 has a title and a link.
        adapter.setNotices(Arrays.asList(
                notice("{noticeNo:'N1',popupStyle:'1',popupImgUrl:'http://127.0.0.1:9/a.png',jumpUrl:'http://127.0.0.1:9/n1'}"),
                notice("{noticeNo:'N2',popupStyle:'2',content:'<p>停机维护</p>'}"),
                notice("{noticeNo:'N3',popupStyle:'3',title:'费率调整',content:'<p>下月起</p>',jumpUrl:'http://127.0.0.1:9/n3'}")));
        assertEquals(3, adapter.getCount());
        View image = (View) adapter.instantiateItem(pager, 0);
        View withPicture = (View) adapter.instantiateItem(pager, 1);
        View withTitle = (View) adapter.instantiateItem(pager, 2);
        assertEquals(View.GONE, image.findViewById(R.id.layout_notices_item_dialog_view).getVisibility());
        assertEquals(View.VISIBLE, withPicture.findViewById(R.id.ll_image_container).getVisibility());
        assertEquals(View.GONE, withPicture.findViewById(R.id.tv_popup_title).getVisibility());
        assertEquals(View.GONE, withTitle.findViewById(R.id.ll_image_container).getVisibility());
        assertEquals("费率调整", ((TextView) withTitle.findViewById(R.id.tv_popup_title)).getText().toString());

        // Only the style-2 page's details tap is expected to reach the listener, with N2.
        withPicture.findViewById(R.id.cbtn_todetails).performClick();
        assertEquals(Arrays.asList("N2"), told);
        for (View tapped : new View[]{image.findViewById(R.id.iv_sale_adv), withTitle.findViewById(R.id.cbtn_todetails)}) {
            Routes.watch();
            tapped.performClick();
            Intent opened = Routes.assertOpened("/config/path/WebViewActivity");
            assertEquals("公告详情", opened.getStringExtra("title"));
            // The prefix matches both n1 and n3, so one check serves both pages.
            assertTrue(opened.getStringExtra("canps_query").startsWith("http://127.0.0.1:9/n"));
        }
        // Still one entry: the two link taps opened a screen without calling the listener.
        assertEquals(1, told.size());
    }
}
