/*
 * Binds rows of six adapters through getView, as a list would, and reads back the texts, icons and
 * visibilities set on them. Beans come from lenient Gson JSON, and the shop tests pass an old row
 * back as convertView to check that a reused view drops the new marker it carried.
 */
package com.albeza.albeza_v2.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2.bean.ShopInfo;
import com.albeza.albeza_v2_hksmw.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** The one-layout SuperAdapter rows, bound as a ListView or GridView asks for them. */
@RunWith(RobolectricTestRunner.class)
public class RowAdaptersTest {
    /**
     * The application context serves both the adapters and the row parent; no activity is started.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final FrameLayout parent = new FrameLayout(ctx);

    private static <T> T bean(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rateChangeRowsNameTheirStatusAndOnlyTheFaultyOneShowsItsRemark() {
        ChangeRateLogAdapter adapter = new ChangeRateLogAdapter(ctx);
        String[] statuses = {"0", "1", "2", "3", "9", null};
        for (String status : statuses) {
            // Each status becomes one row, so row i carries statuses[i]; null is written as JSON
            // null, not as the string 'null'.
            adapter.addAll(Collections.singletonList(bean("{sn:'SN01',oldBpName:'0.60',newBpName:'0.55',status:"
                    + (status == null ? "null" : "'" + status + "'") + "}", ListTerminalChangeRateLogRsBean.DataBean.class)));
        }
        // Expected labels by row: the four known codes each get a name, while the unknown "9" and
        // null leave the label empty.
        String[] shown = {"处理中", "修改成功", "修改失败", "处理异常", "", ""};
        for (int i = 0; i < statuses.length; i++) {
            View row = adapter.getView(i, null, parent);
            assertEquals(shown[i], text(row, R.id.tv_status_value));
            assertEquals(i == 3 ? View.VISIBLE : View.GONE, row.findViewById(R.id.rl_remark_container).getVisibility());
        }
        View row = adapter.getView(3, null, parent);
        // Joins three texts with spaces so one assert checks the serial-number label with its
        // value and both rates.
        assertEquals("机具SN号: SN01 0.60 0.55", text(row, R.id.tv_query) + " "
                + text(row, R.id.tv_beforechange_rate_value) + " " + text(row, R.id.tv_afterchange_value));
    }

    @Test
    public void titleNameAndMenuRowsShowTheirBean() {
        ConfigDescAdapter desc = new ConfigDescAdapter(ctx, Arrays.asList(
                bean("{title:'开通流程'}", AppCustomConfigDescRsBean.DataBean.class)), R.layout.dialog_layout_memenber_level);
        assertEquals("开通流程", text(desc.getView(0, null, parent), R.id.tv_title));
        VipMemberAdapter vip = new VipMemberAdapter(ctx, Arrays.asList("a", "b"), R.layout.dialog_layout_memenber_level);
        // Position 1 yields a title ending in 1 though its item is "b", so the title follows the
        // position rather than the list item.
        assertEquals("优秀会员1", text(vip.getView(1, null, parent), R.id.tv_title));
        RecipientAdapter recipients = new RecipientAdapter(ctx);
        recipients.addAll(Arrays.asList(bean("{userName:'王小明'}", ListTransferToUserInfoRsBean.DataBean.class)));
        assertEquals("王小明", text(recipients.getView(0, null, parent), R.id.tv_name));

        // One item from the constructor, one from JSON with showNew true; img is a resource id
        // spliced into the JSON as a number.
        ShopAdapter shop = new ShopAdapter(ctx, Arrays.asList(new ShopInfo("活动进度", R.mipmap.add_pic),
                bean("{name:'新品',img:" + R.mipmap.icon_popup_default_style1_bg + ",showNew:true}", ShopInfo.class)),
                R.layout.item_shop_girdview);
        View plain = shop.getView(0, null, parent);
        View fresh = shop.getView(1, null, parent);
        assertEquals("活动进度", text(plain, R.id.tv_name));
        // The icon must come from the item's resource id, checked through the drawable's recorded
        // source.
        assertEquals(R.mipmap.add_pic, shadowOf(((ImageView) plain.findViewById(R.id.iv_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, plain.findViewById(R.id.iv_new).getVisibility());
        assertEquals(View.VISIBLE, fresh.findViewById(R.id.iv_new).getVisibility());
        // Position 0 rebound onto the row that showed the marker must hide it again, not keep the
        // recycled state.
        assertEquals(View.GONE, shop.getView(0, fresh, parent).findViewById(R.id.iv_new).getVisibility());
    }

    @Test
    public void aHomeShopRowReusedForAnOldShopHidesTheNewMarker() {
        // Same reuse check for ShopAdapter2, here with both items using add_pic.
        ShopAdapter2 shop = new ShopAdapter2(ctx, Arrays.asList(new ShopInfo("活动进度", R.mipmap.add_pic),
                bean("{name:'新品',img:" + R.mipmap.add_pic + ",showNew:true}", ShopInfo.class)),
                R.layout.item_shop_girdview);
        View fresh = shop.getView(1, null, parent);
        assertEquals(View.VISIBLE, fresh.findViewById(R.id.iv_new).getVisibility());
        assertEquals(View.GONE, shop.getView(0, fresh, parent).findViewById(R.id.iv_new).getVisibility());
    }
}
