/*
 * Checks WeiXinShareApi's static share calls when the WeiXin app is absent. The bitmap share, the
 * file share and the seven-argument web page share show no toast. The web page share taking a
 * ShareWebPageBean shows the not-installed notice.
 */
package com.albeza.albeza_v2.api;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2_hksmw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeiXinShareApiTest {
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void withoutWeChatSharingAPageSaysSoAndTheOthersSendNothing() {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        WeiXinShareApi.sharePicByBitmap(bitmap, "t1", 1);
        WeiXinShareApi.sharePicByFile("/no/such.jpg", "t2", true);
        WeiXinShareApi.shareWebPage("t3", "标题", "描述", "", "https://pages.example/", bitmap, false);
        // Nothing has been shown yet, even for the share of a file that does not exist.
        assertEquals(0, ShadowToast.shownToastCount());

        WeiXinShareApi.shareWebPage(null, new ShareWebPageBean("t4", "标题", "描述", "", "https://pages.example/"), null, 0);
        // The single bean-form call shows two toasts, and the latest is the not-installed notice.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(text(R.string.threepartybase_weixin_not_install_notify), ShadowToast.getTextOfLatestToast());
    }
}
