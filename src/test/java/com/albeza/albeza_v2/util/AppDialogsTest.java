/*
 * Checks the dialogs AppDialogs builds on a Robolectric activity: their texts, the actions behind
 * their buttons, and the launch of the app details settings screen. checkRealNameAuth returns
 * false and shows a prompt while no entity id is stored, and true once one is set.
 */
package com.albeza.albeza_v2.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.provider.Settings;
import android.widget.TextView;

import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2_hksmw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppDialogsTest {
    /**
     * JUnit creates a test-class instance per test, so each test gets a freshly set-up activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Throws if the dialog has no TextView with that id.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void buildersShowTheirTextsAndButtons() {
        // A one-element array lets the lambda count clicks.
        int[] clicks = {0};
        Dialog ok = AppDialogs.createOkDialog(activity, R.string.permission_storage_title, R.string.loading, v -> clicks[0]++);
        ok.show();
        assertEquals("存储权限未开启", text(ok, R.id.tv_dialog_title));
        // The negative button has a cancel label even though only title and message ids were
        // passed.
        assertEquals("取消", text(ok, R.id.btn_dialog_negative));
        ok.findViewById(R.id.btn_dialog_positive).performClick();
        assertEquals(1, clicks[0]);
        // The negative button dismisses the dialog, while the positive click only ran the
        // listener.
        ok.findViewById(R.id.btn_dialog_negative).performClick();
        assertFalse(ok.isShowing());

        AppDialogs.createLoadingDialog(activity).show();
        assertEquals("加载中...", text(ShadowDialog.getLatestDialog(), R.id.tv_progress_text));

        AppDialogs.showOpenSettingsDialog(activity, "相机权限未开启", "请开启");
        Dialog settings = ShadowDialog.getLatestDialog();
        assertEquals("去开启", text(settings, R.id.btn_dialog_one));
        // The single button dismisses the dialog and starts the application details settings
        // screen.
        settings.findViewById(R.id.btn_dialog_one).performClick();
        assertFalse(settings.isShowing());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void realNameCheckAsksForAuthenticationWithoutAnEntity() {
        // Expects no entity id stored when the test starts, so the check fails and shows its
        // prompt.
        assertFalse(AppDialogs.checkRealNameAuth(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("实名认证后才可以使用该功能，请先进行实名认证！", text(dialog, R.id.tv_dialog_message));
        dialog.findViewById(R.id.btn_dialog_one).performClick();
        assertFalse(dialog.isShowing());

        UserData.getInstance().setEntity_id("M100001");
        // Once an entity id is set, the check passes.
        assertTrue(AppDialogs.checkRealNameAuth(activity));
    }
}
