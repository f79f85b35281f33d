/*
 * Tests the collection service list for merchant M100001. Two products load, and row 1 is the card
 * payment product, whose detail link is shown and whose time is hidden. Clicking that row opens
 * the service detail. The extras passed are read back by reflection from the bundle field of
 * BaseMvpActivity, and must be the fail tag and that product's bpid BP1002.
 */
package com.albeza.albeza_v2.ui.activity.hksmw.collectionServer;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.albeza.albeza_v2.Routes;
import com.albeza.albeza_v2.StandIn;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_hksmw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionServeActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void signIn() {
        UserData.getUserDataInSP().setMerchantNo("M100001");
        UserData.getUserDataInSP().setEntity_id("M100001");
    }

    @After
    public void signOut() {
        UserData.getInstance().removeUserInfo();
    }

    @Test
    public void theProductsAreListedAndAReexaminedOneOpensItsDetailAsFailed() throws Exception {
        CollectionServeActivity a = Robolectric.buildActivity(CollectionServeActivity.class).setup().get();
        ListView list = a.findViewById(R.id.listView);
        StandIn.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Building the row from the adapter checks its content without depending on the list
        // having laid out its children.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("刷卡收款", ((TextView) row.findViewById(R.id.collect_serve_item_name)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.collect_serve_item_detail).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.collect_serve_item_time).getVisibility());
        Routes.watch();
        // Position and id are both 1, matching the row built above.
        list.performItemClick(row, 1, 1);
        Routes.assertOpened("/hksmw/collectionServer/ServeDetailActivity");
        // The extras sent, from the screen's bundle.
        java.lang.reflect.Field sent = com.albeza.common.lib.mvp.ui.BaseMvpActivity.class.getDeclaredField("bundle");
        sent.setAccessible(true);
        android.os.Bundle extras = (android.os.Bundle) sent.get(a);
        assertEquals("fail", extras.getString("TAG"));
        assertEquals("BP1002", extras.getString("bpid"));
    }
}
