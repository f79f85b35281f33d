/*
 * Checks that SharePopupHelper shows a popup with both share targets, passes each clicked view to
 * the listener, and dismisses it from its close button.
 */
package com.albeza.albeza_v2.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.albeza.albeza_v2_hksmw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SharePopupHelperTest {
    @Test
    public void popupOffersBothTargetsAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> chosen = new ArrayList<>();
        SharePopupHelper.showSharePopup(activity, activity.getWindow().getDecorView(), v -> chosen.add(v.getId()));
        // The popup is taken from the application shadow, which tracks the latest PopupWindow
        // shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        TextView wx = popup.getContentView().findViewById(R.id.share_wx);
        assertEquals("微信好友", wx.getText().toString());
        wx.performClick();
        popup.getContentView().findViewById(R.id.share_pyq).performClick();
        // The listener receives the clicked views, so their ids come back in click order.
        assertEquals(List.of(R.id.share_wx, R.id.share_pyq), chosen);
        popup.getContentView().findViewById(R.id.tv_close).performClick();
        assertFalse(popup.isShowing());
    }
}
